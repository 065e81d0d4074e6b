/*
 * Handles the server's phone-number check, which serves two callers. After a focus-loss check
 * (createAccount false), success does nothing further. After form submission (createAccount true),
 * success sends the create-customer request with the trimmed name, the transformed password and
 * the public key. Failures in either mode hide loading and show the server message.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.request.RegistrationRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.RefreshResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ValidatePhoneCallback extends ResultSubscriber<RefreshResponse> {

    final RegistrationPresenter presenter;
    final boolean createAccount;

    ValidatePhoneCallback(RegistrationPresenter presenter, boolean createAccount) {
        this.presenter = presenter;
        this.createAccount = createAccount;
    }

    @Override
    public void onSuccess(RefreshResponse response) {
        if (createAccount) {
            final RequestEnvelope<RegistrationRequest> payload = new RequestEnvelope<>();
            final RegistrationRequest request = new RegistrationRequest();
            request.setMobilePhone(presenter.phone);
            request.setCustomerName(presenter.fullName.trim());
            request.setPassword(Lv24hSecurity.getInstance().generatePassword(
                    presenter.passwordField.get()));
            // getStoredKey first creates the key when none is stored or the stored key is marked
            // invalid, so a new key is sent in that case.
            request.setPublicKey(presenter.getStoredKey());
            payload.setBody(request);
            payload.setClientHeaderField("createCustomer");
            final rx.Subscription subscription = presenter.api.fetchRegistration(payload)
                    .subscribe(new CreateCustomerCallback(this));
            presenter.disposables.add(subscription);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.view.showMessage(e.getMessage());
    }
}
