/*
 * Receives the device registration request built in the background. On success it wraps the
 * request in an envelope with the secureLogin header field, sends it through
 * fetchDeviceRegistration with SecureLoginCallback handling the reply, and stores the subscription
 * in the view model's subscriptions. On failure it hides loading and shows the generic server
 * error.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.BackgroundRunner;

class LoginRequestListener implements BackgroundRunner.ResultCallback<DeviceRegistrationRequest> {

    final LoginViewModel presenter;

    LoginRequestListener(LoginViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DeviceRegistrationRequest result) {
        RequestEnvelope<DeviceRegistrationRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("secureLogin");
        envelope.setBody(result);
        rx.Subscription subscription = presenter.api.fetchDeviceRegistration(envelope).subscribe(new SecureLoginCallback(this));
        presenter.subscriptions.add(subscription);
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_http_server));
    }
}
