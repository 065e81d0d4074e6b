// Stand-in for the MobileFirst 8 client's failure response (com.worklight.wlclient.api.WLFailResponse).
package com.ralsalor.e.a;

import com.ralsalor.client.RequestOptions;
import com.ralsalor.client.api.ErrorCode;

import java.util.List;
import java.util.Map;

public class WLFailResponse extends WLResponse {

    private final String errorCode;
    private final String errorMsg;

    public WLFailResponse(int status, Map<String, List<String>> headers, String responseText,
            String errorCode, String errorMsg) {
        super(status, headers, responseText);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** A response that could not be processed. */
    public WLFailResponse(WLResponse response) {
        this(response.getStatus(), response.getHeaders(), response.getResponseText(),
                ErrorCode.UNEXPECTED_ERROR.name(), ErrorCode.UNEXPECTED_ERROR.getDescription());
    }

    public WLFailResponse(ErrorCode errorCode, String errorMsg, RequestOptions options) {
        this(0, null, null, errorCode.name(), errorMsg);
    }

    /** One of the {@link ErrorCode} names, e.g. "REQUEST_TIMEOUT", or the code the server sent. */
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
