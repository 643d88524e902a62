/*
 * Wraps one named, private SharedPreferences file for storing and reading ints.
 */
package com.image.edit.mten.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsCache {
    private final SharedPreferences prefs;

    public SharedPrefsCache(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        prefs.edit().putInt(key, value).apply();
    }

    /** 0 when the key was never put. */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }
}
