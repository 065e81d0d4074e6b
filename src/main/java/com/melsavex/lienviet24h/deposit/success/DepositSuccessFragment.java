/*
 * Success screen shown after a deposit or transfer. It reads the payment, transaction id and
 * header flag from its arguments and builds the presenter from them. It wires the save-contact
 * checkbox to the close-button label. It answers the presenter's view calls for checkbox state,
 * dialing, alerts, keyboard hiding and going home, and the back key also returns home instead of
 * popping one fragment.
 */
package com.melsavex.lienviet24h.deposit.success;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CheckBoxToolbarBinding;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class DepositSuccessFragment extends BindingFragment<CheckBoxToolbarBinding, DepositSuccessPresenter>
        implements DepositSuccessView {

    /**
     * Set by callPhone just before dialPhone reads it.
     */
    private String phoneNumber = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_success;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without arguments no presenter is created and the binding gets no view model.
        if (bundle != null) {
            PaymentRequest item = null;
            String transId = null;
            boolean showHeaderNapas = false;

            // "item" holds a PaymentRequest as JSON; if the key is absent, item stays null and the
            // presenter leaves its bound fields unset.
            if (bundle.containsKey("item")) {
                item = JsonUtils.fromJson(bundle.getString("item"), PaymentRequest.class);
            }

            if (bundle.containsKey("trans_id")) {
                transId = bundle.getString("trans_id");
            }

            if (bundle.containsKey("ShowHeaderNapas")) {
                // Defaults to false when the key holds no boolean.
                showHeaderNapas = bundle.getBoolean("ShowHeaderNapas", false);
            }
            // The parent navigator is passed as the presenter's Context, which it uses for
            // strings.
            viewModel = new DepositSuccessPresenter(getParentNavigator(), this, item, transId, showHeaderNapas);
            binding.setViewModel(viewModel);
        }
    }

    @Override
    protected void initData() {
        // Each toggle swaps the close button between its close and save labels.
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> viewModel.updateCloseButton(b));
    }

    private void dialPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }

    @Override
    public boolean isSaveContactChecked() {
        return binding.checkBox.isChecked();
    }

    @Override
    public void callPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        dialPhone();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Detect back press
        if (getView() != null) {
            // The root view must be focusable in touch mode and hold focus to receive key events,
            // including back.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {

                // Only ACTION_UP is handled, so one press fires once; returning true consumes it
                // so the default back behaviour doesn't also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    backToHome();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void showMessage(String msg) {
        showAlert(msg);
    }

    @Override
    public void backToHome() {
        // If no MainActivity instance exists, nothing happens.
        if (MainActivity.getInstance() != null)
            MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            // The window's content view is passed as the view for hiding the keyboard, and this
            // only runs when a parent navigator exists.
            View focus = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), focus);
        }
    }
}
