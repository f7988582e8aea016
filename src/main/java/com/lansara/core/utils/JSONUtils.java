/*
 * Reads a string field, giving defValue when the key is absent.
 */
package com.lansara.core.utils;

import org.json.JSONObject;

public class JSONUtils {
    public static String getString(JSONObject json, String key, String defValue) {
        return json.optString(key, defValue);
    }
}
