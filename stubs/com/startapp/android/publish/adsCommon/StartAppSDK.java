// Stand-in for StartApp's SDK set-up: keeps the app id and the consent given; nothing is sent.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;
    private static boolean consent;

    private StartAppSDK() {
    }

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean given) {
        consent = given;
    }
}
