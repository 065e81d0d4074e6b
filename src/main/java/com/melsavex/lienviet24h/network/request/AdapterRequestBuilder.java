package com.melsavex.lienviet24h.network.request;

import com.ralsalor.e.a.WLResourceRequest;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

import java.net.URI;

/**
 * Builds a POST to an adapter procedure of the MobileFirst server and sends a JSON body to it.
 */
public class AdapterRequestBuilder {

    private final WLResourceRequest request;

    private AdapterRequestBuilder(WLResourceRequest request) {
        this.request = request;
    }

    public static AdapterRequestBuilder createAdapterRequest(String adapter, String procedure) {
        return new AdapterRequestBuilder(new WLResourceRequest(adapterUri(adapter, procedure), WLResourceRequest.POST));
    }

    /**
     * Same request with its own timeout in milliseconds (long operations such as OTP and payment).
     */
    public static AdapterRequestBuilder createAdapterRequest(String adapter, String procedure, int timeout) {
        return new AdapterRequestBuilder(new WLResourceRequest(adapterUri(adapter, procedure), WLResourceRequest.POST, timeout));
    }

    private static URI adapterUri(String adapter, String procedure) {
        return URI.create("/adapters/" + adapter + "/" + procedure);
    }

    /**
     * Sends the body; the answer or the failure reaches the listener.
     */
    public void execute(JSONObject body, WLResponseListener listener) {
        request.send(body, listener);
    }
}
