/*
 * Notification screen in the password settings flow. It shows the text passed in the
 * content-notify argument and sends both its back action and the hardware back key to the root
 * through onBackAllFragments. When it is destroyed, it broadcasts notify-back-to-setting-screen.
 */
package com.melsavex.lienviet24h.ui.main.setting.password.notify;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ContentToolbarBinding;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class NotifyFragment extends BindingFragment<ContentToolbarBinding, NotifyPresenterImpl> implements NotifyView {

    @Override
    protected void initViews() {
        viewModel = new NotifyPresenterImpl(getParentNavigator(), this);
        binding.setViewModel(viewModel);

        Bundle bundle = getArguments();
        // Without this argument, content keeps the null the presenter started it with.
        if (bundle != null && bundle.containsKey("content-notify")) {
            viewModel.content.set(bundle.getString("content-notify"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent("notify-back-to-setting-screen");
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null)
            return;
        // A view receives key events only while it has focus, so it is made focusable and focused
        // before the listener is set. Only the release of the back key is handled and consumed;
        // the press and all other keys pass through.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                backToRoot();
                return true;
            }
            return false;
        });
    }

    @Override
    public void backToRoot() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_setting_password;
    }
}
