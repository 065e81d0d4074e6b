package com.melsavex.lienviet24h.ui.main.introduce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.IconToolbarBinding;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class IntroduceFragment extends BindingFragment<IconToolbarBinding, IntroducePresenterImpl> implements IntroduceView {

    private SystemParameter item;

    public static IntroduceFragment newInstance() {
        return new IntroduceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initViews() {
        // The presenter reads the title and description from item when it is built, so item must
        // already be parsed and non-null here.
        viewModel = new IntroducePresenterImpl(getContext(), this, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Hides the shared header while this screen is shown; onDestroy restores it.
        MFPApplication.isHeaderVisible = false;
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().hideTopBar();
        }
        Bundle bundle = getArguments();
        // Without an "item" argument that parses, there is nothing to show, so the screen closes
        // at once.
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), SystemParameter.class);
            if (item == null) {
                backToHome();
            } else if (!TextUtils.isEmpty(item.getSystemURL())) {
                // The image is loaded only when a URL is present; the title and description come
                // through binding.
                Glide.with(this).load(item.getSystemURL()).into(binding.icon);
            }
        } else {
            backToHome();
        }
    }

    @Override
    public void onDestroy() {
        // The header flag is restored only while the main activity still exists.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().resetHeader();
            MFPApplication.isHeaderVisible = true;
        }
        super.onDestroy();
    }

    @Override
    public void backToHome() {
        // Broadcast first so listeners react before the back press pops this screen.
        Intent intent = new Intent("notify_back_to_home_lv_24h");
        LocalBroadcastHelper.getInstance(getParentNavigator()).sendBroadcast(intent);
        getParentNavigator().onBackPressed();
    }
}
