/*
 * Handles the token endpoint response for a scope: success stores the tokens through the manager
 * and hands the scope's access token to the handler, while failure drops the refresh token when
 * authorization is required and then notifies the scope failure and the handler.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.api.AccessTokenListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;
import com.ralsalor.common.ClientSettings;

import org.json.JSONException;

class ObtainTokenListener implements WLResponseListener {

	final AuthorizationManager owner;
	final String scope;
	final AccessTokenListener handler;

	ObtainTokenListener(AuthorizationManager owner, String scope, AccessTokenListener handler) {

		this.owner = owner;
		this.scope = scope;
		this.handler = handler;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {

            owner.processTokenResponse(response);

            AccessToken accessToken = owner.getAccessToken(scope);
            // If processing stored no token for this scope, the handler gets no callback on this
            // path.
            if (accessToken != null) {
                // Tokens were retrieved
                AuthorizationManager.logger.debug("obtainAccessToken : Received AccessToken using RefreshToken");
                handler.onSuccess(accessToken);
            }
		} catch (JSONException jsonX) {
			// Invalid / unexpected JSON response was received from the server
			onFailure(new WLFailResponse(response));
		}
	}

	@Override
	public void onFailure(WLFailResponse failure) {

		// Check if failure correlates with unauthorized HTTP status or not
		boolean isAuthRequired = owner.isAuthorizationRequired(failure.getStatus(), failure.getHeaders());

		AuthorizationManager.logger.debug("obtainAccessToken : isAuthRequired=" + isAuthRequired);
		AuthorizationManager.logger.debug("obtainAccessToken :*** failure ***");

		// When the failure calls for authorization, the scope's refresh token is removed both in
		// memory and from ClientSettings storage, so it is not sent again.
		if (isAuthRequired) {
            this.owner.refreshTokens.remove(this.scope);
            ClientSettings.getInstance().removeRefreshToken(this.scope);
		}

        owner.notifyScopeFailure(this.scope, failure);
		handler.onFailure(failure);
	}

}
