/*
 * Data-binding view model for the guide screen: it exposes a localized title and forwards back,
 * video and continue clicks to FaceGuideView.
 */
package com.melsavex.lienviet24h.ui.main.face.guide;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class FaceGuideViewModelImpl implements FaceGuideViewModel {
    private Context context;
    public ObservableField<String> title;
    private FaceGuideView view;

    FaceGuideViewModelImpl(Context context, FaceGuideView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    /**
     * start and stop are empty, so this model does no lifecycle work.
     */
    @Override
    public void start() {

    }

    private void initTitle() {
        // The title is read once from resources during construction.
        title = new ObservableField<>(context.getString(R.string.face_authen));
    }

    public void onBackClick() {
        view.onBack();
    }

    @Override
    public void stop() {

    }

    public void onVideoClick() {
        view.openVideo();
    }

    public void onContinueClick() {
        view.onContinue();
    }
}
