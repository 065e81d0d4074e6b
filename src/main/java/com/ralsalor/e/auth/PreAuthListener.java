/*
 * Chains pre-authorization to the token endpoint for a scope: success calls callTokenEndpoint with
 * the scope, the client id and the handler, while failure only notifies the manager of the scope
 * failure.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.api.AccessTokenListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

// After pre authorization completes we call out to the token endpoint to get the refresh token
class PreAuthListener implements WLResponseListener {
	final AuthorizationManager owner;
	final String scope;
	final String clientId;
	final AccessTokenListener handler;

	PreAuthListener(AuthorizationManager owner, String scope,
			String clientId, AccessTokenListener handler) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.clientId = clientId;
		this.handler = handler;
	}

	@Override
	public void onSuccess(WLResponse response) {
        AuthorizationManager.logger.debug(
                "Finished pre-authorization - calling Token Endpoint to get Refresh token");
        owner.callTokenEndpoint(scope, clientId, handler);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
		// This listener gives the handler no callback on failure; only the manager is notified.
		owner.notifyScopeFailure(scope, failure);
	}
}
