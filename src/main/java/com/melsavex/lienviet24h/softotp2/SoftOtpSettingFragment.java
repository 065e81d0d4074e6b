/*
 * Shows the soft OTP settings menu and carries out the presenter's navigation requests. Pages open
 * in the parent navigator's container, and the leave dialog pops every fragment on confirm. The
 * presenter is created in initViews and sends the resume broadcast from onDestroy.
 */
package com.melsavex.lienviet24h.softotp2;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarInfoBinding;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class SoftOtpSettingFragment extends BindingFragment<ToolbarInfoBinding, SoftOtpPresenter> implements SoftOtpView {

    private AuthChallenge settings;

    /**
     * settings is the user whose OTP is shown; the OTP details page is opened with it.
     */
    public static SoftOtpSettingFragment newInstance(AuthChallenge settings) {
        SoftOtpSettingFragment fragment = new SoftOtpSettingFragment();
        fragment.settings = settings;
        return fragment;
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle data) {
        // Every page opens in the R.id.fl_native container of the parent navigator; data may be
        // null.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_soft_otp;
    }

    @Override
    protected void initViews() {
        // The parent navigator serves as the presenter's context, and constructing the presenter
        // sends the pause broadcast.
        viewModel = new SoftOtpPresenter(getParentNavigator(), this, settings);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroy() {
        // viewModel is null if the fragment is destroyed before initViews ran. In that case no
        // pause was sent, so no resume is sent either.
        if (viewModel != null) {
            viewModel.sendResumeBroadcast();
        }
        super.onDestroy();
    }

    @Override
    public void showLeaveDialog() {
        // Yes goes through LeaveConfirmCallback, which pops every fragment; No does nothing.
        getParentNavigator().showAlertDialog("",
                getParentNavigator().getString(R.string.soft_otp_setting_out_confirm),
                getString(R.string.common_yes), getString(R.string.common_no), false,
                new LeaveConfirmCallback(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }
}
