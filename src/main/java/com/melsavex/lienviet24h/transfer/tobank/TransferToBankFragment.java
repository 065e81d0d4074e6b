/*
 * Hosts the bank transfer form. It builds the presenter from a JSON service item in its arguments,
 * binds it to the layout and wires the spinner and text inputs to it. It then carries out the
 * presenter's view requests: messages, back navigation, the contact picker and forward navigation.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import android.app.Activity;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyToBankBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransferToBankFragment extends BindingFragment<FragmentTransferMoneyToBankBinding, TransferToBankPresenter> implements TransferToBankView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_money_to_bank;
    }

    @Override
    public void selectSourceAt(int position) {
        // Posted to the spinner so the selection is applied through the view's message queue,
        // since the request comes from the source accounts callback.
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(position));
    }

    @Override
    protected void initViews() {
        ServiceMenuItem item = null;
        Bundle args = getArguments();
        // Without an item argument, or when it parses to null, no presenter is created and the
        // screen goes back.
        if (args != null && args.containsKey("item")) {
            item = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
        }

        if (item != null) {
            viewModel = new TransferToBankPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            goBack();
        }
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        binding.noteInput.addTextChangedListener(new NoteTextWatcher(this));
        // On every focus change of the note field, NavigationHelper is asked to keep the note
        // input visible inside the scroll view.
        binding.noteInput.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.noteInput);
        });
    }

    @Override
    public void showMessage(String message) {
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openContactPicker(Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(),
                args, (resultCode, data) -> {
                    // Only an OK result carrying an item extra updates the receiver; the extra is
                    // parsed as a SavedBill and only its input value is applied.
                    if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                        SavedBill savedBill = JsonUtils.fromJson(data.getStringExtra("item"),
                                SavedBill.class);
                        viewModel.applyInputItem(savedBill);
                    }
                });
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        // Both the navigator lookup and the fragment change run inside the navigator's
        // runOnUiThread, because callers include network callbacks.
        getParentNavigator().runOnUiThread(() -> {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
        });
    }
}
