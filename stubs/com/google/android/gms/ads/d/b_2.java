// Stand-in for Google Mobile Ads' reward item (decompiled name kept).
package com.google.android.gms.ads.d;

public interface b_2 {
}
