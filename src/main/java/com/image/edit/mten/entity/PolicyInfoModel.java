/*
 * Maps the policy answer to a code and a nested obj holding pageUrl. obj stays null unless filled,
 * so callers check it before reading pageUrl.
 */
package com.image.edit.mten.entity;

/** The server's answer to api/getPolicyInfo: {code, obj: {pageUrl}}; also read for feedback's code. */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
