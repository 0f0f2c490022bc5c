/*
 * Saved state of a round with its found and maximum difference counts. Equal counts make its Round
 * finished.
 */
package com.exgapps.finddiffsexg3.levelpack.storage;

public class LevelSD extends com.varravgames.template.levelpack.storage.LevelSD {

    public int foundDiff;
    public int maxDiff;

    public int getFoundDiff() {
        return foundDiff;
    }

    public int getMaxDiff() {
        return maxDiff;
    }
}
