/*
 * Turns a ResponseWrapper into its body or throws AppException.serverError. All three methods
 * build the error the same way. They pair the body's code with its display message, or with its
 * plain message when the display message is empty. A null body leaves the NameValueHolder without
 * an entry. The methods differ only in which responses count as failures.
 */
package com.melsavex.lienviet24h.util.api;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.model.response.NameValueHolder;
import com.melsavex.lienviet24h.model.response.ResponseWrapper;

public class ResponseValidator {

    /**
     * Fails only when the wrapper reports an exception. The body's code is not checked, so a body
     * with any code is returned.
     */
    public static <T extends BaseResponse> T unwrapOrThrow(ResponseWrapper<T> response) {
        if (response.isException()) {
            T body = response.getBody();
            NameValueHolder description = new NameValueHolder();

            if (body != null) {
                if (TextUtils.isEmpty(body.getDisplayMessage())) {
                    description.setEntry(body.getCode(), body.getMessage());
                } else {
                    description.setEntry(body.getCode(), body.getDisplayMessage());
                }
            }
            throw AppException.serverError(description);
        }
        return response.getBody();
    }

    /**
     * Also fails when a body is present and its code is not "0". A null body without an exception
     * is returned as null.
     */
    public static <T extends BaseResponse> T unwrapSuccessCode(ResponseWrapper<T> response) {
        if (response.isException() || (response.getBody() != null && !"0".equals(response.getBody().getCode()))) {
            T body = response.getBody();
            NameValueHolder description = new NameValueHolder();

            if (body != null) {
                if (TextUtils.isEmpty(body.getDisplayMessage())) {
                    description.setEntry(body.getCode(), body.getMessage());
                } else {
                    description.setEntry(body.getCode(), body.getDisplayMessage());
                }
            }
            throw AppException.serverError(description);
        }
        return response.getBody();
    }

    /**
     * Works like unwrapSuccessCode, but also accepts expectedErrorCode. For example, with "12",
     * codes "0" and "12" return the body and any other code throws. A null expectedErrorCode
     * throws NullPointerException once a body's code is not "0".
     */
    public static <T extends BaseResponse> T unwrapExpectedCode(ResponseWrapper<T> response, String expectedErrorCode) {
        if (response.isException() || (response.getBody() != null
                && !"0".equals(response.getBody().getCode())
                && !expectedErrorCode.equals(response.getBody().getCode())
                )) {
            T body = response.getBody();
            NameValueHolder description = new NameValueHolder();

            if (body != null) {
                if (TextUtils.isEmpty(body.getDisplayMessage())) {
                    description.setEntry(body.getCode(), body.getMessage());
                } else {
                    description.setEntry(body.getCode(), body.getDisplayMessage());
                }
            }
            throw AppException.serverError(description);
        }
        return response.getBody();
    }
}
