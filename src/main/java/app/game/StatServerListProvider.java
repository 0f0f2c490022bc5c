/*
 * Supplies statistics servers from the game manager's game data, cast to GameData. It falls back
 * to FTDApplication.getStatisticServers only when that list is null, so an empty list is returned
 * as it is.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.varravgames.common.rest.IServerListProvider;
import com.varravgames.common.storage.ServerInfo;

import java.util.List;

public class StatServerListProvider implements IServerListProvider<ServerInfo> {

    public final FTDApplication application;

    public StatServerListProvider(FTDApplication application) {
        this.application = application;
    }

    public List<ServerInfo> getServers() {
        List<ServerInfo> statServers = ((GameData) application.getGameManager().getGameData()).getStatServers();
        if (statServers == null) {
            statServers = FTDApplication.getStatisticServers(application);
        }
        return statServers;
    }
}
