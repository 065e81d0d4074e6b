/*
 * Retries a login once a preceding request succeeds: success calls login again with the same
 * scope, body and callback, and failure goes to the manager's processFailure with those same
 * values.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.client.api.LoginResponseListener;

import org.json.JSONObject;

/** Callback used for reintrying a request. */
class RetryListener implements RequestListener {
	final AuthorizationManager 		owner;
	final String 		scope;
	final JSONObject 	body;
	final LoginResponseListener 	callback;

	RetryListener(AuthorizationManager owner, String scope,
			JSONObject body, LoginResponseListener callback) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.body = body;
		this.callback = callback;
	}

	// Retry the login and propagate the results to the original caller.
	@Override
	public void onSuccess(WLResponse response) {
        // No result is delivered from here; the callback is reached only through the new login
        // call.
        owner.login(scope, body, callback);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        owner.processFailure(this.scope, this.body, failure, this.callback);
	}
}
