/*
 * Builds the editor list entries from a fixed title array. The constructor is private, so getData
 * is the only way to make an entry.
 */
package com.image.edit.mten.entity;

import java.util.ArrayList;
import java.util.List;

/** An entry of the editor list. */
public class TabModel {
    private final String title;

    private TabModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** The editors in the order FunctionActivity opens them: crop, text, filter, rotate, mosaic, frame. */
    public static List<TabModel> getData() {
        List<TabModel> list = new ArrayList<>();
        // Each call creates new entries, so the returned list can be changed freely.
        for (String title : new String[]{"裁剪", "文字", "滤镜", "旋转", "马赛克", "相框"}) {
            list.add(new TabModel(title));
        }
        return list;
    }
}
