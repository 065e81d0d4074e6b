/*
 * Presenter for the card capture screen: picks the bound title from the card's side and relays
 * back and guide taps to the view.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;

public class ImageDetectorPresenter implements ImageDetectorBase {
    public ObservableField<String> title;

    private ImageDetectorView view;
    private EkycResponse cardData;
    private Context context;

    /**
     * The title is set here so the binding has it as soon as the fragment attaches this presenter.
     */
    ImageDetectorPresenter(Context context, ImageDetectorView view, EkycResponse cardData) {
        this.context = context;
        this.view = view;
        this.cardData = cardData;
        loadTitle();
    }

    private void loadTitle() {
        this.title = new ObservableField<>();
        String titleCapturedImage;
        // Compares the action code's name with "back"; every other side, including front, gets the
        // front title.
        if ("back".equals(cardData.getActionCode().name())) {
            titleCapturedImage = context.getString(R.string.ocr_capture_image_back);
        } else {
            titleCapturedImage = context.getString(R.string.ocr_capture_image_front);
        }
        this.title.set(titleCapturedImage);
    }

    /**
     * Lifecycle hooks are empty; camera state is managed by the fragment.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Called from the layout and delegated to the view's side-dependent back handling.
     */
    public void onBack() {
        view.handleBack();
    }

    public void onOpenGuide() {
        view.openFaceGuide();
    }
}
