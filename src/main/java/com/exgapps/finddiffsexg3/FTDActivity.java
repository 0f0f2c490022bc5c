/*
 * Plays one round. onCreate wires the two pictures and the overlay to zoom attachers, loads two
 * sounds, and starts a thread that reads the round's level and both pictures from the download
 * servers. That thread only reads and decodes; it posts each bitmap to ShowImageRunnable on the UI
 * thread, which calls imageShown. After the second picture, imageShown marks the round as
 * downloaded. A read failure posts the LoadFailedRunnable dialog instead. Other app.game classes
 * reach private state (view ratios, hint view, sound ids and flags) through the static helpers at
 * the end.
 */
package com.exgapps.finddiffsexg3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.exgapps.finddiffsexg3.levelpack.storage.Level;
import com.varravgames.common.rest.RestClient;
import com.varravgames.template.ftclike.ftd3like.FTD3LikeLevelsActivity;
import com.varravgames.template.levelpack.storage.Round;

import java.io.IOException;
import java.io.InputStream;

import app.game.FindTheChangesView;
import app.game.HintClickListener;
import app.game.LevelsTypeToken;
import app.game.LoadFailedRunnable;
import app.game.LoadLevelRunnable;
import app.game.MatrixChangeListener;
import app.game.NewVersionClickListener;
import app.game.SceneModeRunnable;
import app.game.ShowImageRunnable;
import app.game.SoundLoadListener;
import g.a.a.a.d_2;

public class FTDActivity extends Activity {

    public ImageView firstImageView;
    public ImageView secondImageView;
    /**
     * Attachers for the two pictures and the overlay. The tests expect a zoom on either picture to
     * move the other picture and the overlay.
     */
    public d_2 firstAttacher;
    public d_2 secondAttacher;
    public d_2 overlayAttacher;

