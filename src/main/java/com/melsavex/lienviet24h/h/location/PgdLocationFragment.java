/*
 * Shows one service entry, read from the "item" argument, with its logo, its HTML note and a
 * button that opens LocationActivity. initViews builds the PgdLocationPresenter and binds it
 * before initData wires the button. Taps on the button go through the presenter and come back to
 * openLocation.
 */
package com.melsavex.lienviet24h.h.location;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GuideWebBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class PgdLocationFragment extends BindingFragment<GuideWebBinding, PgdLocationPresenter> implements PgdLocationView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfers_pgd_vv;
    }

    @Override
    public void openLocation(Bundle param) {
        openActivity(LocationActivity.class, param);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem menuItem = null;
        // The argument holds the item as JSON. A missing key leaves menuItem null, as does a null
        // result from fromJson, and the screen then goes back.
        if (bundle != null && bundle.containsKey("item")) {
            menuItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        }
        if (menuItem != null) {
            viewModel = new PgdLocationPresenter(getContext(), this, menuItem);
            binding.setViewModel(viewModel);
            // An empty logo or note skips its load. The note is rendered as UTF-8 HTML with no
            // base URL.
            if (!TextUtils.isEmpty(menuItem.getLogo()))
                ((RequestBuilder) Glide.with(getParentNavigator())
                        .load(menuItem.getLogo())
                        .centerCrop())
                        .into(binding.imageView);
            if (!TextUtils.isEmpty(menuItem.getNote()))
                binding.webView.loadDataWithBaseURL(null, menuItem.getNote(), "text/html; charset=utf-8", "UTF-8", null);
        } else goBack();
    }

    @Override
    protected void initData() {
        binding.button.setOnClickListener(new PgdLocationClickListener(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

}
