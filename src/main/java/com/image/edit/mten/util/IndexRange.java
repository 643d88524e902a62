/*
 * Builds the asset addresses of the numbered tip pictures.
 */
package com.image.edit.mten.util;

import java.util.ArrayList;
import java.util.List;

public class IndexRange {
    /** The tip pictures from..to-1, as addresses Glide loads. */
    public static List<String> getRange(int from, int to) {
        List<String> images = new ArrayList<>();
        for (int i = from; i < to; i++) {
            // Example: getRange(3, 6) gives the addresses of 3.png, 4.png and 5.png, and a from
            // not below to gives an empty list.
            images.add("file:///android_asset/tips/" + i + ".png");
        }
        return images;
    }
}
