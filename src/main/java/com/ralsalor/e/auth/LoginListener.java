package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.client.api.LoginResponseListener;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONObject;

/** Callback that reports the result of a login to the caller. */
class LoginListener implements WLResponseListener {
	final AuthorizationManager owner;
	final LoginResponseListener callback;
	final String scope;
	final JSONObject body;

	LoginListener(AuthorizationManager owner, LoginResponseListener callback,
			String scope, JSONObject body) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.scope = scope;
		this.body = body;
	}

	@Override
	public void onSuccess(WLResponse response) {
		// The callback and the authInProgress reset happen under authLock.
		synchronized (owner.authLock) {
			// User authenticated successfully
			AuthorizationManager.logger.debug("Succeeded to login to securityCheck");
			callback.onSuccess();

			// For login call authentication is complete
			// Attempt to process waiting requests
			AuthorizationManager.logger.debug("Reset authInProgress from login without reg success.");
			// Reset after callback.onSuccess returns, so the callback still sees authentication in
			// progress.
			owner.authInProgress = false;
		}
		// Runs after authLock is released.
		owner.processPendingRequests();
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        // Scope and body are passed so processFailure has the original login arguments.
        owner.processFailure(scope, body, failure, callback);
	}

}
