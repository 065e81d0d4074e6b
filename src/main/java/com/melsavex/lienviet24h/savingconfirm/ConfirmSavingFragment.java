/*
 * Screen that shows a summary of the saving account about to be opened and lets the user confirm
 * it. newInstance stores the details. initViews builds and binds the presenter around them.
 * initData wires the summary list, the OTP broadcast receiver and the confirm button. The
 * presenter answers through ConfirmSavingView to fill the list, open the OTP screen or move on to
 * another fragment. Codes typed on the separate OTP screen come back as local broadcasts until
 * onDestroy unregisters the receiver.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.binding.RecyclerListBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmSavingFragment extends BindingFragment<RecyclerListBinding, ConfirmSavingPresenterImpl> implements ConfirmSavingView {

    private ConfirmAdapter summaryAdapter;
    private SavingDetail savingInfo;
    private FlaggedReceiver messageReceiver = null;

    @Override
    protected void initViews() {
        // The parent navigator is passed as the presenter's Context. The constructor reads
        // savingInfo at once and also pushes the summary rows, so newInstance must have set the
        // details, and the rows only appear if initData has already made the adapter.
        viewModel = new ConfirmSavingPresenterImpl(getParentNavigator(), this, savingInfo);
        binding.setViewModel(viewModel);
    }

    private void registerMessageReceiver() {
        messageReceiver = new OtpMessageReceiver(this);
        // OTP codes entered on the separate OTP screen arrive as "notify-otp-entered" broadcasts,
        // and the receiver hands their "item" extra to the presenter.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(messageReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterMessageReceiver() {
        if (messageReceiver != null) {
            // Any exception from unregistering is swallowed, so onDestroy still reaches
            // super.onDestroy().
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(messageReceiver);
            } catch (Exception e) {}
        }
    }

    @Override
    protected void initData() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        summaryAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, summaryAdapter, false);

        registerMessageReceiver();
        binding.buttonAction.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onDestroy() {
        unregisterMessageReceiver();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_saving;
    }

    public static ConfirmSavingFragment newInstance(SavingDetail savingDetail) {
        ConfirmSavingFragment fragment = new ConfirmSavingFragment();
        // The details live only in this field, so the fragment must be created through this method
        // for initViews to have them.
        fragment.savingInfo = savingDetail;
        return fragment;
    }

    @Override
    public void showConfirmDetails(List<DisplayItem> items) {
        // Rows pushed before initData has created the adapter are dropped, not queued.
        if (summaryAdapter != null) {
            summaryAdapter.setItems(items);
        }
    }

    @Override
    public void showOtpScreen(Bundle params) {
        NavigationHelper.openConfirmOtp(params, false);
    }

    @Override
    public void navigateToFragment(BaseFragment fragment, Bundle params) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, params);
        }
    }
}
