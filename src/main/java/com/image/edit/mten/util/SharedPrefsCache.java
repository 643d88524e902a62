package com.image.edit.mten.util;

import android.content.Context;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class SharedPrefsCache {
    public SharedPrefsCache(Context context, String name) {
    }

    public void putInt(String key, int value) {
    }
}
