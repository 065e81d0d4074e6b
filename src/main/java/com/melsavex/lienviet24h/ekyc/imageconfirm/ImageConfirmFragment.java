/*
 * Shows the captured card image and offers two buttons: confirm sends it to the presenter for OCR
 * upload, and retry closes the screen. The presenter and its observer call back through the view
 * methods. A successful front-side check reopens the detector for the back side, other successes
 * open the info screen with the OCR result, and errors show a notification or a recapture dialog.
 * createInstance must set capturedImage and ekycSession before the views are initialised, because
 * initViews and initData read both.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.binding.GuideOverlayBindingBase;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;
import com.melsavex.lienviet24h.ekyc.confirm.InfoFragment;
import com.melsavex.lienviet24h.util.NamedBitmap;

/** Fragment that previews a captured image and submits it for OCR verification. */
public class ImageConfirmFragment
    extends BindingFragment<GuideOverlayBindingBase, ImageConfirmPresenter>
    implements ImageConfirmView {

  /**
   * Set only by createInstance; initData reads its bitmap, so it must not be null by then.
   */
  private NamedBitmap capturedImage;
  /**
   * Package-visible so RecaptureDialogListener can change its action code. The same object is
   * handed to the presenter, so changes here are seen there too.
   */
  EkycResponse ekycSession;
  /**
   * Shared by both buttons, so an accepted tap on either one blocks taps on both for the next 1000
   * ms.
   */
  private long lastClickTime = 0;

  /**
   * true sets the status bar black (used on destroy) and false sets it blue (used in initData).
   * The flag must be added for the window to draw the bar colour, and setStatusBarColor only
   * exists from API 21.
   */
  private void updateStatusBar(boolean whiteMode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getParentNavigator().getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(
          ContextCompat.getColor(getParentNavigator(), whiteMode ? R.color.black : R.color.blue));
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_image_confirm;
  }

  /**
   * Sets RESULT_OK before finishing. It is used by the back key, by the confirm dialogs and before
   * every forward navigation.
   */
  final void finishStep() {
    setResultCode(Activity.RESULT_OK);
    finishWithResult();
  }

  /**
   * Called after a successful front-side check: closes this step and restarts the detector for the
   * back side with the same session.
   */
  @Override
  public void goBackToCapture() {
    finishStep();
    ekycSession.setActionCode(OcrImageSide.back);
    ImageDetectorFragment restartFragment = ImageDetectorFragment.newInstance(ekycSession);
    getParentNavigator().goToFragment(R.id.fl_native, restartFragment, null);
  }

  @Override
  protected void initViews() {
    // Built here rather than in a constructor because ekycSession must already be set by
    // createInstance.
    viewModel = new ImageConfirmPresenter(getContext(), this, ekycSession);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initData() {
    updateStatusBar(false);
    binding.imgPreview.setImageBitmap(capturedImage.getBitmap());
    binding.btnConfirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Debounce: with an accepted tap at 5000 ms, a tap at 5600 is ignored and a tap at
            // 6000 is accepted.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
              return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            viewModel.submitImage(capturedImage);
          }
        });
    binding.btnRetry.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
              return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Unlike finishStep, this sets no result code before closing.
            finishWithResult();
          }
        });
  }

  @Override
  public void onDestroy() {
    updateStatusBar(true);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The view must be focusable and focused for the key listener to receive the back key.
    if (getView() != null) {
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      getView()
          .setOnKeyListener(
              (v, keyCode, event) -> {
                // Only the ACTION_UP of the back key is handled, so one press finishes the step
                // once; returning true consumes it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                  finishStep();
                  return true;
                } else {
                  return false;
                }
              });
    }
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  /**
   * The only place capturedImage and ekycSession are set.
   */
  public static ImageConfirmFragment createInstance(
      NamedBitmap imageBitmap, EkycResponse response) {
    ImageConfirmFragment fragment = new ImageConfirmFragment();
    fragment.capturedImage = imageBitmap;
    fragment.ekycSession = response;
    return fragment;
  }

  /**
   * Closes this step and opens the info screen with the OCR response, passing the session along.
   */
  @Override
  public void showResult(IdCardOcrResponse response) {
    finishStep();
    InfoFragment fragment = InfoFragment.newInstance(response);
    fragment.setEkycInfo(ekycSession);
    getParentNavigator().goToFragment(R.id.fl_native, fragment, null);
  }

  @Override
  public void showNotification(String msg, boolean isGotoResult) {
    // The dialog is posted through the parent navigator's runOnUiThread. When isGotoResult is
    // true, confirming finishes the step; otherwise confirming only closes the dialog.
    getParentNavigator()
        .runOnUiThread(
            () ->
                showAlertDialog(
                    getString(R.string.common_notify),
                    msg,
                    false,
                    new ExitOnConfirmListener(ImageConfirmFragment.this, isGotoResult)));
  }

  @Override
  public void showRecaptureDialog(String errorDesc, String actionError) {
    // The error is stored in the session before the check, so VerifyObserver sees it on the next
    // submit. Only these three values show a dialog; any other value shows nothing.
    ekycSession.setActionError(actionError);
    if ("ALL".equals(actionError)
        || "OCR_FRONT_IMAGE".equals(actionError)
        || "OCR_BACK_IMAGE".equals(actionError)) {
      getParentNavigator()
          .showAlertDialog(
              errorDesc,
              getString(R.string.common_recapture),
              new RecaptureDialogListener(ImageConfirmFragment.this, actionError));
    }
  }
}
