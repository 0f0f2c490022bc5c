/*
 * Builds the app-wide objects once at start. These are a single fallback server from resources, a
 * GameManager fed with bundled game data and updated on its own thread, and the rounds from the
 * bundled level pack. There are also REST clients and an ad manager that get their servers from
 * providers. Activities reach all of these through the getters. The four server-list getters
 * return one and the same immutable singleton list.
 */
package com.exgapps.finddiffsexg3;

import android.app.Activity;

import com.exgapps.finddiffsexg3.levelpack.storage.LevelSD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.twozgames.template.TemplateApplication;
import com.varravgames.common.rest.RestClient;
import com.varravgames.common.storage.ServerInfo;
import com.varravgames.template.GameManager;
import com.varravgames.template.levelpack.storage.Round;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.AdServerListProvider;
import app.game.DownloadServerListProvider;
import app.game.GameDataTypeToken;
import app.game.GameVersionDataTypeToken;
import app.game.LevelPackSDTypeToken;
import app.game.LevelProgressCalculator;
import app.game.LevelProgressFilter;
import app.game.StatServerListProvider;
import app.game.UpdateServerListProvider;
import lib.common.ads.AdManager;
import lib.common.levels.filter.CategoryFilter;
import lib.common.levels.filter.ProgressCalculator;

public class FTDApplication extends TemplateApplication {

    // The fallback of every server list.
    private List<ServerInfo> servers;
    private GameManager gameManager;
    private AdManager adManager;
    private RestClient downloadClient;
    private RestClient statClient;
    private final List<Round> rounds = new ArrayList<Round>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the GameManager thread starts, since getUpdateServers returns this list
        // and that thread reads through an update client.
        servers = Collections.singletonList(new ServerInfo(getString(R.string.server_url)));
        gameManager = new GameManager(read(R.raw.game_data, new GameDataTypeToken(this)),
                new RestClient(new UpdateServerListProvider(this)), new GameVersionDataTypeToken(this));
        // The update runs in parallel, so game data read later may be the bundled data or the
        // updated data.
        new Thread(gameManager).start();
        for (LevelSD levelSD : read(R.raw.level_pack, new LevelPackSDTypeToken(this)).levels) {
            // A round is finished when every difference was found: 5 of 5 is finished, 4 of 5 is
            // not. Rounds keep the pack's order, and that position is the round index FTDActivity
            // uses.
            rounds.add(new Round(levelSD, levelSD.getFoundDiff() == levelSD.getMaxDiff()));
        }
        downloadClient = new RestClient(new DownloadServerListProvider(this));
        statClient = new RestClient(new StatServerListProvider(this));
        adManager = new AdManager(new AdServerListProvider(this));
    }

    private <T> T read(int rawId, TypeToken<T> token) {
        // The type comes from the token because T is erased at run time.
        return new Gson().fromJson(new InputStreamReader(getResources().openRawResource(rawId)), token.getType());
    }

    public static List<ServerInfo> getDownloadServers(FTDApplication application) {
        return application.servers;
    }

    public static List<ServerInfo> getStatisticServers(FTDApplication application) {
        return application.servers;
    }

    public static List<ServerInfo> getAdVarServers(FTDApplication application) {
        return application.servers;
    }

    public List<ServerInfo> getUpdateServers() {
        return servers;
    }

    public GameManager getGameManager() {
        return gameManager;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public RestClient getDownloadClient() {
        return downloadClient;
    }

    public RestClient getStatClient() {
        return statClient;
    }

    @Override
    public CategoryFilter getCategoryFilter() {
        // Each call returns a new filter, and the calculator below works the same way.
        return new LevelProgressFilter(this);
    }

    @Override
    public ProgressCalculator getProgressCalculator() {
        return new LevelProgressCalculator(this);
    }

    @Override
    public List<Round> getRounds() {
        return rounds;
    }

    @Override
    public Class<? extends Activity> getGameActivityClass() {
        return FTDActivity.class;
    }
}
