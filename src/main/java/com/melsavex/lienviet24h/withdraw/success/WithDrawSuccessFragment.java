/*
 * Shows the withdrawal-success screen. initViews parses a TransactionDetail from the JSON "item"
 * argument, builds the view model with the parent navigator as its context, and binds it. The
 * fragment also acts as the view the model calls to go home or hide the keyboard. While the
 * fragment is resumed, the hardware back key returns to home.
 */
package com.melsavex.lienviet24h.withdraw.success;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WithDrawSuccessBinding;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class WithDrawSuccessFragment extends BindingFragment<WithDrawSuccessBinding, WithDrawSuccessViewModelImpl>
        implements WithDrawSuccessView {

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Stays null when there are no arguments or no "item" key; the view model then sends the
        // user home at once.
        TransactionDetail transaction = null;
        Bundle param = this.getArguments();
        if (param != null && param.containsKey("item")) {
            String json = param.getString("item");
            transaction = JsonUtils.fromJson(json, TransactionDetail.class);
        }
        viewModel = new WithDrawSuccessViewModelImpl(getParentNavigator(), this, transaction);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_draw_success;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events. Only the ACTION_UP of
        // back is consumed, so the key-down and all other keys fall through.
        if (this.getView() != null) {
            this.getView().setFocusableInTouchMode(true);
            this.getView().requestFocus();
            this.getView().setOnKeyListener((v, keyCode, event) -> {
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
        // Does nothing when no MainActivity instance is available.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            // The window's content root is the view handed to the keyboard helper.
            View view = getParentNavigator().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), view);
        }
    }
}
