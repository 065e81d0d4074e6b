package com.ralsalor.e.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains a copy of OAuth AccessToken that was issued by the OAuth server
 */
public class AccessToken {

    private String scope;
    private long expiresAt;
    private String accessToken;

    /**
     * Creates an AccessToken based on the JSONObject that was returned by the Token endpoint
     * When extracting, expires_in is converted to millisecond.
     * In case the returned scope is empty we default to RegisteredClient scope.
     */
    public AccessToken(JSONObject tokenAsJSON) throws JSONException {
        // getString throws if scope is absent. Only an empty value falls back to RegisteredClient.
        String tokenScope = tokenAsJSON.getString("scope");
        if (tokenScope.isEmpty()) {
            //in case scope is not returned
            //use RegisteredClient as default
            tokenScope = "RegisteredClient";
        }
        this.scope = tokenScope;
        // expires_in must be an Integer or the cast throws. Seconds become milliseconds, e.g. 3600
        // gives 3600000. Values above 2147483 overflow the int product.
        int millisExpire = ((Integer) tokenAsJSON.get("expires_in")).intValue() * 1000;
        // Absolute wall-clock expiry, fixed when the token is built.
        expiresAt = System.currentTimeMillis() + millisExpire;
        this.accessToken = tokenAsJSON.getString("access_token");
    }

    public String authorizationHeader() {
        return "Bearer " + getAccessToken();
    }

    public String asQueryParameter() {
        return "access_token=" + getAccessToken();
    }

    public String getScope() {
        return this.scope;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * This method is used to check if an access token has expired already or not
     */
    protected boolean isNotExpired(){
        // False from the exact expiry millisecond onward.
        return this.expiresAt > System.currentTimeMillis();
    }
}
