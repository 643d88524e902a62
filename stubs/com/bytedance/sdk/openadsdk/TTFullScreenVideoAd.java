/*
 * Stand-in for the Pangle ad SDK (an ad service, not rebuilt): init succeeds and every ad request
 * answers "no ad" through the caller's error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Runnable onAdClose);

    void showFullScreenVideoAd(Activity activity);
}
