/*
 * Callbacks that the presenter and its observer use to drive the confirmation screen: loading,
 * moving back or forward, notifications and recapture prompts.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

/** View contract for the image confirmation fragment. */
public interface ImageConfirmView extends BaseView {

  void goBackToCapture();

  void showResult(IdCardOcrResponse response);

  void showRecaptureDialog(String errorDesc, String actionError);

  void showNotification(String msg, boolean isGotoResult);

  void goBack();
}
