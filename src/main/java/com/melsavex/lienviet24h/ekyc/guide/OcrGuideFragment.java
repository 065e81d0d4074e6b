/*
 * Shows the eKYC capture guide and lets the presenter request a new eKYC session, then routes on
 * the result. backOnClose, fixed at creation, decides whether back and close leave the screen or
 * start that request. A result with a non-empty progress status other than INIT resumes at the OCR
 * screen; any other result starts capture on the front image. A result marked as not needing OCR
 * goes straight to the face guide. The status bar turns blue while the screen is shown and returns
 * to black when it is destroyed.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ImageRowBinding;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;
import com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.authen.ocr.OcrFragment;

public class OcrGuideFragment extends BindingFragment<ImageRowBinding, OcrGuidePresenter> implements OcrGuideView {
    /**
     * Defaults to true, so a fragment created without newInstance simply goes back on close.
     */
    private boolean backOnClose = true;


    public static OcrGuideFragment newInstance(boolean backOnClose) {
        OcrGuideFragment fragment = new OcrGuideFragment();
        fragment.backOnClose = backOnClose;
        return fragment;
    }


    private void setStatusBarDark(boolean dark) {
        // Below Lollipop the status bar colour is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor
            // has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), dark ? R.color.black : R.color.blue));
        }
    }

    @Override
    public void onBack() {
        // Back and close share this rule; when it is false the screen is never left from here and
        // the eKYC request starts instead.
        if (backOnClose) {
            getParentNavigator().onBackFragment();
        } else {
            viewModel.startEkyc();
        }
    }

    @Override
    public void onClose() {
        if (backOnClose) {
            getParentNavigator().onBackFragment();
        } else {
            viewModel.startEkyc();
        }
    }

    @Override
    public void showNotification(String message, boolean backOnDismiss) {
        // Wrapped in runOnUiThread so presenter callbacks on any thread can use it.
        getParentNavigator().runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false, new OcrGuideDialogCallback(this, backOnDismiss)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ocr_guide;
    }

    @Override
    protected void initViews() {
        viewModel = new OcrGuidePresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        setStatusBarDark(false);
    }

    @Override
    public void onDestroy() {
        // Restores the black status bar before the fragment is torn down.
        setStatusBarDark(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Only the release of the back key is routed through onBack and consumed; the press
            // and all other keys pass on.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onEkycResultReady(EkycResponse ekycResult) {
        // Pops the guide first, so back from the next step does not return here.
        getParentNavigator().onBackFragment();
        // Example: a status of "INIT" or an empty status leads to front-side capture, while any
        // other status opens the OCR screen with the existing result.
        if (!TextUtils.isEmpty(ekycResult.getProgressStatus()) && !"INIT".equals(ekycResult.getProgressStatus())) {
            navigateTo(OcrFragment.newInstance(ekycResult), null);
        } else {
            ekycResult.setActionCode(OcrImageSide.front);
            navigateTo(ImageDetectorFragment.newInstance(ekycResult), null);
        }
    }

    @Override
    public void onEkycResultOcrSkipped(EkycResponse ekycResult) {
        // Unlike onEkycResultReady, this path does not pop the guide.
        navigateTo(FaceGuideFragment.newInstance(false, ekycResult), null);
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }
}
