/*
 * Drives MainActivity under Robolectric with no active network, covering the ads-consent dialog on
 * first launch, the song list with its stored scores, and what play does on a row. Checks that
 * depend on posted work idle the main looper first. The helpers rows and row lay the RecyclerView
 * out in a 480 by 20000 box so every row is bound, then find a row by its exact title. Scores put
 * in App's preferences before a launch or a resume are what the rows must show.
 */
package funny.piano.music;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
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

import java.util.ArrayList;
import java.util.List;

import funny.piano.music.model.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs before each test, so every launch in this class sees the connectivity manager report no
     * active network.
     */
    @Before
    public void offline() {
        // No remote config fetch: its tests are in QuitAndUpdateTest.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void idle() {
        // Runs every task queued on the main looper; ad callbacks and other posted work wait there
        // until this is called.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static MainActivity launchWithConsent() {
        // Stored consent means setup shows no dialog, and the idle lets the list and ads finish
        // setting up before the caller looks.
        App.putBooleanPref("ads_consent", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The rows' root views, all laid out. */
    private static List<View> rows(MainActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        // An exact 20000 px height makes RecyclerView lay out every row; at a screen's height it
        // would create views only for the visible ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Measures again on each call, so rows rebound after a resume are found; no title match fails
     * the test.
     */
    private static View row(MainActivity activity, String title) {
        for (View row : rows(activity)) {
            if (title.equals(((TextView) row.findViewById(R.id.title_text)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static int starResource(View row, int id) {
        // The resource id the star's drawable was created from, to compare with ic_star_fill or
        // ic_star_border.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstLaunchAsksConsentAndDeclineLeavesWithoutStoringIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.decline).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(App.getBooleanPref("ads_consent", false));
        // Ads were never set up: a rewarded ad asked for now goes straight to what follows it.
        activity.showRewardedAd(activity.new AdCompletionRunnable());
    }

    @Test
    public void acceptStoresConsentAndSetsUpTheSongList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.accept).performClick();
        // Idling runs what the click posted before the preference, the dialog and the row count
        // are checked.
        idle();
        assertTrue(App.getBooleanPref("ads_consent", false));
        assertFalse(dialog.isShowing());
        assertEquals(11, rows(activity).size());
    }

    @Test
    public void launchWithConsentShowsNoDialog() {
        launchWithConsent();
        // Robolectric clears the latest dialog between tests, so null means this launch showed
        // none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void songListShowsEachSongWithItsStoredScoreAndRefreshesOnResume() {
        // Scores are keyed by "best" or "stars" plus the song's MusicTrackIds value, and are
        // stored before the build so the first bind shows 42 and two filled stars.
        App.putIntPref("best" + MusicTrackIds.Bebe_Slow, 42);
        App.putIntPref("stars" + MusicTrackIds.Bebe_Slow, 2);
        App.putBooleanPref("ads_consent", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        assertEquals(11, rows(activity).size());
        View row = row(activity, "Bebe Slow");
        assertEquals("Best Score: 42", ((TextView) row.findViewById(R.id.best_score_text)).getText().toString());
        assertEquals(R.drawable.ic_star_fill, starResource(row, R.id.star2));
        assertEquals(R.drawable.ic_star_border, starResource(row, R.id.star3));
        View first = rows(activity).get(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.position_text)).getText().toString());
        assertTrue(row(activity, "Fefe Nicki Minaj") != null);
        assertTrue(activity.image.getAnimation() instanceof RotateAnimation);
        assertTrue(activity.binding.adContainer.getChildCount() == 1);

        App.putIntPref("best" + MusicTrackIds.Bebe_Slow, 50);
        App.putIntPref("stars" + MusicTrackIds.Bebe_Slow, 3);
        // With 50 and 3 now stored, pause and resume make the list reread them: the row, found
        // afresh, shows 50 and a filled star3.
        controller.pause().resume();
        row = row(activity, "Bebe Slow");
        assertEquals("Best Score: 50", ((TextView) row.findViewById(R.id.best_score_text)).getText().toString());
        assertEquals(R.drawable.ic_star_fill, starResource(row, R.id.star3));
    }

    @Test
    public void playOnTheFirstRowShowsTheInterstitialThenStartsTheSong() {
        MainActivity activity = launchWithConsent();
        View first = rows(activity).get(0);
        first.findViewById(R.id.play).performClick();
        // The click itself starts nothing; GameActivity starts only after idle runs the ad's
        // posted callbacks.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // The song comes back from the "music" Parcelable extra carrying the row's title.
        Song song = started.getParcelableExtra("music");
        assertEquals(((TextView) first.findViewById(R.id.title_text)).getText().toString(), song.title);
    }

    @Test
    public void playOnAnotherRowAsksToContinue() {
        MainActivity activity = launchWithConsent();
        View third = rows(activity).get(2);
        third.findViewById(R.id.play).performClick();
        // On the third row play asks in an AlertDialog first: negative starts nothing, and
        // positive on a second dialog starts that row's song.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        third.findViewById(R.id.play).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        Song song = started.getParcelableExtra("music");
        assertEquals(((TextView) third.findViewById(R.id.title_text)).getText().toString(), song.title);
    }
}
