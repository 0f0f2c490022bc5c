/*
 * When run, hides the hint view of the game loop's activity.
 */
package app.game;

public class HintFinishedRunnable implements Runnable {

    public final GameLoop gameLoop;

    public HintFinishedRunnable(GameLoop gameLoop) {
        this.gameLoop = gameLoop;
    }

    @Override
    public void run() {
        gameLoop.activity.hideHint();
    }
}
