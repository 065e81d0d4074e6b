/*
 * Handles the result of authorizing one scope: success registers the caller's listener under that
 * scope and then completes authorization, while failure is logged and passed only to that
 * listener.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

/** Callback for the authorization of a scope; on failure the listener is notified. */
class AuthorizationCallback implements RequestListener {
    final AuthorizationManager owner;
	final String scope;
	final WLResponseListener listener;

	AuthorizationCallback(AuthorizationManager owner,  String scope, WLResponseListener listener) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.listener = listener;
	}

	@Override
	public void onSuccess(WLResponse response) {
		// The listener is added before completeAuthorization runs, so it is already registered for
		// the scope when completion starts.
		owner.addScopeListener(scope, listener);
		owner.completeAuthorization(scope);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
		AuthorizationManager.logger.debug("Authorization failed with status code: " + failure.getStatus() + " and error message: "
				+ failure.getErrorMsg());
		this.listener.onFailure(failure);
	}


}
