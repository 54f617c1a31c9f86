/*
 * Fills the end-of-game dialog for GameActivity and saves the results. onBind shows the title,
 * score and best score, awards up to three stars from progress, stores stars and best score in
 * prefs keyed by the track's resId, and wires the replay, close and share buttons. Cancelling the
 * dialog goes back.
 */
package funny.piano.music;

import android.content.DialogInterface;

import com.google.android.gms.ads.e_2;

class ResultDialogCallback extends funny.piano.music.support.BindingDialog.Callback<funny.piano.music.databinding.DialogFinishBinding> {
    final GameActivity activity;
    final int score;
    final int progress;
    final boolean lost;

    ResultDialogCallback(GameActivity activity, int score, int progress, boolean lost) {
        this.activity = activity;
        this.score = score;
        this.progress = progress;
        this.lost = lost;
    }

    @Override
    public void onBind(DialogInterface dialog, funny.piano.music.databinding.DialogFinishBinding binding) {
        binding.titleText.setText(activity.track.title);
        binding.scoreText.setText(String.valueOf(score));
        binding.bestScoreText.setText(String.format("Best Score: %s", Math.max(activity.track.bestScore, score)));
        binding.star1.setImageResource(R.drawable.ic_star_border);
        binding.star2.setImageResource(R.drawable.ic_star_border);
        binding.star3.setImageResource(R.drawable.ic_star_border);
        // Stars from progress: above 5 gives one, above 55 gives two, and above 85 gives three
        // only when not lost. For example, progress 90 with lost set gives 2, and progress 55
        // gives 1.
        int earnedStars = 0;
        if (progress > 5) {
            ++earnedStars;
            binding.star1.setImageResource(R.drawable.ic_star_fill);
        }

        if (progress > 55) {
            ++earnedStars;
            binding.star2.setImageResource(R.drawable.ic_star_fill);
        }

        if (progress > 85 && !lost) {
            ++earnedStars;
            binding.star3.setImageResource(R.drawable.ic_star_fill);
        }

        // Saved values only rise, because taking the max with the track's stored stars and
        // bestScore stops a worse run from lowering them. The keys match the ones
        // SongListAdapter.onBind reads.
        App.putIntPref("stars" + activity.track.resId, Math.max(activity.track.stars, earnedStars));
        App.putIntPref("best" + activity.track.resId, Math.max(activity.track.bestScore, score));
        binding.replayButton.setOnClickListener(new DelayedDismissListener(this, dialog));
        binding.closeButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        // The returned banner is not kept; only the dialog's ad container is passed.
        activity.createBannerAd(e_2.g, binding.adContainer);
    }

    /**
     * Cancelling the dialog leaves the game through onBackPressed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onBackPressed();
    }
}
