/*
 * Holds the GameLoop for the game screen; init creates that loop, which starts its thread, while
 * setPaused and reset do nothing.
 */
package app.game;

import android.util.Log;

import com.exgapps.finddiffsexg3.FTDActivity;

public class FindTheChangesView {

    public GameLoop gameLoop;

    public FindTheChangesView() {
    }

    public void init(FTDActivity activity) {
        Log.d("ftdgame3 studio:", "FindTheChangesView init");
        gameLoop = new GameLoop(activity, this);
    }

    public void setPaused(boolean paused) {

    }

    public void reset() {

    }
}
