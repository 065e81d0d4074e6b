/*
 * Hosts the payment confirmation screen. It builds a PaymentConfirmPresenter from a shop code and
 * an order id, binds it to the layout, and forwards spinner choices and OTP broadcasts to it.
 * Callbacks reach back through ConfirmView to preselect a source account, open the OTP screen,
 * show the success screen or close. An OTP receiver is registered when data is initialised and
 * unregistered in onDestroy, so entered codes arrive only while the fragment lives.
 */
package com.melsavex.lienviet24h.payment.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SourceListBinding;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.payment.bill.success.SuccessFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmFragment
        extends BindingFragment<SourceListBinding, PaymentConfirmPresenter>
        implements ConfirmView {
    private String code;
    private String orderId;
    private FlaggedReceiver otpReceiver = null;

    /**
     * The values are stored in fields rather than in arguments, and initViews reads them when it
     * builds the presenter.
     */
    public static ConfirmFragment newInstance(String code, String orderId) {
        ConfirmFragment res = new ConfirmFragment();
        res.code = code;
        res.orderId = orderId;
        return res;
    }

    /**
     * Any exception from unregistering is swallowed, so onDestroy always goes on to
     * super.onDestroy.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void selectItem(int pos) {
        // post queues the selection on the spinner's UI thread, so it is applied after the work
        // now running, such as setting the items.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(pos));
    }

    @Override
    protected void initViews() {
        viewModel = new PaymentConfirmPresenter(getParentNavigator(), this, code, orderId);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
        binding.spinnerSource.setOnItemSelectListener(new SpinnerItemListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_vn_shop;
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMethods(List<BillInfo> items) {

    }

    @Override
    public void closeConfirmScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openOtp(Bundle extra) {
        NavigationHelper.openConfirmOtp(extra, false);
    }

    public void navigateTo(BaseFragment fragment, Bundle extra) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, extra);
        }
    }

    @Override
    public void openSuccess(Bundle extra) {
        navigateTo(new SuccessFragment(), extra);
    }

    /**
     * Listens for the notify-otp-entered action; OtpReceiver passes the entered code to the
     * presenter.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }
}
