/*
 * Stand-in for the media picker library (not served): the answer of one pick.
 */
package com.quexin.pickmedialib.entity;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.ArrayList;

public class MediaPickerResult {
    private final int requestCode;
    private final ArrayList<MediaModel> data;

    public MediaPickerResult(int requestCode, ArrayList<MediaModel> data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public boolean isPicked() {
        return !data.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getData() {
        return data;
    }

    public String getFirstPath() {
        return isPicked() ? data.get(0).getPath() : null;
    }

    public String getPath() {
        return getFirstPath();
    }
}
