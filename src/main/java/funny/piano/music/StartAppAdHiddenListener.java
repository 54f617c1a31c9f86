/*
 * Runs the completion runnable when the StartApp ad is hidden and also when it is not displayed at
 * all, so the waiting caller goes on in both cases. Display and click events do nothing.
 */
package funny.piano.music;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

class StartAppAdHiddenListener implements AdDisplayListener {
    final AdBaseActivity activity;
    final AdBaseActivity.AdCompletionRunnable onClosed;

    StartAppAdHiddenListener(AdBaseActivity adBaseActivity, AdBaseActivity.AdCompletionRunnable adCompletionRunnable) {
        this.activity = adBaseActivity;
        this.onClosed = adCompletionRunnable;
    }

    @Override
    public void adHidden(Ad ad) {
        this.onClosed.run();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // A failed display is treated like a close, so the caller never waits for an ad that will
        // not appear.
        this.onClosed.run();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
