package com.melsavex.lienviet24h.callbacks;

import android.content.Intent;

public interface ActivityResultListener {
    /**
     * No result code is passed, so success must be judged from requestCode and the Intent alone.
     */
    void onActivityResult(int requestCode, Intent result);
}
