/*
 * Activity form of the recent-bill history screen. It takes the JSON item and a provider code from
 * the "item" and "form-type" intent extras, builds the same presenter and splits the response into
 * saved and other bills. Unlike the fragment, it matches the provider code ignoring case and
 * leaves both adapters untouched for a null or empty response. Picking a bill returns it as JSON
 * with RESULT_OK and finishes the activity.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContactHistoryBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.ui.contacttradehistory.adapter.ContactTradeHistoryAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactTradeHistoryHybridActivity extends BindingActivity<ContactHistoryBinding, ContactTradeHistoryPresenterImpl> implements ContactTradeHistoryView {

    private ContactTradeHistoryAdapter savedAdapter;
    private ContactTradeHistoryAdapter otherAdapter;
    private String providerCode;

    @Override
    public void showTradeHistory(List<SavedBill> savedBills) {
        List<SavedBill> mSavedItems = new ArrayList<>();
        List<SavedBill> mOtherItems = new ArrayList<>();
        if (savedBills == null || savedBills.size() == 0) {
            viewModel.showEmptyMessage();
        } else {

            for (SavedBill item : savedBills) {
                // Example: providerCode "p1" keeps a bill for "P1"; a missing or empty form-type
                // extra keeps every bill.
                if (!TextUtils.isEmpty(providerCode) && !providerCode.equalsIgnoreCase(item.getProviderCode())) {
                    continue;
                }

                if ("S".equals(item.getSaveStatus()) || "RD".equals(item.getSaveStatus()) || "SO".equals(item.getSaveStatus())) {
                    mSavedItems.add(item);
                } else {
                    mOtherItems.add(item);
                }
            }

            // The list flags are raised only when at least one bill survived the filter, and each
            // only for a non-empty list.
            if (mSavedItems.size() == 0 && mOtherItems.size() == 0) {
                viewModel.showEmptyMessage();
            } else {
                if (mSavedItems.size() > 0) {
                    viewModel.showSavedList();
                }
                if (mOtherItems.size() > 0) {
                    viewModel.showOtherList();
                }
            }
            savedAdapter.setItems(mSavedItems);
            otherAdapter.setItems(mOtherItems);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // All setup happens here; building the presenter already starts the history request.
        String json = null;
        providerCode = null;
        Intent intent = getIntent();
        if (intent != null) {
            json = intent.getStringExtra("item");
            providerCode = intent.getStringExtra("form-type");
        }

        viewModel = new ContactTradeHistoryPresenterImpl(ContactTradeHistoryHybridActivity.this, this, json);
        binding.setViewModel(viewModel);

        savedAdapter = new ContactTradeHistoryAdapter(this);
        savedAdapter.setListener(item -> returnResult(item));
        // Saved bills go to rvSecond and other bills to rvFirst.
        ViewUtils.setupRecyclerView(binding.rvSecond, savedAdapter, false);


        otherAdapter = new ContactTradeHistoryAdapter(this);
        otherAdapter.setListener(item -> returnResult(item));
        ViewUtils.setupRecyclerView(binding.rvFirst, otherAdapter, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_trade_history_hybrid;
    }

    private void returnResult(SavedBill item){
        Intent intent = new Intent();
        intent.putExtra("item", JsonUtils.toJson(item));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
