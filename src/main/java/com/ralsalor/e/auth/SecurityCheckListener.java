package com.ralsalor.e.auth;

import com.ralsalor.client.api.ClientResponse;
import com.ralsalor.client.api.FailResponse;
import com.ralsalor.client.api.ResponseListener;

class SecurityCheckListener implements ResponseListener {
	final AuthorizationManager owner;
	final String scope;
	final ResponseListener next;

	SecurityCheckListener(AuthorizationManager owner, String scope,
			ResponseListener next) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.next = next;
	}

	@Override
	public void onSuccess(ClientResponse response) {
        // A passed security check triggers the token request. AuthCompletionListener stores the
        // tokens, then forwards to next.
        owner.requestTokens(scope, response, new AuthCompletionListener(this));
	}

	@Override
	public void onFailure(FailResponse failure) {
        // Failure skips the token request. Scope listeners hear first, then next.
        owner.notifyScopeFailure(this.scope, failure);
		this.next.onFailure(failure);
	}
}
