/*
 * Hosts the international card transfer form. initViews builds the TransferInputPresenter from the
 * menu item passed as JSON under "item", and initData attaches the spinner, card-number and name
 * listeners that feed it. The handler and searchRunnable fields are shared with SearchTextWatcher,
 * which replaces them on each edit, and onDestroy cancels any lookup still pending. The presenter
 * and its callbacks drive the screen through the TransferInternationalView methods.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import android.os.Bundle;
import android.os.Handler;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.TransferCardFormBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransferInternationalFragment extends BindingFragment<TransferCardFormBinding, TransferInputPresenter> implements TransferInternationalView {
    /**
     * Set and replaced by SearchTextWatcher; null until the first edit.
     */
    Handler handler;
    Runnable searchRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfers_the_tt_quoc_te;
    }

    @Override
    protected void initViews() {
        ServiceMenuItem item = null;
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("item")) {
            String jsonString = arguments.getString("item");
            item = JsonUtils.fromJson(jsonString, ServiceMenuItem.class);
        }
        // A missing argument or JSON that does not parse leaves the screen without a presenter, so
        // it navigates back.
        if (item != null) {
            //Init data
            viewModel = new TransferInputPresenter(getContext(), this, item);

            binding.setViewModel(viewModel);
        } else {
            goBack();
        }
    }

    @Override
    protected void initData() {
        binding.spinner.setOnItemSelectListener(new BankSpinnerListener(this));
        binding.currencyInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.nameInput.addTextChangedListener(new NameTextWatcher(this));
        // Keeps the name field scrolled into view whenever its focus changes.
        binding.nameInput.setOnFocusChangeListener((v, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollView, binding.nameInput));
    }

    @Override
    public void onDestroy() {
        if (handler != null && searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
            handler = null;
            searchRunnable = null;
        }

        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {
        showAlert(msg);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    public void selectBank(int position) {
        // Posting defers the selection until the spinner has finished its pending work, such as
        // the adapter update made just before selectBank is called.
        binding.spinner.post(() -> binding.spinner.setSelection(position));
    }

}
