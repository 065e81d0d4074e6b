/*
 * Finishes client registration under registrationLock: success processes the response and notifies
 * each waiting listener, failure lets the manager process it and fails them all, and both paths
 * empty the waiting list.
 */
package com.ralsalor.e.auth;

import com.ralsalor.client.RequestListener;
import com.ralsalor.e.a.WLResponse;
import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponseListener;

class RegistrationListener implements WLResponseListener {
	final AuthorizationManager owner;

	RegistrationListener(AuthorizationManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onSuccess(WLResponse response) {
		synchronized (owner.registrationLock) {
			try {

                owner.processRegistrationResponse(response);
			} catch (Exception e) {

				AuthorizationManager.logger
						.error("Unable to finish client instance registration process. ", e);
				// If processing throws, the failure path runs first and fails and clears the
				// waiting listeners under the same reentrant lock, so the success loop below then
				// finds an empty list.
				onFailure(new WLFailResponse(response));
			}

			for (RequestListener listener : owner.registrationListeners) {
				listener.onSuccess(response);
			}
            owner.registrationListeners.clear();
		}
	}

	@Override
	public void onFailure(WLFailResponse failure) {
		synchronized (owner.registrationLock) {

            owner.processRegistrationFailure(failure);

			// Registration has failed. fire failure for all awaiting
			// listeners
			for (RequestListener listener : owner.registrationListeners) {
				listener.onFailure(failure);
			}

            owner.registrationListeners.clear();
		}
	}
}
