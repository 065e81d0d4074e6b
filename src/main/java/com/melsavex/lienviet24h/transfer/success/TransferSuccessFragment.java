/*
 * Shows the result of a completed transfer, built from a TransferRequest passed as JSON under
 * "item". The view model fills the bound fields. The agree checkbox decides whether closing first
 * saves the transaction as recent, and the view model reads its state back through isSaveChecked.
 * The back key and a successful save both clear the whole fragment stack through MainActivity
 * rather than going back one step.
 */
package com.melsavex.lienviet24h.transfer.success;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CheckToolbarBinding;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class TransferSuccessFragment extends BindingFragment<CheckToolbarBinding, TransferSuccessViewModel>
        implements TransferSuccessView {
    private String phoneNumber = null;

    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(callIntent);
    }

    @Override
    public boolean isSaveChecked() {
        return binding.cbAgree.isChecked();
    }

    @Override
    public void callPhone(String phone) {
        this.phoneNumber = phone;
        dialPhone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_success;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("item")) {
            String jsonString = arguments.getString("item");
            TransferRequest transaction = JsonUtils.fromJson(jsonString, TransferRequest.class);
            if (transaction != null) {
                // The parent navigator is passed as the Context that the view model uses for its
                // strings.
                viewModel = new TransferSuccessViewModel(getParentNavigator(), this, transaction);
                binding.setViewModel(viewModel);
            } else {
                goBackHome();
            }
        }
    }

    @Override
    protected void initData() {
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.updateSaveText(isChecked));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events, so that back
            // presses reach the listener below.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Acting on key-up and returning true consumes the back press, so the default
                // one-step back never runs. Other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goBackHome();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    @Override
    public void goBackHome() {
        // If no MainActivity instance exists, nothing happens.
        if (MainActivity.getInstance() != null)
            MainActivity.getInstance().onBackAllFragments();
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            View view = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), view);
        }
    }

}
