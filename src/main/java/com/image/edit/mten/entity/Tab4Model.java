/*
 * Wraps one list of picture paths. getImages returns the very list the model was given, so changes
 * made through either reference show in both.
 */
package com.image.edit.mten.entity;

import java.util.ArrayList;

/** A group of tip pictures shown in one list item. */
public class Tab4Model {
    private final ArrayList<String> images;

    public Tab4Model(ArrayList<String> images) {
        this.images = images;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
