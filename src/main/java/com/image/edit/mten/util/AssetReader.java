/*
 * Reads a whole asset from the application's AssetManager into a string.
 */
package com.image.edit.mten.util;

import com.image.edit.mten.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    /** The asset's text, read as UTF-8. */
    public static String readAsset(String name) {
        try (InputStream in = App.getInstance().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The bytes are collected first and decoded once at the end, so a multi-byte UTF-8
            // character split across two 8192-byte reads is not broken.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that wraps the
            // IOException.
            throw new IllegalStateException(e);
        }
    }
}
