/*
 * Completes a logout: on success, under the manager's authLock, it drops the in-memory access and
 * refresh tokens and the stored tokens, clears authInProgress and notifies the caller; on failure
 * the manager handles it.
 */
package com.ralsalor.e.auth;

import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.client.api.LogoutResponseListener;
import com.ralsalor.e.a.WLResponseListener;
import com.ralsalor.common.ClientSettings;

/** Listener that clears out the local security state after a successful logout. */
class LogoutListener implements WLResponseListener {
	final AuthorizationManager owner;
	final String scope;
	final LogoutResponseListener callback;

	LogoutListener(AuthorizationManager owner, String scope,
			LogoutResponseListener callback) {
		super();
		this.owner = owner;
		this.scope = scope;
		this.callback = callback;
	}

	@Override
	public void onSuccess(WLResponse response) {
		synchronized (owner.authLock) {
			// Every scope's tokens are cleared, not only the tokens of the scope that logged out.
			owner.accessTokens.clear();
            owner.refreshTokens.clear();
			ClientSettings.getInstance().clearTokens();
			AuthorizationManager.logger
					.debug("Logged out successfully from securityCheck" + scope);
			AuthorizationManager.logger.debug("Reset authInProgress from logout success.");
			owner.authInProgress = false;
			callback.onSuccess();
		}
		// This runs after leaving authLock, so pending requests are processed without holding the
		// lock.
		owner.processPendingRequests();
	}

	@Override
	public void onFailure(WLFailResponse failure) {
        owner.processLogoutFailure(failure, callback);
	}

}
