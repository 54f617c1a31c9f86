// Stand-in for Google Mobile Ads' rewarded ad listener (decompiled names kept); E() is the close.
package com.google.android.gms.ads.d;

public interface d {
    void E();

    void F();

    void I();

    void a(b_2 rewardItem);

    void c();

    void d();

    void d(int errorCode);

    void x();
}
