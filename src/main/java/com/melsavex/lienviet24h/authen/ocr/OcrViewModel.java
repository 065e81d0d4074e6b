/*
 * Turns an EkycResponse into the observable title, hints, images and captured flags for the ID
 * card review screen, then decides where the user goes next. The constructor fills this state once
 * through populateState. confirm and next then read that state and the shared response, and hand a
 * new fragment to the OcrView. The captured flags mark sides that the response's actionError asks
 * to capture again. next combines them with whether a back image exists to pick the side the
 * capture screen starts on. The same response object is changed and passed on to each following
 * screen.
 */
package com.melsavex.lienviet24h.authen.ocr;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.BackImage;
import com.melsavex.lienviet24h.model.EkycInfo;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.FrontImage;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;
import com.melsavex.lienviet24h.ekyc.confirm.InfoFragment;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;
import com.melsavex.lienviet24h.util.AppUtils;

public class OcrViewModel implements OcrPresenter {
    public ObservableField<String> title;
    public ObservableField<String> frontHint;
    public ObservableField<String> backHint;
    public ObservableField<String> frontImage;
    public ObservableField<String> backImage;
    /**
     * True for a side whose actionError asks for it again; next reads these flags to choose the
     * side to recapture.
     */
    public ObservableBoolean frontCaptured;
    public ObservableBoolean backCaptured;

    private Context context;
    private OcrView view;
    private EkycResponse data;

    OcrViewModel(Context context, OcrView view, EkycResponse data) {
        this.context = context;
        this.view = view;
        this.data = data;
        // Must run after context, view and data are assigned, since populateState reads all three.
        populateState();
    }

    private void populateState() {
        // Without a response, every observable field stays null and the view is told to go back.
        if (data != null) {
            title = new ObservableField<>(context.getString(R.string.face_authen));
            frontHint = new ObservableField<>();
            backHint = new ObservableField<>();
            frontImage = new ObservableField<>();
            backImage = new ObservableField<>();
            frontCaptured = new ObservableBoolean();
            backCaptured = new ObservableBoolean();
            IdCardOcrResponse ocrResponse = data.getOcrResponse();
            // With progress status OCRF only the front side is filled. The back hint is fixed to
            // the no-image text, and the back image and flag stay unset.
            if ("OCRF".equals(data.getProgressStatus())) {
                backHint.set(context.getString(R.string.ocr_back_no_image));
                if (ocrResponse != null) {
                    FrontImage frontImg = ocrResponse.getFrontImage();
                    if (frontImg != null) {
                        frontImage.set(frontImg.getBase64());
                        // The decoded front bitmap is stored on the response as its CMT image,
                        // which AuthenSuccessFragment shows when it is given a response.
                        data.setImageCMT(AppUtils.decodeBase64Bitmap(frontImg.getBase64()));
                    }
                    // An actionError of OCR_FRONT_IMAGE flags the front for recapture; any other
                    // value gives the normal front hint. A null ocrResponse leaves the front hint
                    // and image empty.
                    if ("OCR_FRONT_IMAGE".equals(ocrResponse.getActionError())) {
                        frontCaptured.set(true);
                        frontHint.set(context.getString(R.string.ocr_recapture_front_image));
                    } else {
                        frontHint.set(context.getString(R.string.ocr_front_image));
                    }
                }
            } else {
                // Otherwise both sides are loaded. ALL flags both sides, OCR_FRONT_IMAGE flags the
                // front, and OCR_BACK_IMAGE flags the back; each unflagged side gets its normal
                // hint.
                if (ocrResponse != null) {
                    FrontImage frontImg = ocrResponse.getFrontImage();
                    if (frontImg != null) {
                        frontImage.set(frontImg.getBase64());
                        data.setImageCMT(AppUtils.decodeBase64Bitmap(frontImg.getBase64()));
                    }
                    BackImage backImg = ocrResponse.getBackImage();
                    if (backImg != null) {
                        backImage.set(backImg.getBase64());
                    }
                    if ("ALL".equals(ocrResponse.getActionError())) {
                        frontCaptured.set(true);
                        backCaptured.set(true);
                        frontHint.set(context.getString(R.string.ocr_recapture_front_image));
                        backHint.set(context.getString(R.string.ocr_recapture_back_image));
                    } else if ("OCR_FRONT_IMAGE".equals(ocrResponse.getActionError())) {
                        frontCaptured.set(true);
                        frontHint.set(context.getString(R.string.ocr_recapture_front_image));
                        if ("OCR_BACK_IMAGE".equals(ocrResponse.getActionError())) {
                            backCaptured.set(true);
                            backHint.set(context.getString(R.string.ocr_recapture_back_image));
                        } else {
                            backHint.set(context.getString(R.string.ocr_back_image));
                        }
                    } else {
                        // For example, actionError OCR_BACK_IMAGE lands here: the front hint is
                        // normal, and backCaptured is true with the recapture back hint.
                        frontHint.set(context.getString(R.string.ocr_front_image));
                        if ("OCR_BACK_IMAGE".equals(ocrResponse.getActionError())) {
                            backCaptured.set(true);
                            backHint.set(context.getString(R.string.ocr_recapture_back_image));
                        } else {
                            backHint.set(context.getString(R.string.ocr_back_image));
                        }
                    }
                }
            }
        } else view.onBack();
    }

