/*
 * Screen for paying by a scanned QR code. It builds a QrPaymentPresenter from the QR details and
 * raw text passed to newInstance, binds it to the layout, and wires the list rows, source spinner
 * and text inputs to it through small listener classes. The presenter calls back through
 * QrTransInfoView to show messages, dialogs, the OTP screen or the success screen. An OTP receiver
 * registered in initData feeds entered codes to the presenter and is unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.payment.qr;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SourceMoneyFormBinding;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.ui.qrinfo.adapter.QrInfoAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class QrTransInfoFragment extends BindingFragment<SourceMoneyFormBinding,
        QrPaymentPresenter> implements QrTransInfoView {

    /**
     * Set only by newInstance before the fragment is shown; it stays null if the fragment is
     * created any other way.
     */
    private QrDetailResponse qrInfo = null;
    private String qrText = null;
    /**
     * Kept so onDestroy can unregister the same instance; it stays null if initData never ran.
     */
    private FlaggedReceiver otpReceiver = null;
    private QrInfoAdapter accountAdapter;

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                // Any exception from unregistering is printed and swallowed so onDestroy still
                // finishes.
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(otpReceiver);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    @Override
    public void focusInput() {
        binding.promoInput.requestFocus();
        NavigationHelper.showKeyboard(getParentNavigator());
    }

    @Override
    public void setAccountList(List<DetailRow> detailRowList) {
        // The whole list is replaced and redrawn with notifyDataSetChanged.
        accountAdapter.setItems(detailRowList);
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_trans_info;
    }

    @Override
    protected void initViews() {
        // The presenter is created here; the listeners and the receiver added in initData read
        // viewModel only when their events fire.
        viewModel = new QrPaymentPresenter(getParentNavigator(), this, qrInfo, qrText);
        binding.setModel(viewModel);
    }

    @Override
    protected void initData() {
        accountAdapter = new QrInfoAdapter(getParentNavigator());
        accountAdapter.setListener(new AccountListener(this));

        ViewUtils.setupRecyclerView(binding.recyclerView, accountAdapter, false);

        binding.sourceSpinner.setOnItemSelectListener(new SpinnerItemListener(this));
        binding.promoInput.setText("");
        binding.promoInput.addTextChangedListener(new AmountTextWatcher(this));

        binding.amountInput.addTextChangedListener(new NoteTextWatcher(this));
        // keep the note input visible on focus change
        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.amountInput);
        });

        // Broadcasts with the notify-otp-entered action reach OtpEnteredReceiver, which forwards
        // the code to the presenter.
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getParentNavigator())
                .registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before super.onDestroy, so no OTP broadcast reaches a destroyed
        // fragment.
        unregisterOtpReceiver();
        NavigationHelper.hideKeyboard(getParentNavigator());
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {
        // Posted to the UI thread so the alert can be shown from any calling thread.
        getParentNavigator().runOnUiThread(() -> {
            showAlert(msg);
        });
    }

    @Override
    public void finishScreen() {
        getParentNavigator().onBackFragment();
    }

    public static QrTransInfoFragment newInstance(QrDetailResponse temp, String qrText) {
        QrTransInfoFragment fragment = new QrTransInfoFragment();
        fragment.qrInfo = temp;
        fragment.qrText = qrText;
        return fragment;
    }

    @Override
    public void openSuccessScreen(Bundle data) {
        showFragment(new DepositSuccessFragment(), data);
    }

    @Override
    public void selectSourceAt(int index) {
        // Posted to the spinner's queue, so the selection is applied on the UI thread after work
        // that is already queued.
        binding.sourceSpinner.post(() -> {
            binding.sourceSpinner.setSelection(index);
        });
    }

    @Override
    public void openOtpScreen(Bundle data) {
        // show confirm dialog
        NavigationHelper.openConfirmOtp(data, false);
    }

    public void showFragment(BaseFragment fragment, Bundle data) {
        // Does nothing when the fragment has no parent navigator.
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
            });
        }
    }

    @Override
    public void showConfirmDialog(String msg, String positiveButton, String nagativeButton,
                                  ActionListener callback) {
        // The title is empty, and the false flag is passed unchanged to showAlertDialog.
        showAlertDialog("", msg, positiveButton, nagativeButton, false, callback);
    }
}
