/*
 * Screen for depositing by bank card: it parses the ServiceMenuItem passed as JSON under "item",
 * binds a DepositBankCardPresenterImpl, forwards spinner picks to selectBank and watches the
 * amount field with BankCardAmountWatcher. Presenter callbacks for alerts and for opening the next
 * fragment are posted to the UI thread through the parent navigator.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import android.os.Bundle;
import android.os.Handler;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DepositCardCurrencyFormBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class DepositBankCardFragment extends BindingFragment<DepositCardCurrencyFormBinding, DepositBankCardPresenterImpl> implements DepositBankCardView {

    /**
     * The handler and the pending fee lookup are written by BankCardAmountWatcher and kept here so
     * onDestroy can cancel the lookup.
     */
    Handler handler;
    Runnable debounceRunnable;

    public DepositBankCardFragment() {
    }

    @Override
    protected void initViews() {
        ServiceMenuItem menuItem;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            menuItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        } else {
            menuItem = null;
        }

        // When menuItem is null, no presenter is built and the screen goes back at once.
        if (menuItem != null) {
            viewModel = new DepositBankCardPresenterImpl(getContext(), this, menuItem);
            binding.setViewModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @Override
    protected void initData() {
        binding.spinner.setOnItemSelectListener((item) -> viewModel.selectBank(item));
        binding.amountInput.addTextChangedListener(new BankCardAmountWatcher(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling the delayed runnable stops a fee lookup from running against the presenter
        // after the screen is gone.
        if (handler != null && debounceRunnable != null) {
            handler.removeCallbacks(debounceRunnable);
            handler = null;
            debounceRunnable = null;
        }

        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_bank_card;
    }
}
