// Stand-in for the common library's server list provider.
package com.varravgames.common.rest;

import java.util.List;

public interface IServerListProvider<T> {

    List<T> getServers();
}
