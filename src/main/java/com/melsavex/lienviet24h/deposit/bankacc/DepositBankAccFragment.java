/*
 * Screen for depositing from a bank account: it parses the ServiceMenuItem passed as JSON under
 * "item", builds and binds a DepositBankAccPresenterImpl, then forwards spinner picks to the
 * presenter. The presenter calls back into it to show alerts, open the bank's page in
 * OtherBankAccountFragment, open the category screen or ask for login. A local broadcast receiver
 * closes the screen when the deposit amount is confirmed; it is registered in initData and
 * unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SpinnerToolbarBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.payment.otherbank.account.OtherBankAccountFragment;
import com.melsavex.lienviet24h.deposit.woori.DepositWooriFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class DepositBankAccFragment extends BindingFragment<SpinnerToolbarBinding, DepositBankAccPresenterImpl> implements DepositBankAccView {

    private FlaggedReceiver confirmReceiver;
    /**
     * Passed as the request code when OtherBankAccountFragment reports back; onActivityResult
     * takes no action for it beyond the superclass call.
     */
    private final int requestCodeDeposit = 101;
    /**
     * BankAccLoginListener starts the login screen with this code.
     */
    final int requestCodeLogin = 102;

    public DepositBankAccFragment() {
    }

    @Override
    public void showLoginRequiredDialog() {
        showAlertDialog(R.string.common_notify, R.string.common_require_login_desc,
                R.string.common_accept, R.string.common_cancel, false, new BankAccLoginListener(this));
    }

    @Override
    public void openItemDetail(String title, String url) {
        if (getParentNavigator() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", title);
            bundle.putString("item", url);
            // The child fragment's result is fed into onActivityResult, tagged with
            // requestCodeDeposit.
            getParentNavigator().goToFragment(R.id.fl_native, new OtherBankAccountFragment(), bundle,
                    (resultCode, data) -> onActivityResult(requestCodeDeposit, resultCode, data));
        }
    }

    @Override
    protected void initViews() {
        ServiceMenuItem menuItem;
        Bundle bundle = getArguments();
        // When there are no arguments or no "item" key, menuItem stays null and the screen goes
        // back at once, so no presenter is created.
        if (bundle != null && bundle.containsKey("item")) {
            menuItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        } else {
            menuItem = null;
        }
        if (menuItem != null) {
            viewModel = new DepositBankAccPresenterImpl(getContext(), this, menuItem);
            binding.setModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @Override
    public void openCategoryScreen(String category) {
        Bundle bundle = new Bundle();
        bundle.putString("item", category);
        getParentNavigator().goToFragment(R.id.fl_native, new DepositWooriFragment(), bundle);
    }

    @Override
    protected void initData() {
        binding.spinner.setOnItemSelectListener((item) -> viewModel.selectBank(item));
        confirmReceiver = new DepositConfirmedReceiver(this);
        // The action string must match the one the sender broadcasts for DepositConfirmedReceiver
        // to fire and navigate back.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(confirmReceiver, new IntentFilter("notify-confirmed-deposit-amount"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from login, re-check the bank that onSubmit remembered, but only when
        // MFPApplication.isLoggedIn() is true.
        if (requestCode == requestCodeLogin && MFPApplication.isLoggedIn()) {
            viewModel.onCategoryCheck();
        }
    }

    @Override
    public void onDestroy() {
        if (confirmReceiver != null) {
            // Unregistering is wrapped so that a failure, such as the receiver not being
            // registered, only prints a stack trace and super.onDestroy still runs.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(confirmReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        // Posted through the navigator's runOnUiThread so the alert is shown on the UI thread
        // whichever thread calls it.
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_bank_acc;
    }
}
