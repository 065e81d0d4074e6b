// Stand-in for the MobileFirst 8 client's error codes (com.worklight.wlclient.api.WLErrorCode).
package com.ralsalor.client.api;

public enum ErrorCode {
    UNEXPECTED_ERROR("Unexpected error."),
    UNRESPONSIVE_HOST("The server is unavailable."),
    REQUEST_TIMEOUT("The request timed out."),
    PROCEDURE_ERROR("The procedure call failed."),
    CHALLENGE_HANDLING_CANCELED("Challenge handling was canceled.");

    private final String description;

    ErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
