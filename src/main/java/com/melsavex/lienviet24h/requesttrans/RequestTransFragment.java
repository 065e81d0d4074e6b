package com.melsavex.lienviet24h.requesttrans;

import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentRequestTransBinding;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.feature.transfer.request.accept.confirm.ConfirmRequestFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for initiating a money request. Displays the currently configured
 * request parameters and allows the user to select a source account and enter
 * an optional message.
 */
public class RequestTransFragment extends BindingFragment<FragmentRequestTransBinding, RequestTransPresenterImpl> implements RequestTransView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request_trans;
    }

    @Override
    protected void initViews() {
        // Parse the request JSON passed via arguments under key "item".
        JSONObject jsonObject = new JSONObject();
        Bundle args = getArguments();
        // A missing, null or unparsable "item" argument leaves an empty JSONObject. The presenter
        // is still built, but its JSON lookups fail and those fields stay unset.
        if (args != null && args.containsKey("item")) {
            String value = args.getString("item");
            if (value != null) {
                try {
                    jsonObject = new JSONObject(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Instantiate the presenter with context, view and parsed JSON.
        viewModel = new RequestTransPresenterImpl(getParentNavigator(), this, jsonObject);
        // Bound only after viewModel is assigned, so the layout never sees a null presenter from
        // this call.
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Both listeners read fragment.viewModel when an event fires, not when they are created.
        binding.searchInput.addTextChangedListener(new DescriptionTextWatcher(this));
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.searchInput.setOnFocusChangeListener((v, hasFocus) ->
                NavigationHelper.keepEditTextVisible(binding.scrollView, binding.searchInput));
    }

    public void onBackClick() {
        closeScreen();
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    /**
     * The selection is requested from a network callback. Posting runs it on a later turn of the
     * spinner's message queue instead of inside that callback.
     */
    @Override
    public void selectSourceItem(int index) {
        // Posted to the spinner's message queue.
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(index));
    }

    @Override
    public void loadAvatar(String url) {
        // Load avatar image from provided URL. If blank, use default avatar resource.
        if (!FormatUtils.isBlankString(url)) {
            ((RequestBuilder) Glide.with(this).load(android.net.Uri.parse(url)).centerCrop())
                    .apply(RequestOptions.circleCropTransform()).into(binding.iconView);
        } else {
            ((RequestBuilder) Glide.with(this).load(Integer.valueOf(R.drawable.ic_setting_avatar)).centerCrop())
                    .apply(RequestOptions.circleCropTransform()).into(binding.iconView);
        }
    }

    @Override
    public void showConfirmation(TransferConfirmDetail detail, String content) {
        // Package the transaction detail and the request content into arguments and navigate.
        Bundle args = new Bundle();
        // The detail goes as JSON under "item", the same key this fragment reads its own input
        // from. The raw request JSON goes under "type".
        args.putString("item", JsonUtils.toJson(detail));
        args.putString("type", content);
        // Select appropriate container (native or hybrid) based on application state.
        if (MFPApplication.isNativeMode()) {
            getParentNavigator().goToFragment(R.id.fl_native, new ConfirmRequestFragment(), args);
        } else {
            getParentNavigator().goToFragment(R.id.fl_hybrid, new ConfirmRequestFragment(), args);
        }
    }
}
