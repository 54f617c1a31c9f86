// Stand-in for Google Mobile Ads' rewarded ad (decompiled name kept): a load succeeds with a blank
// ad and a show closes it (E()), each on the main thread after the call returns.
package com.google.android.gms.ads.d;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d_2;

public class c_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;
    private boolean loaded;

    public void a(d listener) {
        this.listener = listener;
    }

    /**
     * The ad unit id is ignored and the listener is never told of the load, unlike
     * RewardedVideoAd, which reports it.
     */
    public void a(String adUnitId, d_2 request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /** Whether an ad is ready to show. */
    public boolean B() {
        return loaded;
    }

    /** Shows the ad; it is closed at once. */
    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.E();
                }
            }
        });
    }
}
