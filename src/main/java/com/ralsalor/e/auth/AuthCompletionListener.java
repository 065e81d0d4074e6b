package com.ralsalor.e.auth;

import com.ralsalor.client.api.ClientResponse;
import com.ralsalor.client.api.FailResponse;
import com.ralsalor.client.api.ResponseListener;

import org.json.JSONException;

// Processes the token response before passing the result on to the next listener
class AuthCompletionListener implements ResponseListener {
	final SecurityCheckListener context;

	AuthCompletionListener(SecurityCheckListener context) {
		super();
		this.context = context;
	}

	@Override
	public void onSuccess(ClientResponse response) {
		try {

            // Tokens are stored before next sees success. A JSONException routes to onFailure with
            // a failure built from the response.
            context.owner.processTokenResponse(response);
            context.next.onSuccess(response);
		} catch (JSONException jsonX) {
			// Invalid / unexpected JSON response was received from the server
			onFailure(new FailResponse(response));
		}
	}

	@Override
	public void onFailure(FailResponse failure) {
        SecurityCheckListener context = this.context;
        // Scope listeners are failed first, then next.
        context.owner.notifyScopeFailure(context.scope, failure);
		this.context.next.onFailure(failure);
	}
}
