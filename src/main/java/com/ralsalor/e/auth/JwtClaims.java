/*
 * Builds the claims of a JWT at construction from client settings and the manager's client id, and
 * serializes them to JSON under the standard short claim names.
 */
package com.ralsalor.e.auth;

import com.ralsalor.common.ClientSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the payload section of a JWT that will be send to OAuth server.
 */
public class JwtClaims {

    protected String issuer;
    protected String subject;
    protected String audience;
    protected long expiration;
    protected String notBefore;
    protected long issuedAt;
    protected String tokenId;

    public JwtClaims() {

        ClientSettings settings = ClientSettings.getInstance();
        AuthorizationManager manager = AuthorizationManager.getInstance();

        // The issuer joins the app id, the platform and the app version with '$', so app id a1
        // with version 2.0 gives a1$android$2.0.
        this.issuer = String.format("%s$%s$%s", settings.getAppId(), "android", settings.getAppVersion());
        this.subject = manager.getClientId();
        // expires one minute after issue
        this.expiration = settings.getCurrentTime() + 1 * 1000 * 60;
        this.issuedAt = settings.getCurrentTime();
    }

    public JSONObject toJson() throws JSONException {

        JSONObject claims = new JSONObject();
        claims.put("iss", this.issuer);
        claims.put("sub", this.subject);
        claims.put("aud", this.audience);
        claims.put("exp", this.expiration);
        claims.put("nbf", this.notBefore);
        claims.put("iat", this.issuedAt);
        claims.put("jti", this.tokenId);

        return claims;
    }

}
