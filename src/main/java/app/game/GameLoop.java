/*
 * Runs the scene's state machine on its own thread, which the constructor starts right after
 * setting the loading state. On each tick of about 50 ms, while the activity has a current round,
 * run calls updateState to advance the state and the hint countdown, then updateView to post hint
 * and restart work to the UI. setState applies each state's side effect before storing it: loading
 * and playing set the activity's scene mode, and restarting arms the tick timer. Loading moves to
 * restarting once two images are loaded, and restarting moves to playing when its timer runs out
 * and a level is loaded.
 */
package app.game;

import android.util.Log;
import android.widget.ImageView;

import com.exgapps.finddiffsexg3.FTDActivity;
import com.varravgames.template.levelpack.storage.Round;

public class GameLoop implements Runnable {
    /**
     * Ticks left in the hint display, counted down by one on each playing tick; PlaceHintRunnable
     * sets it to 80, about 4 s, and ResetRunnable sets it to 0.
     */
    public int hintDelay;
    public Scene.SceneState state;
    public int stateTimer;
    public FTDActivity activity;
    public Thread thread;
    public boolean running = true;
    public long lastTickTime = 0;
    public boolean logicEnabled = false;

    public GameLoop(FTDActivity activity, FindTheChangesView findTheChangesView) {
        this.activity = activity;

        setState(Scene.SceneState.SCENE_STATE_LOADING);

        logicEnabled = true;

        thread = new Thread(this);
        thread.start();
    }

    public static int getHintDelay(GameLoop gameLoop) {
        return gameLoop.hintDelay;
    }

    public void updateState() {
        switch (state) {
            case SCENE_STATE_LOADING:
                if (activity.getLoadedImagesCount() >= 2) {
                    setState(Scene.SceneState.SCENE_STATE_RESTARTING);
                }
                break;
            case SCENE_STATE_PLAYING:
                if (hintDelay > 0) {
                    hintDelay--;
                }
                break;
            case SCENE_STATE_RESTARTING:
                // While no level is loaded the timer keeps falling below zero, and the state stays
                // restarting until a level arrives.
                stateTimer--;
                if (stateTimer <= 0) {
                    if (activity.getLoadedLevel() != null) {
                        setState(Scene.SceneState.SCENE_STATE_PLAYING);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void run() {
        while (running) {
            try {
                if (System.currentTimeMillis() - lastTickTime >= 1000) {
                    lastTickTime = System.currentTimeMillis();
                }
                long start = System.currentTimeMillis();
                if (activity.getCurrentRound() != null) {
                    try {
                        if (logicEnabled) {
                            updateState();
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    updateView(activity.getCurrentRound());
                }

                // Pads each iteration to 50 ms; when the work takes 50 ms or more, the next tick
                // starts without sleeping.
                long delay = System.currentTimeMillis() - start;
                if (delay < 50) {
                    try {
                        Thread.sleep(50 - delay);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                // Any other error is printed and the loop goes on, so the thread ends only when
                // running becomes false.
                t.printStackTrace();
            }
        }
    }

    public void resetScene() {
        setState(Scene.SceneState.SCENE_STATE_LOADING);
    }

    public final void setState(final Scene.SceneState newState) {
        Log.d("ftdgame3 studio:", "Logic setState " + newState);

        switch (newState) {
            case SCENE_STATE_LOADING:
                activity.setSceneMode(0);
                break;
            case SCENE_STATE_PLAYING:
                activity.setSceneMode(1);
                break;
            case SCENE_STATE_RESTARTING:
                // 8 ticks, roughly 400 ms.
                stateTimer = 40 / 5;
                break;
            default:
                break;
        }

        // The state is stored after the switch, so the scene mode has already changed when
        // updateState and updateView next see the new state.
        state = newState;
    }

    public void updateView(Round round) {
        switch (state) {
            case SCENE_STATE_PLAYING:
                if (hintDelay > 0) {
                    final ImageView hintAnimationView = activity.getHintAnimationView();
                    if (hintAnimationView == null) {
                        break;
                    }
                    // Alternate the hint view every ten ticks
                    if (((hintDelay / 10) % 2) == 1) {
                        // Example: hintDelay 79 gives 7, which is odd, so the view is shown; 69
                        // gives 6, so it is hidden.
                        hintAnimationView.post(new ShowHintViewRunnable(this, hintAnimationView));
                    } else {
                        hintAnimationView.post(new HideHintViewRunnable(this, hintAnimationView));
                    }
                } else {
                    // This is posted on every playing tick while hintDelay is zero, not just once.
                    activity.runOnUiThread(new HintFinishedRunnable(this));
                }
                break;
            case SCENE_STATE_RESTARTING:
                // This is posted on each restarting tick, so it runs about eight times per restart
                // when a level is already loaded.
                activity.runOnUiThread(new RestartUiRunnable(this));
                break;
            default:
                break;
        }
    }
}
