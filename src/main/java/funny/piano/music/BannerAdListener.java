/*
 * When d() fires, it clears the container and adds the given ad view as its only child. a(int)
 * ignores its argument, so the container keeps its previous children. container must be a
 * ViewGroup, or the casts throw ClassCastException.
 */
package funny.piano.music;

import android.view.View;
import android.view.ViewGroup;

class BannerAdListener extends com.google.android.gms.ads.b_2 {
    final AdBaseActivity activity;
    final View container;
    final com.google.android.gms.ads.f adView;

    BannerAdListener(AdBaseActivity adBaseActivity, View container, com.google.android.gms.ads.f adView) {
        this.activity = adBaseActivity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void d() {
        ((ViewGroup) container).removeAllViews();
        ((ViewGroup) container).addView(adView);
    }

    @Override
    public void a(int errorCode) {
    }
}
