/*
 * Verifies the setting PIN with the server. updatePassword shows loading and wraps the PIN, the
 * session user name and the VERIFY_SETTING_PASS action in an envelope. It then subscribes an
 * UnlockSettingObserver to the repository's change-password call. The observer hides loading and,
 * on a "0" response code, asks the view to go home. Failures go to checkPassword, which chooses
 * between the wrong-PIN alert and a plain message. Every subscription is kept in a
 * CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;

import rx.subscriptions.CompositeSubscription;

public class UnlockSettingPresenter implements UnlockSettingContract {

    private Context context;

    private StoryRepository repository;

    private CompositeSubscription disposables;

    public ObservableField<String> title;

    UnlockSettingView view;

    UnlockSettingPresenter(Context context, UnlockSettingView view) {
        this.context = context;
        this.view = view;

        init();
    }

    private void init() {
        repository = StoryRepository.getInstance();

        disposables = new CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.unlock_setting_account_title));
    }

    @Override
    public void stop() {

        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Notify to its backward screen that the PIN code has been updated.
     */
    public void notifyPasswordUpdated() {
        view.onPasswordUpdated();
    }

    /**
     * Send the entered PIN code to the server for verification.
     */
    public void updatePassword(String presentPassword) {
        // The observer hides loading again in onBeforeComplete or onFailure.
        view.showLoading();

        ChangePasswordRequest req = new ChangePasswordRequest();
        req.setInputValue(RequestContext.RequestPayload.userName);
        req.setActionCode("VERIFY_SETTING_PASS");
        req.setPresentPassword(presentPassword);

        RequestEnvelope<ChangePasswordRequest> body = new RequestEnvelope<>();
        body.setBody(req);
        body.setClientHeaderField("updateSettingPassword");

        Subscription subscription =
                repository.changePassword(body)
                        .subscribe(new UnlockSettingObserver(this));

        // Keeping the subscription lets stop cancel a request still in flight. clear, unlike
        // unsubscribe, leaves the composite usable, so a later updatePassword still works.
        disposables.add(subscription);
    }

    /**
     * When an error occurs, just show the alert in the screen.
     */
    final void checkPassword(String code, String message) {
        // An alert is shown only when the code is empty or handleBusinessError returns true for
        // it; in every other case nothing is shown here. An empty or null code never equals
        // ESM-1234, so it always falls through to showMessage.
        if (TextUtils.isEmpty(code) ||
                NavigationHelper.handleBusinessError(code, message, context)) {

            // 'Alert2' is used when the password is not correctly typed.
            if ("ESM-1234".equals(code)) {
                view.showWrongPinAlert(message);
            }
            // Just an alert message.
            else {
                view.showMessage(message);
            }
        }
    }

    @Override
    public void start() {
    }
}
