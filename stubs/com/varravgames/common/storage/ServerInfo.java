// Stand-in for the common library's server entry.
package com.varravgames.common.storage;

public class ServerInfo {

    public String url;

    public ServerInfo(String url) {
        this.url = url;
    }
}
