/*
 * Parses the user list returned by a background task as a JSON array of AuthChallenge entries and
 * decides who logs in. A single entry logs in directly. Several entries either open the user
 * picker or are matched to the activated account. An empty list or any exception only hides
 * loading.
 */
package com.melsavex.lienviet24h.login;

import android.text.TextUtils;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.softotp.user.UserSoftOtpFragment;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.List;

class UserListCallback implements AsyncTaskRunner.Callback<String> {
    final LoginPresenter presenter;

    UserListCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Any exception here, including a parse failure, ends in the catch below, which only
            // hides loading.
            List<AuthChallenge> objs = JsonUtils.fromJsonArray(result, AuthChallenge[].class);
            int size = objs.size();
            if (size > 1) {
                // With several users and either no transaction or MFPApplication.isLoggedIn() false, the
                // user chooses on UserSoftOtpFragment. Otherwise the entry matching the activated
                // account's serial number is used.
                if (TextUtils.isEmpty(presenter.transactionId) || !MFPApplication.isLoggedIn()) {
                    presenter.view.hideLoading();
                    presenter.view.openTransaction(new UserSoftOtpFragment(), null);
                } else {
                    AccountResponse.AccountInfo accountActivated = MFPApplication.getAccountResponse().getAccountInfo();
                    boolean isUserExists = false;
                    for (AuthChallenge parcel : objs) {
                        // Only the first entry whose user id equals the account's serial number is
                        // logged in.
                        if (parcel.getUserID().equals(accountActivated.getSerialNumber())) {
                            isUserExists = true;
                            presenter.loginWithUser(parcel);
                            break;
                        }
                    }
                    // No match shows the user-not-exist error, whose confirmation closes all
                    // fragments through ConfirmOtpCloseListener.
                    if (!isUserExists) {
                        presenter.view.hideLoading();
                        presenter.view.showErrorDialog(presenter.context.getString(R.string.soft_otp_login_user_not_exits));
                    }
                }
            } else if (size == 1) {
                AuthChallenge parcel = objs.get(0);
                // With one user there is no choice to make, so neither the transaction check nor
                // the login check applies.
                presenter.loginWithUser(parcel);
            } else {
                presenter.view.hideLoading();
            }
        } catch (Exception e) {
            presenter.view.hideLoading();
        }
    }
}
