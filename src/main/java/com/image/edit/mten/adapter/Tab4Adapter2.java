package com.image.edit.mten.adapter;

/** Groups of 3 pictures in rows: the same item, with the third picture shown. */
public class Tab4Adapter2 extends Tab4Adapter1 {
}
