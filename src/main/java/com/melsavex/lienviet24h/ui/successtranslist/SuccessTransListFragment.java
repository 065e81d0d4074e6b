/*
 * Shows the list of completed account transfers passed in as an "item" JSON argument, together
 * with the summary view model. The Back key, the view model's back action and a missing bundle all
 * send the app back through every fragment.
 */
package com.melsavex.lienviet24h.ui.successtranslist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SuccessTransListEwalletBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.transfer.adapter.TransactionSuccessAdapter;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

public class SuccessTransListFragment extends BindingFragment<SuccessTransListEwalletBinding, SuccessTransListViewModel> implements SuccessTransListCallbacks {

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            TransactionRequest request = null;
            if (bundle.containsKey("item")) {
                String itemStr = bundle.getString("item");
                request = JsonUtils.fromJson(itemStr, TransactionRequest.class);
            }
            // A bundle without a parsable transaction or its result list builds no adapter and no
            // view model.
            if (request != null && request.getAccountTransResults() != null) {
                TransactionSuccessAdapter adapter = new TransactionSuccessAdapter(getParentNavigator(), request.getAccountTransResults());
                adapter.setOnSuccessItemHeightListener(height -> {
                    // The adapter reports a computed height, and the list is resized to it and
                    // laid out again.
                    binding.recyclerView.getLayoutParams().height = height;
                    binding.recyclerView.requestLayout();
                });
                ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
                viewModel = new SuccessTransListViewModel(getParentNavigator(), this, request);
                binding.setViewModel(viewModel);
            }
        } else {
            // This runs only when there are no arguments at all.
            navigateBack();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        binding.recyclerView.setOnTouchListener((v, event) -> {
            // This stops the parent from taking over the list's touch gestures. Returning false
            // lets the list still handle the event itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // This acts on key release only, so one Back press triggers one navigation.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void navigateBack() {
        // If the main activity instance is null, nothing happens.
        if (MainActivity.getInstance() != null) MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            // The keyboard is hidden against the window's content root.
            View rootView = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), rootView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_trans_list_ewallet;
    }
}
