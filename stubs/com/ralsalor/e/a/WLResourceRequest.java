// Stand-in for the MobileFirst 8 client's resource request (com.worklight.wlclient.api.WLResourceRequest): sends over HTTP with OkHttp.
package com.ralsalor.e.a;

import com.ralsalor.client.api.AccessTokenListener;
import com.ralsalor.e.a.challenge.AuthenticationRequest;
import com.ralsalor.e.auth.AccessToken;
import com.ralsalor.e.auth.AuthorizationManager;

import org.json.JSONObject;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class WLResourceRequest {

    public static final String GET = "GET";
    public static final String POST = "POST";

    private static final int DEFAULT_TIMEOUT = 30000;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final URI url;
    private final String method;
    private final int timeout;

    public WLResourceRequest(URI url, String method) {
        this(url, method, DEFAULT_TIMEOUT);
    }

    /**
     * A relative url such as /adapters/Adapter/procedure is resolved against
     * &lt;server URL&gt;/api; timeout is in milliseconds.
     */
    public WLResourceRequest(URI url, String method, int timeout) {
        this.url = url;
        this.method = method;
        this.timeout = timeout;
    }

    public void send(WLResponseListener listener) {
        send(POST.equals(method) ? RequestBody.create(null, new byte[0]) : null, listener);
    }

    public void send(JSONObject json, WLResponseListener listener) {
        send(RequestBody.create(JSON, json.toString()), listener);
    }

    public void sendFormParameters(Map<String, String> parameters, WLResponseListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            form.add(parameter.getKey(), parameter.getValue());
        }
        send(form.build(), listener);
    }

    private void send(final RequestBody body, final WLResponseListener listener) {
        final WLClient client = WLClient.getInstance();
        AuthorizationManager.getInstance().obtainAccessToken(null, new AccessTokenListener() {
            @Override
            public void onSuccess(AccessToken accessToken) {
                Request request = new Request.Builder()
                        .url(resolve(client))
                        .method(method, body)
                        .header("Authorization", accessToken.authorizationHeader())
                        .build();
                OkHttpClient http = client.getHttpClient().newBuilder()
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                        .build();
                new AuthenticationRequest(listener).send(http, request);
            }

            @Override
            public void onFailure(WLFailResponse failure) {
                listener.onFailure(failure);
            }
        });
    }

    private String resolve(WLClient client) {
        if (url.isAbsolute()) {
            return url.toString();
        }
        String server = client.getServerUrl().toString();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String path = url.toString();
        return server + "/api" + (path.startsWith("/") ? path : "/" + path);
    }
}
