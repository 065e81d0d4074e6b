/*
 * Backs the add-email form. It holds the title and email fields, checks the typed address, and
 * sends an ADD_EMAIL manage-email request whose result AddEmailCallback handles. Subscriptions go
 * into one composite so that stop() can drop any request still in flight.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.addemail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.ManageEmailRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class AddEmailPresenter implements AddEmailView {
    private Context context;
    AddEmailNavigator view;

    private ChannelGateway gateway;
    private rx.subscriptions.CompositeSubscription subscription;

    public ObservableField<String> title;

    // param
    public ObservableField<String> email;

    private String emailValue;

    AddEmailPresenter(Context context, AddEmailNavigator view) {
        this.context = context;
        this.view = view;

        init();
    }

    private void init() {
        title = new ObservableField<>(context.getString(R.string.add_new_email_title));
        email = new ObservableField<>();

        gateway = ChannelGateway.getInstance();
        subscription = new rx.subscriptions.CompositeSubscription();
    }

    private boolean validateEmail() {
        emailValue = email.get();

        if (TextUtils.isEmpty(emailValue)) {
            view.showMessage(context.getString(R.string.manage_email_verify_email_error_null));
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
            view.showMessage(context.getString(R.string.manage_email_verify_email_error_invalid_format));
            return false;
        }

        return true;
    }

    public void submit() {
        if (!validateEmail()) {
            return;
        }

        // Shown only after validation passes, so a rejected address never leaves the loading
        // indicator up.
        view.showLoading();

        ManageEmailRequest request = new ManageEmailRequest();

        // The user id is copied from the request's own header into its body.
        request.setUserId(request.getHeader().getUserId());
        request.setActionCode("ADD_EMAIL");
        request.setNewEmail(email.get());

        RequestEnvelope<ManageEmailRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("manageEmail");

        rx.Subscription sub = gateway.manageEmail(requestEnvelope)
                .subscribe(new AddEmailCallback(this));

        // Kept so stop() can unsubscribe it; clearing the composite leaves it usable for later
        // submits.
        subscription.add(sub);
    }

    public void goBack() {
        view.goBack();
    }

    public void clearEmail() {
        email.set("");
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.clear();
        }
    }

    /**
     * With no code, the message is shown directly; with a code,
     * NavigationHelper.handleBusinessError gets it first, and the message is shown here only if
     * that call returns true.
     */
    final void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
