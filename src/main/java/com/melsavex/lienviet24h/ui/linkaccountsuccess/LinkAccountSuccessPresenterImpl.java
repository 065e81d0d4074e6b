/*
 * Data-binding view model for the link-success screen: it exposes the screen title as an
 * observable string for the layout and forwards back clicks to the view's closeScreen. start and
 * stop are empty lifecycle hooks.
 */
package com.melsavex.lienviet24h.ui.linkaccountsuccess;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class LinkAccountSuccessPresenterImpl implements LinkAccountSuccessPresenter {
    /**
     * Public so the bound layout can read it; it is set once from the string resource in the
     * constructor.
     */
    public ObservableField<String> title;
    private LinkAccountSuccessView view;

    LinkAccountSuccessPresenterImpl(final Context context, final LinkAccountSuccessView view) {
        this.view = view;
        title = new ObservableField<>(context.getString(R.string.link_account_success_title));
    }

    /**
     * Delegates to the view, which decides how the screen closes.
     */
    public void onBackClick() {
        this.view.closeScreen();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
