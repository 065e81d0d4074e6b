/*
 * Result screen shown after a transfer request is sent. initViews rebuilds the TransactionRequest
 * from the "item" argument and binds a SuccessPresenterImpl, or returns home when there is none.
 * The presenter calls back to open transaction details in the native frame, to dial the stored
 * phone number, to return home or to share a screenshot of the content view.
 */
package com.melsavex.lienviet24h.ui.requestsuccess;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SuccessSendRequestTransBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.request.transfer.TransDetailsFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * A simple {@link BindingFragment} subclass.
 */
public class SuccessFragment extends BindingFragment<SuccessSendRequestTransBinding, SuccessPresenterImpl>
        implements SuccessView {

    public SuccessFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_send_request_trans;
    }

    @Override
    protected void initData() {

    }
    /**
     * Set by callPhone just before dialPhone reads it.
     */
    private String phoneNumber = null;
    @Override
    public void openNextScreen(Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, new TransDetailsFragment(), bundle);
        }
    }

    @Override
    public void callPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        dialPhone();
    }

    @Override
    protected void initViews() {
        Bundle arg = getArguments();
        TransactionRequest transaction = null;
        if (arg != null && arg.containsKey("item")) {
            transaction = JsonUtils.fromJson(arg.getString("item"), TransactionRequest.class);
        }
        if (transaction != null) {
            // The parent navigator serves as the presenter's Context.
            viewModel = new SuccessPresenterImpl(getParentNavigator(), this, transaction);
            binding.setViewModel(viewModel);
        } else {
            // A missing or unparsable item leaves no presenter bound, and the screen returns home
            // at once.
            backToHome();
        }
    }

    private void dialPhone() {
        Uri number = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    public void onBackClicked() {
        backToHome();
    }

    @Override
    public void backToHome() {
        // When MainActivity has no instance, back does nothing.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    @Override
    public void captureScreen() {
        View contentView = getParentNavigator().getWindow().getDecorView()
                .findViewById(android.R.id.content);
        NavigationHelper.shareView(getParentNavigator(), contentView);
    }
}
