/*
 * When the ad callback's a() fires, hands activity.interstitialAd2.a a new d_2 built through
 * d_2.a_2, then logs the event under the ADS tag.
 */
package funny.piano.music;

import android.util.Log;

import com.google.android.gms.ads.d_2;

class GameAdClosedListener extends com.google.android.gms.ads.b_2 {
    final GameActivity activity;

    GameAdClosedListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.interstitialAd2.a(new d_2.a_2().a());
        Log.e("ADS", GameAdClosedListener.class.getSimpleName() + " admob closed");
    }
}
