// Stand-in for OneSignal push (decompiled names kept): g(Context) gives the builder a_2. With no push
// server here, its settings and a() change nothing.
package com.onesignal;

import android.content.Context;

public final class Ua {
    private Ua() {
    }

    public enum m {
        None, InAppAlert, Notification
    }

    public static a_2 g(Context context) {
        return new a_2();
    }

    public static final class a_2 {
        public a_2 a(m option) {
            return this;
        }

        public a_2 a(boolean unsubscribe) {
            return this;
        }

        public void a() {
        }
    }
}
