// Stand-in for the template library's game manager: holds the game data; run() checks for an update.
package com.varravgames.template;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.varravgames.common.rest.RestClient;
import com.varravgames.common.storage.GameVersion;

import java.io.IOException;

public class GameManager implements Runnable {

    private volatile Object gameData;
    private int version;
    private final RestClient updateClient;
    private final TypeToken<? extends GameVersion> versionToken;

    public GameManager(Object gameData, RestClient updateClient, TypeToken<? extends GameVersion> versionToken) {
        this.gameData = gameData;
        this.updateClient = updateClient;
        this.versionToken = versionToken;
    }

    public Object getGameData() {
        return gameData;
    }

    @Override
    public void run() {
        try {
            GameVersion gameVersion = updateClient.read("version.json", versionToken);
            if (gameVersion.version > version) {
                version = gameVersion.version;
                gameData = gameVersion.data;
            }
        } catch (IOException e) {
            Log.e("ftdgame3 studio:", "GameManager update failed: " + e);
        }
    }
}
