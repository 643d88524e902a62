/*
 * Stand-in for the media picker library (not served): what to pick, how many, and the request
 * code that comes back with the result.
 */
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {
    int requestCode = -1;
    int max = 1;

    /** Pictures only (the system picker is asked for images). */
    public MediaPickerParameter picture() {
        return this;
    }

    /** Images only, the same as {@link #picture()}. */
    public MediaPickerParameter image() {
        return picture();
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getMax() {
        return max;
    }
}
