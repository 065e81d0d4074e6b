/*
 * Ends authorization for one scope: success asks the manager to complete it, while failure is
 * fired to the listeners under the registry scope derived from this scope, and then pending
 * requests are processed.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;

class CompletionListener implements RequestListener {
	final AuthorizationManager owner;
	final String scope;

	CompletionListener(AuthorizationManager owner, String scope) {
		super();
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public void onSuccess(WLResponse response) {
        owner.completeAuthorization(scope);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        String realm = owner.getRegistryScope(scope);
        owner.listenerRegistry.fireFailure(realm, failure);
        owner.processPendingRequests();
	}
}
