/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt). */
package com.bytedance.sdk.openadsdk;

/**
 * Empty here, while the SDK's error carries a code and a message.
 */
public class CSJAdError {
}
