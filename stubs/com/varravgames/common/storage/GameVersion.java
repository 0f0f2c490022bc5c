// Stand-in for the common library's versioned game data.
package com.varravgames.common.storage;

public class GameVersion<T> {

    public int version;
    public T data;
}
