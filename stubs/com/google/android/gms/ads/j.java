// Stand-in for Google Mobile Ads' entry point (decompiled name kept): a(Context) gives the rewarded ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class j {
    private j() {
    }

    /**
     * Builds a new rewarded ad per call, while the library hands back one shared instance.
     */
    public static com.google.android.gms.ads.d.c_2 a(Context context) {
        return new com.google.android.gms.ads.d.c_2();
    }
}
