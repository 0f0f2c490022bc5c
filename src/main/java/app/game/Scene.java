/*
 * States of the game scene. The tests wait for SCENE_STATE_PLAYING and expect SCENE_STATE_LOADING
 * after a failed load.
 */
package app.game;

public class Scene {

    public enum SceneState {
        SCENE_STATE_LOADING, SCENE_STATE_PLAYING, SCENE_STATE_RESTARTING
    }
}
