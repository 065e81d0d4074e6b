/*
 * Hosts the open-credit form. It decodes the product passed as JSON under "item", builds the
 * presenter from it, and wires the two account pickers and the submit button to that presenter.
 * The presenter reports back through the view methods here, which fill the info list, show alerts,
 * and either push the confirmation fragment into the fl_native container or pop back.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AccountTransferBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class OpenCreditFragment extends BindingFragment<AccountTransferBinding, OpenCreditPresenterImpl> implements OpenCreditView {
    private ConfirmAdapter infoAdapter;
    private ServiceMenuItem loanItem = null;


    @Override
    public void showInfo(List<DisplayItem> itemList) {
        if (infoAdapter != null) {
            infoAdapter.setItems(itemList);
        }
    }

    @Override
    public void showErrorDialog(String message) {
        // Confirming this alert closes the whole screen through AlertConfirmListener.
        getParentNavigator().showAlertDialog(message, new AlertConfirmListener(this));
    }


    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // If the "item" argument is missing or decodes to null, no presenter is created and the
        // screen is closed at once.
        if (bundle != null && bundle.containsKey("item")) {
            loanItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        }

        if (loanItem != null) {
            viewModel = new OpenCreditPresenterImpl(getParentNavigator(), this, loanItem);
            binding.setViewModel(viewModel);
        } else {
            closeScreen();
        }
    }

    @Override
    protected void initData() {
        // Stops the info list from taking part in nested scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        infoAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, infoAdapter, false);
        // The toAccount picker feeds the presenter's source account, and fromAccount feeds its
        // target account.
        binding.toAccount.setOnItemSelectListener(item -> viewModel.setSourceAccount((TransferAccount) item));

        binding.fromAccount.setOnItemSelectListener(item -> viewModel.setTargetAccount((TransferAccount) item));

        binding.button.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void closeScreen() {
        // Both navigation methods do nothing while the fragment has no parent navigator.
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void navigate(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_loan_credit;
    }
}
