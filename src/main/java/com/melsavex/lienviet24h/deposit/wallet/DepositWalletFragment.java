/*
 * Shows a service item passed in the arguments as JSON under "item": its logo, an HTML note in a
 * web view, and a button that opens the location screen. initViews parses the item and builds the
 * presenter, and initData wires the button to DepositWalletLocationClick. That handler reads
 * viewModel, which is set only when an item was parsed. Without a parsable item the fragment
 * navigates back instead.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WalletTransPointWebViewBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class DepositWalletFragment extends BindingFragment<WalletTransPointWebViewBinding, DepositWalletPresenter> implements DepositWalletView {

    @Override
    public void openLocation(Bundle args) {
        openActivity(LocationActivity.class, args);
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        ServiceMenuItem item = null;
        // Null arguments or a missing key leave item null, which triggers the back navigation
        // below.
        if (args != null && args.containsKey("item")) {
            item = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
        }

        if (item != null) {
            viewModel = new DepositWalletPresenter(getContext(), this, item);
            binding.setViewModel(viewModel);
            if (!TextUtils.isEmpty(item.getLogo())) {
                // The Glide request is bound to the parent navigator. The cast to raw
                // RequestBuilder only serves the into call.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this.getParentNavigator()).load(item.getLogo()).centerCrop();
                requestBuilder.into(binding.imageView);
            }
            if (!TextUtils.isEmpty(item.getNote())) {
                // A null base URL and a null history URL render the note as plain UTF-8 HTML with
                // no origin.
                binding.webView.loadDataWithBaseURL(null, item.getNote(), "text/html; charset=utf-8", "UTF-8", null);
            }
        } else {
            this.navigateBack();
        }
    }

    @Override
    protected void initData() {
        binding.button.setOnClickListener(new DepositWalletLocationClick(this));
    }

    @Override
    public void navigateBack() {
        this.getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_wallet_trans_point;
    }
}
