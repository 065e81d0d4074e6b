/*
 * Shows a deposit guide for bank transaction points. From the JSON item in its arguments, it
 * builds the presenter and loads the item's logo into the back icon with Glide. It also renders
 * the item's note as HTML in a web view. Without an item, the screen closes.
 */
package com.melsavex.lienviet24h.deposit.transpoint;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WebGuideBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class TransPointFragment extends BindingFragment<WebGuideBinding, TransPointItemPresenter> implements TransPointView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_money_from_bank_trans_point;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem item;
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        } else {
            item = null;
        }
        if (item != null) {
            viewModel = new TransPointItemPresenter(getContext(), this, item);
            binding.setPresenter(viewModel);
            // An empty logo or an empty note is skipped, leaving that view as the layout defines
            // it.
            if (!TextUtils.isEmpty(item.getLogo())) {
                Glide.with(getParentNavigator()).load(item.getLogo()).centerCrop().into(binding.backIcon);
            }
            if (!TextUtils.isEmpty(item.getNote())) {
                // The base URL and the history URL are both null, so the note is loaded as inline
                // HTML decoded as UTF-8.
                binding.webView.loadDataWithBaseURL(null, item.getNote(), "text/html; charset=utf-8", "UTF-8", null);
            }
        } else {
            closeTransPoint();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void closeTransPoint() {
        getParentNavigator().onBackFragment();
    }
}
