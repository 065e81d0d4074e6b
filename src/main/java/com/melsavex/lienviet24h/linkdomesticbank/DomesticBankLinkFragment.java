/*
 * Shows the domestic banks that can be linked and passes user actions to its view model. initViews
 * builds the view model, whose constructor already starts the bank-list request, and initData then
 * builds the adapter that showBankList fills. Results and errors come back through the
 * DomesticBankLinkView callbacks. Alerts and navigation go through the parent navigator, and new
 * screens are placed into the fl_native container.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DomesticBankLinkListToolbarBinding;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.linkdomesticbank.adapter.BankLinkAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class DomesticBankLinkFragment extends BindingFragment<DomesticBankLinkListToolbarBinding, DomesticBankLinkViewModel>
        implements DomesticBankLinkView {

    private BankLinkAdapter bankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_bank;
    }

    @Override
    protected void initViews() {
        viewModel = new DomesticBankLinkViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        bankAdapter = new BankLinkAdapter(getParentNavigator());
        bankAdapter.setOnBankClickListener(bank -> {
            // Only a bank whose category code equals that transaction type's name opens the
            // account-link screen; taps on any other bank are ignored.
            if (TransactionType.D_DEPOSIT_EWALLET_WOORIBANK.name().equals(bank.getCategoryCode())) {
                viewModel.openAccountLink();
            }
        });
        ViewUtils.setupRecyclerView(binding.mRecyclerView, bankAdapter, false);

        binding.mBtnAction.setOnClickListener(new ShowCardClickListener(this));
    }

    @Override
    public void showBankList(List<BankInfo> banks) {
        // The adapter stays null until initData runs, so a list arriving before then is dropped.
        if (bankAdapter != null) {
            bankAdapter.setBanks(banks);
        }
    }

    @Override
    public void showMessage(String message) {
        getParentNavigator().showAlertDialog(message, new BackAlertCallback(this));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }
}
