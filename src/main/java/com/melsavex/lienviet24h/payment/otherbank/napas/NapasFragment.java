/*
 * Hosts the NAPAS card payment page for one PaymentRequest. newInstance stores the request.
 * initViews hands it, with the "item" HTML argument, to the presenter, whose constructor loads
 * that HTML through loadContent. NapasWebViewClient tracks page loads and starts the result check.
 * Back steps through the WebView history first, then cancels the transaction. Success opens
 * DepositSuccessFragment, and messages appear in a dialog that may close the fragment.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentProcessOtherBankBinding;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;

public class NapasFragment extends BindingFragment<FragmentProcessOtherBankBinding, NapasPresenterImpl> implements NapasView {

    /**
     * Only newInstance sets this. A fragment created any other way passes null, and the presenter
     * then asks to go back.
     */
    private PaymentRequest transaction;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void loadContent(String html) {
        showLoading();
        binding.webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
        final WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected void initViews() {
        String item = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                item = bundle.getString("item");
            }
        }
        viewModel = new NapasPresenterImpl(getContext(), this, item, transaction);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.webView.setWebViewClient(new NapasWebViewClient(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // The view is made focusable and given focus so it receives key events. Only the back
            // key's ACTION_UP is consumed, so one press calls goBack once rather than on both down
            // and up.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                }

                return false;
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_other_bank;
    }

    @Override
    public void goBack() {
        // Page history comes first, then cancellation while a presenter exists. A plain back
        // happens only with no presenter. Cancelling ends in a dialog whose confirm closes the
        // fragment.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (viewModel != null) {
            // Leaving the payment page cancels the pending transaction
            viewModel.cancelTransaction();
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    public static NapasFragment newInstance(PaymentRequest transaction) {
        NapasFragment fragment = new NapasFragment();
        fragment.transaction = transaction;
        return fragment;
    }

    @Override
    public void goToNext(Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, new DepositSuccessFragment(), bundle);
        }
    }

    @Override
    public void showMessage(String mess, boolean goBack) {
        // Confirming this dialog leaves the fragment only when goBack is true.
        showAlertDialog(getString(R.string.common_notify), mess, false, new NapasBackCallback(this, goBack));
    }

}
