/*
 * Backs the register success screen, with initFields filling the bound texts from string resources
 * and saved preferences. The continue action either opens the guide directly or, when a phone
 * number was entered, sends an invite request whose result RegisterSuccessCallback handles.
 * Subscriptions are held in a composite that stop clears.
 */
package com.melsavex.lienviet24h.h.E.registersuccess;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.CustomerContactRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import app.util.SharedPrefs;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.Date;

public class RegisterSuccessViewModel implements RegisterSuccessContract {

    private ChannelGateway repository;
    private CompositeSubscription disposables;
    /**
     * Time of the last accepted invite attempt on the elapsedRealtime clock, used for the
     * one-second debounce.
     */
    private long lastClickTime = 0;
    private Context context;
    public ObservableField<String> dateText;
    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;
    public ObservableField<String> username;
    public ObservableField<String> phone;
    RegisterSuccessNavigator navigator;
    private String custName;
    private String savedUsername;

    /**
     * initial
     */
    RegisterSuccessViewModel(Context context, RegisterSuccessNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
        initFields();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void onContinueClicked() {
        // An empty or null phone skips the request and goes straight to the guide.
        if (TextUtils.isEmpty(phone.get())) {
            navigator.openGuide();
        } else {
            sendInvite();
        }
    }

    public void onBackClicked() {
        navigator.navigateBack();
    }

    public void onContactClicked() {
        navigator.openContactPicker();
    }

    private void sendInvite() {
        long now = SystemClock.elapsedRealtime();
        // If the last click was at 5000 ms, a click at 5600 ms is dropped and one at 6100 ms goes
        // through. The time is recorded before the network check, so an offline attempt also
        // starts the one-second window.
        if (now - lastClickTime < 1_000) {
            return;
        }
        lastClickTime = now;
        // The context must be a BaseActivity for this cast. Without a network the method returns
        // before the loading indicator is shown.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        navigator.showLoading();

        CustomerContactRequest customer = new CustomerContactRequest();
        customer.setCustomerName(custName);
        customer.setMobilePhone(savedUsername);
        if (!TextUtils.isEmpty(phone.get())) {
            customer.setUserMobile(phone.get());
        }

        RequestEnvelope<CustomerContactRequest> request = new RequestEnvelope<>();
        request.setBody(customer);
        request.setClientHeaderField("addUserInvite");

        Subscription subscription = repository.fetchCustomerContact(
            request
        ).subscribe(new RegisterSuccessCallback(this));

        // Kept so that stop() can clear the request if the screen stops before the request
        // completes.
        disposables.add(subscription);
    }

    private void initFields() {
        repository = ChannelGateway.getInstance();
        disposables = new CompositeSubscription();
        titleText = new ObservableField<>(context.getString(R.string.register_success_title));
        savedUsername = SharedPrefs.getStringPref("pref_savedUsername");
        custName = SharedPrefs.getStringPref("pref_savedCustname");
        subtitleText = new ObservableField<>(context.getString(R.string.register_success_sub_title, custName));
        // Captured once when the view model is built and not refreshed afterwards.
        dateText = new ObservableField<>(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        username = new ObservableField<>(savedUsername);
        phone = new ObservableField<>();
    }

    final void showError(String type, String message) {
        // The message is shown when there is no error type or when handleBusinessError returns
        // true. handleBusinessError is not called for an empty type, and a false result means
        // nothing is shown here.
        if (TextUtils.isEmpty(type)
            || NavigationHelper.handleBusinessError(type, message, context)) {
            navigator.showMessage(message);
        }
    }
}
