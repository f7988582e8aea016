/*
 * Abstract contract for a game platform in which each step reports back through a
 * UnityGameCallback; setContext lets a subclass publish its Activity as ScApp's main activity.
 */
package com.lansara.core.game;

import android.app.Activity;

import com.lansara.core.ScApp;
import com.lansara.core.game.inter.UnityGameCallback;

public abstract class BaseGamePlatform {
    public abstract void init(Activity context, UnityGameCallback callback);

    public abstract void checkGameEnable(UnityGameCallback callback);

    public abstract void login(UnityGameCallback callback);

    public abstract void verifyAge(UnityGameCallback callback);

    public abstract void onExit(UnityGameCallback callback);

    protected void setContext(Activity context) {
        ScApp.setMainActivity(context);
    }
}
