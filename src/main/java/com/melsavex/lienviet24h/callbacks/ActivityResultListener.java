package com.melsavex.lienviet24h.callbacks;

import android.content.Intent;

public interface ActivityResultListener {
    /**
     * resultCode is the code the fragment set with setResult or setResultCode (see BaseFragment).
     */
    void onActivityResult(int resultCode, Intent result);
}
