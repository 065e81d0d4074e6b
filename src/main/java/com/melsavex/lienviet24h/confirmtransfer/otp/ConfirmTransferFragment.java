/*
 * Shows the confirmation list for a pending transfer and hands the user's actions to a
 * ConfirmTransferPresenter. initViews parses the "item" argument into a TransferRequest and builds
 * the presenter, which is bound to the layout. initData sets up the list adapter and starts
 * listening for "notify-otp-entered" local broadcasts, whose OTP goes back to the presenter
 * through OtpNotifyReceiver. The presenter drives the screen through the ConfirmTransferView
 * methods, ending either by going back or by opening the success screen with a bundle.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.binding.ConfirmTransferListToolbarBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.K.b.confirm.ConfirmTransferAdapter;
import com.melsavex.lienviet24h.transfer.success.TransferSuccessFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmTransferFragment extends BindingFragment<ConfirmTransferListToolbarBinding, ConfirmTransferPresenter> implements ConfirmTransferView {
    private ConfirmTransferAdapter otpAdapter;
    /**
     * Stays null until initData registers a receiver, which lets onDestroy skip unregistering when
     * none was ever created.
     */
    private FlaggedReceiver notifyReceiver = null;

    /**
     * The receiver reads this fragment's viewModel when a broadcast arrives, so it depends on
     * initViews having already set it.
     */
    private void registerNotifyReceiver() {
        notifyReceiver = new OtpNotifyReceiver(this);
        IntentFilter filter = new IntentFilter("notify-otp-entered");
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(notifyReceiver, filter);
    }

    private void unregisterNotifyReceiver() {
        if (notifyReceiver != null) {
            try {
                // Any exception from unregistering is swallowed so that onDestroy still reaches
                // super.onDestroy.
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(notifyReceiver);
            } catch (Exception e) {
                //Empty
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_transfer_money;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        TransferRequest transaction = null;
        if (bundle != null && bundle.containsKey("item")) {
            String json = bundle.getString("item");
            // A missing bundle or key leaves transaction null, and the presenter then closes the
            // screen at once.
            transaction = JsonUtils.fromJson(json, TransferRequest.class);
        }
        viewModel = new ConfirmTransferPresenter(getParentNavigator(), this, transaction);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        otpAdapter = new ConfirmTransferAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, otpAdapter, false);
        registerNotifyReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterNotifyReceiver();
        super.onDestroy();
    }

    @Override
    public void closeScreen() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void showConfirmModels(List<DisplayItem> models) {
        otpAdapter.setItems(models);
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        //Show popup otp
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void goToNextScreen(Bundle bundle) {
        navigateTo(new TransferSuccessFragment(), bundle);
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() == null) {
            return;
        }
        // With no navigator this returns quietly; otherwise the fragment swap is posted through
        // runOnUiThread, so it runs on the UI thread whichever thread calls it.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
    }
}
