// Stand-in for the native ad template's style and its builder a_3 (decompiled names kept).
package com.google.android.ads.nativetemplates;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