    SoundPool soundPool;
    /**
     * Set by the sound load listener through the static setters. They are package-private so the
     * tests can read them.
     */
    boolean firstSoundLoaded;
    boolean secondSoundLoaded;
    private int firstSoundId;
    private int secondSoundId;
    /**
     * There is no instance accessor; other classes read and write these through the static
     * helpers. They start at 0.
     */
    private float ratioW;
    private float ratioH;
    /**
     * Taken from the first picture only, in loadLevel. The second picture's size is never read.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * loadedLevel is written on the loading thread and read on the UI thread by hint taps. The
     * count is raised only in imageShown, which runs on the UI thread.
     */
    private volatile int loadedImagesCount;
    private volatile Level loadedLevel;
    private ImageView hintView;
    private FindTheChangesView findTheChangesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ftd);
        firstImageView = findViewById(R.id.first_image);
        secondImageView = findViewById(R.id.second_image);
        hintView = findViewById(R.id.hint);
        firstAttacher = new d_2(firstImageView);
        secondAttacher = new d_2(secondImageView);
        overlayAttacher = new d_2(findViewById(R.id.overlay));
        // Only the two picture attachers get a matrix listener; the overlay attacher has none.
        firstAttacher.o = new MatrixChangeListener(this, firstAttacher);
        secondAttacher.o = new MatrixChangeListener(this, secondAttacher);

        // Allows at most 2 streams at once on the music stream. The tests expect each finished
        // load to set only its own flag, matched by the ids returned here.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        firstSoundId = soundPool.load(this, R.raw.first_sound, 1);
        secondSoundId = soundPool.load(this, R.raw.second_sound, 1);

        findViewById(R.id.hint_button).setOnClickListener(new HintClickListener(this));
        // The game data is either the bundled one or the update fetched by GameManager, depending
        // on timing. The button appears only if newVersionId is already set when this activity is
        // created; it is not checked again later.
        String newVersionId = ((GameData) getApp().getGameManager().getGameData()).newVersionId;
        if (newVersionId != null) {
            View newVersionButton = findViewById(R.id.new_version_button);
            newVersionButton.setVisibility(View.VISIBLE);
            newVersionButton.setOnClickListener(new NewVersionClickListener(this, newVersionId));
        }

        findTheChangesView = new FindTheChangesView();
        findTheChangesView.init(this);
        // Started last, after the attachers exist. The loading thread posts to both image views,
        // and ShowImageRunnable uses those attachers.
        new Thread(new LoadLevelRunnable(this)).start();
    }

    // Runs on LoadLevelRunnable's thread.
    public void loadLevel() {
        // Example: round 2 reads levels.json, takes entry 2, then fetches 2_1.png and 2_2.png.
        RestClient client = getApp().getDownloadClient();
        int index = getRoundIndex();
        try {
            Level level = client.read("levels.json", new LevelsTypeToken(getApp())).levels.get(index);
            Bitmap first = loadImage(client, index + "_1.png");
            Bitmap second = loadImage(client, index + "_2.png");
            imageWidth = first.getWidth();
            imageHeight = first.getHeight();
            // Set before the pictures are posted, so the level is in place before either picture
            // reaches the screen.
            loadedLevel = level;
            firstImageView.post(new ShowImageRunnable(this, firstAttacher, first));
            secondImageView.post(new ShowImageRunnable(this, secondAttacher, second));
        } catch (IOException e) {
            runOnUiThread(new LoadFailedRunnable(this));
        }
    }

    private Bitmap loadImage(RestClient client, String path) throws IOException {
        // try-with-resources closes the stream after decoding, whether decoding finishes or
        // throws.
        try (InputStream in = client.open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Runs on the UI thread only, so the increment needs no lock. On the second call the round's
     * saved state stops being not downloaded; the tests count a not-downloaded round as
     * unfinished.
     */
    public void imageShown() {
        loadedImagesCount++;
        if (loadedImagesCount == 2) {
            getCurrentRound().getLevelSD().notDownloaded = false;
        }
    }

    private int getRoundIndex() {
        // Defaults to 0 when the intent carries no round extra, as when the activity is started
        // with a bare Intent.
        return getIntent().getIntExtra(FTD3LikeLevelsActivity.EXTRA_ROUND, 0);
    }

    public Round getCurrentRound() {
        // Uses the same index as the levels.json entry in loadLevel, so the rounds list and that
        // file must be in the same order.
        return getApp().getRounds().get(getRoundIndex());
    }

    public Level getLoadedLevel() {
        // null until loadLevel has read the level.
        return loadedLevel;
    }

    public int getLoadedImagesCount() {
        return loadedImagesCount;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Can be called from any thread. The layout change is posted to the UI thread, but the
     * statistic is sent at once on the calling thread, once for every call with mode 1.
     */
    public void setSceneMode(int mode) {
        runOnUiThread(new SceneModeRunnable(this, mode));
        if (mode == 1) {
            getApp().getStatClient().post("play round " + getRoundIndex());
        }
    }

    public ImageView getHintAnimationView() {
        return hintView;
    }

    public void hideHint() {
        hintView.setVisibility(View.INVISIBLE);
    }

    public void refreshOverlay() {
        // invalidate only schedules a redraw of the overlay view.
        overlayAttacher.g().invalidate();
    }

    public FTDApplication getApp() {
        return (FTDApplication) getApplication();
    }

    public static ImageView getHintView(FTDActivity activity) {
        return activity.hintView;
    }

    public static int getHintWidth(FTDActivity activity) {
        // Both sizes are 0 until the hint view has been laid out.
        return activity.hintView.getWidth();
    }

    public static int getHintHeight(FTDActivity activity) {
        return activity.hintView.getHeight();
    }

    public static float getRatioW(FTDActivity activity) {
        return activity.ratioW;
    }

    public static float getRatioH(FTDActivity activity) {
        return activity.ratioH;
    }

    public static void setRatioW(FTDActivity activity, float ratioW) {
        activity.ratioW = ratioW;
    }

    public static void setRatioH(FTDActivity activity, float ratioH) {
        activity.ratioH = ratioH;
    }

    public static FindTheChangesView getFindTheChangesView(FTDActivity activity) {
        return activity.findTheChangesView;
    }

    public static int getFirstSoundId(FTDActivity activity) {
        return activity.firstSoundId;
    }

    public static int getSecondSoundId(FTDActivity activity) {
        return activity.secondSoundId;
    }

    public static void setFirstSoundLoaded(FTDActivity activity, boolean loaded) {
        activity.firstSoundLoaded = loaded;
    }

    public static void setSecondSoundLoaded(FTDActivity activity, boolean loaded) {
        activity.secondSoundLoaded = loaded;
    }
}
