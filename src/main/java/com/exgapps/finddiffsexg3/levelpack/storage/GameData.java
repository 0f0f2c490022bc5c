/*
 * Game data read by Gson from the bundled game_data resource or taken from an update. The tests
 * show that a null list lets a provider fall back to the application's server, while an empty list
 * means no servers. A non-null newVersionId shows the new-version button.
 */
package com.exgapps.finddiffsexg3.levelpack.storage;

import com.varravgames.common.storage.ServerInfo;

import java.util.List;

public class GameData {

    public List<ServerInfo> downloadServers;
    public List<ServerInfo> statServers;
    public List<ServerInfo> updateServers;
    public String newVersionId;

    public List<ServerInfo> getDownloadServers() {
        return downloadServers;
    }

    public List<ServerInfo> getStatServers() {
        return statServers;
    }

    public List<ServerInfo> getUpdateServers() {
        return updateServers;
    }
}
