/*
 * Application subclass that, at startup, reads platform_info.json from assets into a shared
 * JSONObject and then starts the game platform and Firebase in that order. It also holds the main
 * Activity, which BaseGamePlatform.setContext stores, so that code without a Context can reach it.
 */
package com.lansara.core;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.lansara.platform.firebase.FirebaseHelper;
import com.lansara.platform.topon.game.GameInit;

import org.json.JSONObject;

import java.io.InputStream;

public class ScApp extends Application {
    public static final String PLATFORM = "topon";

    private static ScApp sApp;
    /**
     * Starts as an empty object, so getPlatformInfo is non-null even when the asset is missing or
     * unparsable; onCreate replaces it only after a successful parse.
     */
    private static JSONObject sPlatformInfo = new JSONObject();
    private static Activity sMainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        try (InputStream in = getAssets().open("platform_info.json")) {
            sPlatformInfo = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        } catch (Exception ignored) {
        }
        // Runs after the JSON is loaded because GameInit reads app_id and app_key from
        // getPlatformInfo, as AppStartTest expects.
        new GameInit().init(this);
        FirebaseHelper.init(this);
        FirebaseHelper.onAppStart(this);
    }

    public static JSONObject getPlatformInfo() {
        return sPlatformInfo;
    }

    public static boolean isRelease() {
        // A build counts as release when its APK is not debuggable; onCreate must have run first,
        // since sApp is null before that.
        return (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static Activity getMainActivity() {
        return sMainActivity;
    }

    public static void setMainActivity(Activity activity) {
        sMainActivity = activity;
    }
}