    public void goBack() {
        view.onBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * With an OCR result, copies the confirmed gender onto it and opens InfoFragment with the
     * result and the whole response. Without one, it resets to front capture, clears the confirmed
     * info and restarts the capture screen.
     */
    public void confirm() {
        IdCardOcrResponse ocrResponse = data.getOcrResponse();
        if (ocrResponse != null) {
            EkycInfo ekycInfoConfirm = data.getEkycInfoConfirm();
            if (ekycInfoConfirm != null) {
                // Only gender codes "1" and "0" set a sex text. Any other code, or no confirmed
                // info, leaves the OCR value unchanged.
                if ("1".equals(ekycInfoConfirm.getGender())) {
                    ocrResponse.setSex("Nam");
                } else if ("0".equals(ekycInfoConfirm.getGender())) {
                    ocrResponse.setSex("Nữ");
                }
            }
            InfoFragment infoFragment = InfoFragment.newInstance(ocrResponse);
            infoFragment.setEkycInfo(data);
            view.navigate(infoFragment, null);
        } else {
            data.setActionCode(OcrImageSide.front);
            data.setEkycInfoConfirm(null);
            ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
            view.navigate(detectorFragment, null);
        }
    }

    // Opens the capture screen for the side that still needs an image
    public void next() {
        // TextUtils.isEmpty is true for null or "". With no back image, a flagged front restarts
        // at the front, otherwise at the back. For example, status OCRF with actionError
        // OCR_FRONT_IMAGE leaves backImage empty and frontCaptured true, so capture starts at the
        // front.
        if (TextUtils.isEmpty(backImage.get())) {
            if (frontCaptured.get()) {
                data.setActionCode(OcrImageSide.front);
                ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                view.navigate(detectorFragment, null);
            } else {
                data.setActionCode(OcrImageSide.back);
                ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                view.navigate(detectorFragment, null);
            }
        } else {
            // When both sides are flagged, capture restarts at the front and actionError is left
            // as it is.
            if (frontCaptured.get() && backCaptured.get()) {
                data.setActionCode(OcrImageSide.front);
                ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                view.navigate(detectorFragment, null);
            } else {
                if (frontCaptured.get()) {
                    data.setActionCode(OcrImageSide.front);
                    // When only the front is flagged, OCR_FRONT_IMAGE is also recorded as the
                    // action error on the response passed on.
                    data.setActionError("OCR_FRONT_IMAGE");
                    ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                    view.navigate(detectorFragment, null);
                } else if (backCaptured.get()) {
                    data.setActionCode(OcrImageSide.back);
                    ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                    view.navigate(detectorFragment, null);
                } else {
                    // When neither side is flagged, capture starts over at the front and the
                    // confirmed info is cleared.
                    data.setActionCode(OcrImageSide.front);
                    data.setEkycInfoConfirm(null);
                    ImageDetectorFragment detectorFragment = ImageDetectorFragment.newInstance(data);
                    view.navigate(detectorFragment, null);
                }
            }
        }
    }
}
