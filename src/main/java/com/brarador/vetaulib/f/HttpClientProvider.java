/*
 * Lazily builds and caches one OkHttp client per provider instance. The client has connection
 * retry, a 2 MiB disk cache, 180-second timeouts and a header interceptor whose credential is
 * built from the device carrier and network type.
 */
package com.brarador.vetaulib.f;

import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.LogUtils;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientProvider {

    /**
     * Cached per instance, not shared across instances.
     */
    private OkHttpClient client;
    private static int timeoutSeconds = 180;

    public  OkHttpClient getClient() {
        try {

            if (client == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient
                        .Builder();
                clientBuilder.retryOnConnectionFailure(true);
                // 2 * 1024 * 1024 = 2,097,152 bytes; the cache directory path comes from
                // StringDecoder.
                Cache cacheDir = new Cache(new File(StringDecoder.intercept("")), 2 * 1024 * 1024);
                clientBuilder.cache(cacheDir);

                String carrier = DeviceInfo.getCarrier();
                String networkType = DeviceInfo.getNetworkType();
                // Carrier and network type are passed as the username and password of the Basic
                // credential.
                HeaderInterceptor rqHeaderIntcp = new HeaderInterceptor(carrier, networkType);

                OkHttpClient.Builder builder = clientBuilder.build().newBuilder();

                builder.addInterceptor(rqHeaderIntcp);

                // 180 seconds each for connect, read and write.
                builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
                builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
                builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

                client = builder.build();
            }
        } catch (Exception ex) {
            // If building fails, the error is only logged and client stays null. The call then
            // returns null, and the next call tries to build again.
            LogUtils.logInfo(StringDecoder.intercept(""), StringDecoder.intercept("") + ex.getMessage());
        }
        return client;
    }
}
