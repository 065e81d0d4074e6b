// Stand-in for Samsung Pass's SpassFingerprint (Samsung Pass SDK, not served by any registry): no fingerprint service, as on a device without it.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public void startIdentify(IdentifyListener listener) {
        throw new IllegalStateException("Fingerprint Service is not supported in the device.");
    }

    public void cancelIdentify() {
    }

    public int getIdentifiedFingerprintIndex() {
        throw new IllegalStateException("No identify has finished.");
    }

    public String getGuideForPoorQuality() {
        return null;
    }
}
