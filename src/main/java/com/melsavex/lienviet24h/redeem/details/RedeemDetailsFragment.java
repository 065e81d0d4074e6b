/*
 * Hosts the redeem details screen. It builds the presenter from the account and reference values
 * given to newInstance, binds it to the layout, and creates two lists for the presenter to fill.
 * The presenter sends summary rows to recyclerSecond through showSummary and received-amount rows
 * to recyclerFirst through showReceiveDetails. It moves between screens through openFragment and
 * goBack.
 */
package com.melsavex.lienviet24h.redeem.details;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RedeemCurrencyInputBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class RedeemDetailsFragment extends
        BindingFragment<RedeemCurrencyInputBinding, RedeemDetailsPresenter>
        implements RedeemDetailsView {

    private ConfirmAdapter summaryAdapter;
    private ConfirmAdapter receiveAdapter;
    private TermSavingsAccount savingsAccount;
    private String referenceNo;
    private String referenceType;

    /**
     * The values go straight into fields and are read in initViews when the presenter is built.
     */
    public static RedeemDetailsFragment newInstance(TermSavingsAccount account, String referenceNo,
                                                    String referenceType) {
        RedeemDetailsFragment fragment = new RedeemDetailsFragment();
        fragment.savingsAccount = account;
        fragment.referenceNo = referenceNo;
        fragment.referenceType = referenceType;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redeem_details;
    }

    @Override
    protected void initViews() {
        // Building the presenter sends the details request and calls showLoading at once, so from
        // here on the view must be ready for callbacks.
        viewModel = new RedeemDetailsPresenter(activity, this, savingsAccount, referenceNo,
                referenceType);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Both lists have nested scrolling turned off, so scrolling is left to their parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerSecond, false);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerFirst, false);

        summaryAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerSecond, summaryAdapter, false);

        receiveAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerFirst, receiveAdapter, false);
    }

    @Override
    public void openFragment(BaseFragment baseFragment, Bundle data) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native,
                    baseFragment,
                    data);
        }

    }

    @Override
    public void goBack() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void showSummary(List<DisplayItem> items) {
        // Relies on initData having created summaryAdapter before the presenter delivers rows;
        // receiveAdapter below has the same need.
        summaryAdapter.setItems(items);
    }

    @Override
    public void showReceiveDetails(List<DisplayItem> items) {
        receiveAdapter.setItems(items);
    }
}
