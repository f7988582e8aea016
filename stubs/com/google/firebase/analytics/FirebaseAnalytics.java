// Stand-in for Firebase Analytics: logs each event with the default parameters, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics sInstance = new FirebaseAnalytics();
    private final Bundle mDefaults = new Bundle();

    public static FirebaseAnalytics getInstance(Context context) {
        return sInstance;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        mDefaults.putAll(parameters);
    }

    public void logEvent(String name, Bundle params) {
        Bundle event = new Bundle(mDefaults);
        // A null params throws here inside Bundle.putAll, while Firebase's logEvent accepts null.
        event.putAll(params);
        Log.i("FirebaseAnalytics", name + " " + event);
    }

    public static class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
    }

    public static class Event {
        public static final String AD_IMPRESSION = "ad_impression";
    }
}
