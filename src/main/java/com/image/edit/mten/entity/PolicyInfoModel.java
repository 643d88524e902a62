package com.image.edit.mten.entity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class PolicyInfoModel {
    public int getCode() {
        return 0;
    }

    public Obj getObj() {
        return null;
    }

    public static class Obj {
        public String getPageUrl() {
            return null;
        }
    }
}
