package com.ralsalor.e.auth;

import com.ralsalor.client.api.AccessTokenListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

/** When a successful OAuth response has been recieved, we call this listener to provide the authorized token. */
class TokenDeliveryListener implements WLResponseListener {
	final AuthorizationManager owner;
	final AccessTokenListener handler;
	final String scope;

	TokenDeliveryListener(AuthorizationManager owner, AccessTokenListener handler,
			 String scope) {
		super();
		this.owner = owner;
		this.handler = handler;
		this.scope = scope;
	}

	@Override
	public void onSuccess(WLResponse response) {

        // The token comes from the owner's store for this scope, not from response, and reaches
        // handler as is.
        AccessToken accessToken = owner.getAccessToken(scope);
		handler.onSuccess(accessToken);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
		// Failures reach handler unchanged.
		handler.onFailure(failure);
	}
}
