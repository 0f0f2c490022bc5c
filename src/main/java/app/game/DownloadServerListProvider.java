/*
 * Supplies download servers from the game manager's game data, cast to GameData. It falls back to
 * FTDApplication.getDownloadServers only when that list is null, so an empty list is returned
 * unchanged.
 */
package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.varravgames.common.rest.IServerListProvider;
import com.varravgames.common.storage.ServerInfo;

import java.util.List;

public class DownloadServerListProvider implements IServerListProvider<ServerInfo> {

    public final FTDApplication application;

    public DownloadServerListProvider(FTDApplication application) {
        this.application = application;
    }

    @Override
    public List<ServerInfo> getServers() {
        // The cast throws ClassCastException if the game data is of another type.
        List<ServerInfo> downloadServers = ((GameData) application.getGameManager().getGameData()).getDownloadServers();
        if (downloadServers == null) {
            downloadServers = FTDApplication.getDownloadServers(application);
        }
        return downloadServers;
    }
}
