/*
 * Single-method hook for startup code that needs only a Context.
 */
package com.lansara.core.game.inter;

import android.content.Context;

public interface BaseGameInit {
    void init(Context context);
}
