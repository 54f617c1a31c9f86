/*
 * Ties one rewarded ad showing to the code that continues after it. The AdBaseActivity and the
 * AdCompletionRunnable are fixed at construction, and E() is the one callback that uses them.
 * Because both fields are final, each different continuation needs its own listener.
 */
package funny.piano.music;

/**
 * Only E() acts; all other callbacks are ignored.
 */
class RewardedAdListener implements com.google.android.gms.ads.d.d {
    final AdBaseActivity activity;
    final AdBaseActivity.AdCompletionRunnable onClosed;

    RewardedAdListener(AdBaseActivity adBaseActivity, AdBaseActivity.AdCompletionRunnable adCompletionRunnable) {
        this.activity = adBaseActivity;
        this.onClosed = adCompletionRunnable;
    }

    @Override
    public void E() {
        // Requests the next rewarded ad before continuing, so one is pending for the next time.
        activity.loadRewardedAd();
        onClosed.run();
    }

    @Override
    public void F() {
    }

    @Override
    public void I() {
    }

    @Override
    public void a(com.google.android.gms.ads.d.b_2 rewardItem) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void d(int errorCode) {
    }

    @Override
    public void x() {
    }
}
