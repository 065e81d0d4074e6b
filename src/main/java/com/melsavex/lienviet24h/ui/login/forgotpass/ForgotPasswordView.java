/*
 * Calls the presenter makes on the forgot-password screen: dialogs, dialing, closing, field
 * backgrounds and the two identity check screens. For the background setters, false means the
 * field has text.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.EkycResponse;

public interface ForgotPasswordView extends BaseView {

  void showEkycFragment(EkycResponse ekycResponse);

  void showFaceVerifyFragment(EkycResponse ekycResponse);

  void setUsernameBackground(Boolean value);

  void setPhoneBackground(Boolean value);

  void showCallDialog(String msg);

  void dialHotline();

  void showInstallDialog(String msg);

  void showInfoDialog(String msg);

  void closeScreen();
}
