/*
 * Position of one difference in picture pixels. A hint scales it by the picture's display scale.
 */
package com.exgapps.finddiffsexg3.levelpack.storage;

public class LevelItem {

    public int x;
    public int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
