/*
 * Plays one song. It reads the Song parcel under "music" from the launching intent, starts the
 * tile view with its resource ID and speed, and updates score, progress, the bottom panel and the
 * result text from the tile view's callbacks. onCreate prepares two interstitial sources. At game
 * over, at most one of them is shown, and a finish dialog opens with that round's result. Tile
 * playback is paused, resumed and released along with the activity lifecycle. resetState reloads
 * the stored best score and stars and puts the views back in their starting state.
 */
package funny.piano.music;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.google.android.gms.ads.d_2;
import com.startapp.android.publish.adsCommon.StartAppAd;

import funny.piano.music.databinding.ActivityGameBinding;
import funny.piano.music.databinding.DialogFinishBinding;
import funny.piano.music.model.Song;
import funny.piano.music.support.BindingDialog;
import funny.piano.music.support.TileView;

public class GameActivity extends AdBaseActivity implements TileView.Listener {

    com.google.android.gms.ads.i interstitialAd2;
    StartAppAd startAppAd2;
    private com.google.android.gms.ads.d.c_2 rewardedAd2;

    ActivityGameBinding binding;

    private ScaleAnimation scaleAnimation;
    Song track;
    BindingDialog<DialogFinishBinding> finishDialog;

    @Override
    public void resetState() {
        // Keys are the prefix plus the resource ID, so resId 42 reads "best42" and "stars42". A
        // missing key reads as 0.
        track.bestScore = App.getIntPref("best" + track.resId, 0);
        track.stars = App.getIntPref("stars" + track.resId, 0);
        binding.title.setText(track.title);
        binding.bestScore.setText(String.format("Best Score: %s", track.bestScore));
        binding.progress.setProgress(0);
        binding.resultText.setVisibility(View.INVISIBLE);
        binding.resultText.setScaleX(1);
        binding.resultText.setScaleY(1);
        binding.resultText.setAlpha(1.0F);
        // Parks the panel at the root view's bottom edge, then raises it by its own height over
        // 500 ms; slideInPanel moves it down by the same height.
        binding.bottomPanel.setY(binding.e().getBottom());
        binding.bottomPanel.animate().translationYBy(-binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startAppAd2 == null) {
            startAppAd2 = new StartAppAd(this);
        }
        if (!startAppAd2.isReady()) {
            startAppAd2.loadAd();
        }
        if (interstitialAd2 == null) {
            interstitialAd2 = new com.google.android.gms.ads.i(this);
            interstitialAd2.a(getString(R.string.admobinter));
        }
        // A load is requested only when both c() and b() on interstitialAd2 are false.
        if (!interstitialAd2.c()) {
            if (!interstitialAd2.b()) {
                interstitialAd2.a(new d_2.a_2().a());
                Log.e("ADS", GameActivity.class.getSimpleName() + " admob loading");
            }
        }
        rewardedAd2 = com.google.android.gms.ads.j.a(this);
        binding = android.databinding.e.a(this, R.layout.activity_game);
        // Shrinks from 1.5x to normal size around the view's centre over 500 ms, and replays on
        // the score text at every score update.
        scaleAnimation = new ScaleAnimation(1.5F, 1, 1.5F, 1, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500);
        // The intent must carry the "music" parcel; without it track is null and the
        // tileView.start call throws.
        track = getIntent().getParcelableExtra("music");
        binding.overlay.setVisibility(View.GONE);
        binding.dismissButton.setOnClickListener(new DismissOverlayListener(this));
        // Passing this activity as the listener lets the tile view call back into it.
        binding.tileView.start(track.resId, track.speed, R.drawable.img_tile, this);
    }

    @Override
    protected void onDestroy() {
        // The tile view is released before the superclass tears the activity down.
        binding.tileView.release();
        super.onDestroy();
        // This only asks for a garbage collection; the runtime may not run one.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onPause() {
        // Playback stops before the superclass pause. onResume restarts it only after
        // super.onResume.
        binding.tileView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tileView.resume();
    }

    @Override
    public void loadRewardedAd() {
        // Each call builds a new request object and uses the reward_video string.
        rewardedAd2.a(getString(R.string.reward_video), new d_2.a_2().a());
    }

    @Override
    public void onScoreUpdated(int score, int progress) {
        binding.score.setText(String.valueOf(score));
        binding.score.startAnimation(scaleAnimation);
        binding.progress.setProgress(progress);
        // Runs on every score update with the same arguments, 0.5F and 9.
        binding.tileView.accelerate(0.5F, 9);
    }

    @Override
    public void slideInPanel() {
        binding.bottomPanel.animate().translationYBy(binding.bottomPanel.getHeight()).setDuration(500).start();
    }

    @Override
    public void onGameOver(int score, int progress, boolean lost) {
        // At most one ad is shown: interstitialAd2 when its b() is true, otherwise the StartApp ad
        // if it is ready, otherwise none. The dialog below opens either way.
        if (interstitialAd2 != null && interstitialAd2.b()) {
            interstitialAd2.a(new GameAdClosedListener(this));
            interstitialAd2.d();
        } else if (startAppAd2 != null && startAppAd2.isReady()) {
            startAppAd2.showAd(new GameAdDisplayListener(this));
        }
        // The dialog is built on the first game over and reused. Each show gets a new
        // ResultDialogCallback with this round's score, progress and lost flag.
        if (finishDialog == null) {
            finishDialog = BindingDialog.create(this, R.style.AppTheme, R.layout.dialog_finish);
        }
        finishDialog.show(new ResultDialogCallback(this, score, progress, lost));
        // With lost true, progress 71 shows "SO CLOSE!" and 70 shows "GAME OVER!"; false
        // shows "GOOD JOB!".
        binding.resultText.setText(lost ? progress > 70 ? "SO CLOSE!" : "GAME OVER!" : "GOOD JOB!");
        binding.resultText.setVisibility(View.VISIBLE);
        // Adds 2 to the scale on each axis (1 grows to 3) while fading to transparent over 2500
        // ms. resetState puts the scale and alpha back to 1.
        binding.resultText.animate().setListener(new FadeAnimatorListener(this)).scaleXBy(2).scaleYBy(2).alpha(0).setDuration(2500).start();
    }
}
