/*
 * Stand-in for the Pangle ad SDK (an ad service, not rebuilt): init succeeds and every ad request
 * answers "no ad" through the caller's error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
