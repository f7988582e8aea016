/*
 * Sends Firebase Analytics events for app lifecycle and ad impressions. init registers the app
 * version as a default parameter, so every event logged after it carries that version. onAppStart
 * and onAppExit log open and exit events stamped with the current local date. onAd logs a standard
 * ad impression. No state is kept: each method fetches the analytics instance itself.
 */
package com.lansara.platform.firebase;

import android.content.Context;
import android.os.Bundle;

import com.lansara.core.ScApp;
import com.lansara.core.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FirebaseHelper {
    private static final String TAG = "FirebaseHelper";

    public static void init(Context context)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle defaultParameters = new Bundle();
        defaultParameters.putString("app_version", Utils.getVerName(context));
        firebaseAnalytics.setDefaultEventParameters(defaultParameters);
    }

    public static void onAppStart(Context context)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Day-level stamp with no time of day, formatted with the device's default locale, so a
        // start and an exit on the same day carry the same value.
        String date =  new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Bundle params = new Bundle();
        params.putString("start_date", date);
        firebaseAnalytics.logEvent("app_open", params);
    }

    public static void onAppExit(Context context)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String date =  new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Bundle params = new Bundle();
        params.putString("end_date", date);
        firebaseAnalytics.logEvent("app_exit", params);
    }

    public static void onAd(String adUnitName, String adFormat){
        // Uses the main activity held by ScApp as the context, not a caller-supplied one, so it
        // relies on that activity having been set first.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ScApp.getMainActivity());
        Bundle params = new Bundle();
        params.putString("ad_platform", ScApp.PLATFORM);
        params.putString("ad_format", adFormat);
        params.putString("ad_unit_name", adUnitName);
        // Every impression is reported with a fixed value of 1.0 USD, whatever the ad actually
        // earned.
        params.putDouble(FirebaseAnalytics.Param.VALUE, 1.0);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
    }
}
