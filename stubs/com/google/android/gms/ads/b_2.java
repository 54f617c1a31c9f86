// Stand-in for Google Mobile Ads' ad listener (decompiled name kept): a() closed, a(int) failed, d() loaded.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
