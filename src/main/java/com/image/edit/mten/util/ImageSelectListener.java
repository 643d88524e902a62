/*
 * Callback for a picture tap, passing the full list of picture paths and the tapped picture's
 * index in it.
 */
package com.image.edit.mten.util;

import java.util.ArrayList;

public interface ImageSelectListener {
    void onImageSelected(ArrayList<String> images, int position);
}
