/*
 * Shows one promotion in detail: its title, its start day and its HTML content in a web view. When
 * the promotion's view status is not "Y", it asks the presenter to report the promotion as viewed.
 * newInstance stores the promotion on the fragment, and both init methods read that field. The
 * presenter sends back taps to navigateBack, which hands them to the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.promotion.detail;

import android.annotation.SuppressLint;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WebViewToolbarBinding;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailFragmentFactory extends BindingFragment<WebViewToolbarBinding, DetailPresenterImpl> implements
        PromotionDetailView {

    /**
     * Set only by newInstance; when it is null, both init methods skip all promotion work.
     */
    private PromotionNews promotion;

    public static DetailFragmentFactory newInstance(PromotionNews promotion) {

        DetailFragmentFactory fragment = new DetailFragmentFactory();
        fragment.promotion = promotion;
        return fragment;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(String timeStr) {

        SimpleDateFormat formatGet = new SimpleDateFormat("hh:mm:ss dd/MM/yyyy");
        SimpleDateFormat formatSet = new SimpleDateFormat("dd/MM/yyyy");
        String result = timeStr;
        try {
            Date date = formatGet.parse(timeStr);
            if (date != null)
                result = formatSet.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void initViews() {

        viewModel = new DetailPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);

        // A status of "Y" means the promotion was already viewed, so no update request is sent for
        // it.
        if (promotion != null && !"Y".equals(promotion.getViewStatus())) {
            viewModel.markAsViewed(promotion);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {

        if (promotion != null) {
            binding.subtitleText.setText(promotion.getTitle());
            binding.titleText.setText(formatDate(promotion.getStartDate()));

            // The content is rendered from the promotion's HTML string rather than fetched from a
            // URL.
            binding.webView.loadDataWithBaseURL(null, promotion.getContent(),
                    "text/html; charset=utf-8", "UTF-8", null);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Built-in zoom turns on pinch zooming, and the next call hides the on-screen zoom
            // buttons while keeping the pinch.
            binding.webView.getSettings().setBuiltInZoomControls(true);
            binding.webView.getSettings().setDisplayZoomControls(false);
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_detail;
    }
}
