package com.image.edit.mten.util;

import java.util.ArrayList;
import java.util.List;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class IndexRange {
    public static List<String> getRange(int from, int to) {
        return new ArrayList<>();
    }
}
