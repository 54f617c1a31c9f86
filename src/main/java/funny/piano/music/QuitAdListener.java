/*
 * Shows QuitActivity's adContainer when d() fires and hides it when a(int) is called, whatever the
 * argument.
 */
package funny.piano.music;

import android.view.View;

class QuitAdListener extends com.google.android.gms.ads.b_2 {
    final QuitActivity activity;

    QuitAdListener(QuitActivity quitActivity) {
        this.activity = quitActivity;
    }

    @Override
    public void a(int errorCode) {
        // Gone, the empty container takes no space.
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
