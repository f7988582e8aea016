// Stand-in for the TopOn (AnyThink) ad SDK: logs what it is given, serves no ads.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    private static final String EU = "AT|BE|BG|HR|CY|CZ|DK|EE|FI|FR|DE|GR|HU|IE|IT|LV|LT|LU|MT|NL|PL|PT|RO|SK|SI|ES|SE";

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "setNetworkLogDebug: " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integrationChecking");
    }

    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        callback.onResultCallback(context.getResources().getConfiguration().getLocales().get(0).getCountry().matches(EU));
    }

    public static int getGDPRDataLevel(Context context) {
        return 2;
    }

    /**
     * Only logs here, whereas the real ATSDK opens its GDPR consent page.
     */
    public static void showGdprAuth(Context context) {
        Log.i(TAG, "showGdprAuth");
    }

    public static void setChannel(String channel) {
        Log.i(TAG, "setChannel: " + channel);
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init: " + appId + " " + appKey);
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MODEL + " Android " + Build.VERSION.RELEASE);
    }
}
