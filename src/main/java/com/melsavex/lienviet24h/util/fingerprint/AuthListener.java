/*
 * Receives the outcome of a fingerprint prompt: cancel, failure, error code, exception, or JSON on
 * success.
 */
package com.melsavex.lienviet24h.util.fingerprint;

import org.json.JSONObject;

public interface AuthListener {
    void onFailed();
    void onError(int errCode, String errString);
    void onException(FingerprintException e);
    void onSuccess(JSONObject authentication);
    void onCancel();
}
