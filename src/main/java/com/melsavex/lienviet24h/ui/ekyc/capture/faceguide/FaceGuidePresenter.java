/*
 * Presenter for the face guide: supplies the bound title text and relays close and skip actions to
 * the view.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.faceguide;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class FaceGuidePresenter implements FaceGuideBase {
    public ObservableField<String> title;

    private FaceGuideView view;
    private Context context;

    /**
     * The title is built here so it is non-null before the fragment hands this presenter to the
     * binding.
     */
    FaceGuidePresenter(Context context, FaceGuideView view) {
        this.context = context;
        this.view = view;
        loadTitle();
    }

    private void loadTitle() {
        String faceAuthenTitle = context.getString(R.string.face_authen);
        this.title = new ObservableField<>(faceAuthenTitle);
    }

    /**
     * Lifecycle hooks are empty; this presenter holds no resources.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void onGuideClose() {
        view.onGuideClose();
    }

    public void onGuideSkip() {
        view.onGuideSkip();
    }
}
