/*
 * Shows the result of a mobile card purchase. It decodes the transaction and card details passed
 * as JSON arguments and shows either the Viettel or the other-network layouts. It then binds a
 * CardSuccessViewModel, which calls back through CardSuccessView for dialing, hiding the keyboard
 * and leaving. Missing or unparsable arguments send the user straight back home. The hardware back
 * key is intercepted so that it also unwinds every stacked fragment instead of returning to the
 * purchase form.
 */
package com.melsavex.lienviet24h.h.cardsuccess;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentSuccessByCardMobileBinding;
import com.melsavex.lienviet24h.model.CardInfo;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class CardSuccessFragment extends BindingFragment<FragmentSuccessByCardMobileBinding, CardSuccessViewModel>
        implements CardSuccessView {

    /**
     * Set by callPhone just before dialPhone reads it; null until then.
     */
    private String phoneNumber = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_by_card_mobile;
    }

    @Override
    protected void initViews() {
        Bundle argument = getArguments();
        TransactionRequest transaction = null;
        CardInfo cardInfo = null;
        // Both arguments are JSON strings; an absent or unparsable one leaves its value null,
        // which leads to the backToHome branch below.
        if (argument != null && argument.containsKey("item")) {
            transaction = JsonUtils.fromJson(argument.getString("item"), TransactionRequest.class);
        }
        if (argument != null && argument.containsKey("type")) {
            cardInfo = JsonUtils.fromJson(argument.getString("type"), CardInfo.class);
        }

        if (transaction != null && cardInfo != null) {

            // Exactly one layout pair is visible: the Viettel pair when the transaction is flagged
            // Viettel, the other-network pair otherwise.
            if(transaction.getViettel()){
                binding.otherNetworkLayout.setVisibility(View.GONE);
                binding.viettelLayout.setVisibility(View.VISIBLE);
                binding.viettelCardLayout.setVisibility(View.VISIBLE);
                binding.otherNetworkCardLayout.setVisibility(View.GONE);
            }else {
                binding.otherNetworkLayout.setVisibility(View.VISIBLE);
                binding.viettelLayout.setVisibility(View.GONE);
                binding.viettelCardLayout.setVisibility(View.GONE);
                binding.otherNetworkCardLayout.setVisibility(View.VISIBLE);
            }

            // The parent navigator serves as the Context the view model uses for string lookups
            // and clipboard access.
            viewModel = new CardSuccessViewModel(getParentNavigator(), this, transaction, cardInfo);
            binding.setViewModel(viewModel);
        } else {
            backToHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events. Only ACTION_UP of the
        // back key is consumed, so the down event and every other key return false and go on to
        // default handling.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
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
    protected void initData() {

    }

    @Override
    public void backToHome() {
        // Does nothing when no MainActivity instance is registered.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    @Override
    public void callPhone(String phone) {
        this.phoneNumber = phone;
        dialPhone();
    }

    @Override
    public void hideKeyboard() {
        if (getParentNavigator() != null) {
            View view = getParentNavigator().getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.hideKeyboard(getParentNavigator(), view);
        }
    }

    /**
     * Launch dialer
     */
    private void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
