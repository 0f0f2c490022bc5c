// Stand-in for the common library's REST client; statistics are logged, not sent.
package com.varravgames.common.rest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.varravgames.common.storage.ServerInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class RestClient {

    public final IServerListProvider<ServerInfo> provider;

    public RestClient(IServerListProvider<ServerInfo> provider) {
        this.provider = provider;
    }

    public InputStream open(String path) throws IOException {
        for (ServerInfo server : provider.getServers()) {
            try {
                return new URL(new URL(server.url), path).openStream();
            } catch (IOException e) {
                Log.w("ftdgame3 studio:", "RestClient " + e);
            }
        }
        throw new IOException("no server answers for " + path);
    }

    public <T> T read(String path, TypeToken<T> token) throws IOException {
        try (InputStream in = open(path)) {
            return new Gson().fromJson(new InputStreamReader(in), token.getType());
        }
    }

    public void post(String event) {
        if (provider.getServers().isEmpty()) {
            Log.e("ftdgame3 studio:", "RestClient no server for " + event);
        } else {
            Log.i("ftdgame3 studio:", "RestClient " + event + " to " + provider.getServers().get(0).url);
        }
    }
}
