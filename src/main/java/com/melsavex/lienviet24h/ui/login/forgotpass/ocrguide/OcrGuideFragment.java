/*
 * Shows the ID-card capture guide in the forgot-password flow and, on continue, replaces itself
 * with the capture screen. The continue action travels from the view through
 * OcrGuidePresenterImpl.openCapture and back to openCaptureScreen. Back actions, whether from the
 * Back key or the presenter, leave through the parent navigator.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide;

import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.authen.type.TypeSelectFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ForgotPassContentBase;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.ImageDetectFragment;

public class OcrGuideFragment extends BindingFragment<ForgotPassContentBase, OcrGuidePresenterImpl> implements OcrGuideView {
    /**
     * Set only by newInstance; openCaptureScreen dereferences it, so the fragment must be built
     * through that factory.
     */
    private EkycResponse actionState;

    public static OcrGuideFragment newInstance(EkycResponse actionState) {
        OcrGuideFragment ocrGuide = new OcrGuideFragment();
        ocrGuide.actionState = actionState;
        return ocrGuide;
    }

    @Override
    protected void initViews() {
        viewModel = new OcrGuidePresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ocr_guide_forgot_pass;
    }

    @Override
    public void openCaptureScreen() {
        // Leaves the guide first, then sets the front side on the shared state, so the next screen
        // starts with the front of the card.
        getParentNavigator().onBackFragment();
        actionState.setActionCode(OcrImageSide.front);
        // Vendor code TS goes to the type selection screen; every other vendor code, null
        // included, goes straight to image detection.
        if ("TS".equals(actionState.getVendorCode())) {
            navigateTo(TypeSelectFragment.newInstance(actionState), null);
        } else {
            navigateTo(ImageDetectFragment.newInstance(actionState), null);
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void onContinue() {
        viewModel.openCapture();
    }

    public void navigateTo(BaseFragment baseFragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_forgot_pass, baseFragment, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of Back is handled; other events return false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack();
                    return true;
                }
                return false;
            });
        }
    }
}
