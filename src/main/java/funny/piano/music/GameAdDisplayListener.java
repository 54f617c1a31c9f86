/*
 * Only adHidden does work: it asks startAppAd2 to load and logs under the ADS tag, while the other
 * three display callbacks are left empty.
 */
package funny.piano.music;

import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * StartApp's twin of GameAdClosedListener: when the game-over ad closes, the next one is loaded.
 */
class GameAdDisplayListener implements AdDisplayListener {
    final GameActivity activity;

    GameAdDisplayListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        activity.startAppAd2.loadAd();
        Log.e("ADS", GameAdDisplayListener.class.getSimpleName() + " startapp closed");
    }

    /**
     * A failed display triggers no load here, so startAppAd2 is asked to load again only after an
     * ad has been hidden.
     */
    @Override
    public void adNotDisplayed(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
