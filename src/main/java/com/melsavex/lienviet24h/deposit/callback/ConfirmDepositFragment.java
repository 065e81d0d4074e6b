/*
 * Shows a deposit confirmation screen whose logic lives in a TransferOtpPresenter, and carries out
 * the view calls that presenter makes back into it. initViews reads the JSON request, the form
 * type and two flags from the fragment arguments and builds the presenter. initData sets up the
 * fee list and registers three local broadcast receivers, and onDestroy unregisters them. Through
 * those receivers the OTP screen feeds back into this one: an entered code goes to the presenter's
 * confirmOtp, a forced close pops this screen and a go-home event clears the whole back stack.
 * Navigation runs through the parent navigator on the UI thread and is skipped when there is none.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmDepositMoneyBinding;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.deposit.fee.FeeAdapter;
import com.melsavex.lienviet24h.payment.otherbank.napas.NapasFragment;
import com.melsavex.lienviet24h.h.otherbankcard.OtherBankFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmDepositFragment extends BindingFragment<ConfirmDepositMoneyBinding, TransferOtpPresenter> implements ConfirmDepositView {

    /**
     * Each receiver stays null until registerReceivers runs, so unregisterReceivers can skip any
     * that were never registered.
     */
    private FlaggedReceiver otpEnteredReceiver = null;
    private FlaggedReceiver otpForceClosedReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    /**
     * Builds the three receivers fresh and registers each under its own action string; a broadcast
     * reaches a receiver only when its action matches exactly. Each receiver holds this fragment
     * so it can reach its presenter and navigator.
     */
    private void registerReceivers() {
        otpEnteredReceiver = new OtpEnteredReceiver(ConfirmDepositFragment.this);
        otpForceClosedReceiver = new OtpForceClosedReceiver(ConfirmDepositFragment.this);
        goHomeReceiver = new GoHomeReceiver(ConfirmDepositFragment.this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpEnteredReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpForceClosedReceiver, new IntentFilter("notify-otp-force-closed"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    /**
     * Unregisters each receiver that was created, swallowing any exception separately per receiver
     * so one failed call does not leave the others registered.
     */
    private void unregisterReceivers() {
        if (this.otpEnteredReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpEnteredReceiver);
            } catch (Exception e) {
            }
        }
        if (this.otpForceClosedReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpForceClosedReceiver);
            } catch (Exception e) {
            }
        }
        if (this.goHomeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Created in initData and refilled by showAccountList, which assumes it already exists.
     */
    private FeeAdapter accountAdapter;

    /**
     * Boxed so that null records that the arguments had no ShowSourceMoney key; goToDetail
     * branches on null, not on the flag's value.
     */
    private Boolean showSourceMoney;

    @Override
    public void goToNextScreen(Bundle bundle) {
        this.navigateTo(new DepositSuccessFragment(), bundle);
    }

    @Override
    public void showAccountList(List<DetailRow> details) {
        accountAdapter.updateItems(details);
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_deposit_money;
    }

    @Override
    protected void initViews() {

        // Every argument is optional: a missing key leaves the request null, the type null and the
        // save flag false, and the presenter is built with those defaults.
        Bundle bundle = getArguments();
        PaymentRequest transactionDetails = null;
        String transactionType = null;
        boolean isEnableSaveInfo = false;

        if (bundle != null) {
            if (bundle.containsKey("item") ){
                // The request travels as a JSON string and is parsed back into a PaymentRequest
                // here.
                transactionDetails = JsonUtils.fromJson(bundle.getString("item"), PaymentRequest.class);
            }

            if (bundle.containsKey("form-type")) {
                transactionType = bundle.getString("form-type");
            }

            if (bundle.containsKey("SaveInfoDomesticBank")) {
                isEnableSaveInfo = bundle.getBoolean("SaveInfoDomesticBank");
            }

            if (bundle.containsKey("ShowSourceMoney")) {
                showSourceMoney = bundle.getBoolean("ShowSourceMoney");
            }
        }

        // The presenter gets this fragment as its view, so its results come back through the
        // ConfirmDepositView methods below; the binding exposes it to the layout.
        this.viewModel = new TransferOtpPresenter(getContext(), ConfirmDepositFragment.this, transactionDetails, transactionType, isEnableSaveInfo);
        binding.setViewModel(this.viewModel);
    }

    @Override
    protected void initData() {
        accountAdapter = new FeeAdapter(getContext(), null);
        ViewUtils.setupRecyclerView(binding.recyclerView, accountAdapter, false);
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        // Receivers are removed before the superclass teardown so no broadcast reaches a fragment
        // that is being destroyed.
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public Boolean getShowSourceMoney() {
        return showSourceMoney;
    }

    @Override
    public void showMessage(String message) {
        if (getParentNavigator() != null) {
            // The alert is posted to the UI thread whichever thread calls; with no parent
            // navigator the message is dropped.
            getParentNavigator().runOnUiThread(() -> showAlert(message));
        }
    }

    @Override
    public void closeScreen() {
        if (getParentNavigator() != null) {
            // Pops this fragment through the parent navigator; OtpForceClosedReceiver also ends up
            // here.
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        // A later notify-otp-entered broadcast carrying the code under item reaches the presenter
        // through OtpEnteredReceiver.
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void goToDetail(String itemType, PaymentRequest transactionDetails) {
        if (getParentNavigator() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item", itemType);

            // Any non-null showSourceMoney, true or false, opens NapasFragment; only a missing
            // flag opens OtherBankFragment. The item type goes in the bundle under item while the
            // request goes to the new fragment's factory.
            if (showSourceMoney != null) {
                navigateTo(NapasFragment.newInstance(transactionDetails), bundle);
            } else {
                navigateTo(OtherBankFragment.newInstance(transactionDetails), bundle);
            }
        }
    }

    /**
     * Swaps the given fragment into the fl_native container on the UI thread; goToNextScreen and
     * goToDetail both use it, and it does nothing without a parent navigator.
     */
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
        }
    }
}
