// Stand-in for the Samsung SDK's SsdkVendorCheck (Samsung Pass SDK, not served by any registry): no Samsung device here.
package com.samsung.android.sdk;

public class SsdkVendorCheck {

    public static boolean isSamsungDevice() {
        return false;
    }
}
