/*
 * Shows a notice screen, reached from the unlock screen, with a button that opens the phone dialer
 * on a support number. Back and close just finish, which hands control back to the unlock screen's
 * onActivityResult.
 */
package com.melsavex.lienviet24h.ui.unlockaccount.forgotpasswordlockaccount;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ForgotPasswordBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class ForgotPassWordLockAccountActivity extends BindingActivity<ForgotPasswordBinding, ForgotPassWordPresenter> implements ForgotPassWordViewContract, View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password_lock_account;
    }

    @Override
    protected void initData() {
        viewModel = new ForgotPassWordPresenter(this, this);
        binding.setViewModel(viewModel);
        binding.buttonsLayout.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        NavigationHelper.hideKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        if (v.getId() == R.id.ll_button_call) {
            callSupport();
        }
    }

    private void callSupport() {
        // ACTION_DIAL only fills in the number in the dialer. The user still places the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:5550100"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
