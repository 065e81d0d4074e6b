/*
 * Shows the result of a mobile recharge from a TransactionRequest passed as JSON under the
 * argument key item, and turns the hardware back key into a return to the home screen. Its view
 * model drives it through the view interface: dialPhone opens the dialer, backToHome clears the
 * fragment stack and hideKeyboard closes the soft keyboard.
 */
package com.melsavex.lienviet24h.ui.recharge.mobile.success;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ThreeRowFormBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class SuccessRechargeFragment extends BindingFragment<ThreeRowFormBinding, SuccessRechargeViewModel> implements SuccessRechargeView {


    /**
     * Set by dialPhone just before dialNumber reads it.
     */
    private String phoneNumber = null;

    private void dialNumber() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void dialPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        dialNumber();
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        TransactionRequest item = null;
        // Missing arguments or a missing item key leave the transaction null when it is handed to
        // the view model.
        if (args != null && args.containsKey("item")) {
            item = JsonUtils.fromJson(args.getString("item"), TransactionRequest.class);
        }
        viewModel = new SuccessRechargeViewModel(getParentNavigator(), this, item);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void initData() {
        // empty
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }

        // The root view must be focusable and hold focus, or it receives no key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acts on key release only and consumes the event, so back goes home instead of
            // popping one fragment; other keys return false and are handled as usual.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                backToHome();
                return true;
            }
            return false;
        });
    }

    @Override
    public void backToHome() {
        // Does nothing when no MainActivity instance is available.
        if (MainActivity.getInstance() != null)
            MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void hideKeyboard() {
        // Both calls below need the navigator and its window, hence the early return.
        if (getParentNavigator() == null) {
            return;
        }
        View contentView = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
        NavigationHelper.hideKeyboard(getParentNavigator(), contentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_recharge_mobile;
    }

}
