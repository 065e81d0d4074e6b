/*
 * This is the step after pre-authorization for a scope: success sends the request to the
 * authorization endpoint for the same scope, and failure is reported to the manager for that
 * scope.
 */
package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

// After pre-authorization completes we send the request to the authorization endpoint
class AuthorizeListener implements WLResponseListener {
	final AuthorizationManager owner;
	final String scope;

	AuthorizeListener(AuthorizationManager owner, String scope) {
		super();
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public void onSuccess(WLResponse response) {
		AuthorizationManager.logger.debug(
				"Finished pre-authorization process - Sending request to Authorization Endpoint");
        // The owner.new form is needed because AuthorizationResponseListener is an inner class of
        // AuthorizationManager, so each instance is bound to this owner.
        owner.authorize(scope, owner.new AuthorizationResponseListener(scope));
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        owner.notifyScopeFailure(scope, failure);
	}
}
