/*
 * Payment success screen where both the back key and the goBack action clear the whole fragment
 * stack through MainActivity instead of popping a single screen.
 */
package com.melsavex.lienviet24h.ui.payment.bill.success;

import android.annotation.SuppressLint;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarLayoutBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class SuccessFragment extends BindingFragment<ToolbarLayoutBinding, SuccessViewModel> implements SuccessNavigator {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_vn_shop;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        getArguments();
        viewModel = new SuccessViewModel(getParentNavigator(), SuccessFragment.this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable in touch mode and focused to receive key events, which lets
        // the back key reach the listener below.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, event) -> {
                // Only the key-up of BACK is consumed; its key-down and all other keys return
                // false and go on to default handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backToHome();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    @Override
    public void backToHome() {
        // When there is no MainActivity instance, nothing happens.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    @Override
    protected void initData() {

    }
}
