// Stand-in for the MobileFirst 8 client's HTTP request agent: sends one OkHttp call and turns its outcome into WLResponse / WLFailResponse.
package com.ralsalor.e.a.challenge;

import com.ralsalor.client.api.ErrorCode;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AuthenticationRequest {

    private final WLResponseListener listener;

    public AuthenticationRequest(WLResponseListener listener) {
        this.listener = listener;
    }

    /** The answer reaches the listener on OkHttp's thread. */
    public void send(OkHttpClient client, Request request) {
        client.newCall(request).enqueue(new HttpCallback(this));
    }

    void handleResponse(Response response) {
        int status = response.code();
        Map<String, List<String>> headers = response.headers().toMultimap();
        String text;
        try (ResponseBody body = response.body()) {
            text = body != null ? body.string() : null;
        } catch (IOException e) {
            handleFailure(e);
            return;
        }
        if (response.isSuccessful()) {
            listener.onSuccess(new WLResponse(status, headers, text));
            return;
        }
        String errorCode = ErrorCode.UNEXPECTED_ERROR.name();
        String errorMsg = "HTTP " + status + " " + response.message();
        JSONObject json = new WLResponse(status, headers, text).getResponseJSON();
        if (json != null && json.has("errorCode")) {
            errorCode = json.optString("errorCode");
            errorMsg = json.optString("errorMsg", errorMsg);
        }
        listener.onFailure(new WLFailResponse(status, headers, text, errorCode, errorMsg));
    }

    void handleFailure(IOException exception) {
        ErrorCode code = exception instanceof InterruptedIOException ? ErrorCode.REQUEST_TIMEOUT : ErrorCode.UNRESPONSIVE_HOST;
        String message = exception.getMessage() != null ? exception.getMessage() : code.getDescription();
        listener.onFailure(new WLFailResponse(code, message, null));
    }
}
