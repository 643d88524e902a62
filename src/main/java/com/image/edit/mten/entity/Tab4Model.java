package com.image.edit.mten.entity;

import java.util.ArrayList;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class Tab4Model {
    public Tab4Model(ArrayList<String> images) {
    }
}
