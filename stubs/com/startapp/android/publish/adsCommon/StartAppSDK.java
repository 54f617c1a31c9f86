// Stand-in for StartApp's SDK set-up: there is no ad server here, so set-up and consent are no-ops.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean given) {
    }
}
