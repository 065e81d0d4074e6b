package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.client.api.ClientResponse;
import com.ralsalor.client.api.FailResponse;
import com.ralsalor.client.api.ResponseListener;

/**
 * Adapts a RequestListener to ResponseListener, passing both outcomes through unchanged. owner is
 * kept but unused here.
 */
class ForwardingListener implements ResponseListener {
	final AuthorizationManager owner;
	final RequestListener delegate;

	ForwardingListener(AuthorizationManager owner, RequestListener delegate) {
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
