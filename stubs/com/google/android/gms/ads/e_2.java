// Stand-in for Google Mobile Ads' banner size (decompiled name kept); g is the smart banner.
package com.google.android.gms.ads;

public final class e_2 {
    public static final e_2 g = new e_2();

    private e_2() {
    }
}
