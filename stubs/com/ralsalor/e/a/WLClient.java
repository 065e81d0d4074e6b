// Stand-in for the MobileFirst 8 client entry point (com.worklight.wlclient.api.WLClient): server address from assets/mfpclient.properties, one OkHttp client.
package com.ralsalor.e.a;

import android.content.Context;

import com.ralsalor.common.ClientSettings;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Collections;

import okhttp3.OkHttpClient;

public class WLClient {

    private static WLClient instance;

    private final OkHttpClient httpClient = new OkHttpClient();
    private volatile URL serverUrl;

    private WLClient(URL serverUrl) {
        this.serverUrl = serverUrl;
    }

    public static synchronized WLClient createInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            try {
                instance = new WLClient(ClientSettings.createInstance(app).getServerUrl());
            } catch (MalformedURLException e) {
                throw new IllegalStateException("Bad server address in assets/" + ClientSettings.SETTINGS_FILE, e);
            }
        }
        return instance;
    }

    public static synchronized WLClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WLClient.createInstance(Context) was not called");
        }
        return instance;
    }

    public URL getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(URL url) {
        this.serverUrl = url;
    }

    OkHttpClient getHttpClient() {
        return httpClient;
    }

    /** Calls an adapter procedure with its parameters as the form field "params" (a JSON array). */
    public void invokeProcedure(WLProcedureInvocationData data, WLResponseListener listener) {
        URI path = URI.create("/adapters/" + data.getAdapterName() + "/" + data.getProcedureName());
        new WLResourceRequest(path, WLResourceRequest.POST)
                .sendFormParameters(Collections.singletonMap("params", data.getParametersAsJson()), listener);
    }
}
