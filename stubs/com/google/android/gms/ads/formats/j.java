// Stand-in for Google Mobile Ads' native ad (decompiled name kept) and its listener a_2.
package com.google.android.gms.ads.formats;

public class j {
    public interface a_2 {
        void a(j nativeAd);
    }
}
