/*
 * Callbacks the OCR view model uses to leave this screen or swap in another fragment.
 */
package com.melsavex.lienviet24h.authen.ocr;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface OcrView extends BaseView {

    void onBack();

    void navigate(BaseFragment fragment, Bundle bundle);
}
