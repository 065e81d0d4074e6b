/*
 * Follows a security check for a scope: success requests tokens through an AuthCompletionListener
 * that wraps this listener and reuses its scope and next listener, while failure notifies the
 * manager of the scope failure and then the next listener.
 */
package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

class SecurityCheckListener implements WLResponseListener {
	final AuthorizationManager owner;
	final String scope;
	final WLResponseListener next;

	SecurityCheckListener(AuthorizationManager owner, String scope,
			WLResponseListener next) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.next = next;
	}

	@Override
	public void onSuccess(WLResponse response) {
        owner.requestTokens(scope, response, new AuthCompletionListener(this));
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        owner.notifyScopeFailure(this.scope, failure);
		this.next.onFailure(failure);
	}
}
