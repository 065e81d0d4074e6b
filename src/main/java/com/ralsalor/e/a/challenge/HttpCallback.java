package com.ralsalor.e.a.challenge;

import g.L;
import g.g_2;
import g.h_2;

import java.io.IOException;

/**
 * HttpCallback forwards the result of an HTTP call to the owning
 * AuthenticationRequest.
 */
class HttpCallback implements h_2 {

	final AuthenticationRequest owner;

	/**
	 * Create an HttpCallback
	 * 
	 * @param owner
	 *            the AuthenticationRequest that receives the call result
	 */
	HttpCallback(AuthenticationRequest owner) {
		this.owner = owner;
	}

	/** Inherited from h_2 */
	@Override
	public void a(g_2 call, IOException exception) {
		// Transport errors go to handleFailure. The call object is not used.
		owner.handleFailure(exception);
	}

	/** Inherited from h_2 */
	@Override
	public void a(g_2 call, L response) {
		// Any response is forwarded to handleResponse unchecked.
		owner.handleResponse(response);
	}
}
