/*
 * Shows the result of a completed transfer and leads back out of the flow. initViews reads a
 * TransferResult from the "item" JSON argument and builds the view model. The view model closes
 * the screen itself if that result is missing. While resumed, the root view catches the hardware
 * Back key so it calls goBack instead of normal back navigation.
 */
package com.melsavex.lienviet24h.ui.transfer.success;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.model.TransferResult;
import com.melsavex.lienviet24h.binding.FragmentSuccessTransInternalBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransSuccessFragment extends BindingFragment<FragmentSuccessTransInternalBinding, TransSuccessViewModelImpl> implements TransSuccessView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_trans_internal;
    }

    @Override
    protected void initViews() {

        Bundle args = getArguments();
        TransferResult item = null;
        if (args != null) {
            if (args.containsKey("item")) {
                item = JsonUtils.fromJson(args.getString("item"), TransferResult.class);
            }
        }

        // The parent navigator is passed as the Context the view model uses to load strings; a
        // null item makes the view model call goBack during this constructor.
        viewModel = new TransSuccessViewModelImpl(getParentNavigator(), this, item);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events through
            // setOnKeyListener.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                //This is the filter
                if (event.getAction() != KeyEvent.ACTION_UP)
                    return false;
                else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goBack();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void goBack() {
        // If no MainActivity instance exists, Back does nothing here.
        if (MainActivity.getInstance() != null)
            MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            // The activity's content view is passed to hideKeyboard.
            View vContent = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), vContent);
        }
    }
}
