package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONException;

// Processes the token response before passing the result on to the next listener
class AuthCompletionListener implements WLResponseListener {
	final SecurityCheckListener context;

	AuthCompletionListener(SecurityCheckListener context) {
		super();
		this.context = context;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {

            // Tokens are stored before next sees success. A JSONException routes to onFailure with
            // a failure built from the response.
            context.owner.processTokenResponse(response);
            context.next.onSuccess(response);
		} catch (JSONException jsonX) {
			// Invalid / unexpected JSON response was received from the server
			onFailure(new WLFailResponse(response));
		}
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        SecurityCheckListener context = this.context;
        // Scope listeners are failed first, then next.
        context.owner.notifyScopeFailure(context.scope, failure);
		this.context.next.onFailure(failure);
	}
}
