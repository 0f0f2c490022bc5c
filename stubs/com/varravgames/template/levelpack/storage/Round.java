// Stand-in for the template library's round.
package com.varravgames.template.levelpack.storage;

public class Round {

    private final LevelSD levelSD;
    private final boolean finished;

    public Round(LevelSD levelSD, boolean finished) {
        this.levelSD = levelSD;
        this.finished = finished;
    }

    public LevelSD getLevelSD() {
        return levelSD;
    }

    public boolean isFinished() {
        return finished;
    }
}
