/*
 * Reads the string resource channel through the application instance, so no caller context is
 * needed.
 */
package com.image.edit.mten.entity;

import com.gfnnaau.idsuoxg.nhyna.R;
import com.image.edit.mten.App;

/** The channel's id that policy requests carry. */
public class ChannelIdConfig {
    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
