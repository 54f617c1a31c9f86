/*
 * Robolectric tests for GameActivity playing the Aulos song. Setup removes the active network,
 * seeds a stored best of 12, starts the activity with a Song extra and reads the song's 20 tile
 * columns so taps can hit known tiles. Helpers tap tiles where they stand before the fall, advance
 * the main looper by virtual time, and read texts, the private speed and the star drawables. The
 * tests cover the first-tap start, scoring and speed-up, lost and won results with the stored best
 * and stars, the result dialog's buttons, pausing and resuming, and ignored taps.
 */
package funny.piano.music;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Scanner;

import funny.piano.music.model.Song;
import funny.piano.music.support.TileView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<GameActivity> controller;
    private GameActivity activity;
    private TileView tiles;
    /** Aulos' tile columns, in playing order. */
    private int[] song;

    @Before
    public void openAulos() {
        // The network is cleared before the activity is built, so anything it checks at start sees
        // no active network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Seeded before launch, so the screen shows Best Score: 12.
        App.putIntPref("best" + MusicTrackIds.Aulos, 12);
        Song aulos = new Song();
        aulos.resId = MusicTrackIds.Aulos;
        aulos.title = "Aulos";
        // 8 pixels a frame; three correct taps raise it to 9 in the speed test.
        aulos.speed = 8.0F;
        controller = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("music", aulos)).setup();
        // Runs the tasks already due, so the setup's posted work settles before the views are
        // read.
        idleFor(0);
        activity = controller.get();
        tiles = activity.binding.tileView;
        Scanner scanner = new Scanner(RuntimeEnvironment.getApplication().getResources().openRawResource(MusicTrackIds.Aulos));
        // Aulos must have exactly 20 tiles: the test reads 20 ints and then asserts that none
        // remain.
        song = new int[20];
        for (int i = 0; i < song.length; i++) {
            song[i] = scanner.nextInt();
        }
        assertFalse(scanner.hasNextInt());
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(float x, float y) {
        tiles.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Taps tile index in its column, or the column beside it, where it stands before the fall. */
    private void tapTile(int index, boolean right) {
        // A wrong tap uses the next column and wraps 3 to 0, so it always misses.
        int column = right ? song[index] : (song[index] + 1) % 4;
        float rowHeight = tiles.getHeight() / 4F;
        // Aims at the tile's centre, y = height - (index + 0.5) rows, which is right only while
        // offset is 0. That holds across taps made without idling, because frames run only when
        // the looper is advanced. From index 4 up, y lies above the view, but TileView still
        // accepts it because it compares only with the tile's computed top.
        tap((column + 0.5F) * tiles.getWidth() / 4F, tiles.getHeight() - (index + 0.5F) * rowHeight);
    }

    private void tapInOrder(int count) {
        for (int i = 0; i < count; i++) {
            tapTile(i, true);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fall's speed in pixels a frame: Robolectric runs animations at once, so frames can't be timed. */
    private float speed() throws ReflectiveOperationException {
        Field speed = TileView.class.getDeclaredField("speed");
        // Needed because speed is private to TileView.
        speed.setAccessible(true);
        return speed.getFloat(tiles);
    }

    private void assertFallsUntilLost() {
        assertEquals("", text(R.id.result_text));
        // Gives the next tile ample virtual time to fall out of the view.
        idleFor(10000);
        assertEquals("GAME OVER!", text(R.id.result_text));
    }

    private Dialog resultDialog() {
        // The test relies on the result dialog being shown within 2.6 s of virtual time after the
        // game ends.
        idleFor(2600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static int star(Dialog dialog, int id) {
        // Compares the resource id the star's drawable was created from.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void songWaitsForItsFirstTileThenThePanelSlidesAwayAndTilesFall() {
        assertEquals("Aulos", text(R.id.title));
        assertEquals("Best Score: 12", text(R.id.best_score));
        // Ten seconds with no tap: nothing falls, so no result appears.
        idleFor(10000);
        assertEquals("", text(R.id.result_text));
        tapTile(0, true);
        idleFor(600);
        // After the first tap the panel has slid down by its own height; 600 ms lets the slide
        // finish.
        assertEquals(activity.binding.bottomPanel.getHeight(), activity.binding.bottomPanel.getTranslationY(), 0.5F);
        assertFallsUntilLost();
    }

    @Test
    public void aRewardedAdCanBeLoadedOnTheGameScreen() {
        // Only checks that loading a rewarded ad and running the queued tasks throws nothing.
        activity.loadRewardedAd();
        idleFor(0);
    }

    @Test
    public void tilesTappedInOrderCountTheScoreAndSpeedUpTheFall() throws ReflectiveOperationException {
        // 3 of 20 tiles gives progress 15 and raises the speed from 8 to 9.
        tapInOrder(3);
        assertEquals("3", text(R.id.score));
        assertEquals(15, activity.binding.progress.getProgress());
        assertEquals(9.0F, speed(), 0.001F);
    }

    @Test
    public void aLostGameShowsTheResultAndStoresTheBest() {
        // Fifteen correct taps then a miss on tile 15 give SO CLOSE! and score 15, which beats the
        // stored 12 and becomes the best, with two stars stored.
        tapInOrder(15);
        tapTile(15, false);
        assertEquals("SO CLOSE!", text(R.id.result_text));
        Dialog dialog = resultDialog();
        assertEquals("Aulos", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("15", ((TextView) dialog.findViewById(R.id.score_text)).getText().toString());
        assertEquals("Best Score: 15", ((TextView) dialog.findViewById(R.id.best_score_text)).getText().toString());
        assertEquals(R.drawable.ic_star_fill, star(dialog, R.id.star2));
        assertEquals(R.drawable.ic_star_border, star(dialog, R.id.star3));
        assertEquals(15, App.getIntPref("best" + MusicTrackIds.Aulos, 0));
        assertEquals(2, App.getIntPref("stars" + MusicTrackIds.Aulos, 0));

        dialog.findViewById(R.id.replay_button).performClick();
        idleFor(600);
        assertFalse(dialog.isShowing());
        // A second game lost at 2 keeps the best at 15 and fills only star1 in the dialog, while
        // the stored stars stay 2, so they never go down.
        tapInOrder(2);
        tapTile(2, false);
        assertEquals("GAME OVER!", text(R.id.result_text));
        dialog = resultDialog();
        assertEquals("Best Score: 15", ((TextView) dialog.findViewById(R.id.best_score_text)).getText().toString());
        assertEquals(R.drawable.ic_star_fill, star(dialog, R.id.star1));
        assertEquals(R.drawable.ic_star_border, star(dialog, R.id.star2));
        assertEquals(2, App.getIntPref("stars" + MusicTrackIds.Aulos, 0));
    }

    @Test
    public void theWholeSongEarnsThreeStars() {
        // All 20 tiles give progress 100, three stars and a best of 20.
        tapInOrder(song.length);
        assertEquals("GOOD JOB!", text(R.id.result_text));
        assertEquals(100, activity.binding.progress.getProgress());
        Dialog dialog = resultDialog();
        assertEquals(R.drawable.ic_star_fill, star(dialog, R.id.star3));
        assertEquals(3, App.getIntPref("stars" + MusicTrackIds.Aulos, 0));
        assertEquals(20, App.getIntPref("best" + MusicTrackIds.Aulos, 0));
    }

    @Test
    public void resultDialogReplaysClosesAndShares() {
        // An immediate miss ends the game at score 0, so the dialog's buttons can be tested.
        tapTile(0, false);
        Dialog dialog = resultDialog();
        dialog.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the app's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=funny.piano.music"));

        dialog.findViewById(R.id.replay_button).performClick();
        idleFor(600);
        assertFalse(dialog.isShowing());
        assertEquals(0, activity.binding.progress.getProgress());
        // Replay resets the progress and slides the panel back to zero.
        assertEquals(0, activity.binding.bottomPanel.getTranslationY(), 0.5F);
        tapInOrder(1);
        assertEquals("1", text(R.id.score));

        // Missing tile 1 after one correct tap loses at 1, and close then finishes the activity.
        tapTile(1, false);
        dialog = resultDialog();
        dialog.findViewById(R.id.close_button).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenPausesTheFallAndTheOverlayResumesIt() {
        tapInOrder(1);
        // Frames stop while the activity is paused: 10 s paused must not end the game, so the loss
        // comes only after resume.
        controller.pause();
        idleFor(10000);
        controller.resume();
        assertFallsUntilLost();

        // The result text is cleared by hand because assertFallsUntilLost expects it empty.
        tiles.restart();
        activity.binding.resultText.setText("");
        tapInOrder(1);
        // Pausing only the view, then dismissing the overlay, must restart the fall.
        tiles.pause();
        idleFor(10000);
        activity.binding.overlay.setVisibility(View.VISIBLE);
        activity.binding.dismissButton.performClick();
        assertEquals(View.GONE, activity.binding.overlay.getVisibility());
        assertFallsUntilLost();
    }

    @Test
    public void tapsOutsideTheLowestTileRowOrAfterTheEndAreIgnored() {
        // x falls in column 0 and y in the third row from the bottom, above tile 0's row, so the
        // tap is ignored and does not lose.
        tap(tiles.getWidth() / 8F, tiles.getHeight() - 2.5F * tiles.getHeight() / 4F);
        assertEquals("", text(R.id.result_text));
        tapInOrder(2);
        tapTile(2, false);
        // A tap after the game ended is ignored, so the score stays 2.
        tapTile(3, true);
        assertEquals("2", text(R.id.score));
        assertEquals("GAME OVER!", text(R.id.result_text));
    }
}
