/*
 * Screen for depositing money from an LPB source account. It decodes the menu item from its
 * arguments and creates the presenter bound to the layout. It wires the spinner, the amount field
 * and both buttons to that presenter through small listener classes. It then carries out the
 * presenter's requests: alerts, navigation, the link-card layout and spinner selection.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmButtonsBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class LpbDepositFragment extends BindingFragment<ConfirmButtonsBinding, LpbDepositPresenter> implements LpbDepositView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_lpb;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem item;
        // Without an item, no presenter is created and the screen closes.
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        } else {
            item = null;
        }
        if (item != null) {
            viewModel = new LpbDepositPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            closeLpbDeposit();
        }
    }

    @Override
    protected void initData() {
        // Each listener keeps this fragment and reads viewModel on every event, so it acts on the
        // presenter created in initViews.
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        binding.confirmButton.setOnClickListener(new SourceClickListener(this));
        binding.cancelButton.setOnClickListener(new LocationClickListener(this));
    }

    @Override
    public void showMessage(String message) {
        // Alerts are posted to the UI thread because network callbacks such as the fee and
        // source-list handlers trigger them.
        getParentNavigator().runOnUiThread(() -> {
            showAlert(message);
        });
    }

    @Override
    public void closeLpbDeposit() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    public void openLocation(Bundle bundle) {openActivity(LocationActivity.class, bundle);}

    @Override
    public void showLinkCardMode() {
        // Replaces the form with the summary layout under the link-card title; SourceListCallback
        // asks for this when no usable source account exists.
        binding.toolbar.setBackVisible(true);
        binding.toolbar.setTitle(getString(R.string.link_card_bank_title));
        binding.scrollView.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.summaryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectSource(int position) {
        // The selection is posted to the spinner's message queue rather than applied immediately,
        // so it runs after the current callback returns.
        binding.sourceSpinner.post(() -> {
            binding.sourceSpinner.setSelection(position);
        });
    }
}
