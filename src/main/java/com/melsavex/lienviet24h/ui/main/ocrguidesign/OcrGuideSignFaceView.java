/*
 * Callbacks the face guide presenter drives: navigateBack for the back tap and proceed for the
 * next tap.
 */
package com.melsavex.lienviet24h.ui.main.ocrguidesign;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OcrGuideSignFaceView extends BaseView {
  void navigateBack();

  void proceed();
}
