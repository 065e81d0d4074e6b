/*
 * Records which identity document the user chose and starts capture of its front side. Each select
 * method writes a card type code and the front side onto the shared response. It then hands a new
 * ImageDetectorFragment built from that response to the view. goBack only forwards to the view.
 */
package com.melsavex.lienviet24h.authen.type;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;

public class TypeSelectViewModel implements TypeSelectPresenter {
    public ObservableField<String> title;
    private Context context;
    private TypeSelectView view;
    private EkycResponse data;

    TypeSelectViewModel(Context context, TypeSelectView view, EkycResponse data) {
        this.context = context;
        this.view = view;
        this.data = data;
        initTitle();
    }

    private void initTitle() {
        // The title string is read here once, so the context passed to the constructor must not be
        // null.
        title = new ObservableField<>(context.getString(R.string.authen_acc_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void goBack() {
        view.onBack();
    }

    /**
     * Every selection sets the front side, so capture starts at the front for each card type,
     * passport included.
     */
    public void selectCccd() {
        // Choosing again later overwrites the card type stored on the same response.
        data.setCardType("vn.cccd");
        data.setActionCode(OcrImageSide.front);
        ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
        view.navigate(detectorFragment);
    }

    public void selectCmndNew() {
        data.setCardType("vn.cmnd_new");
        data.setActionCode(OcrImageSide.front);
        ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
        view.navigate(detectorFragment);
    }

    public void selectCmndOld() {
        data.setCardType("vn.cmnd_old");
        data.setActionCode(OcrImageSide.front);
        ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
        view.navigate(detectorFragment);
    }

    public void selectPassport() {
        data.setCardType("vn.passport");
        data.setActionCode(OcrImageSide.front);
        ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
        view.navigate(detectorFragment);
    }
}
