// Stand-in for the MobileFirst 8 client's request options (com.worklight.wlclient.WLRequestOptions).
package com.ralsalor.client;

public class RequestOptions {

    private final boolean cancelCall;

    public RequestOptions(boolean cancelCall) {
        this.cancelCall = cancelCall;
    }

    public boolean isCancelCall() {
        return cancelCall;
    }
}
