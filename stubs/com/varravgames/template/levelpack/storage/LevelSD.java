// Stand-in for the template library's saved level state.
package com.varravgames.template.levelpack.storage;

public class LevelSD {

    public boolean notDownloaded;

    public boolean isNotDownloaded() {
        return notDownloaded;
    }
}
