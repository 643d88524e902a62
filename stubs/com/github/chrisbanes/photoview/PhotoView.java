/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView under the name the app uses; the zooming
 * is the served library's (uk.co.senab.photoview).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    /**
     * Only the layout constructor exists here, while the library's PhotoView also has a
     * Context-only one.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
