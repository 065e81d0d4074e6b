/*
 * Shows the result screen after a transfer request is rejected, reminded or cancelled. initViews
 * reads the JSON item, request id, action type and transaction id from the arguments, builds a
 * RejectPresenterImpl from them and binds it as the view model. The presenter then calls back into
 * this fragment to open the transaction details screen, return home or share a screenshot.
 */
package com.melsavex.lienviet24h.request.transfer;

import android.os.Bundle;
import android.view.View;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LinearToolbarBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import app.util.JsBridge;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link BindingFragment} subclass.
 */
public class RejectFragment extends BindingFragment<LinearToolbarBinding, RejectPresenterImpl>
        implements RejectView {

    public RejectFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_reject_request;
    }

    @Override
    protected void initData() {

    }

    /**
     * The container depends on MFPApplication.isNativeMode(): the native frame when it is true, the hybrid
     * frame when it is false.
     */
    @Override
    public void openNextScreen(Bundle bundle) {
        // With no parent navigator, nothing opens.
        if (getParentNavigator() != null) {
            if(MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, new TransDetailsFragment(),
                        bundle);
            }else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, new TransDetailsFragment(),
                        bundle);
            }
        }
    }

    @Override
    protected void initViews() {
        // data starts as an empty object, so the presenter always gets a non-null JSONObject, even
        // when "item" is missing.
        JSONObject data = new JSONObject();
        Bundle arg = getArguments();
        String initialRequestID = null;
        String actionType = null;
        String transId = null;
        if (arg != null ) {
            if (arg.containsKey("item")) {
            try {
                data = new JSONObject(Objects.requireNonNull(arg.getString("item")));
            } catch (JSONException e) {
                // A parse failure is only logged, and data stays the empty object.
                e.printStackTrace();
            }
            }
            if (arg.containsKey("type")) {
                // The "type" argument is shown as the request id, and "form-type" picks the action
                // texts in the presenter.
                initialRequestID = arg.getString("type");
            }
            if (arg.containsKey("form-type")) {
                actionType = arg.getString("form-type");
            }
            if (arg.containsKey("transId")) {
                transId = arg.getString("transId");
            }
        }
        // The presenter fills all its bound fields in its constructor. The parent navigator serves
        // as its Context for strings and for signing.
        viewModel = new RejectPresenterImpl(getParentNavigator(), this,
                data, initialRequestID, actionType, transId);
        binding.setViewModel(viewModel);
    }

    public void onBackClicked() {
        // The presenter's onBack also ends in returnHome, so both back paths behave the same.
        returnHome();
    }

    /**
     * When MFPApplication.isNativeMode() is false, the web side is told to load home first. A JSON error
     * there is only logged, and the fragments are still popped.
     */
    @Override
    public void returnHome() {
        if (!MFPApplication.isNativeMode()) {
            try {
                JsBridge.callFunction("loadHome", new String[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When MainActivity has no instance, only the web-side call, if any, takes place.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }

    @Override
    public void captureScreen() {
        if (getParentNavigator() != null) {
            // The whole content view of the parent's window is shared through
            // NavigationHelper.shareView. Nothing happens without a parent navigator.
            View contentView = getParentNavigator().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            NavigationHelper.shareView(getParentNavigator(), contentView);
        }
    }
}
