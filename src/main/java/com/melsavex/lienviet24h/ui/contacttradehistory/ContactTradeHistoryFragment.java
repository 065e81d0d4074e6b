/*
 * Hosts the recent-bill history as a fragment. It reads a JSON item and an optional provider code
 * from its arguments and creates the presenter that requests the history. It then splits the
 * returned bills into saved ones and the rest, shown in two lists. Tapping a bill in either list
 * returns it as JSON in an OK result and finishes.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContactTradeHistoryBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.ui.contacttradehistory.adapter.ContactTradeHistoryAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactTradeHistoryFragment extends BindingFragment<ContactTradeHistoryBinding, ContactTradeHistoryPresenterImpl> implements ContactTradeHistoryView {


    /**
     * Receives bills whose save status is S, RD or SO; otherAdapter receives all others.
     */
    private ContactTradeHistoryAdapter savedAdapter;
    private ContactTradeHistoryAdapter otherAdapter;
    /**
     * When non-empty, only bills whose provider code equals it exactly, case included, are shown.
     */
    private String providerCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_trade_history;
    }

    @Override
    protected void initViews() {
        String json = null;
        providerCode = null;
        Bundle data = getArguments();
        if (data != null) {
            if (data.containsKey("item")) {
                json = data.getString("item");
            }
            if (data.containsKey("providerCode")) {
                providerCode = data.getString("providerCode");
            }
        }

        // The presenter sends its request from its constructor, so it is built only after the
        // arguments are read.
        viewModel = new ContactTradeHistoryPresenterImpl(getParentNavigator(), this, json);
        binding.setViewModel(viewModel);

        savedAdapter = new ContactTradeHistoryAdapter(getParentNavigator());
        savedAdapter.setListener(item -> returnResult(item));
        ViewUtils.setupRecyclerView(binding.detailRecycler, savedAdapter, false);


        otherAdapter = new ContactTradeHistoryAdapter(getParentNavigator());
        otherAdapter.setListener(item -> returnResult(item));
        ViewUtils.setupRecyclerView(binding.listRecycler, otherAdapter, false);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTradeHistory(List<SavedBill> savedBills) {
        List<SavedBill> mSavedItems = new ArrayList<>();
        List<SavedBill> mOtherItems = new ArrayList<>();
        if (savedBills == null || savedBills.size() == 0) {
            viewModel.showEmptyMessage();
        } else {

            for (SavedBill item : savedBills) {
                // Example: with providerCode "P1", a bill for "p1" is skipped, and a bill for "P1"
                // with status "RD" goes to the saved list.
                if (!TextUtils.isEmpty(providerCode) && !providerCode.equals(item.getProviderCode())) {
                    continue;
                }

                if ("S".equals(item.getSaveStatus()) || "RD".equals(item.getSaveStatus()) || "SO".equals(item.getSaveStatus())) {
                    mSavedItems.add(item);
                } else {
                    mOtherItems.add(item);
                }
            }

            if (mSavedItems.isEmpty() && mOtherItems.isEmpty()) {
                viewModel.showEmptyMessage();
            }
        }

        // The empty message is also shown when filtering removes every bill. Both
        // adapters are updated even for a null or empty response.
        if (mSavedItems.size() > 0) {
            viewModel.showSavedList();
        }
        if (mOtherItems.size() > 0) {
            viewModel.showOtherList();
        }
        // Visibility flags are only ever set true here, so a list shown by an earlier call stays
        // visible even when it is now empty.
        savedAdapter.setItems(mSavedItems);
        otherAdapter.setItems(mOtherItems);
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    /**
     * The picked bill is serialized with JsonUtils under the "item" extra.
     */
    private void returnResult(SavedBill item) {
        Intent intent = new Intent();
        intent.putExtra("item", JsonUtils.toJson(item));
        setResult(Activity.RESULT_OK, intent);
        finishWithResult();
    }
}
