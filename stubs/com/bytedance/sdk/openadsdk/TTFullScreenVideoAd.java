/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    /**
     * Takes a Runnable for closing here, where the SDK takes a listener with several callbacks.
     */
    void setFullScreenVideoAdInteractionListener(Runnable onAdClose);

    void showFullScreenVideoAd(Activity activity);
}
