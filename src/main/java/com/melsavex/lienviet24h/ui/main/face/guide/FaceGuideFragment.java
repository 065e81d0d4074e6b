/*
 * Shows the face-authentication guide. It fills two HTML-formatted descriptions, hides the video
 * section when faceData has no video URL, and opens that URL in an external viewer on request.
 * Back and continue behave the same way: they pop this screen and, when showGuide is false, push a
 * fresh FaceDetectorFragment carrying the same faceData. The status bar is blue while the guide is
 * shown and black after it is destroyed.
 */
package com.melsavex.lienviet24h.ui.main.face.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.LinearDetailBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.main.ekyc.face.FaceDetectorFragment;

public class FaceGuideFragment extends BindingFragment<LinearDetailBinding, FaceGuideViewModelImpl> implements FaceGuideView {
    private EkycResponse faceData;
    private boolean showGuide = true;

    /**
     * Sets fields directly on the new instance; faceData must be non-null because initData and
     * openVideo read its video URL.
     */
    public static FaceGuideFragment newInstance(boolean showGuide, EkycResponse faceData) {
        FaceGuideFragment newFragment = new FaceGuideFragment();
        newFragment.showGuide = showGuide;
        newFragment.faceData = faceData;
        return newFragment;
    }

    @Override
    protected void initViews() {
        viewModel = new FaceGuideViewModelImpl(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false);
        binding.videoText.setText(Html.fromHtml(getString(R.string.face_description_1)));
        binding.continueText.setText(Html.fromHtml(getString(R.string.face_description_2)));
        // A null or empty URL hides the video section.
        if (TextUtils.isEmpty(faceData.getVideoUrl())) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack() {
        // Pops first, then opens the detector only when showGuide is false; with showGuide true,
        // as FaceDetectorFragment.finishFlow passes, it only pops.
        getParentNavigator().onBackFragment();
        if (!showGuide) {
            FaceDetectorFragment faceDetectorFragment = new FaceDetectorFragment();
            faceDetectorFragment.setFaceData(faceData);
            navigateTo(faceDetectorFragment, null);
        }
    }

    @Override
    public void openVideo() {
        // The guard avoids building a view intent from a missing URL.
        if (!TextUtils.isEmpty(faceData.getVideoUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(faceData.getVideoUrl()));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Black restores the status bar colour on leaving.
        setStatusBarColor(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Routes the back key release through onBack, so it behaves like the on-screen back
            // action.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_BACK == keyCode) {
                    onBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_guide_sign_face;
    }

    @Override
    public void onContinue() {
        // Same steps as onBack: pop, then open a new detector when showGuide is false.
        getParentNavigator().onBackFragment();
        if (!showGuide) {
            FaceDetectorFragment faceDetectorFragment = new FaceDetectorFragment();
            faceDetectorFragment.setFaceData(faceData);
            navigateTo(faceDetectorFragment, null);
        }
    }

    /**
     * @param newStatusColor true for black, false for blue
     */
    private void setStatusBarColor(boolean newStatusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), newStatusColor ? R.color.black : R.color.blue));
        }
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Replaces the fl_native content with the given fragment.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

}
