package com.image.edit.mten.entity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class VideoModel {
    public String getTitle() {
        return null;
    }

    public String getUrl() {
        return null;
    }
}
