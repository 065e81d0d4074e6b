/*
 * Screen that shows guides for a category, provider and type taken from the launching intent, one
 * guide per ViewPager page. initData builds the presenter and starts the request. When the
 * response arrives, showGuides sorts the list, puts the first guide's name in the header and hands
 * the list to UserGuideAdapter. PageChangeListener then reads the guides field to update the
 * header on each page change.
 */
package com.melsavex.lienviet24h.ui.userguide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.UserGuideBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.model.GuideItem;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;
import com.melsavex.lienviet24h.ui.userguide.adapter.UserGuideAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserGuideActivity extends BindingActivity<UserGuideBinding, UserGuidePresenterImpl> implements UserGuideView {
    private UserGuideAdapter adapter;
    /**
     * Package-visible so PageChangeListener can read the current page's name; showGuides replaces
     * it with the response list.
     */
    List<GuideItem> guides;

    @Override
    public void close() {
        finish();
        // Both the back button and the presenter's onBack end here, so both exits play the fade
        // pair.
        overridePendingTransition(R.anim.new_fade_in, R.anim.new_fade_out);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void initData() {
        viewModel = new UserGuidePresenterImpl(this, this);
        binding.setViewModel(viewModel);

        Intent intent = getIntent();
        if (intent != null) {
            String categoryCode = intent.getStringExtra("categoryCode");
            String providerCode = intent.getStringExtra("providerCode");
            String type = intent.getStringExtra("type");
            // Extras are passed on as read, so a missing one reaches the request as null.
            viewModel.loadGuides(categoryCode, type, providerCode);
        } else {
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        AppConfig.enabled = false;

        guides = new ArrayList<>();
        adapter = new UserGuideAdapter(guides, this);
        binding.viewPager.setAdapter(adapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Claims each touch for the pager so an enclosing scrolling parent does not take its
        // swipes; returning false still lets the pager handle the event.
        binding.viewPager.setOnTouchListener((v, event) -> {
            v.getParent()
                    .requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * Hiển thị thông tin lời khuyên
     */
    @Override
    public void showGuides(UserGuideResponse response) {
        guides = response.getUserGuides();
        // A null or empty list leaves the default title in the header and the adapter untouched.
        if (guides == null) {
            binding.skipText.setText(getString(R.string.user_guide_title));
            return;
        }

        if (guides.size() == 0) {
            binding.skipText.setText(getString(R.string.user_guide_title));
            return;
        }

        if (guides.size() > 1) {
            binding.dotsIndicator.setVisibility(View.VISIBLE);
        }


        // Ascending by the integer FormatUtils.parseIntDigits gives for each orderNo: with 3 and
        // 1, 3 - 1 = 2 is positive, so the item with 1 comes first.
        Collections.sort(guides, (o1, o2) -> FormatUtils.parseIntDigits(o1.getOrderNo()) - FormatUtils.parseIntDigits((o2).getOrderNo()));
        binding.skipText.setText(guides.get(0).getName());
        adapter.setGuides(guides);
    }
}
