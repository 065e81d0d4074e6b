/*
 * Sends the selected face images for verification and maps the outcome onto FaceVerifyView.
 * verifyFace turns each NamedBitmap into a scaled, JPEG-compressed Base64 string plus a SHA-1 hash
 * of that string. It wraps them with the next action and user name from the eKYC response, then
 * subscribes VerifyFaceSubscriber to the repository call. Subscriptions go into one
 * CompositeSubscription that stop clears. Failures come back through handleError, which picks a
 * retry dialog, a back-one-step alert or an exit alert.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.CryptoUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.data.model.FaceImage;
import com.melsavex.lienviet24h.data.remote.AppRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.remote.api.request.VerifyFaceRequest;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NamedBitmap;

import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FaceVerifyPresenter implements FaceVerifyPresenterContract {

    private Context context;

    FaceVerifyView faceVerifyView;

    EkycResponse response;

    public ObservableField<String> title;

    public ObservableBoolean showLabelStep;

    private AppRepository appRepo;

    /**
     * Holds each verify call's subscription so stop can drop them together.
     */
    private CompositeSubscription subscriber;

    FaceVerifyPresenter(Context context, FaceVerifyView faceVerifyView, EkycResponse response) {
        this.context = context;
        this.faceVerifyView = faceVerifyView;
        this.response = response;

        init();
    }

    private void init() {
        appRepo = AppRepository.getInstance();
        subscriber = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.ocr_validate_face));
        showLabelStep = new ObservableBoolean();
        // The step label shows only when showVideoStep is exactly Y; otherwise it stays false.
        if ("Y".equals(response.getShowVideoStep())) {
            showLabelStep.set(true);
        }
    }

    public void onCancelClick() {
        faceVerifyView.showCancelConfirm();
    }

    public void onGuideClick() {
        faceVerifyView.openFaceGuide();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (null != subscriber) {
            subscriber.clear();
        }
    }

    public void verifyFace(ArrayList<NamedBitmap> imageList) {

        // VerifyFaceSubscriber hides the loading indicator again.
        faceVerifyView.showLoading();

        VerifyFaceRequest body = new VerifyFaceRequest();

        List<FaceImage> images = new ArrayList<>();

        for (NamedBitmap image : imageList) {
            FaceImage face = new FaceImage(encodeImage(image), image.getName());
            // The hash covers the Base64 text, not the raw JPEG bytes.
            face.setSecureHash(CryptoUtils.sha1Hex(face.getBase64()));
            images.add(face);
        }

        body.setImages(images);
        body.setNextAction(response.getNextAction());
        body.getHeader().setUserName(response.getUserName());

        RequestEnvelope<VerifyFaceRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("resetPassByFace_VerifyFace");

        rx.Subscription subscription = appRepo.verifyFace(request).subscribe(new VerifyFaceSubscriber(this));

        subscriber.add(subscription);

    }

    private String encodeImage(NamedBitmap image) {
        Bitmap bitmapSource = image.getBitmap();
        // Scaled through ImageUtils.scaleBitmap with 500 by 500, then compressed as JPEG at the
        // quality given by levelCompress. NO_WRAP keeps the Base64 output on one line.
        Bitmap bitmapResize = ImageUtils.scaleBitmap(bitmapSource, 500, 500);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmapResize.compress(Bitmap.CompressFormat.JPEG, response.getLevelCompress(), bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    final void handleError(String code, String message) {
        // Acts only when code is empty or handleBusinessError returns true. UNEXPECTED_ERROR and
        // UNRESPONSIVE_HOST get a retry dialog, and EKYC-0004 goes back one fragment. Anything
        // else, including an empty code, gets the exit alert.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            if ("UNEXPECTED_ERROR".equals(code) || "UNRESPONSIVE_HOST".equals(code)) {
                faceVerifyView.showVerifyError(message, false);
            } else if ("EKYC-0004".equals(code)) {
                faceVerifyView.showEkycError(message);
            } else {
                faceVerifyView.showVerifyError(message, true);
            }
        }
    }
}
