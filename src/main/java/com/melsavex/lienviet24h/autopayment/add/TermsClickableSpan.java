/*
 * Clickable span over the terms words of the title text: a click opens a web view screen with the
 * terms title and page, and the span is drawn in plain weight without an underline.
 */
package com.melsavex.lienviet24h.autopayment.add;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;

class TermsClickableSpan extends ClickableSpan {

    final AddAccountFragment fragment;

    TermsClickableSpan(AddAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View widget) {
        // Opened through showFragment, which pushes it on the UI thread with null arguments.
        final BaseFragment termsScreen = WebViewFragment.newInstance(fragment.getString(R.string.add_trans_list_term_title),
                "https://wallet.example/dieu-khoan-uy-thac-thanh-toan");
        fragment.showFragment(termsScreen, null);
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        super.updateDrawState(ds);
        // The super call sets the link color and an underline; these two calls then turn off bold
        // and the underline.
        ds.setFakeBoldText(false);
        ds.setUnderlineText(false);
    }
}
