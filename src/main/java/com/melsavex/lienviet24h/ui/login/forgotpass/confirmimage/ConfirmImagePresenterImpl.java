/*
 * Builds and sends the OCR verification request for one captured image and turns failures into
 * view calls. submitCapture scales the bitmap, compresses it to JPEG and Base64-encodes it, then
 * digests that text. It builds a pipe-joined key for the request header and wraps the body in an
 * envelope. The subscription goes into a CompositeSubscription that stop clears. Results go to
 * ConfirmImageResponseCallback, which reads view and actionState directly and calls
 * handleVerifyResult for non-zero codes.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableField;

import app.util.CryptoUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.model.CaptchaImage;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.EkycRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;

public class ConfirmImagePresenterImpl implements ConfirmImagePresenter {
    private HistoryRepository repository;
    private Context context;
    private CompositeSubscription disposables;
    ConfirmImageView view;
    public ObservableField<String> title;
    EkycResponse actionState;

    ConfirmImagePresenterImpl(Context context, ConfirmImageView view, EkycResponse actionState) {
        this.context = context;
        this.view = view;
        this.actionState = actionState;
        initialize();
    }

    private void initialize() {
        repository = HistoryRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.ocr_confirm_image));

    }

    public void goBack() {
        view.navigateBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void submitCapture(NamedBitmap capturedImage) {
        // With no network the call returns before showLoading, so no loading indicator is left to
        // hide.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) return;
        view.showLoading();
        EkycRequest request = new EkycRequest();
        // The header action code is the image key of the current side, taken from the shared
        // state.
        request.getHeader().setActionCode(actionState.getActionCode().getImageKey());
        request.getHeader().setUserName(actionState.getUserName());
        // A null image leaves the request without an image, and computeSecureHash then returns an
        // empty string.
        if (capturedImage != null) {
            request.setImage(new CaptchaImage(encodeImageToBase64(capturedImage), capturedImage.getName()));
        }
        request.setActionResetPass(actionState.getNextAction());
        request.setEkycId(actionState.getEkycId());
        request.setCardType(actionState.getCardType());
        request.setVenderCode(actionState.getVendorCode());
        // Must run after setImage, because it reads the image from the request and writes the
        // digest back onto it.
        String secureHash = computeSecureHash(request.getImage());
        // ekycId, then the image part if any, then the card type if any, joined by "|"
        String ekycIdAndCardNo;
        // Example: ekycId E1, card type CC and image part L|D give E1|L|D|CC. With no image the
        // same inputs give E1|CC, and with no card type as well, just E1.
        if (TextUtils.isEmpty(secureHash)){
            ekycIdAndCardNo = TextUtils.isEmpty(actionState.getCardType()) ? actionState.getEkycId() : actionState.getEkycId()+"|"+actionState.getCardType();
        }else {
            ekycIdAndCardNo = TextUtils.isEmpty(actionState.getCardType()) ? actionState.getEkycId()+"|"+secureHash :  actionState.getEkycId()+"|"+secureHash+"|"+actionState.getCardType();
        }
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, ekycIdAndCardNo));
        RequestEnvelope<EkycRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("resetPassByEKYC_VerifyOCR");
        // Added to disposables so stop can drop the subscription; the callback hides loading and
        // routes the result.
        disposables.add(repository.verifyEkycOcr(requestEnvelope).subscribe(new ConfirmImageResponseCallback(this)));
    }

    private String encodeImageToBase64(NamedBitmap image) {
        // ImageUtils.scaleBitmap gets the bounds 1000 and 600 before compression. The JPEG quality
        // comes from the state's compress level, which Bitmap.compress expects in the range 0 to
        // 100.
        Bitmap croppedImageBitmap = ImageUtils.scaleBitmap(image.getBitmap(), 1000, 600);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        croppedImageBitmap.compress(Bitmap.CompressFormat.JPEG, actionState.getLevelCompress(), byteArrayOutputStream);
        // NO_WRAP omits line breaks, so the Base64 text has no newlines.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns the image's label and digest joined by a pipe, or whichever one is non-empty, or an
     * empty string for a null image or when both are empty. The digest is also stored on the
     * image. Example: label L and digest D give L|D, and no label gives D.
     */
    private String computeSecureHash(CaptchaImage request) {
        String secureHash;
        if (request != null) {
            String base64 = request.getBase64();
            secureHash = CryptoUtils.sha1Hex(base64);
            request.setSecureHash(secureHash);

            if (!TextUtils.isEmpty(request.getLabel())) {
                if (TextUtils.isEmpty(secureHash)) {
                    return request.getLabel();
                } else {
                    return request.getLabel() + "|" + secureHash;
                }
            } else if (!TextUtils.isEmpty(secureHash)) {
                return secureHash;
            }

        }
        return "";
    }

    final void handleVerifyResult(String errorCode, String msg, String actionError) {
        // Proceeds when there is no code, or when NavigationHelper.handleBusinessError returns
        // true; otherwise nothing is shown from here. EKYC-0004 gets the flagged dialog, an empty
        // action error gets the plain one, and any other action error takes the recapture path.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, msg, context)) {
            if ("EKYC-0004".equals(errorCode)) {
                view.showErrorDialog(msg, true);
            } else {
                if (TextUtils.isEmpty(actionError)) {
                    view.showErrorDialog(msg, false);
                } else {
                    view.showErrorWithAction(msg, actionError);
                }
            }
        }
    }

}
