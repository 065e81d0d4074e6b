/*
 * Receives the AddDeviceRequest that LoginViewModel.addDevice builds in the background, wraps it
 * in an envelope tagged "addDevice" and sends it through the view model's gateway. Replies go to
 * AddDeviceResponseCallback. If building the body fails, the loading overlay is hidden and a
 * generic server error is shown.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.BackgroundRunner;

class AddDeviceTaskListener implements BackgroundRunner.ResultCallback<AddDeviceRequest> {

    final LoginViewModel viewModel;

    AddDeviceTaskListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AddDeviceRequest body) {
        RequestEnvelope<AddDeviceRequest> request = new RequestEnvelope<>();
        request.setClientHeaderField("addDevice");
        request.setBody(body);

        rx.Subscription subscription = viewModel.api.addDevice(request)
                .subscribe(new AddDeviceResponseCallback(this));
        // Adding the subscription to the view model's composite lets LoginViewModel.stop cancel a
        // request that is still pending.
        viewModel.subscriptions.add(subscription);
    }

    @Override
    public void onFailure() {
        viewModel.hideLoadingOverlay();
        viewModel.view.showMessage(viewModel.context.getString(R.string.common_error_http_server));
    }
}
