/*
 * Runs a ResetRunnable for the game loop's activity directly, on whatever thread runs this one.
 */
package app.game;

public class RestartUiRunnable implements Runnable {

    public final GameLoop gameLoop;

    public RestartUiRunnable(GameLoop gameLoop) {
        this.gameLoop = gameLoop;
    }

    @Override
    public void run() {
        new ResetRunnable(gameLoop.activity).run();
    }
}
