/*
 * Click handler that calls rateApp on QuitActivity with that activity's own package name, read at
 * click time.
 */
package funny.piano.music;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final QuitActivity activity;

    RateAppClickListener(QuitActivity quitActivity) {
        this.activity = quitActivity;
    }

    @Override
    public void onClick(View view) {
        activity.rateApp(activity.getPackageName());
    }
}
