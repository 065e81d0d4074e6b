// Stand-in for Samsung Pass's SpassInvalidStateException (Samsung Pass SDK, not served by any registry).
package com.samsung.android.sdk.pass;

public class SpassInvalidStateException extends IllegalStateException {

    private final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
