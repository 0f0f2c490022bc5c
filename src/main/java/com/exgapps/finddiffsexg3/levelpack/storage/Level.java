/*
 * One round's data from levels.json: its differences, in the order hint taps go through them.
 */
package com.exgapps.finddiffsexg3.levelpack.storage;

import java.util.List;

public class Level {

    public List<LevelItem> differences;
}
