/*
 * Carries a string result back from a game platform call.
 */
package com.lansara.core.game.inter;

public interface UnityGameCallback {
    void onSuccess(String result);
}
