/*
 * Checked exception carrying a string error code beside its message; the one-argument constructor
 * leaves the code at "-1".
 */
package com.melsavex.lienviet24h.util.fingerprint;

public class FingerprintException extends Exception {

    private String errorCode = "-1";
    private String detail;

    public FingerprintException(String detail) {
        super(detail);
        this.detail = detail;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Formats as, for example, FingerprintException(-1, detail text).
     */
    @Override
    public String toString() {
        return String.format("FingerprintException(%s, %s)", this.errorCode, this.detail);
    }

    public FingerprintException(String errorCode, String detail) {
        super(detail);
        this.errorCode = errorCode;
        this.detail = detail;
    }
}
