// Stand-in for Google Mobile Ads' interstitial (decompiled name kept): a load succeeds with a blank
// ad and a show closes it, each reported on the main thread after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean loading;
    private boolean loaded;

    public i(Context context) {
    }

    /**
     * The ad unit id is not kept, so loads succeed without one; InterstitialAd throws on a load
     * before the id is set.
     */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether a load is under way. */
    public boolean c() {
        return loading;
    }

    /** Whether an ad is ready to show. */
    public boolean b() {
        return loaded;
    }

    public void a(d_2 request) {
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    /** Shows the ad; it is closed at once. */
    public void d() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
