/*
 * Hosts the loan confirmation screen. It parses the loan product passed as JSON under "item",
 * creates and binds the presenter, and wires the purpose spinner and the confirm button to small
 * listener classes. It also listens for the local "notify-otp-entered" broadcast, which resubmits
 * the loan with the entered OTP. The presenter calls back through the view interface to show
 * summary rows, the OTP screen, alerts and further fragments. The receiver is registered in
 * initData and removed in onDestroy.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OpenLoanSpinnerToolbarBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class OpenLoanConfirmFragment extends BindingFragment<OpenLoanSpinnerToolbarBinding, OpenLoanConfirmPresenterImpl>
        implements OpenLoanConfirmView {

    private ConfirmAdapter accountAdapter;
    /**
     * Kept so onDestroy can unregister the same instance; null means nothing was registered.
     */
    private FlaggedReceiver otpReceiver = null;


    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Any exception from the helper while unregistering is ignored so teardown continues.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void initViews() {
        Bundle arg = getArguments();
        // Without a serialized product no presenter is created, and the screen goes back instead.
        if (arg != null && arg.containsKey("item")) {
            LoanProductResponse data = JsonUtils.fromJson(arg.getString("item"), LoanProductResponse.class);
            // The parent navigator serves as the presenter's Context for string resources and
            // local broadcasts.
            viewModel = new OpenLoanConfirmPresenterImpl(getParentNavigator(), this, data);
            binding.setModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @Override
    protected void initData() {
        // Nested scrolling is turned off on the list so it moves with its scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        accountAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, accountAdapter, false);

        binding.spinner.setOnItemSelectListener(new SpinnerSelectListener(this));
        binding.button.setOnClickListener(new ConfirmClickListener(this));

        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_open_loan_credit;
    }


    @Override
    public void showTransferAlert(String message) {
        if (getParentNavigator() != null) {
            // Confirming this dialog runs TransferDialogListener, which asks the presenter to look
            // up the transfer category.
            getParentNavigator().showAlertDialog(getString(R.string.common_notify), message, getString(R.string.common_transfer),
                    getString(R.string.common_close), false, new TransferDialogListener(this));
        }

    }

    @Override
    public void navigateBack() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void showSummary(List<DisplayItem> list) {
        if (accountAdapter != null) {
            accountAdapter.setItems(list);
        }
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        // The bundle carries the transaction id, otp status and challenge code set by
        // CreateLoanCallback.
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void navigateTo(BaseFragment baseFragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // New screens go into the fl_native container; nothing happens when there is no parent
            // navigator.
            getParentNavigator().goToFragment(R.id.fl_native, baseFragment, bundle);
        }
    }
}
