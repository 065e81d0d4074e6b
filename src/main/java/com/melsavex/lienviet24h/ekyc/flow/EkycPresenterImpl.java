/*
 * Drives the server side of the eKYC face step. It uploads the captured face images for
 * verification, sends throttled logs of failed liveness actions, copies package data returned by
 * the server into the app-wide account state, and sends server errors to the view. Each request is
 * wrapped in a RequestEnvelope with a client header name and subscribed with a callback object
 * that gets this presenter. The subscriptions are collected so stop() can drop them all at once.
 * Settings flags equal to "Y" turn on the video step and the action-error logging.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;
import app.util.CryptoUtils;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.model.SecureImage;
import com.melsavex.lienviet24h.gateway.HistoryRepository;
import com.melsavex.lienviet24h.request.ActionListRequest;
import com.melsavex.lienviet24h.request.EkycImageRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.PackageCustomerResponse;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EkycPresenterImpl implements EkycPresenter {

	EkycView view;

	private Context context;

	private HistoryRepository repository;

	/**
	 * Server-provided settings, read for the eKYC id, vendor code, JPEG quality and the "Y" flags.
	 */
	private EkycResponse settings;

	// helper to clear all requests together
	private CompositeSubscription disposables;

	/**
	 * Goes false for 10 seconds after a log that has no successful actions, so repeated failures
	 * in that window are not sent.
	 */
	private boolean canLogError = true;

	public ObservableField<String> faceHint;

	public ObservableBoolean showVideoStep;

	/**
	 * Context and settings must be assigned before initFields, because it reads both.
	 */
	EkycPresenterImpl(final Context aContext, final EkycView aEkycView, final EkycResponse aSettings) {
		context = aContext;
		view = aEkycView;
		settings = aSettings;
		initFields();
	}

	/**
	 * Initialize fields
	 */
	private void initFields() {
		repository = HistoryRepository.getInstance();
		this.disposables = new CompositeSubscription();

		faceHint = new ObservableField<>(context.getString(R.string.ocr_validate_face));
		showVideoStep = new ObservableBoolean();
		if ("Y".equals(settings.getShowVideoStep())) {
			showVideoStep.set(true);
		}
	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {
		// clear() unsubscribes pending requests but keeps the container usable for later requests.
		if (disposables != null) {
			disposables.clear();
		}
	}

	public void onNextStep() {
		view.showNextStep();
	}

	public void onRetry() {
		view.showRetry();
	}

	/**
	 * Sends a log only when settings.getLogActionError() is "Y". Logs that include successful
	 * actions are always sent, while logs without them are limited to one per 10 seconds.
	 */
	public void logActionError(String aActionFull, String aActionSuccess, String aActionFail, String aActionFailComment,
	        Bitmap aBitmap) {
		if ("Y".equals(settings.getLogActionError())) {
			String actionFull = aActionFull;
			// Drops the last character; with livenessCode "A-B-" from FaceCameraCallback,
			// actionSuccess becomes "A-B".
			if (actionFull != null && actionFull.length() > 0) {
				actionFull = actionFull.substring(0, actionFull.length() - 1);
			}
			String actionSuccess = aActionSuccess;
			if (actionSuccess != null && actionSuccess.length() > 0) {
				actionSuccess = actionSuccess.substring(0, actionSuccess.length() - 1);
			} else if (!canLogError) {
				return;
			} else {
				canLogError = false;
				// avoid creating too many requests
				new Handler(Looper.getMainLooper()).postDelayed(() -> canLogError = true, 10000);
			}
			ActionListRequest request = new ActionListRequest();
			request.setListAction(actionFull);
			request.setActionSuccess(actionSuccess);
			request.setActionFail(aActionFail);
			request.setActionFailComment(aActionFailComment);
			// The failure frame is optional and is encoded like the verify images, with an empty
			// label.
			if (aBitmap != null) {
				request.setActionImage(new SecureImage(encodeBitmap(aBitmap), ""));
			}
			request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
			RequestEnvelope<ActionListRequest> envelope = new RequestEnvelope<>();
			envelope.setBody(request);
			envelope.setClientHeaderField("logActionEKYC");
			Subscription subscription = repository.getActionList(envelope).subscribe(new FaceLivenessCallback(this));
			disposables.add(subscription);
		}
	}

	/**
	 * @param aListImage captured images to verify
	 */
	public void submitEkyc(ArrayList<NamedBitmap> aListImage) {
		// Each image is scaled, JPEG-compressed and Base64-encoded, keeping its action name as the
		// label.
		view.showLoading();
		EkycImageRequest imageRequest = new EkycImageRequest();
		List<SecureImage> secureImages = new ArrayList<>();
		for (NamedBitmap namedBitmap : aListImage) {
			SecureImage secureImage = new SecureImage(encodeImage(namedBitmap), namedBitmap.getName());
			secureImages.add(secureImage);
		}

		imageRequest.setEkycId(settings.getEkycId());
		imageRequest.setImageLives(secureImages);
		imageRequest.setVendorCode(settings.getVendorCode());
		// Must run after setImageLives, because buildImageHashes also stores each image's hash on
		// the image object sent in the request.
		String hashString = buildImageHashes(imageRequest.getImageLives());
		// With id "E" and hashes "a|h1|b|h2" the key suffix is "E|a|h1|b|h2"; if nothing hashes it
		// is just "E".
		String id_hashEkyc = TextUtils.isEmpty(hashString) ? settings.getEkycId() :
		        settings.getEkycId() + "|" + hashString;
		imageRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, imageRequest, id_hashEkyc));
		RequestEnvelope<EkycImageRequest> envelope = new RequestEnvelope<>();
		envelope.setBody(imageRequest);
		envelope.setClientHeaderField("ekycVerify");
		Subscription subscription = repository.uploadEkycImages(envelope).subscribe(new FaceLoginCallback(this));
		disposables.add(subscription);

	}

	/**
	 * Joins label and SHA-1 hex for each image with "|", skipping empty parts; images ("a", h1),
	 * ("", h2) give "a|h1|h2". A null or empty list gives "".
	 */
	private String buildImageHashes(List<SecureImage> aSecureImages) {
		StringBuilder hashString = new StringBuilder();
		if (aSecureImages != null) {
			for (SecureImage image : aSecureImages) {
				String hash = CryptoUtils.sha1Hex(image.getBase64());
				image.setSecureHash(hash);
				if (!TextUtils.isEmpty(image.getLabel())) {
					if (TextUtils.isEmpty(hash)) {
						hashString.append(image.getLabel());
						hashString.append("|");
					} else {
						hashString.append(image.getLabel());
						hashString.append("|");
						hashString.append(hash);
						hashString.append("|");
					}
				} else {
					if (!TextUtils.isEmpty(hash)) {
						hashString.append(hash);
						hashString.append("|");
					}
				}
			}
		}
		String result = hashString.toString();

		// Removes the trailing "|" left by the loop.
		if (!TextUtils.isEmpty(result)) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}

	/**
	 * @param aNamedBitmap image to encode
	 * @return base64 encode of bitmap
	 */
	private String encodeImage(NamedBitmap aNamedBitmap) {
		// Both encoders share this pipeline: scale within 500 by 500, compress to JPEG at the
		// settings quality, and use Base64 NO_WRAP so the text has no line breaks.
		Bitmap bitmap = ImageUtils.scaleBitmap(aNamedBitmap.getBitmap(), 500, 500);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, settings.getLevelCompress(), baos);
		byte[] imageBytes = baos.toByteArray();
		return Base64.encodeToString(imageBytes, Base64.NO_WRAP);
	}

	/**
	 * Get Base 64 from bitmap
	 *
	 * @param aBitmap bitmap data
	 * @return base 64
	 */
	private String encodeBitmap(Bitmap aBitmap) {
		Bitmap compressImage = ImageUtils.scaleBitmap(aBitmap, 500, 500);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		compressImage.compress(Bitmap.CompressFormat.JPEG, settings.getLevelCompress(), out);
		byte[] bytes = out.toByteArray();
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	/**
	 * Save package info to local
	 */
	void saveLoginState(PackageCustomerResponse packageResponse) {
		if (packageResponse.getCategoryPackage() != null) {
			MFPApplication.categoryPackages = packageResponse.getCategoryPackage();
		}
		AccountResponse accountResponse = MFPApplication.getAccountResponse();
		if (accountResponse != null) {
			AccountResponse.UserInfo userInfo = accountResponse.getUserInfo();
			if (userInfo != null) {
				// The name is saved to preferences and the login broadcast is sent only when user
				// info exists.
				String customerName = packageResponse.getCustomerName();
				SharedPrefs.putStringPref(context, "pref_savedCustname", customerName);
				userInfo.setFullName(packageResponse.getCustomerName());
				// Broadcast user login
				Intent intent = new Intent("notify-user-logged-in");
				LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
			}
			AccountResponse.AccountInfo accInfo = accountResponse.getAccountInfo();
			if (accInfo != null) {
				accInfo.setPackageCode(packageResponse.getPackageCode());
				accInfo.setPackageName(packageResponse.getPackageName());
			}
			AccountResponse.IdentityInfo identityInfo = accountResponse.getIdentityInfo();
			if (identityInfo != null) {
				identityInfo.setIdentifyId(packageResponse.getIdentifyId());
				identityInfo.setIdentifyLevel(packageResponse.getIdentifyLevel());
			}
		}
	}

	/**
	 * Acts when the code is empty or handleBusinessError returns true. Host and unexpected errors
	 * show a message without finishing, "EKYC-0004" shows the blocked error, and any other code,
	 * including an empty one, shows the message and finishes.
	 */
	final void handleServerError(String aErrorCode, String aErrorMessage) {
		if (TextUtils.isEmpty(aErrorCode) || NavigationHelper.handleBusinessError(aErrorCode, aErrorMessage, context)) {
			if ("UNEXPECTED_ERROR".equals(aErrorCode) ||
			        "UNRESPONSIVE_HOST".equals(aErrorCode)) {
				view.showError(aErrorMessage, false);
			} else if ("EKYC-0004".equals(aErrorCode)) {
				view.showBlockedError(aErrorMessage);
			} else {
				view.showError(aErrorMessage, true);
			}
		}
	}
}
