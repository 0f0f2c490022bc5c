package app.game;

import com.exgapps.finddiffsexg3.FTDApplication;
import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.varravgames.common.rest.IServerListProvider;
import com.varravgames.common.storage.ServerInfo;

import java.util.List;

public class UpdateServerListProvider implements IServerListProvider<ServerInfo> {

    public final FTDApplication application;

    public UpdateServerListProvider(FTDApplication application) {
        this.application = application;
    }

    @Override
    public List<ServerInfo> getServers() {
        List<ServerInfo> updateServers = ((GameData) application.getGameManager().getGameData()).getUpdateServers();
        // Only a null list falls back to the application's update servers; an empty list from the
        // game data is returned unchanged.
        if (updateServers == null) {
            updateServers = application.getUpdateServers();
        }
        return updateServers;
    }
}
