/*
 * Adds one header, holding a Basic credential built once from a username and password, to every
 * request that passes through an OkHttp client.
 */
package com.brarador.vetaulib.f;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String authorization;
    public HeaderInterceptor(String username, String password) {

       // Encoded once here, so every request reuses the same value.
       authorization = Credentials.basic(username, password);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // The header name comes from StringDecoder, so its keystream depends on this method as the
        // caller.
        String headerName = StringDecoder.intercept("");
        String headerValue = authorization;
        Request.Builder builder = request.newBuilder();
        // header() replaces any header of the same name already on the request.
        builder.header(headerName, headerValue);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

}
