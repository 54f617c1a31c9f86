// Stand-in for Google Mobile Ads' native ad loader and its builder a_2 (decompiled style): a load
// hands a blank native ad to its listener, then reports it loaded, on the main thread after the
// call returns. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.j;

public final class c_2 {
    private final j.a_2 nativeAdListener;
    private final b_2 adListener;

    private c_2(j.a_2 nativeAdListener, b_2 adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nativeAdListener != null) {
                    nativeAdListener.a(new j());
                }
                if (adListener != null) {
                    adListener.d();
                }
            }
        });
    }

    public static final class a_2 {
        private j.a_2 nativeAdListener;
        private b_2 adListener;

        /**
         * Both arguments are ignored here, while AdLoader.Builder loads for that ad unit in that
         * context.
         */
        public a_2(Context context, String adUnitId) {
        }

        public a_2 a(j.a_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public a_2 a(b_2 listener) {
            this.adListener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(nativeAdListener, adListener);
        }
    }
}
