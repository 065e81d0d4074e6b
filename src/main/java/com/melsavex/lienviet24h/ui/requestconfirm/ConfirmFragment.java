/*
 * Confirmation screen for a transfer request. initViews rebuilds the TransactionRequest from the
 * JSON "item" argument and binds a ConfirmPresenterImpl to it, or goes back when there is none.
 * The presenter calls openSuccessScreen, showMessage and goBack on this fragment.
 */
package com.melsavex.lienviet24h.ui.requestconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmRequestTransferBinding;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.requestsuccess.SuccessFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

/**
 * A simple {@link BindingFragment} subclass.
 */
public class ConfirmFragment extends BindingFragment<ConfirmRequestTransferBinding, ConfirmPresenterImpl>
        implements ConfirmView {

    public ConfirmFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_request_transfer;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void openSuccessScreen(Bundle bundle) {
        if (getParentNavigator() != null) {
            // The success screen always opens in the native frame.
            getParentNavigator().goToFragment(R.id.fl_native, new SuccessFragment(), bundle);
        }
    }

    @Override
    protected void initViews() {
        Bundle arg = getArguments();
        TransactionRequest transaction = null;
        if (arg != null && arg.containsKey("item")) {
            transaction = JsonUtils.fromJson(arg.getString("item"), TransactionRequest.class);
        }
        if (transaction != null) {
            // The category code fills the presenter's transId parameter, which the presenter sends
            // as the header's product code.
            viewModel = new ConfirmPresenterImpl(getContext(), this,
                    transaction.getCategoryCode(), transaction);
            binding.setViewModel(viewModel);
        } else {
            // A missing or unparsable item leaves no presenter bound, and the fragment leaves at
            // once.
            goBack();
        }
    }

    @Override
    public void showMessage(String message) {
        // An alert is shown only while a parent navigator exists.
        if (getParentNavigator() != null) {
            showAlert(message);
        }
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }
}
