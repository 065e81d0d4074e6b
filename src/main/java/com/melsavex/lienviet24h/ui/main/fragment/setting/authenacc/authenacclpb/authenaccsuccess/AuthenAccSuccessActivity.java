/*
 * Shows the success screen after account authentication and binds its layout to an
 * AuthenAccSuccessViewModel, which gets this activity as its view. Setup clears the
 * AppConfig.enabled flag. When the session is logged in and has account info, setup also copies
 * the customer number into the core-bank CIF field. navigateTo and closeAll both act on the
 * running MainActivity's fragment stack and then finish this activity. The back key calls
 * closeAll, so it behaves the same as the close action.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess;

import android.os.Bundle;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AuthenAccSuccessBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

/**
 * Success screen shown after account authentication.
 */

public class AuthenAccSuccessActivity extends BindingActivity<AuthenAccSuccessBinding, AuthenAccSuccessViewModel>
        implements AuthenAccSuccessView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_authen_acc;
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
    }

    @Override
    protected void initData() {
        viewModel = new AuthenAccSuccessViewModel(this, this);
        binding.setPresenter(viewModel);

        // Each level (login state, account response, account info) is checked in turn, so any
        // missing piece skips the CIF copy instead of throwing.
        if (MFPApplication.isLoggedIn()) {
            AccountResponse info = MFPApplication.getAccountResponse();
            if (info != null) {
                AccountResponse.AccountInfo data = info.getAccountInfo();

                if (data != null) {
                    // Copy the customer number into the core-bank CIF field.
                    data.setCifCoreBank(data.getCustNo());
                }
            }
        }
    }


    @Override
    public void navigateTo(BaseFragment fragment, Bundle args) {
        // If there is no MainActivity instance, the requested fragment is never shown, but the
        // activity still finishes below.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().goToFragment(R.id.fl_native, fragment, args);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        closeAll();
    }

    @Override
    public void closeAll() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }

        finish();
    }
}
