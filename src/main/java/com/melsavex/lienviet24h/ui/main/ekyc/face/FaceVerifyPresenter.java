/*
 * Presenter for face verification, making two server calls. submitFaceImages encodes and hashes
 * the captured bitmaps and uploads them, and VerifyCallback reports the result to the view.
 * onFaceCaptured then sends the OTP, and CollectFaceCallback closes the OTP screen and opens the
 * success screen. Loading, the OTP timer and OTP messages are signalled by local broadcasts. Every
 * request subscription goes into one composite that stop clears.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.SecureImage;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.EkycImageRequest;
import com.melsavex.lienviet24h.request.EkycOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.main.signfacesuccess.SignFaceSuccessFragment;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.util.CryptoUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FaceVerifyPresenter implements FaceVerifyContract {

    /**
     * Thong tin giao dich
     */
    EkycResponse session;

    FaceVerifyView view;

    private Context context;

    private HistoryRepository apiClient;

    /**
     * Cleared, not unsubscribed, in stop, so requests made afterwards can still be added and
     * tracked.
     */
    private CompositeSubscription disposables;

    /**
     * Ten chuc nang
     */
    public ObservableField<String> title;

    /**
     * True only when the session's show-video-step value is exactly "Y"; otherwise it keeps the
     * ObservableBoolean default of false.
     */
    public ObservableBoolean videoStepVisible;

    FaceVerifyPresenter(Context context, FaceVerifyView view, EkycResponse session) {
        this.context = context;
        this.view = view;
        this.session = session;
        init();
    }

    /**
     * Runs on OTP success: it broadcasts the close request, then navigates to
     * SignFaceSuccessFragment.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        openNextScreen();
    }

    /**
     * Counterpart of showLoading: it hides loading by broadcast and resumes the OTP timer that
     * showLoading paused.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    private void init() {
        apiClient = HistoryRepository.getInstance();
        disposables =  new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.ocr_validate_face));
        videoStepVisible = new ObservableBoolean();
        if ("Y".equals(session.getShowVideoStep())) {
            videoStepVisible.set(true);
        }
    }

    /**
     * Dung dem nguoc thoi gian Nhap OTP
     */
    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Dem nguoc lai thoi gian nhap OTP
     */

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Hien thi thong bao cho nguoi dung la he thong dang xu ly
     */
    private void showLoading() {
        // Used only by collectFace, so the OTP countdown stops while the confirmation request is
        // in flight.
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    private void openNextScreen() {
        BaseFragment fragment = new SignFaceSuccessFragment();
        view.navigateTo(fragment, null);
    }

    public void closeView() {
        view.exitFaceVerify();
    }

    public void onBackPressed() {
        view.finishFlow();
    }

    /**
     * Each image is scaled and JPEG-encoded to base64. buildImageHashes then stores a hash on each
     * SecureImage and returns the joined label and hash string, which is prefixed with the eKYC id
     * to form the header key. Example: one image labelled portrait with hash h gives
     * "id|portrait|h".
     */
    public void submitFaceImages(ArrayList<NamedBitmap> images) {
        view.showLoading();
        EkycImageRequest requestBody = new EkycImageRequest();
        List<SecureImage> secureImages = new ArrayList<>();
        for (NamedBitmap image : images) {
            secureImages.add(new SecureImage(encodeImage(image), image.getName()));
        }
        requestBody.setEkycId(session.getEkycId());
        requestBody.setImageLives(secureImages);
        requestBody.setVendorCode(session.getVendorCode());
        String sessionData = buildImageHashes(requestBody.getImageLives());
        // With no labels or hashes the key data falls back to the eKYC id alone, with no
        // separator.
        if (TextUtils.isEmpty(sessionData)) {
            sessionData = session.getEkycId();
        } else {
            sessionData = session.getEkycId() + "|" + sessionData;
        }
        requestBody.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, requestBody, sessionData));
        RequestEnvelope<EkycImageRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("ekycVerify");
        Subscription cancelable = apiClient.uploadEkycImages(requestEnvelope).subscribe(new VerifyCallback(this));
        disposables.add(cancelable);
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    /**
     * Ham thu thap mat
     * @param otpCode OTP
     */
    private void collectFace(String otpCode) {
        // The loading broadcast also pauses the OTP timer; hideLoading in CollectFaceCallback
        // resumes it.
        showLoading();
        EkycOtpRequest reqBody = new EkycOtpRequest();
        reqBody.setOtp(otpCode); // otp
        reqBody.setEkycId(session.getEkycId()); // ekycid
        // The OTP code is passed in as an extra suffix to the header key, next to the body and its
        // created header.
        reqBody.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, reqBody, reqBody.createHeader(), otpCode));
        RequestEnvelope<EkycOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(reqBody);
        requestEnvelope.setClientHeaderField("confirmCollectFace");
        // call server
        Subscription cancelable = apiClient.verifyEkycOtp(requestEnvelope).subscribe(new CollectFaceCallback(this));
        disposables.add(cancelable);
    }

    /**
     * A non-empty code first goes to NavigationHelper.handleBusinessError, and a false result ends
     * handling there. After that, UNEXPECTED_ERROR and UNRESPONSIVE_HOST show the message with
     * appendCode false, and EKYC-0004 shows it and exits. Any other code, including an empty one,
     * shows it with appendCode true.
     */
    final void handleError(String code, String message) {
        if (!TextUtils.isEmpty(code)) {
            boolean isContinue = NavigationHelper.handleBusinessError(code, message, context);
            if (!isContinue) {
                return;
            }
        }
        if ("UNEXPECTED_ERROR".equals(code) || "UNRESPONSIVE_HOST".equals(code)) {
            // hien thi len form ma ban loi
            view.showErrorMessage(message, false);
        } else if ("EKYC-0004".equals(code)) {
            view.showErrorAndExit(message);
        } else  {
            view.showErrorMessage(message, true);
        }
    }

    public void onFaceCaptured(String otpCode) {
        collectFace(otpCode);
    }

    /**
     * Ham tao chuoi hash dung lam xac thuc tien trinh
     */
    private String buildImageHashes(List<SecureImage> listImage) {
        // Also writes each image's hash into it. Example: an image labelled A with hash h1 and an
        // unlabelled image with hash h2 build "A|h1|h2|", cut to "A|h1|h2". A label without a hash
        // adds only the label, an image with neither adds nothing, and a null list returns "".
        StringBuilder builder = new StringBuilder();
        if (listImage != null) {
            for (SecureImage image : listImage) {
                String hashData = CryptoUtils.sha1Hex(image.getBase64());
                image.setSecureHash(hashData);
                if (!TextUtils.isEmpty(image.getLabel())) {
                    if (TextUtils.isEmpty(hashData)) {
                        builder.append(image.getLabel()).append("|");
                    } else {
                        builder.append(image.getLabel()).append("|").append(hashData).append("|");
                    }
                } else if (!TextUtils.isEmpty(hashData)) {
                    builder.append(hashData).append("|");
                }
            }
        }
        String result = builder.toString();
        if (!TextUtils.isEmpty(result)) {
            // Every segment ends with "|", so a non-empty result always has one trailing separator
            // to drop.
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Tra ve anh dinh dang base64 de upload len server
     *
     * @param bitmap ANh
     * @return ANh dinh dang base64
     */
    private String encodeImage(NamedBitmap bitmap) {
        // Passes 500 and 500 to ImageUtils.scaleBitmap, then compresses at the session's level.
        // NO_WRAP keeps the base64 output free of line breaks.
        Bitmap scaledBitmap = ImageUtils.scaleBitmap(bitmap.getBitmap(), 500, 500);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, session.getLevelCompress(), outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * CollectFaceCallback passes the error code as form-type and the message as item. A second
     * broadcast then asks the OTP screen to clear its entry.
     */
    final void showOtpMessage(String formType, String item) {
        Intent formTypeIntent = new Intent("notify-otp-show-message");
        formTypeIntent.putExtra("form-type", formType);
        formTypeIntent.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(formTypeIntent);
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

}
