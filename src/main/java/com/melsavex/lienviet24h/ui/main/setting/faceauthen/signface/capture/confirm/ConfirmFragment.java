/*
 * Shows the cropped capture for approval and routes the upload outcome. The first button uploads
 * through ConfirmPresenter and the second finishes this screen; the back key calls retake, and
 * both buttons share one 1000 ms debounce. retake sets RESULT_OK and finishes, which makes
 * FaceCaptureFragment finish too, so each next step is pushed only after both screens have been
 * told to finish. Results come back through retakeAll, showFragment, showNotify and showError,
 * which read or change the shared ekycInfo.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ImageConfirmSignFaceBinding;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.FaceCaptureFragment;
import com.melsavex.lienviet24h.util.NamedBitmap;

public class ConfirmFragment extends BindingFragment<ImageConfirmSignFaceBinding, ConfirmPresenter> implements ConfirmView {

    private NamedBitmap imageData;
    /**
     * Package-visible so RetakeCallback can switch its side. It is the same object that the
     * capture screen and the presenter hold.
     */
    EkycResponse ekycInfo;

    private void setStatusBarStyle(boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), isDark ? R.color.black : R.color.blue));
        }
    }

    /**
     * Setting RESULT_OK before finishing is what makes the capture screen's result callback close
     * it as well; ReshootCallback and RetakeCallback depend on this.
     */
    final void retake() {
        setResultCode(Activity.RESULT_OK);
        finishWithResult();
    }
    /**
     * Called after a successful front upload. It closes both screens, switches the shared ekycInfo
     * to the back side and opens a fresh capture screen for it.
     */
    @Override
    public void retakeAll() {

        retake();
        ekycInfo.setActionCode(OcrImageSide.back);
        FaceCaptureFragment backCapture = FaceCaptureFragment.newInstance(ekycInfo);
        getParentNavigator().goToFragment(R.id.fl_native, backCapture, null);
    }

    /**
     * Shared by both buttons, so a tap on either one blocks the other for 1000 ms.
     */
    private long lastClickTime = 0;
    @Override
    protected void initViews() {
        viewModel = new ConfirmPresenter(getContext(), this, ekycInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Blue status bar while confirming; onDestroy switches it back to black.
        setStatusBarStyle(false);
        binding.ivIcon7.setImageBitmap(imageData.getBitmap());
        binding.btnFirst.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            viewModel.uploadImage(imageData);
        });
        binding.btnSecond.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Finishes without setting a result code here, unlike retake.
            finishWithResult();
        });
    }

    @Override
    public void onDestroy() {
        setStatusBarStyle(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    retake();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void handleBack() {
        getParentNavigator().onBackFragment();
    }

    public static ConfirmFragment newInstance(NamedBitmap  imageData, EkycResponse ekycInfo) {
        ConfirmFragment fragment = new ConfirmFragment();
        fragment.imageData = imageData;
        fragment.ekycInfo = ekycInfo;
        return fragment;
    }

    /**
     * Closes both screens before the next fragment is pushed.
     */
    @Override
    public void showFragment(BaseFragment fragment, Bundle data) {
        retake();
        getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
    }

    @Override
    public void showNotify(final String message, final boolean eventRetake) {
        // The dialog is posted to the UI thread. With eventRetake true, confirming it runs retake;
        // with false, confirming does nothing more.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false, new ReshootCallback(this, eventRetake)));
    }

    @Override
    public void showError(final String message, final String actionCode) {
        // The action code is stored on ekycInfo even when no dialog is shown, and
        // ConfirmResultCallback later reads it. Only ALL, OCR_FRONT_IMAGE and OCR_BACK_IMAGE offer
        // a recapture; any other code shows nothing here.
        ekycInfo.setActionError(actionCode);
        if("ALL".equals(actionCode) || "OCR_FRONT_IMAGE".equals(actionCode) || "OCR_BACK_IMAGE".equals(actionCode)) {
            getParentNavigator().showAlertDialog(message, getString(R.string.common_recapture), new RetakeCallback(this, actionCode));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_confirm_sign_face;
    }
}
