/*
 * Hosts the screen for adding money from a source account to an existing term savings account.
 * newInstance keeps the source info, saving and customer in fields. initViews reads the service
 * item from the "item" argument as JSON and builds the presenter from all four values, closing the
 * screen if no item exists. initData wires the spinner and back-button listeners, and navigateTo
 * puts the next fragment into the native container.
 */
package com.melsavex.lienviet24h.saving.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentSendMoneyBinding;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class TransferFragment extends BindingFragment<FragmentSendMoneyBinding, TransferPresenterImpl>
        implements TransferView {

    private String sourceInfo;

    private TermSavingsAccount savingDetail;

    private CustomerIdentity customerInfo;

    private ServiceMenuItem product = null;

    @Override
    public void selectItem(int position) {
        // post defers the selection to a later UI-thread pass, after the adapter items that
        // SourceAccountCallback sets just before calling this.
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(position));
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            product = JsonUtils.fromJson(args.getString("item"),
                    ServiceMenuItem.class);
        }

        if (product != null) {
            // sourceInfo becomes the presenter's amountInput, which prefill formats into the
            // input-amount text.
            viewModel = new TransferPresenterImpl(getParentNavigator(), this, product, sourceInfo,
                    savingDetail, customerInfo);
            binding.setViewModel(viewModel);
        } else {
            // With no service item, no presenter is created and viewModel stays unset while the
            // screen backs out.
            close();
        }
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new SpinnerItemListener(this));
        binding.backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void close() {
        // This pops only this fragment, unlike the redeem success screen, which pops them all.
        getParentNavigator().onBackFragment();
    }

    public static TransferFragment newInstance(String sourceInfo, TermSavingsAccount saving,
                                               CustomerIdentity customer) {
        TransferFragment fragment = new TransferFragment();
        fragment.sourceInfo = sourceInfo;
        fragment.savingDetail = saving;
        fragment.customerInfo = customer;
        return fragment;
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_money;
    }
}
