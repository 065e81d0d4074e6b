package com.brarador.vetaulib.f;

import com.brarador.vetaulib.Utils.DeviceInfo;
import com.brarador.vetaulib.Utils.Logger;

import g.G;
import g.d_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientProvider {

    private G client;
    private static int timeoutSeconds = 180;

    public  G getClient() {
        try {

            if (client == null) {
                G.a_2 clientBuilder = new G
                        .a_2();
                clientBuilder.a(true);
                d_2 cacheDir = new d_2(new File(StringDecoder.intercept("")), 2 * 1024 * 1024);
                clientBuilder.a(cacheDir);

                String carrier = DeviceInfo.getCarrier();
                String networkType = DeviceInfo.getNetworkType();
                HeaderInterceptor rqHeaderIntcp = new HeaderInterceptor(carrier, networkType);

                G.a_2 builder = clientBuilder.a().v();

                builder.a(rqHeaderIntcp);

                builder.a(timeoutSeconds, TimeUnit.SECONDS);
                builder.b(timeoutSeconds, TimeUnit.SECONDS);
                builder.c(timeoutSeconds, TimeUnit.SECONDS);

                client = builder.a();
            }
        } catch (Exception ex) {
            Logger.logInfo(StringDecoder.intercept(""), StringDecoder.intercept("") + ex.getMessage());
        }
        return client;
    }
}
