// Stand-in for Samsung Pass's Spass (Samsung Pass SDK, not served by any registry): unsupported, as on a device without it.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not supported on this device.",
                SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
    }

    public boolean isFeatureEnabled(int type) {
        throw new IllegalStateException("Spass is not initialized.");
    }
}
