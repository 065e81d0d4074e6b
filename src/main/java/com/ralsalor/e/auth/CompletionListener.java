package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.client.api.ClientResponse;
import com.ralsalor.client.api.FailResponse;

class CompletionListener implements RequestListener {
	final AuthorizationManager owner;
	final String scope;

	CompletionListener(AuthorizationManager owner, String scope) {
		super();
		this.owner = owner;
		this.scope = scope;
	}

	@Override
	public void onSuccess(ClientResponse response) {
        owner.completeAuthorization(scope);
	}

	@Override
	public void onFailure(FailResponse failure) {
        // Failure is fired under the registry key from getRegistryScope, not the raw scope.
        // Pending requests are processed afterwards.
        String realm = owner.getRegistryScope(scope);
        owner.listenerRegistry.fireFailure(realm, failure);
        owner.processPendingRequests();
	}
}
