/*
 * Robolectric tests that drive the levels screen and the game activity against the bundled data
 * and file-based servers. Work on other threads, such as the GameManager update and level loading,
 * is waited for with await. await pumps the paused main looper until a condition holds or 15
 * seconds pass. Statistics and ad requests are checked through log lines carrying the REST
 * client's tag. Each test gets a fresh application, so changes to its GameData stay inside one
 * test.
 */
package com.exgapps.finddiffsexg3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.exgapps.finddiffsexg3.levelpack.storage.GameData;
import com.varravgames.common.storage.ServerInfo;
import com.varravgames.template.ftclike.ftd3like.FTD3LikeLevelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.game.Scene.SceneState;
import app.game.StatServerListProvider;
import app.game.UpdateServerListProvider;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final FTDApplication app = (FTDApplication) RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // Each round checks the condition, fails once past the deadline, waits up to 100 ms for
        // new main-thread work, then runs whatever is queued.
        for (long deadline = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); main.idle()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            main.poll(100);
        }
    }

    private GameData updatedGameData() {
        // The tests take a non-null newVersionId as the sign that the update has replaced the
        // bundled data. The method returns the new object, so edits to it reach the providers.
        await(() -> ((GameData) app.getGameManager().getGameData()).newVersionId != null);
        return (GameData) app.getGameManager().getGameData();
    }

    private static FTDActivity startGame(Intent intent) {
        // setup() takes the activity through create, start and resume, so the loading thread is
        // already running on return.
        return Robolectric.buildActivity(FTDActivity.class, intent).setup().get();
    }

    private static FTDActivity play(FTDActivity game) {
        await(() -> FTDActivity.getFindTheChangesView(game).gameLoop.state == SceneState.SCENE_STATE_PLAYING);
        return game;
    }

    private static void tap(View view) {
        view.performClick();
        // Also runs the tasks the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String text) {
        // Counts the log lines with the REST client's tag that contain the text.
        return ShadowLog.getLogsForTag("ftdgame3 studio:").stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startShowsAllRoundsAndATappedRoundLoadsBothPicturesAndPlaysSendingOneStatistic() {
        ShadowLog.stream = System.out;
        FTD3LikeLevelsActivity screen = Robolectric.setupActivity(FTD3LikeLevelsActivity.class);
        assertEquals(app.getRounds(), screen.shownRounds);
        // 58% comes from the bundled level pack. Round 2 starts not downloaded and must be
        // downloaded after it is played.
        assertEquals("Progress: 58%", screen.progressView.getText().toString());
        assertTrue(app.getRounds().get(2).getLevelSD().isNotDownloaded());
        screen.listView.performItemClick(null, 2, 2);
        FTDActivity game = play(startGame(shadowOf(screen).getNextStartedActivity()));
        // Both pictures of round 2 are 200 by 150.
        assertEquals(200, game.firstImageView.getDrawable().getIntrinsicWidth());
        assertEquals(150, game.secondImageView.getDrawable().getIntrinsicHeight());
        assertEquals(View.VISIBLE, game.findViewById(R.id.game).getVisibility());
        assertFalse(app.getRounds().get(2).getLevelSD().isNotDownloaded());
        // Exactly one play statistic goes to the first server.
        assertEquals(1, logged("play round 2 to file:stubs/server/"));
    }

    @Test
    public void categoriesKeepTheirRoundsAndNotDownloadedCountsAsUnfinished() {
        FTD3LikeLevelsActivity screen = Robolectric.setupActivity(FTD3LikeLevelsActivity.class);
        // Spinner positions 1 and 2 are the unfinished and finished categories: rounds 1 to 3 are
        // unfinished and round 0 is finished.
        screen.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getRounds().subList(1, 4), screen.shownRounds);
        screen.spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getRounds().subList(0, 1), screen.shownRounds);
    }

    @Test
    public void downloadServersOfTheGameDataThatFailOrAreEmptyShowTheDialogAndStayLoading() {
        GameData gameData = updatedGameData();
        // The update's list is replaced by one server whose reads fail, so loading ends in the
        // dialog.
        gameData.downloadServers = new ArrayList<ServerInfo>();
        gameData.downloadServers.add(new ServerInfo("file:src/"));
        FTDActivity game = startGame(new Intent());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(SceneState.SCENE_STATE_LOADING, FTDActivity.getFindTheChangesView(game).gameLoop.state);
        // Cleared so the next await sees only the second activity's dialog.
        ShadowAlertDialog.reset();
        // With an empty list no server is tried at all, and loading must fail the same way.
        gameData.downloadServers.clear();
        startGame(new Intent());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void serverListsFallBackOnlyWhenNull() {
        GameData gameData = updatedGameData();
        // The update leaves statServers null, so the provider returns the application's list.
        assertEquals(FTDApplication.getStatisticServers(app), new StatServerListProvider(app).getServers());
        // Empty lists are kept as they are and are not replaced by the fallback.
        gameData.statServers = gameData.updateServers = new ArrayList<ServerInfo>();
        assertTrue(new StatServerListProvider(app).getServers().isEmpty());
        assertTrue(new UpdateServerListProvider(app).getServers().isEmpty());
    }

    @Test
    public void soundsSetTheirOwnFlagsAndTheUpdatedNewVersionButtonWaitsForTheRewardAndOpensTheMarket() {
        // Waits for the update first, since onCreate shows the button only if newVersionId is
        // already set.
        updatedGameData();
        FTDActivity game = startGame(new Intent());
        // The sound is named by its resource id. The tests expect only the matching flag to
        // change.
        shadowOf(game.soundPool).notifyResourceLoaded(R.raw.first_sound, true);
        assertTrue(game.firstSoundLoaded && !game.secondSoundLoaded);
        shadowOf(game.soundPool).notifyResourceLoaded(R.raw.second_sound, true);
        assertTrue(game.secondSoundLoaded);
        tap(game.findViewById(R.id.new_version_button));
        assertEquals("market://details?id=app.game.next", shadowOf(game).getNextStartedActivity().getDataString());
        assertEquals(1, logged("waitForReward app.game.next amount 0 where 0 to file:stubs/server/"));
    }

    @Test
    public void hintTapsPlaceTheHintOnTheNextItemBlinkAndHide() {
        FTDActivity game = play(startGame(new Intent()));
        View hint = FTDActivity.getHintView(game);
        // The scale fits the 200 by 150 picture into the view; a 400 by 300 view gives 2. A hint
        // then lands at the item's position times the scale minus half the hint size, so the first
        // item (20, 30) gives a left margin of 40 minus half the width.
        float scale = Math.min(game.firstImageView.getWidth() / 200f, game.firstImageView.getHeight() / 150f);
        assertTrue(scale > 0);
        tap(game.findViewById(R.id.hint_button));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hint.getLayoutParams();
        assertEquals((int) (20 * scale) - hint.getWidth() / 2, params.leftMargin);
        assertEquals((int) (30 * scale) - hint.getHeight() / 2, params.topMargin);
        await(() -> hint.getVisibility() == View.VISIBLE);
        // The hint must blink visible, then hide with the loop's hint delay back at 0, before the
        // next tap.
        await(() -> hint.getVisibility() == View.INVISIBLE && FTDActivity.getFindTheChangesView(game).gameLoop.hintDelay == 0);
        tap(game.findViewById(R.id.hint_button));
        // The second tap goes to the next item, whose x is 150.
        assertEquals((int) (150 * scale) - hint.getWidth() / 2, params.leftMargin);
    }

    @Test
    public void zoomingEitherPictureMovesTheOtherAndTheOverlayAndAHintResetsIt() {
        FTDActivity game = play(startGame(new Intent().putExtra(FTD3LikeLevelsActivity.EXTRA_ROUND, 1)));
        // Zooming one picture to 2 must bring the other picture and the overlay to the same
        // matrix.
        game.firstAttacher.a(2.0f, false);
        assertEquals(2.0f, game.secondAttacher.h(), 0.001f);
        assertEquals(game.firstAttacher.d(), game.overlayAttacher.d());
        game.secondAttacher.a(3.0f, false);
        assertEquals(3.0f, game.firstAttacher.h(), 0.001f);
        tap(game.findViewById(R.id.hint_button));
        // A hint tap resets the zoom to 1.
        assertEquals(1.0f, game.secondAttacher.h(), 0.001f);
    }
}
