package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.client.api.ClientResponse;
import com.ralsalor.client.api.FailResponse;
import com.ralsalor.client.api.ResponseListener;

/**
 * Adapts a ResponseListener to RequestListener, forwarding both outcomes unchanged. owner is kept
 * but unused here.
 */
class ListenerWrapper implements RequestListener {
	final AuthorizationManager owner;
	final ResponseListener delegate;

	ListenerWrapper(AuthorizationManager owner, ResponseListener delegate) {
		super();
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public void onSuccess(ClientResponse response) {
		delegate.onSuccess(response);
	}

	@Override
	public void onFailure(FailResponse failure) {
		delegate.onFailure(failure);
	}
}
