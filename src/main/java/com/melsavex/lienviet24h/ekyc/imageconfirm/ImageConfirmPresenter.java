/*
 * Builds and sends the OCR upload for a captured card image and turns error results into view
 * calls. submitImage shows loading and fills a CardImageRequest from the shared session and the
 * compressed image. It derives a cache key from the session id, image label and hash, and card
 * type, wraps the request in an envelope, and subscribes a VerifyObserver. That observer's
 * callbacks come back through handleVerifyResult or the view. Subscriptions are collected so that
 * stop can drop them.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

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

/** Presenter for image confirmation; submits the captured image for OCR verification. */
public class ImageConfirmPresenter
    implements ImageConfirmPresenterBase {

  private Context context;
  /**
   * Exposed for data binding in the layout.
   */
  public ObservableField<String> title;
  ImageConfirmView view;
  private HistoryRepository ekycRepository;
  /**
   * Holds each upload subscription; stop clears them.
   */
  private CompositeSubscription disposables;
  EkycResponse ekycSession;

  ImageConfirmPresenter(Context context, ImageConfirmView view, EkycResponse ekycSession) {
    this.context = context;
    this.view = view;
    this.ekycSession = ekycSession;
    initDependencies();
  }

  private void initDependencies() {
    ekycRepository = HistoryRepository.getInstance();
    disposables = new CompositeSubscription();
    title = new ObservableField<>(context.getString(R.string.ocr_confirm_image));
  }

  @Override
  public void start() {}

  public void requestGoBack() {
    view.goBack();
  }

  @Override
  public void stop() {
    if (disposables != null) {
      disposables.clear();
    }
  }

  public void submitImage(NamedBitmap capturedImage) {
    view.showLoading();
    CardImageRequest request = new CardImageRequest();
    // The header action code comes from the side currently set in the session.
    request.getHeader().setActionCode(ekycSession.getActionCode().getImageKey());
    // With no image, the request is sent without one and buildSecureLabel returns an empty string,
    // so the cache id carries no hash.
    if (capturedImage != null) {
      request.setImage(
          new CaptchaImage(compressImageToBase64(capturedImage), capturedImage.getName()));
    }
    request.setEkycId(ekycSession.getEkycId());
    request.setCardType(ekycSession.getCardType());
    request.setVendorCode(ekycSession.getVendorCode());
    String secureHash = buildSecureLabel(request.getImage());
    // Example: ekycId "E1", label "L", hash "H", card type "CC" gives "E1|L|H|CC". Without a card
    // type it gives "E1|L|H", and with no image it gives "E1|CC" or just "E1".
    String cacheId =
        TextUtils.isEmpty(secureHash)
            ? (TextUtils.isEmpty(ekycSession.getCardType())
                ? ekycSession.getEkycId()
                : ekycSession.getEkycId() + "|" + ekycSession.getCardType())
            : (TextUtils.isEmpty(ekycSession.getCardType())
                ? ekycSession.getEkycId() + "|" + secureHash
                : ekycSession.getEkycId() + "|" + secureHash + "|" + ekycSession.getCardType());
    // The id is then passed through CacheKeyBuilder together with the request, and the result goes
    // into the header field.
    cacheId = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, cacheId);
    request.setHeaderField(cacheId);

    RequestEnvelope<CardImageRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("ocrVerify");

    Subscription subscription =
        ekycRepository.uploadCardImage(envelope).subscribe(new VerifyObserver(this));
    disposables.add(subscription);
  }

  private String compressImageToBase64(NamedBitmap capturedImage) {
    // The image is scaled with 1000 and 600 as the target size, then JPEG-compressed at the
    // session's compression level. NO_WRAP keeps the Base64 text on one line.
    Bitmap resized = ImageUtils.scaleBitmap(capturedImage.getBitmap(), 1000, 600);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    resized.compress(
        Bitmap.CompressFormat.JPEG, ekycSession.getLevelCompress(), outputStream);
    return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
  }

  /**
   * Side effect: stores the SHA-1 hex of the Base64 data on the image. Returns "label|hash", only
   * the label, only the hash, or "" when there is no image.
   */
  private String buildSecureLabel(CaptchaImage captchaImage) {
    if (captchaImage != null) {
      String hash = CryptoUtils.sha1Hex(captchaImage.getBase64());
      captchaImage.setSecureHash(hash);
      String label = captchaImage.getLabel();
      if (!TextUtils.isEmpty(label)) {
        return TextUtils.isEmpty(hash) ? label : label + "|" + hash;
      }
      return !TextUtils.isEmpty(hash) ? hash : "";
    }
    return "";
  }

  final void handleVerifyResult(String code, String msg, String actionError) {
    // An empty code skips handleBusinessError. If that call returns false, nothing is shown here.
    // Otherwise EKYC-0004 gives a notification whose confirm finishes the step, a result with no
    // action error gives a plain notification, and anything else gives the recapture dialog.
    if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, msg, context)) {
      if ("EKYC-0004".equals(code)) {
        view.showNotification(msg, true);
      } else if (TextUtils.isEmpty(actionError)) {
        view.showNotification(msg, false);
      } else {
        view.showRecaptureDialog(msg, actionError);
      }
    }
  }
}
