// Stand-in for the MobileFirst 8 hybrid start-up result (com.worklight.androidgap.api.WLInitWebFrameworkResult).
package com.ralsalor.a.b;

public class WLInitWebFrameworkResult {

    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    private final int statusCode;
    private final String message;

    public WLInitWebFrameworkResult(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
