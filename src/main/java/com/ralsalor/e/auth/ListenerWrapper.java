package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

/**
 * Adapts a WLResponseListener to RequestListener, forwarding both outcomes unchanged. owner is kept
 * but unused here.
 */
class ListenerWrapper implements RequestListener {
	final AuthorizationManager owner;
	final WLResponseListener delegate;

	ListenerWrapper(AuthorizationManager owner, WLResponseListener delegate) {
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
