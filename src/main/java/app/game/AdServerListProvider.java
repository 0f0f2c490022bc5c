/*
 * Supplies the server list for ad statistics. It takes the list from the ad manager's data and
 * uses FTDApplication.getAdVarServers only when that list is null.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.varravgames.common.rest.IServerListProvider;
import com.varravgames.common.storage.ServerInfo;

import java.util.List;

public class AdServerListProvider implements IServerListProvider<ServerInfo> {

    public final FTDApplication application;

    public AdServerListProvider(FTDApplication application) {
        this.application = application;
    }

    @Override
    public List<ServerInfo> getServers() {
        List<ServerInfo> adVarStatServers = application.getAdManager().getAdVarData().getAdVarStatServers();
        // An empty list is not null, so it is returned as it is.
        if (adVarStatServers == null) {
            adVarStatServers = FTDApplication.getAdVarServers(application);
        }
        return adVarStatServers;
    }
}
