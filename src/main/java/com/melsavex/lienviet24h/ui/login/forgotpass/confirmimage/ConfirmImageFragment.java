/*
 * Shows the cropped ID-card photo so the user can accept or retake it, and hands acceptance to a
 * presenter that uploads it for OCR verification. The fragment and its presenter share one
 * EkycResponse by reference. The action code and action error that the fragment sets while routing
 * are the same values read when a response arrives. On success the presenter calls back to move to
 * back-side capture or to the face guide. On failure it calls the dialog methods, whose listeners
 * either route to recapture or unwind the whole flow.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ImageConfirmForgotPassBinding;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.response.ActionErrorResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.ImageDetectFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.util.NamedBitmap;

public class ConfirmImageFragment extends BindingFragment<ImageConfirmForgotPassBinding, ConfirmImagePresenterImpl> implements ConfirmImageView {
    /**
     * Elapsed-realtime time of the last accepted tap, shared by both buttons, so a tap on either
     * one blocks the other for one second.
     */
    private long lastClickTime = 0;
    private NamedBitmap capturedImage;
    EkycResponse actionState;

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Stores the image and state straight on the instance rather than in arguments. initData
     * dereferences capturedImage and initViews hands actionState to the presenter, so both must be
     * set through this factory.
     */
    public static ConfirmImageFragment newInstance(NamedBitmap croppedImage, EkycResponse ekyc) {
        ConfirmImageFragment confirmImageFragment = new ConfirmImageFragment();
        confirmImageFragment.capturedImage = croppedImage;
        confirmImageFragment.actionState = ekyc;
        return confirmImageFragment;

    }

    @Override
    protected void initViews() {
        viewModel = new ConfirmImagePresenterImpl(getContext(), this, actionState);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

        applyStatusBarColor(false);

        binding.ivSeven.setImageBitmap(capturedImage.getBitmap());

        binding.btnFirst.setOnClickListener(view -> {
            // Example: a tap at 5000 ms after one accepted at 4400 ms gives 600 < 1000 and is
            // dropped.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            viewModel.submitCapture(capturedImage);
        });

        binding.btnSecond.setOnClickListener(view -> {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // The retake path never calls the presenter, so nothing is uploaded.
            finishWithResult();

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_confirm_forgot_pass;
    }

    @Override
    public void showNextPrompt(ActionErrorResponse nextAction) {
        // Finishes this screen first, then opens the face guide in the same container.
        popBackStack();
        FaceGuideFragment faceGuide = FaceGuideFragment.newInstance(false, actionState);
        getParentNavigator().goToFragment(R.id.fl_forgot_pass, faceGuide, null);
    }


    @Override
    public void showErrorDialog(String msg, boolean error) {
        if (getParentNavigator() != null) {
            // The error flag is not used here: both kinds get the same dialog, posted to the UI
            // thread, and confirming it unwinds the whole flow. With no navigator attached,
            // nothing is shown.
            getParentNavigator().runOnUiThread(() -> getParentNavigator().showAlertDialog(msg, new BackAllCallback(this)));
        }
    }

    @Override
    public void showErrorWithAction(String msg, String actionCode) {
        // The code is stored on the shared state before the check, so it is kept even for codes
        // that open no dialog. Only ALL, OCR_FRONT_IMAGE and OCR_BACK_IMAGE offer a recapture
        // button.
        actionState.setActionError(actionCode);
        if ("ALL".equals(actionCode) || "OCR_FRONT_IMAGE".equals(actionCode) || "OCR_BACK_IMAGE".equals(actionCode)) {
            getParentNavigator().showAlertDialog(msg, getString(R.string.common_recapture), new RecaptureCallback(this, actionCode));
        }
    }

    @Override
    public void onDestroy() {
        applyStatusBarColor(true);
        super.onDestroy();
    }

    /**
     * Passing true sets the black status bar colour and false sets the blue one; initData sets
     * blue and onDestroy restores black. Below Lollipop the window is left as it is.
     */
    private void applyStatusBarColor(boolean forceWhiteStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), forceWhiteStatusBar ? R.color.black : R.color.blue));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of Back is consumed; the key-down returns false and goes on to
                // other handlers.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    popBackStack();
                    return true;
                }
                return false;
            });
        }
    }

    void popBackStack() {
        // Sets RESULT_OK first, so finishWithResult runs with that code.
        setResultCode(Activity.RESULT_OK);
        finishWithResult();
    }

    @Override
    public void returnToPrevious() {
        popBackStack();
        // Switching the shared state to the back side before building the next fragment means the
        // detect screen is created with the back side set.
        actionState.setActionCode(OcrImageSide.back);
        ImageDetectFragment detectFragment = ImageDetectFragment.newInstance(actionState);
        getParentNavigator().goToFragment(R.id.fl_forgot_pass, detectFragment, null);
    }
}
