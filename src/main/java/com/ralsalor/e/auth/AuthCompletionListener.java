package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

import org.json.JSONException;

// Processes the token response before passing the result on to the next listener
class AuthCompletionListener implements WLResponseListener {
	final SecurityCheckListener checkListener;

	AuthCompletionListener(SecurityCheckListener checkListener) {
		super();
		this.checkListener = checkListener;
	}

	@Override
	public void onSuccess(WLResponse response) {
		try {

            // Tokens are stored before next sees success. A JSONException routes to onFailure with
            // a failure built from the response.
            checkListener.owner.processTokenResponse(response);
            checkListener.next.onSuccess(response);
		} catch (JSONException jsonX) {
			// Invalid / unexpected JSON response was received from the server
			onFailure(new WLFailResponse(response));
		}
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        // Scope listeners are failed first, then next.
        checkListener.owner.notifyScopeFailure(checkListener.scope, failure);
		this.checkListener.next.onFailure(failure);
	}
}
