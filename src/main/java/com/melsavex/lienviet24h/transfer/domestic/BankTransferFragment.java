/*
 * Hosts the domestic bank-transfer form and acts as the BankTransferView that
 * DomesticTransferPresenter drives. initViews reads a ServiceMenuItem from the "item" JSON
 * argument and builds the presenter bound to the layout. initData then connects the source and
 * bank spinners and the amount and text inputs to that presenter. The presenter and its response
 * observers call back here to set spinner selections, show alerts and move to the next screen. The
 * contacts and QR child screens hand their results back through callbacks that feed the presenter.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import android.app.Activity;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.binding.GuideFormViewBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.qrscan.ScanQrFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.List;

public class BankTransferFragment extends BindingFragment<GuideFormViewBinding, DomesticTransferPresenter> implements BankTransferView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_money_to_bank_account;
    }

    @Override
    public void selectBank(int selectedIndex) {
        // post runs setSelection on the UI thread after work already queued for the spinner, so
        // the index applies to items the presenter has just set.
        binding.searchSpinner.post(() -> binding.searchSpinner.setSelection(selectedIndex));
    }

    @Override
    protected void initViews() {

        // With no arguments or no "item" key, item stays null, no presenter is created and the
        // screen closes through goBack.
        Bundle args = getArguments();
        ServiceMenuItem item = null;
        if (args != null) {
            if (args.containsKey("item")) {
                item = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
            }
        }

        if (item != null) {
            // The presenter gets this fragment as its view, so every later UI update routes
            // through the BankTransferView methods below.
            viewModel = new DomesticTransferPresenter(getContext(), this, item);

            binding.setViewModel(viewModel);
        } else
            goBack();
    }

    @Override
    protected void initData() {

        // These listeners dereference viewModel when they fire, and only the successful branch of
        // initViews sets it.
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.searchSpinner.setOnItemSelectListener(item -> viewModel.setBank(item));

        // Both watchers keep this fragment and reach the presenter through its viewModel field.
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        binding.textInput.addTextChangedListener(new TextInputWatcher(this));
        binding.textInput.setOnFocusChangeListener((view, hasFocus) -> {
            // Scrolls the form so the focused text field is not hidden, for example behind the
            // soft keyboard.
            if (hasFocus) {
                NavigationHelper.keepEditTextVisible(binding.scrollView, binding.textInput);
            }
        });
    }

    @Override
    public void selectSourceAccount(int selectedIndex) {
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(selectedIndex));
    }

    @Override
    public void showMessage(final String message) {
        // Routed through runOnUiThread so the response observers can call it from any thread.
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openContacts(Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(), bundle, (resultCode, data) -> {
            // Only RESULT_OK together with an "item" extra updates the beneficiary.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                // The contact comes back as JSON for a SavedBill and is handed whole to the
                // presenter to fill the beneficiary fields.
                SavedBill contact = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                viewModel.applySavedBill(contact);
            }
        });
    }

    @Override
    public void openBeneficiaries(Bundle bundle) {
        // Opens the QR scanner; its "item" result is a JSON array of BillDisplayField that the
        // presenter applies, and only if the presenter exists.
        getParentNavigator().goToFragment(R.id.fl_native, new ScanQrFragment(), bundle, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                List<BillDisplayField> attrs = JsonUtils.fromJsonArray(data.getStringExtra("item"), BillDisplayField[].class);
                if (viewModel != null)
                    viewModel.applyAttributes(attrs);
            }
        });
    }

    @Override
    public void navigateTo(BaseFragment targetFragment, Bundle bundle) {
        // Run on the UI thread because ConfirmTransferObserver calls this from its success
        // callback.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, targetFragment, bundle));
    }
}
