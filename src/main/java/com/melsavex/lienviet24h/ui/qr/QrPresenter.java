/*
 * Drives the QR screen. On construction it reads the user id from the cached account response and
 * navigates back at once if that id or cardType is blank. loadQrCode checks the network, shows
 * loading and subscribes QrCallback to the repository's QR request. That callback later calls
 * createQrBitmap and the QrView methods, and stop clears the pending subscriptions.
 */
package com.melsavex.lienviet24h.ui.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.AckRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.BarcodeGenerator;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class QrPresenter implements QrPresenterBase {
    /**
     * Observable fields read by the data-binding layout. title comes from a string resource, and
     * userId holds the account number.
     */
    public ObservableField<String> title;
    public ObservableField<String> userId;

    /**
     * Written by QrCallback on the main thread with the latest generated bitmap, or with null when
     * generation fails.
     */
    Bitmap qrBitmap = null;

    private CompositeSubscription disposables;

    private String cardType;
    private String accountNo;

    private StoryRepository repository;

    private View view;
    private Context context;

    QrView callbackView;

    QrPresenter(Context context, QrView callbackView) {
        this.context = context;
        this.callbackView = callbackView;
        this.init();
    }

    /**
     * Initialize fields
     */
    private void init() {
        // Get string resources
        title = new ObservableField<>(context.getString(R.string.bccard_title));

        // Both cardType and accountNo must be non-blank before any request is sent. accountNo
        // stays null when no account response or user info is cached.
        cardType = RequestContext.defaultUserName;
        if (MFPApplication.getAccountResponse() != null && MFPApplication.getAccountResponse().getUserInfo() != null) {
            accountNo = MFPApplication.getAccountResponse().getUserInfo().getUserId();
        }

        this.userId = new ObservableField<>(accountNo);

        // invalid card info, immediately go back
        if (FormatUtils.isBlankString(cardType)
                || FormatUtils.isBlankString(accountNo)) {
            // This runs inside the constructor, so the fragment is asked to go back while it is
            // still in initViews. init still continues afterwards and creates the subscription
            // container and repository.
            callbackView.navigateBack();
        }

        disposables = new CompositeSubscription();
        this.repository = StoryRepository.getInstance();
    }

    /**
     * Load qr code
     */
    public void loadQrCode() {
        // init already navigated back for invalid card info
        if (FormatUtils.isBlankString(cardType)
                || FormatUtils.isBlankString(accountNo)) {
            // Blank ids were already handled in init by navigating back, so no request is sent.
            return;
        }
        // The context is cast to BaseActivity for the network check. Without a connection, the
        // screen navigates back instead of loading.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            this.showInvalidInfo();
            return;
        }
        callbackView.showLoading();
        BaseRequest body = new AckRequest();
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));
        RequestEnvelope request = new RequestEnvelope<AckRequest>();
        request.setBody(body);
        request.setClientHeaderField("getBCCardQR");
        Subscription subscription = repository
                .getBcCardQr(request)
                .subscribe(new QrCallback(this));
        // Kept so that stop can unsubscribe a request that is still pending.
        disposables.add(subscription);
    }

    public void showInvalidInfo() {
        callbackView.navigateBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes every pending request but leaves the composite usable, so a later
            // loadQrCode can still add to it.
            disposables.clear();
        }
    }

    void setView(View view) {
        this.view = view;
    }

    final void showError(String errorCode, String errorMessage) {
        // The message is shown when there is no error code, or when
        // NavigationHelper.handleBusinessError returns true for this code; otherwise nothing is
        // displayed here.
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            callbackView.showMessage(errorMessage);
        }
    }

    public Bitmap createQrBitmap(String valueEditText) {
        Bitmap qrBitmap;

        // Encodes the server string as a QR_CODE of type TEXT_TYPE, with a null second argument
        // and a fixed 500.
        BarcodeGenerator gen = new BarcodeGenerator(
                valueEditText,
                null,
                "TEXT_TYPE",
                BarcodeFormat.QR_CODE.toString(),
                500
        );

        try {
            qrBitmap = gen.generate();
            // On success the bitmap is sent to the view here, and QrCallback then shows the
            // returned bitmap again.
            callbackView.showQrCode(qrBitmap);
        } catch (WriterException e) {
            // A WriterException yields null, which QrCallback still stores and passes to
            // showQrCode.
            qrBitmap = null;
            e.printStackTrace();
        }

        return qrBitmap;
    }
}
