// Stand-in for the MobileFirst 8 client's authorization manager (com.worklight.wlclient.auth.WLAuthorizationManagerInternal): every security check passes and tokens are granted locally, with no OAuth server.
package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.client.api.AccessTokenListener;
import com.ralsalor.client.api.LoginResponseListener;
import com.ralsalor.client.api.LogoutResponseListener;
import com.ralsalor.common.Logger;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AuthorizationManager {

    static final Logger logger = Logger.getInstance(AuthorizationManager.class.getSimpleName());

    private static final AuthorizationManager INSTANCE = new AuthorizationManager();

    final Object authLock = new Object();
    final Object registrationLock = new Object();
    boolean authInProgress;
    final Map<String, AccessToken> accessTokens = new LruCache<String, AccessToken>(32);
    final Map<String, String> refreshTokens = new HashMap<String, String>();
    final List<RequestListener> registrationListeners = new ArrayList<RequestListener>();
    final ListenerRegistry listenerRegistry = new ListenerRegistry();
    private final List<Runnable> pendingRequests = new ArrayList<Runnable>();
    private String clientId;

    public static AuthorizationManager getInstance() {
        return INSTANCE;
    }

    /** Hands the listener a valid token for the scope (null = the registered client), granting one locally when none is held. */
    public void obtainAccessToken(final String scope, final AccessTokenListener listener) {
        AccessToken token;
        synchronized (authLock) {
            if (authInProgress) {
                pendingRequests.add(new Runnable() {
                    @Override
                    public void run() {
                        obtainAccessToken(scope, listener);
                    }
                });
                return;
            }
            token = getAccessToken(scope);
            if (token == null) {
                authInProgress = true;
            }
        }
        if (token != null) {
            listener.onSuccess(token);
            return;
        }
        callTokenEndpoint(scope, getClientId(), new AccessTokenListener() {
            @Override
            public void onSuccess(AccessToken accessToken) {
                synchronized (authLock) {
                    authInProgress = false;
                }
                listener.onSuccess(accessToken);
                processPendingRequests();
            }

            @Override
            public void onFailure(WLFailResponse failure) {
                synchronized (authLock) {
                    authInProgress = false;
                }
                listener.onFailure(failure);
                processPendingRequests();
            }
        });
    }

    public synchronized String getClientId() {
        if (clientId == null) {
            JSONObject registration = new JSONObject();
            try {
                registration.put("clientId", UUID.randomUUID().toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            new RegistrationListener(this).onSuccess(new WLResponse(200, null, registration.toString()));
        }
        return clientId;
    }

    void processRegistrationResponse(WLResponse response) throws JSONException {
        clientId = new JSONObject(response.getResponseText()).getString("clientId");
    }

    void processRegistrationFailure(WLFailResponse failure) {
        logger.error("Client registration failed: " + failure.getErrorMsg());
        clientId = null;
    }

    /** The security check always passes; the tokens follow at once. */
    public void login(String scope, JSONObject credentials, LoginResponseListener listener) {
        synchronized (authLock) {
            authInProgress = true;
        }
        new SecurityCheckListener(this, scope, new LoginListener(this, listener, scope, credentials))
                .onSuccess(new WLResponse(200, null, "{}"));
    }

    void requestTokens(String scope, WLResponse securityCheckResponse, WLResponseListener listener) {
        listener.onSuccess(grantTokens(scope));
    }

    void callTokenEndpoint(String scope, String clientId, AccessTokenListener handler) {
        requestTokens(scope, null, new ObtainTokenListener(this, scope, handler));
    }

    void authorize(String scope, WLResponseListener listener) {
        listener.onSuccess(grantTokens(scope));
    }

    void processTokenResponse(WLResponse response) throws JSONException {
        JSONObject json = new JSONObject(response.getResponseText());
        AccessToken token = new AccessToken(json);
        synchronized (authLock) {
            accessTokens.put(token.getScope(), token);
            if (json.has("refresh_token")) {
                refreshTokens.put(token.getScope(), json.getString("refresh_token"));
            }
        }
    }

    AccessToken getAccessToken(String scope) {
        synchronized (authLock) {
            AccessToken token = accessTokens.get(getRegistryScope(scope));
            return token != null && token.isNotExpired() ? token : null;
        }
    }

    String getRegistryScope(String scope) {
        return scope == null || scope.isEmpty() ? "RegisteredClient" : scope;
    }

    void addScopeListener(String scope, WLResponseListener listener) {
        synchronized (authLock) {
            listenerRegistry.addListener(getRegistryScope(scope), listener);
        }
    }

    void completeAuthorization(String scope) {
        synchronized (authLock) {
            listenerRegistry.fireSuccess(getRegistryScope(scope), new WLResponse(200, null, null));
            authInProgress = false;
        }
        processPendingRequests();
    }

    void notifyScopeFailure(String scope, WLFailResponse failure) {
        synchronized (authLock) {
            listenerRegistry.fireFailure(getRegistryScope(scope), failure);
            authInProgress = false;
        }
        processPendingRequests();
    }

    void processFailure(String scope, JSONObject credentials, WLFailResponse failure, LoginResponseListener listener) {
        synchronized (authLock) {
            authInProgress = false;
        }
        listener.onFailure(failure);
        processPendingRequests();
    }

    void processLogoutFailure(WLFailResponse failure, LogoutResponseListener listener) {
        synchronized (authLock) {
            authInProgress = false;
        }
        listener.onFailure(failure);
        processPendingRequests();
    }

    boolean isAuthorizationRequired(int status, Map<String, List<String>> headers) {
        return status == 401 || (status == 403 && headers != null && headers.containsKey("WWW-Authenticate"));
    }

    void processPendingRequests() {
        List<Runnable> waiting;
        synchronized (authLock) {
            if (authInProgress) {
                return;
            }
            waiting = new ArrayList<Runnable>(pendingRequests);
            pendingRequests.clear();
        }
        for (Runnable request : waiting) {
            request.run();
        }
    }

    /** A token answer as an OAuth token endpoint gives it, made here. */
    private WLResponse grantTokens(String scope) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", UUID.randomUUID().toString());
            json.put("refresh_token", UUID.randomUUID().toString());
            json.put("expires_in", 3600);
            json.put("scope", scope == null ? "" : scope);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new WLResponse(200, null, json.toString());
    }

    /** Answer of the authorization step for one scope. */
    class AuthorizationResponseListener implements WLResponseListener {
        private final String scope;

        AuthorizationResponseListener(String scope) {
            this.scope = scope;
        }

        @Override
        public void onSuccess(WLResponse response) {
            try {
                processTokenResponse(response);
                completeAuthorization(scope);
            } catch (JSONException e) {
                notifyScopeFailure(scope, new WLFailResponse(response));
            }
        }

        @Override
        public void onFailure(WLFailResponse failure) {
            notifyScopeFailure(scope, failure);
        }
    }
}
