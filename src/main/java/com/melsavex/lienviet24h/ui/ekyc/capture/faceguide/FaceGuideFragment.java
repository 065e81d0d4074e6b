/*
 * Shows the face capture guide screen: a looping instructional video when the card data carries a
 * URL, otherwise a play icon. FaceGuidePresenter is bound to the layout and forwards close and
 * skip taps back to this fragment. Both actions, and a hardware Back press, pop this screen. When
 * the fragment was created with showBackButton false, they then open the face detector with the
 * same card data. The status bar is tinted blue while the guide is up and set back to black when
 * it is destroyed.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.faceguide;

import android.annotation.SuppressLint;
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
import com.melsavex.lienviet24h.binding.VideoBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ekyc.flow.FaceDetectorFragment;

public class FaceGuideFragment extends BindingFragment<VideoBinding, FaceGuidePresenter> implements FaceGuideView {
    /**
     * Must be set through newInstance before the views are initialized, because setupVideo reads
     * it.
     */
    private EkycResponse cardData;
    /**
     * When false, closing or skipping the guide continues on to face detection instead of only
     * going back.
     */
    private boolean showBackButton = true;

    public static FaceGuideFragment newInstance(boolean showBackButton, EkycResponse cardData) {
        FaceGuideFragment fragment = new FaceGuideFragment();
        fragment.showBackButton = showBackButton;
        fragment.cardData = cardData;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_face_guide;
    }

    @Override
    protected void initViews() {
        viewModel = new FaceGuidePresenter(getContext(), this);
        binding.setViewModel(viewModel);
        setupVideo();
    }

    @Override
    protected void initData() {
        setStatusBar(false);
        binding.tvTitle.setText(Html.fromHtml(getString(R.string.face_description_1)));
        binding.tvDescription.setText(Html.fromHtml(getString(R.string.face_description_2)));
    }

    /**
     * Passing true gives black and false gives blue; nothing changes below API 21.
     */
    private void setStatusBar(boolean isDefaultColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getParentNavigator().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getParentNavigator(), isDefaultColor ? R.color.black : R.color.blue));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view takes focus so that its key listener receives Back.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, event) -> {
                // handle back button's click listener
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onGuideClose();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onDestroy() {
        // Puts the status bar back to black before the fragment goes away, undoing the blue set in
        // initData.
        setStatusBar(true);
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupVideo() {
        // An empty or null URL skips playback entirely and shows only the play icon.
        if (!TextUtils.isEmpty(cardData.getVideoUrl())) {
            binding.tvDuration.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.videoView.setVideoURI(Uri.parse(cardData.getVideoUrl()));
            binding.videoView.start();
            // The spinner stays visible until the media player reports it is prepared.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.videoView.setOnPreparedListener(mediaPlayer -> {
                binding.progressBar.setVisibility(View.GONE);
                mediaPlayer.setLooping(true);
            });
            // Each tap toggles playback, and the banner is shown only while the video is paused.
            binding.videoView.setOnClickListener(view -> {
                if (binding.videoView.isPlaying()) {
                    binding.ivBanner.setVisibility(View.VISIBLE);
                    binding.videoView.pause();
                } else {
                    binding.ivBanner.setVisibility(View.GONE);
                    binding.videoView.start();
                }
            });
        } else {
            binding.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGuideClose() {
        // This screen is popped first, so the detector replaces it rather than stacking on top of
        // it.
        getParentNavigator().onBackFragment();
        if (!showBackButton) {
            FaceDetectorFragment faceDetector = new FaceDetectorFragment();
            faceDetector.setFaceParams(cardData);
            navigateTo(faceDetector, null);
        }
    }

    @Override
    public void onGuideSkip() {
        // Same path as onGuideClose, so skipping and closing end in the same place.
        getParentNavigator().onBackFragment();
        if (!showBackButton) {
            FaceDetectorFragment faceDetector = new FaceDetectorFragment();
            faceDetector.setFaceParams(cardData);
            navigateTo(faceDetector, null);
        }
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Every screen opened from here goes into the fl_native container with the given bundle.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }
}
