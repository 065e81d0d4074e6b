/*
 * Uploads the approved image and turns the server's answer into view actions. uploadImage builds a
 * CardImageRequest from the image and ekycInfo, derives a cache key from them and wraps the
 * request in an envelope tagged ocrVerify. It then subscribes a ConfirmResultCallback, which hides
 * loading and calls back into this presenter. Each subscription goes into one
 * CompositeSubscription, which stop clears. handleResult chooses between a notice and a recapture
 * error for anything but success.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableField;

import app.util.CryptoUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CaptchaImage;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.CardImageRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.io.ByteArrayOutputStream;

public class ConfirmPresenter implements ConfirmHost {
    private Context context;
    private HistoryRepository repository;
    /**
     * Holds every upload subscription; stop clears it, so calls still running when the screen
     * stops are unsubscribed.
     */
    private CompositeSubscription disposables;
    ConfirmView view;
    public ObservableField<String> title;
    EkycResponse ekycInfo;

    ConfirmPresenter(Context context, ConfirmView view, EkycResponse ekycInfo) {
        this.context = context;
        this.view = view;
        this.ekycInfo = ekycInfo;
        initTitle();
    }

    private void initTitle() {
        // Besides the title, this sets up the repository and the subscription holder, so both
        // exist once the constructor returns.
        repository = HistoryRepository.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.ocr_confirm_image));
    }

    @Override
    public void start() {

    }


    @Override
    public void stop() {
        if (disposables != null) disposables.clear();
    }

    public void onBack() {
        view.handleBack();
    }

    public void uploadImage(NamedBitmap imageData) {
        // The loading shown here is hidden by ConfirmResultCallback, on completion or on failure.
        view.showLoading();
        CardImageRequest requestData = new CardImageRequest();
        requestData.getHeader().setActionCode(ekycInfo.getActionCode().getImageKey());
        // A null image sends the request with no image, which makes secureHashOf return an empty
        // string.
        if(imageData != null) {
            requestData.setImage(new CaptchaImage(encodeImage(imageData), imageData.getName()));
        }
        requestData.setEkycId(ekycInfo.getEkycId());
        requestData.setCardType(ekycInfo.getCardType());
        requestData.setVenderCode(ekycInfo.getVendorCode());
        // secureHashOf also stores the SHA-1 on the image object, so it must run after setImage.
        String secureHash = secureHashOf(requestData.getImage());
        String ekycKeyCache;
        // The cache key joins parts with |: the ekyc id, then the hash part if it is not empty,
        // then the card type if it is not empty. For example, id E1, hash part L|H and card type C
        // give E1|L|H|C, while no image and no card type give just E1.
        if(TextUtils.isEmpty(secureHash)) {
            if (TextUtils.isEmpty(ekycInfo.getCardType())) {
                ekycKeyCache = ekycInfo.getEkycId();
            } else {
                ekycKeyCache = ekycInfo.getEkycId() + "|" + ekycInfo.getCardType();
            }
        } else {
           if (TextUtils.isEmpty(ekycInfo.getCardType())) {
                ekycKeyCache = ekycInfo.getEkycId() + "|" +secureHash;
            } else {
                ekycKeyCache = ekycInfo.getEkycId() + "|" + secureHash + "|" + ekycInfo.getCardType();
            }
        }
        // The derived key and the request both go through CacheKeyBuilder, and the value it
        // returns is set as a header field on the request.
        requestData.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, requestData, ekycKeyCache));

        RequestEnvelope<CardImageRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestData);
        requestEnvelope.setClientHeaderField("ocrVerify");

        // The subscription result goes to ConfirmResultCallback, which calls back into this
        // presenter through its view and handleResult.
        Subscription disposable = repository.uploadCardImage(requestEnvelope)
                .subscribe(new ConfirmResultCallback(this));

        disposables.add(disposable);
    }

    private String encodeImage(final NamedBitmap image) {
        // The bitmap is scaled by ImageUtils with 1000 and 600, compressed as JPEG at ekycInfo's
        // compress level and returned as Base64 with no line breaks.
        Bitmap bm = ImageUtils.scaleBitmap(image.getBitmap(), 1000, 600);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, ekycInfo.getLevelCompress(), baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    /**
     * Hashes the Base64 text rather than the raw bytes. It returns label|hash, only the label,
     * only the hash or an empty string, depending on which of the two are non-empty; a null image
     * gives an empty string.
     */
    private String secureHashOf(CaptchaImage requestImage) {
        if (requestImage != null) {
            String hash = CryptoUtils.sha1Hex(requestImage.getBase64());
            requestImage.setSecureHash(hash);
            if (!TextUtils.isEmpty(requestImage.getLabel())) {
                if (TextUtils.isEmpty(hash)) {
                    return requestImage.getLabel();
                }
                return requestImage.getLabel() + "|" + hash;
            } else if (!TextUtils.isEmpty(hash)) {
                return hash;
            }
        }
        return "";
    }


    final void handleResult(String code, String message, String actionCode) {
        // Goes on only when code is empty or handleBusinessError returns true; otherwise nothing
        // more happens here. Then EKYC-0004 gives a notice whose confirmation runs retake, an
        // empty action code gives a plain notice, and any other action code goes to showError.
        if(TextUtils.isEmpty(code) ||  NavigationHelper.handleBusinessError(code, message, context)) {
            if("EKYC-0004".equals(code)) {
                view.showNotify(message, true);
            } else {
                if(TextUtils.isEmpty(actionCode)) {
                    view.showNotify(message, false);
                } else {
                    view.showError(message, actionCode);
                }
            }
        }
    }
}
