package com.image.edit.mten.util;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class AssetReader {
    public static String readAsset(String name) {
        return "[]";
    }
}
