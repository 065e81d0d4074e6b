package com.ralsalor.e.a.challenge;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * HttpCallback forwards the result of an HTTP call to the owning
 * AuthenticationRequest.
 */
class HttpCallback implements Callback {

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

	/** Inherited from Callback */
	@Override
	public void onFailure(Call call, IOException exception) {
		// Transport errors go to handleFailure. The call object is not used.
		owner.handleFailure(exception);
	}

	/** Inherited from Callback */
	@Override
	public void onResponse(Call call, Response response) {
		// Any response is forwarded to handleResponse unchecked.
		owner.handleResponse(response);
	}
}
