/*
 * Shows the screen that follows a successful password reset and sends both its confirm button and
 * the hardware back key to a single exit, goBackToLogin. initViews builds the view model with this
 * fragment as its view, so the bound button calls back here. On exit a local "notify_length_pass"
 * broadcast is sent first, and then every fragment on the parent navigator is popped.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.success;

import android.content.Intent;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ForgotPassBinding;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SetNewPassSuccessFragment extends BindingFragment<ForgotPassBinding, SetNewPassSuccessViewModel>
        implements SetNewPassSuccessView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setup_new_pass_success;
    }

    @Override
    protected void initViews() {
        viewModel = new SetNewPassSuccessViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable in touch mode and given focus so that it receives key
        // events; without this the key listener below would never be called.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // The hardware back key returns to the login screen
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only ACTION_UP is matched, so one press of back triggers a single exit instead
                // of one on key down and another on key up; returning true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBackToLogin();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void goBackToLogin() {
        // The broadcast goes out before onBackAllFragments so that it is sent while this fragment
        // still has its parent navigator.
        LocalBroadcastHelper.getInstance(getParentNavigator())
                .sendBroadcast(new Intent("notify_length_pass"));
        getParentNavigator().onBackAllFragments();
    }
}
