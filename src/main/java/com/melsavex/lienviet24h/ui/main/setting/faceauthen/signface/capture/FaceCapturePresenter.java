/*
 * Binding model for the capture screen: it sets the title for the side being shot and passes
 * button actions back to the view.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;

public class FaceCapturePresenter implements FaceCaptureHost {
    private Context context;
    public ObservableField<String> title;
    private FaceCaptureView view;
    private EkycResponse info;

    FaceCapturePresenter(Context context, FaceCaptureView view, EkycResponse ekycInfo) {
        this.context = context;
        this.view = view;
        this.info = ekycInfo;
        initTitle();
    }

    private void initTitle() {
        title = new ObservableField<>();
        // The title is fixed at construction. An action code named back gets the back-side title,
        // and every other code gets the front-side title, so changing ekycInfo's side later needs
        // a new presenter.
        if("back".equals(info.getActionCode().name())) {
            title.set(context.getString(R.string.ocr_capture_image_back));
        } else {
            title.set(context.getString(R.string.ocr_capture_image_front));
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }


    /**
     * Despite the name, this runs the view's back handling; the shot itself is taken by the
     * fragment's own shutter listener.
     */
    public void onCapture() {
        view.handleBack();
    }

    public void onNext() {
        view.showResult();
    }
}
