/*
 * Runs when the inherited callback a() fires: it logs "<activity simple class name> admob closed"
 * under the ADS tag, then runs the completion runnable given at construction.
 */
package funny.piano.music;

import android.util.Log;

class AdClosedListener extends com.google.android.gms.ads.b_2 {
    final AdBaseActivity activity;
    final AdBaseActivity.AdCompletionRunnable onClosed;

    AdClosedListener(AdBaseActivity adBaseActivity, AdBaseActivity.AdCompletionRunnable adCompletionRunnable) {
        this.activity = adBaseActivity;
        this.onClosed = adCompletionRunnable;
    }

    @Override
    public void a() {
        Log.e("ADS", activity.getClass().getSimpleName() + " admob closed");
        onClosed.run();
    }
}
