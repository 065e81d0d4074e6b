/*
 * Movie ticket info screen bound to MovieTicketViewModel. It parses the category item from the
 * arguments, underlines labels, toggles the expandable section, and renders the help and terms
 * HTML and the banner. showMessage, openVoucherScreen and openFragment post their work to the UI
 * thread through the parent navigator; the first two do nothing when there is no navigator.
 */
package com.melsavex.lienviet24h.ui.movieticket;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.HtmlDetailBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherBHDActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class MovieTicketFragment extends BindingFragment<HtmlDetailBinding, MovieTicketViewModel> implements MovieTicketView {

    @Override
    public void showMessage(final String errorMessage) {
        if (getParentNavigator() != null)
            getParentNavigator().runOnUiThread(() -> showAlert(errorMessage));
    }

    @Override
    public void setTitle(String title) {
        SpannableString content = new SpannableString(title);
        // One underline span covers the whole text, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.labelFourth.setText(content);
    }

    @Override
    public void openVoucherScreen() {
        if (getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> openActivity(SeeEVoucherBHDActivity.class, null));
        }
    }

    @Override
    public void loadImage(String path) {
        // The parent navigator is the Glide context, and the image is center-cropped into
        // iconLeft.
        Glide
                .with(getParentNavigator())
                .load(path).centerCrop()
                .into(binding.iconLeft);
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> {
            // The new fragment goes into the fl_native container with the bundle, which may be
            // null.
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        });
    }

    @Override
    public void showHtml(String first, String second) {
        // The first argument goes into htmlSecond and the second into htmlFirst, so the help HTML
        // lands in htmlSecond and the terms in htmlFirst.
        binding.htmlSecond.setHtml(first);
        binding.htmlFirst.setHtml(second);
    }

    @Override
    public void onBack() {
        finishWithResult();
    }

    @Override
    protected void initViews() {
        CategoryItem item = null;
        Bundle bundle = getArguments();
        // Without an "item" argument, item stays null, yet the view model reads its title and code
        // in its constructor, so the argument is required.
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), CategoryItem.class);
        }
        viewModel = new MovieTicketViewModel(getContext(), this, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        SpannableString content = new SpannableString(getString(R.string.movie_ticket_all_list_location));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.labelSecond.setText(content);
        // Tapping the third section flips the expanded state, while the sixth label only collapses
        // it.
        binding.sectionThird.setOnClickListener((v) -> viewModel.toggleExpanded());
        binding.labelSixth.setOnClickListener((v) -> viewModel.collapse());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movie_ticket;
    }
}
