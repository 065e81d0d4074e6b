package com.brarador.vetaulib.f;

import g.E;
import g.I;
import g.L;
import g.s;

public class HeaderInterceptor implements E {
    private String authorization;
    public HeaderInterceptor(String username, String password) {

       authorization = s.a(username, password);
    }

    @Override
    public L intercept(E.a_2 chain) {
        I request = chain.a();
        String headerName = StringDecoder.intercept("");
        String headerValue = authorization;
        I.a_2 builder = request.g();
        builder.b(headerName, headerValue);
        I newRequest = builder.a();
        return chain.a(newRequest);
    }

}
