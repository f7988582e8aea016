/*
 * Minimal game platform. init stores the activity and reports "ok", and checkGameEnable also
 * reports "ok". login, verifyAge and onExit do nothing, so their callbacks are never called.
 */
package com.lansara.platform.topon.game;

import android.app.Activity;

import com.lansara.core.game.BaseGamePlatform;
import com.lansara.core.game.inter.UnityGameCallback;

public class GameCenter extends BaseGamePlatform {

    @Override
    public void init(Activity context, UnityGameCallback callback) {
        setContext(context);
        if(callback != null)
            callback.onSuccess("ok");
    }

    @Override
    public void checkGameEnable(UnityGameCallback callback) {
        if(callback != null)
            callback.onSuccess("ok");
    }

    @Override
    public void login(UnityGameCallback callback) {
    }
    @Override
    public void verifyAge(UnityGameCallback callback) {
    }

    @Override
    public void onExit(UnityGameCallback callback) {

    }
}
