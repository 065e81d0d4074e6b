package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

/**
 * Adapts a RequestListener to WLResponseListener, passing both outcomes through unchanged. owner is
 * kept but unused here.
 */
class ForwardingListener implements WLResponseListener {
	final AuthorizationManager owner;
	final RequestListener delegate;

	ForwardingListener(AuthorizationManager owner, RequestListener delegate) {
		super();
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public void onSuccess(WLResponse response) {
		delegate.onSuccess(response);
	}

	@Override
	public void onFailure(WLFailResponse failure) {
		delegate.onFailure(failure);
	}
}
