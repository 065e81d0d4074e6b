/*
 * Clickable part of the terms sentence. It opens the terms page in a WebViewFragment through the
 * fragment's openFragment and is drawn without underline or bold.
 */
package com.melsavex.lienviet24h.autopayment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;

class TermsClickableSpan extends ClickableSpan {

  final AutoPaymentAddBillFragment fragment;

  TermsClickableSpan(AutoPaymentAddBillFragment autoPaymentAddBillFragment) {
    this.fragment = autoPaymentAddBillFragment;
  }

  @Override
  public void onClick(View widget) {
    fragment.openFragment(WebViewFragment
            .newInstance(
                    fragment.getString(R.string.add_trans_list_term_title),
                    "https://wallet.example/dieu-khoan-uy-thac-thanh-toan")
    );
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // super applies the link color and underline first. Underline and fake bold are then turned
    // off, so the span differs from the rest of the text only by color.
    super.updateDrawState(ds);
    ds.setFakeBoldText(false);
    ds.setUnderlineText(false);
  }
}
