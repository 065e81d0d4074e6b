/*
 * A runtime error that carries a kind and either a cause or a NameValueHolder, whose first key is
 * an error code and first value a message. Factories turn a WLFailResponse or a fixed case into a
 * SERVER error with localised text from the application's resources. Unknown transaction codes
 * become UNEXPECTED, keeping only the message. getMessage chooses its text by kind, and code()
 * reads the body's first key.
 */
package com.melsavex.lienviet24h.error;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.NameValueHolder;
import com.ralsalor.e.a.WLFailResponse;

import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class AppException extends RuntimeException {

    /**
     * Chooses where getMessage takes its text from: the body, the cause's exception type, the HTTP
     * status, or the super message.
     */
    public static enum ErrorKind {
        NETWORK,
        HTTP,
        SERVER,
        UNEXPECTED
    }

    private final ErrorKind kind;
    private final NameValueHolder body;
    private final Response response;


    /**
     * The new error's message is the throwable's message, and with no body code() returns "-1".
     */
    public static AppException unexpected(Throwable throwable) {
        return new AppException(ErrorKind.UNEXPECTED, throwable);
    }

    /**
     * throwable must not be null, since its message is read here.
     */
    public AppException(ErrorKind kind, Throwable throwable) {
        super(throwable.getMessage(), throwable);
        this.kind = kind;
        this.body = null;
        this.response = null;
    }

    /**
     * Builds the error for a transaction call. Each known failure.getErrorCode() value gets a localised message
     * under its own key; any other value becomes UNEXPECTED, with failure.getErrorMsg() as the message.
     */
    public static AppException fromResponse(WLFailResponse failure) {
        if ("REQUEST_TIMEOUT".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_time_out_transaction));
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        if ("UNEXPECTED_ERROR".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            // An "UNEXPECTED_ERROR" with HTTP status 504 becomes a "REQUEST_TIMEOUT" entry with
            // the transaction time-out text, so code() returns "REQUEST_TIMEOUT". Any other status
            // keeps "UNEXPECTED_ERROR" with the no-internet text.
            if (failure.getStatus() == 504) {
                nameValueHolder.setEntry("REQUEST_TIMEOUT", MFPApplication.getInstance().getResources().getString(R.string.common_time_out_transaction));
            } else {
                nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_error_no_internet));
            }
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        if ("UNRESPONSIVE_HOST".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_error_http_server));
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        // Built through unexpected, so the error has no body and code() gives "-1".
        return unexpected( new Throwable(failure.getErrorMsg()));

    }

    /**
     * Same mapping as fromResponse, except that timeouts use the shorter common_time_out text.
     * Unknown values stay SERVER errors, with failure.getErrorMsg() as the shown text.
     */
    public static AppException fromServerResponse(WLFailResponse failure) {
        if ("REQUEST_TIMEOUT".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_time_out));
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        if ("UNEXPECTED_ERROR".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_error_no_internet));
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        if ("UNRESPONSIVE_HOST".equals(failure.getErrorCode())) {
            NameValueHolder nameValueHolder = new NameValueHolder();
            nameValueHolder.setEntry(failure.getErrorCode(), MFPApplication.getInstance().getResources().getString(R.string.common_error_http_server));
            return new AppException(ErrorKind.SERVER, nameValueHolder);
        }
        // Unknown codes keep the server's own code as key, so code() returns it. If the message is
        // null or empty, getMessage shows the generic server text instead.
        NameValueHolder nameValueHolder = new NameValueHolder();
        nameValueHolder.setEntry(failure.getErrorCode(), failure.getErrorMsg());
        return new AppException(ErrorKind.SERVER, nameValueHolder);
    }

    /**
     * Code "SYSTEM_ERROR" with the general time-out text.
     */
    public static AppException systemError() {
        NameValueHolder nameValueHolder = new NameValueHolder();
        nameValueHolder.setEntry("SYSTEM_ERROR", MFPApplication.getInstance().getResources().getString(R.string.common_time_out));
        return new AppException(ErrorKind.SERVER, nameValueHolder);
    }

    /**
     * Gives the same result as fromResponse does for "REQUEST_TIMEOUT".
     */
    public static AppException requestTimeout() {
        NameValueHolder nameValueHolder = new NameValueHolder();
        nameValueHolder.setEntry("REQUEST_TIMEOUT", MFPApplication.getInstance().getResources().getString(R.string.common_time_out_transaction));
        return new AppException(ErrorKind.SERVER, nameValueHolder);
    }

    /**
     * Gives the body's first key, or "-1" for errors built from a throwable, which have no body.
     */
    public String code() {
        return body != null ? body.getFirstKey() : "-1";
    }

    public static AppException serverError(NameValueHolder body) {
        return new AppException(ErrorKind.SERVER, body);
    }

    /**
     * Passes no message to the super constructor, so for these errors the SERVER branch of
     * getMessage supplies the text from the body.
     */
    private AppException(ErrorKind kind, NameValueHolder body) {
        this.kind = kind;
        this.body = body;
        this.response = null;
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case SERVER:
                // A null body, or a null or empty first value, falls back to the generic server
                // error text.
                if (body == null) {
                    return MFPApplication.getInstance().getResources().getString(R.string.common_error_http_server);
                }
                return body.getFirstValue() == null
                        || "".equals(body.getFirstValue()) ? MFPApplication.getInstance().getResources().getString(R.string.common_error_http_server) : body.getFirstValue();
            case NETWORK:
                return networkMessage(getCause());
            case HTTP:
                if (response == null)
                    return MFPApplication.getInstance().getResources().getString(R.string.common_error_http_server);
                return httpMessage(response.code());
            default:
                // UNEXPECTED errors return the message taken from the throwable at construction.
                return super.getMessage();
        }
    }

    /**
     * SocketTimeoutException and UnknownHostException are both IOExceptions, so they must be
     * tested before the plain IOException check, or their own texts would never be chosen. Any
     * other cause, null included, gives the generic text.
     */
    private String networkMessage(Throwable exception) {
        return exception instanceof SocketTimeoutException
                ? "Connection timed out!" : exception instanceof UnknownHostException
                ? "Cannot connect to server, unknown host!" : exception instanceof IOException
                ? "Cannot connect to server!" : "Server error has occurred!";
    }

    /**
     * Maps status ranges: 300–308 gives redirection, 400–451 client, 500–511 server, and anything
     * else unofficial. For example, 404 gives the client text, while 200 and 599 give the
     * unofficial one.
     */
    private String httpMessage(int code) {
        return (code < 300 || code > 308) ? (code < 400 || code > 451) ? (code < 500 || code > 511) ? "Unofficial error has occurred"
                : "Server error has occurred" : "Client error has occurred"
                : "Redirection operation has occurred";
    }
}
