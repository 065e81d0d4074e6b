/*
 * Drives the QR scan screen: it reads QR text from a picked image with ZXing, asks the backend for
 * details of a scanned code, looks up a local product category, and tells the view which result
 * screen to open. Network and database work run as Rx subscriptions held in one
 * CompositeSubscription, which stop() clears, so pending requests are unsubscribed.
 * ScanQrResultCallback and ScanQrDataCallback are each handed this presenter when a request is
 * sent.
 */
package com.melsavex.lienviet24h.qrscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.QrCodeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.payment.qr.QrTransInfoFragment;
import com.melsavex.lienviet24h.ui.qrinfo.view.QrInfoFragment;
import com.melsavex.lienviet24h.myqr.MyQrFragment;
import com.melsavex.lienviet24h.transfer.qr.QrTransferFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class QrCodeScanPresenter implements ScanQrPresenter {
    Context context;
    ScanQrView view;
    private CompositeSubscription disposables;
    private ApiGateway dataManager;
    String content;
    /**
     * Data-bound screen title, set once at construction to the scan title string.
     */
    public ObservableField<String> title;

    QrCodeScanPresenter(Context context, ScanQrView view, String content) {
        this.context = context;
        this.view = view;
        this.content = content;
        initialize();
    }

    /**
     * Runs from the constructor, so the subscription container exists before any request method
     * adds to it.
     */
    private void initialize() {
        dataManager = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.qr_code_scan_code_title));
    }

    public void openManageQr() {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(TransactionType.D_MANAGE_MY_QR.name());
        view.openFragment(MyQrFragment.newInstance(item), null);
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * goBack runs before openFragment, so the scan screen is left before the info screen opens;
     * the next two methods keep the same order.
     */
    void showScanResult(QrDetailResponse qrDetail) {
        view.goBack();
        view.openFragment(QrInfoFragment.newInstance(qrDetail), null);
    }

    void showScanResultFor(QrDetailResponse qrDetail, String content) {
        view.goBack();
        view.openFragment(QrTransInfoFragment.newInstance(qrDetail, content), null);
    }

    void showResultDetail(QrDetailResponse qrDetail) {
        view.goBack();
        view.openFragment(QrTransferFragment.newInstance(qrDetail), null);
    }

    @Override
    public void start() {
    }

    /**
     * clear unsubscribes every pending request but keeps the container usable, so requests can be
     * sent again after stop.
     */
    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * The first pass reads only width and height, and the second decodes with a power-of-two
     * sample size. Each pass opens its own stream because the first one is consumed. Returns null
     * when BitmapFactory cannot decode the data.
     */
    private Bitmap decodeSampledBitmap(Uri uri)
            throws IOException {
        final int REQUIRED_SIZE = 140;

        // Read only the image bounds to pick a sample size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(boundsStream, null, o);
        }

        // Halve until one more halving would take either side below 140. Example: 1000x800 goes to
        // 500x400 (scale 2), then 250x200 (scale 4), and stops because 125 < 140. If the bounds
        // pass fails, outWidth is -1, -1/2 is 0, and scale stays 1.
        int scale = 1;
        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;
        while (true) {
            if (width_tmp / 2 < REQUIRED_SIZE
                    || height_tmp / 2 < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        try (InputStream decodeStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(decodeStream, null, o2);
        }
    }

    /**
     * Returns the decoded text, or null when the image can't be read, yields no bitmap, or holds
     * no code ZXing finds.
     */
    public String decodeQrFromUri(Uri uri) {
        try {
            Bitmap bitmap = decodeSampledBitmap(uri);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] intArray = new int[width * height];
            // The pixels are copied into the array first, so the bitmap can be recycled before
            // ZXing reads them.
            bitmap.getPixels(intArray, 0, width, 0, 0, width, height);
            bitmap.recycle();
            LuminanceSource source = new RGBLuminanceSource(width, height, intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // With no hints, MultiFormatReader tries every format it supports, not only QR.
            MultiFormatReader reader = new MultiFormatReader();
            Result result = null;
            try {
                result = reader.decode(binaryBitmap);
            } catch (NotFoundException e) {
                e.printStackTrace();
                return null;
            }
            return result.getText();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The parameter shadows the content field. Both the request and ScanQrResultCallback get this
     * argument.
     */
    public void fetchQrCode(String content) {
        view.showLoading();
        QrCodeRequest qrCodeRequest = new QrCodeRequest();
        qrCodeRequest.setQrCode(content);
        RequestEnvelope<QrCodeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(qrCodeRequest);
        envelope.setClientHeaderField("getQRCode");
        Subscription qrCodeDetailSubscription = dataManager.fetchQrCode(envelope)
                .subscribe(new ScanQrResultCallback(this, content));
        disposables.add(qrCodeDetailSubscription);
    }

    void loadQrContent(String codeTempalet, List<BillDisplayField> paramList) {
        // An empty or null template code shows the content-fail error with a true flag and sends
        // no query. Otherwise the category with that code is loaded, and paramList goes to
        // ScanQrDataCallback.
        if (!TextUtils.isEmpty(codeTempalet)) {
            ProductCategoryDbItem item = new ProductCategoryDbItem();
            item.setCategoryCode(codeTempalet);
            Subscription qrCodeDetailSubscription = StoryRepository.getInstance().loadByFilter(item)
                    .subscribe(new ScanQrDataCallback(this, paramList));
            disposables.add(qrCodeDetailSubscription);
        } else {
            view.showErrorDialog(context.getString(R.string.qr_code_scan_code_content_fail), true);
        }
    }

    /**
     * The dialog is shown when code is empty or when NavigationHelper.handleBusinessError returns
     * true. A handled business error (false) suppresses it.
     */
    void showIfValid(String code, String message) {
        // handleBusinessError is called only for a non-empty code, because && stops at the first
        // false operand.
        if (!(!TextUtils.isEmpty(code) && !NavigationHelper.handleBusinessError(code, message, context)))
            view.showErrorDialog(message, false);
    }
}
