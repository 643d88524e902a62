package com.image.edit.mten.entity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class ChannelIdConfig {
    public static String getValue() {
        return null;
    }
}
