/*
 * Confirmation screen for a transfer to several wallets. initViews parses the transfer request
 * from the "item" argument as JSON and lists its credit details, sizing the list from the
 * adapter's reported row heights. It then creates the presenter. initData registers a local
 * receiver that passes OTP codes entered on another screen to that presenter, and onDestroy
 * unregisters it. The view methods go back, open the OTP screen, or swap in the success list
 * fragment, posting UI work through the parent navigator's UI thread.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.binding.RecyclerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.successtranslist.SuccessTransListFragment;
import com.melsavex.lienviet24h.ui.transfer.adapter.TransactionListAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class TransferConfirmFragment extends BindingFragment<RecyclerBinding, TransferConfirmPresenter> implements TransferConfirmView {
    /**
     * Stays null until initData runs, so unregisterOtpReceiver skips it when it was never created.
     */
    private FlaggedReceiver otpReceiver = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_trans_list_ewallet;
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Any exception from unregistering is ignored so that onDestroy still reaches
            // super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void initViews() {
        TransactionRequest item = null;
        String formType = null;

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("form-type")) {
                formType = arguments.getString("form-type");
            }

            if (arguments.containsKey("item")) {
                // The request travels between screens as a JSON string and is parsed back into a
                // TransactionRequest here.
                item = JsonUtils.fromJson(arguments.getString("item"), TransactionRequest.class);
            }

            // Without a request or its credit details the screen has nothing to confirm, so it
            // goes back without creating the presenter.
            if (item != null && item.getCreditTransDetails() != null) {
                TransactionListAdapter adapter = new TransactionListAdapter(getParentNavigator(), item.getCreditTransDetails());
                adapter.setOnItemHeightListener(height -> {
                    // The reported sum of the first six row heights becomes the list's fixed
                    // height, so the list is sized to those six rows and the rest scroll within
                    // it.
                    binding.recyclerView.getLayoutParams().height = height;
                    binding.recyclerView.requestLayout();
                });
                ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
                // The presenter is built after the adapter and then bound, so the layout reads its
                // observable fields for display.
                viewModel = new TransferConfirmPresenter(getContext(), this, formType, item);
                binding.setViewModel(viewModel);
            } else {
                navigateBack();
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        // init OTP receiver
        otpReceiver = new OtpBroadcastReceiver(this);
        // Listens for "notify-otp-entered"; OtpBroadcastReceiver passes the code to the presenter.
        // This registration is undone in onDestroy.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));

        binding.recyclerView.setOnTouchListener((v, event) -> {
            // Stops the parent from intercepting this gesture so the inner list can scroll inside
            // its container; returning false leaves the event to the list.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        if (getParentNavigator() == null) {
            return;
        }
        // The alert is posted to the UI thread so this can be called from any thread; without a
        // navigator it does nothing.
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    /**
     * Navigate to a fragment with the given bundle on the UI thread
     *
     * @param fragment fragment to open
     * @param bundle   arguments for the fragment
     */
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() == null) {
            return;
        }
        // The new fragment takes the bundle and is shown in the R.id.fl_native container on the UI
        // thread.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
    }

    @Override
    public void openSuccessScreen(Bundle bundle) {
        SuccessTransListFragment fragment = new SuccessTransListFragment();
        navigateTo(fragment, bundle);
    }
}
