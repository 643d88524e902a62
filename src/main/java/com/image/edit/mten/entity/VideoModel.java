/*
 * Carries a title, a cover address and a url for each entry. There are no setters, so a field
 * stays null where its key is absent.
 */
package com.image.edit.mten.entity;

/** One entry of the asset 拍照技巧.json. */
public class VideoModel {
    private String title;
    private String cover;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
