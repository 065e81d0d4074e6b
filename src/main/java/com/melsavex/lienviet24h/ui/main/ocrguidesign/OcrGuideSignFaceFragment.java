/*
 * Shows a face-authentication guide screen whose buttons, bound through data binding to the
 * presenter, call back into navigateBack or proceed. While the screen is up the status bar is
 * tinted blue: initData sets it and onDestroy switches it back to black. Proceeding pops this
 * screen. Unless the screen was opened from home, it then stamps the transaction with the front
 * image side and opens either type selection or face capture, depending on the vendor code. The
 * hardware back key, hooked in onResume, acts like the back button.
 */
package com.melsavex.lienviet24h.ui.main.ocrguidesign;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.authen.type.TypeSelectFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.binding.GuideStepBaseBinding;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.FaceCaptureFragment;

public class OcrGuideSignFaceFragment extends BindingFragment<GuideStepBaseBinding, OcrGuideSignFacePresenterImpl>
    implements OcrGuideSignFaceView {

  /**
   * Defaults to true, so an instance made without newInstance only pops itself on proceed.
   */
  private boolean fromHome = true;
  /**
   * Read only when fromHome is false; proceed then calls methods on it, so it must be non-null in
   * that case.
   */
  private EkycResponse transaction;

  public static OcrGuideSignFaceFragment newInstance(boolean fromHome, EkycResponse transaction) {
    OcrGuideSignFaceFragment fragment = new OcrGuideSignFaceFragment();
    fragment.fromHome = fromHome;
    fragment.transaction = transaction;
    return fragment;
  }

  /**
   * Status bar colour can be set only from Lollipop on, and setStatusBarColor needs the
   * system-bar-background flag to take effect; dark picks black, otherwise blue.
   */
  private void applyStatusBar(boolean dark) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getParentNavigator().getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), dark ? R.color.black : R.color.blue));
    }
  }

  @Override
  public void navigateBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void proceed() {
    if (fromHome) {
      getParentNavigator().onBackFragment();
    } else {
      getParentNavigator().onBackFragment();
      // The guide is popped first, and then the next screen is pushed into the same container with
      // this updated transaction.
      transaction.setActionCode(OcrImageSide.front);
      // A vendor code of "TS" goes to type selection; any other value, including null, goes
      // straight to face capture.
      if ("TS".equals(transaction.getVendorCode())) {
        navigateTo(TypeSelectFragment.newInstance(transaction), null);
      } else {
        navigateTo(FaceCaptureFragment.newInstance(transaction), null);
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ocr_guide_sign_face;
  }

  @Override
  protected void initViews() {
    viewModel = new OcrGuideSignFacePresenterImpl(getContext(), this);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initData() {
    applyStatusBar(false);
  }

  @Override
  public void onDestroy() {
    applyStatusBar(true);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() != null) {
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      // Acting only on ACTION_UP keeps one back press from firing twice, and returning true
      // consumes the event.
      getView().setOnKeyListener((v, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
          navigateBack();
          return true;
        }
        return false;
      });
    }
  }

  public void navigateTo(BaseFragment fragment, Bundle args) {
    getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
  }
}
