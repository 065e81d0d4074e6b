/*
 * Hosts the two-step PIN entry screen. newInstance keeps the serial number passed in by the OTP
 * flow and hands it to PinSettingViewModel, which decides when to confirm, navigate or alert. As
 * the PinSettingView, the fragment turns those decisions into dialogs, navigation and keyboard
 * focus. The PIN field is focused on resume and after a screen opened from here returns a result,
 * and the keyboard is hidden on pause.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.PinSettingBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class PinSettingFragment extends BindingFragment<PinSettingBinding, PinSettingViewModel> implements PinSettingView {

    private String item;

    public static PinSettingFragment newInstance(String item) {
        PinSettingFragment fragment = new PinSettingFragment();
        fragment.item = item;
        return fragment;
    }

    @Override
    public void focusPinInput() {
        binding.pinInput.focusInput();
    }

    @Override
    protected void initViews() {
        viewModel = new PinSettingViewModel(getParentNavigator(), this, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
    }

    /**
     * Back-handling entry point for the host; it is ignored when the view model has not been
     * created yet.
     */
    public void cancelPinSetting() {
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void showCancelConfirm(String message) {
        if (getParentNavigator() != null) {
            // Choosing yes runs ActivateAction, which leaves the PIN flow; choosing no runs
            // nothing.
            showAlertDialog("", message, getString(R.string.common_yes), getString(R.string.common_no), false, new ActivateAction(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_setting;
    }

    @Override
    public void onPause() {
        super.onPause();

        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.pinInput.focusInput();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            if (MFPApplication.isNativeMode()) {
                // Refocusing is posted on the main thread 100 ms after the opened fragment reports
                // a result.
                getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle, (resultCode, data) ->
                        new Handler(Looper.getMainLooper()).postDelayed(this::focusPinInput, 100));
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, bundle, (resultCode, data) ->
                        new Handler(Looper.getMainLooper()).postDelayed(this::focusPinInput, 100));
            }
        }
    }

    @Override
    public void showAlertWithListener(String message) {
        if (getParentNavigator() != null) {
            // The mismatch alert goes through the parent navigator, and confirming it runs
            // ClearPinAction.
            getParentNavigator().showAlertDialog(message, new ClearPinAction(this));
        }
    }
}
