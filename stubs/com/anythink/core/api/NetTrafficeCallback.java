// Stand-in for the TopOn (AnyThink) ad SDK's EU traffic callback.
package com.anythink.core.api;

public interface NetTrafficeCallback {
    void onResultCallback(boolean result);

    void onErrorCallback(String msg);
}
