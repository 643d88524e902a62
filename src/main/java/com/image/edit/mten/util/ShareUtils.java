package com.image.edit.mten.util;

import android.content.Context;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class ShareUtils {
    public static void shareImage(Context context, String path) {
    }
}
