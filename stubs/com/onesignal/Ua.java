// Stand-in for OneSignal push (decompiled names kept): g(Context) gives the builder a_2. With no push
// server here, a() keeps the settings and does nothing more.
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
        private m displayOption;
        private boolean unsubscribeWhenDisabled;

        public a_2 a(m option) {
            this.displayOption = option;
            return this;
        }

        public a_2 a(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
            return this;
        }

        public void a() {
        }
    }
}
