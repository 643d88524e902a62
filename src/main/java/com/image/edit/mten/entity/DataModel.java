package com.image.edit.mten.entity;

import java.util.ArrayList;
import java.util.List;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class DataModel {
    public static List<DataModel> getData0() {
        return new ArrayList<>();
    }
}
