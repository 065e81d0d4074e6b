/*
 * Holds the state and actions behind the personal QR screen. The constructor loads the source
 * accounts, and SourcesLoadCallback fills the spinner. Each selection then either shows a QR
 * string cached in shared preferences or asks the server through createQr, whose QrCreateCallback
 * renders the code through buildQrBitmap and may cache it. Digits and type from applyQrInput go
 * into every later request until resetForm clears them. Sharing and saving capture the bound QR
 * layout after briefly toggling its visibility flags, and every network subscription sits in one
 * CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.myqr;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransferNoteRequest;
import com.melsavex.lienviet24h.util.BarcodeGenerator;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class MyQrViewModel implements MyQrContract {
    //region VARIABLES
    public ObservableField<String> title;
    public ObservableField<String> accountName;
    public ObservableBoolean emptyQrVisible;
    public ObservableBoolean qrVisible;
    public ObservableField<String> description;
    public ObservableField<String> qrData;
    /**
     * Product code taken from the ServiceMenuItem and sent in the header of the source-account
     * request.
     */
    private final String objectCode;
    private CompositeSubscription disposables;
    private StoryRepository apiClient;
    private ConfigRepository sessionManager;
    SourceMoneyAdapter sourceAdapter;
    public ObservableField<SourceMoneyAdapter> sourceItems;
    /**
     * Currently chosen account. While it is null, createQr only shows a required-field message and
     * saveQrToGallery writes nothing. Its number names both the cache key and the saved file.
     */
    TransferAccount selectedSource;
    /**
     * Digits from the last amount input, sent as the request amount. An empty value means a plain
     * QR, and it decides the visibility flags and whether the result is cached.
     */
    String qrText;
    private String qrType;
    Bitmap qrBitmap = null;
    Context context;
    MyQrView view;
    //endregion

    MyQrViewModel(Context context, MyQrView view, ServiceMenuItem serviceMenu) {
        this.context = context;
        this.view = view;
        // serviceMenu must be non-null, and the source-account load starts before the constructor
        // returns.
        objectCode = serviceMenu.getCode();
        initialize();
    }

    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(objectCode);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");
        // The response is handled by SourcesLoadCallback, which fills sourceAdapter and may select
        // a default account.
        Subscription subscription = sessionManager.getSourceAccounts(requestEnvelope).subscribe(new SourcesLoadCallback(this));
        disposables.add(subscription);
    }

    private void initialize() {
        //Main function
        disposables = new CompositeSubscription();
        apiClient = StoryRepository.getInstance();
        sessionManager = ConfigRepository.getInstance();

        //General
        title = new ObservableField<>(context.getString(R.string.my_qr_title));
        accountName = new ObservableField<>();
        emptyQrVisible = new ObservableBoolean();
        qrVisible = new ObservableBoolean();

        //Tai khoan rut
        sourceAdapter = new SourceMoneyAdapter(context);
        sourceItems = new ObservableField<>();
        description = new ObservableField<>();
        qrData = new ObservableField<>();
        description.set(context.getString(R.string.my_qr_desc));

        if (MFPApplication.getAccountResponse() != null && MFPApplication.getAccountResponse().getUserInfo() != null)
            accountName.set(MFPApplication.getAccountResponse().getUserInfo().getUserId());

        loadSourceAccounts();
    }

    /**
     * Clears the entered digits and type, so the next request asks for a plain QR, and restores
     * the default description.
     */
    private void resetForm() {
        qrVisible.set(false);
        qrText = "";
        qrType = "";
        qrData.set("");
        description.set(context.getString(R.string.my_qr_desc));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests but keeps the container usable for later ones.
        if (disposables != null)
            disposables.clear();
    }

    /**
     * Asks the server for a new QR with the current input; passing true makes a success toast
     * appear.
     */
    public void refreshQr() {
        createQr(true);
    }

    public void shareQr(View view) {
        // During the capture, a plain QR shows its empty placeholder and a QR with entered digits
        // hides the qrVisible part. Both flags are restored after the 100 ms delay, which gives
        // the bound layout time to redraw before it is drawn to a bitmap.
        if (TextUtils.isEmpty(qrText)) {
            emptyQrVisible.set(true);
        } else {
            qrVisible.set(false);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Bitmap bmp = captureView(view);
            NavigationHelper.shareBitmap(context, bmp, "");
            if (TextUtils.isEmpty(qrText)) {
                emptyQrVisible.set(false);
            } else {
                qrVisible.set(true);
            }
        }, 100);
    }

    public void onBack() {
        view.navigateBack();
    }

    public void onChooseSource() {
        view.chooseSource();
    }

    private Bitmap captureView(View view) {
        // The view must have a nonzero width and height, since createBitmap throws otherwise. A
        // view without a background is painted on white, so the image is not transparent.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    public void saveQrToGallery(View view) {
        // Uses the same flag toggling and 100 ms wait as shareQr; the saved image is the captured
        // layout.
        if (TextUtils.isEmpty(qrText)) {
            emptyQrVisible.set(true);
        } else {
            qrVisible.set(false);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Bitmap bitmap = captureView(view);
            if (TextUtils.isEmpty(qrText)) {
                emptyQrVisible.set(false);
            } else {
                qrVisible.set(true);
            }

            // Without a selected source nothing is saved and no toast appears, because the file
            // name needs the source number.
            if (selectedSource != null && bitmap != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Before API 29 the PNG is written directly to Pictures/LienViet24h on
                    // external storage, which needs the storage permission requested by the
                    // fragment.
                    File saveDir = new File(Environment.getExternalStorageDirectory() + File.separator
                            + Environment.DIRECTORY_PICTURES + "/LienViet24h");
                    // If the folder cannot be created, the save stops with no message.
                    if (!saveDir.exists() && !saveDir.mkdirs()) {
                        return;
                    }
                    // For source number 0123 the file is 0123_qr_napas.png. Any earlier file of
                    // that name is deleted, so the new capture replaces it.
                    String fileName = selectedSource.getSourceObjectNumber() + "_qr_napas.png";
                    File file = new File(saveDir, fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        file.setLastModified(Calendar.getInstance().getTimeInMillis());
                        FileOutputStream out = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 90 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        Toast.makeText(context, context.getString(R.string.my_qr_save_qr_success), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, context.getString(R.string.my_qr_save_qr_fail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //Version >= 29
                    try {
                        String fileName = selectedSource.getSourceObjectNumber() + "_qr_napas.png";
                        // On API 29 and above, an existing MediaStore entry with this name is
                        // reused; otherwise a new one is inserted under Pictures/LienViet24h.
                        Uri imageUri = findExistingQrUri(fileName);
                        if (imageUri == null) {
                            ContentResolver resolver = context.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/LienViet24h");
                            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        } //else => File luu roi => ghi de len

                        boolean saved = false;
                        if (imageUri != null) {
                            // Mode "wt" truncates the existing content, so an older, larger image
                            // leaves no trailing bytes.
                            OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri, "wt");
                            if (outputStream != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
                                byte[] byteArray = baos.toByteArray();
                                outputStream.write(byteArray);
                                outputStream.close();
                                saved = true;
                            }
                        }
                        // Success is reported only when a Uri was obtained and its output stream
                        // opened.
                        Toast.makeText(context, context.getString(saved ? R.string.my_qr_save_qr_success : R.string.my_qr_save_qr_fail), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(context, context.getString(R.string.my_qr_save_qr_fail), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 100);
    }

    /**
     * Scans the external files collection for rows in Pictures/LienViet24h/ and returns the Uri of
     * the first row whose display name equals fileName. It returns null when the query gives no
     * cursor, no columns or no match.
     */
    private Uri findExistingQrUri(String fileName) {
        Uri external = MediaStore.Files.getContentUri("external");
        String[] projection = null;
        String selection = MediaStore.Images.ImageColumns.RELATIVE_PATH + "=?";
        String[] selectionArgs = new String[]{
                Environment.DIRECTORY_PICTURES + "/LienViet24h" + "/"
        };
        Cursor cursor = context.getContentResolver().query(external, projection, selection, selectionArgs, null);
        if (cursor == null || cursor.getColumnCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        Uri uri = null;
        while (cursor.moveToNext()) {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
            String name = cursor.getString(idx);

            //Check xem file qr cua tk hien tai da ton tai hay chua
            if (fileName.equals(name)) {
                int id_col = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                long id = cursor.getLong(id_col);
                // The Uri is built on the files collection, not the images collection used for
                // inserts, and it is opened for writing as returned.
                uri = ContentUris.withAppendedId(external, id);
                break;
            }
        }
        cursor.close();
        return uri;
    }

    public void reload() {
        resetForm();
        createQr(true);
    }

    /**
     * The message is shown when there is no error code, or when handleBusinessError returns true;
     * otherwise nothing is shown here.
     */
    final void showQrError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    public void onSourceSelected(TransferAccount selectedSource) {
        this.selectedSource = selectedSource;
        if (this.selectedSource != null) {
            resetForm();
            // The cache key is "pref_my_qr_" plus the source number, for example pref_my_qr_0123.
            // An empty entry leads to a server request without the success toast.
            String qrInfo = SharedPrefsHolder.getStringPref(context, "pref_my_qr_".concat(this.selectedSource.getSourceObjectNumber()), "");
            if (TextUtils.isEmpty(qrInfo)) {
                createQr(false);
            } else {
                // buildQrBitmap displays the cached QR itself before returning it to showQr.
                view.hideLoading();
                view.showQr(buildQrBitmap(qrInfo));
            }
        }
    }

    public void applyQrInput(String selectedSourceName, String selectedType) {
        // Entered input always forces a new request with the success toast. The resulting QR is
        // cached only if the extracted digits are empty.
        qrVisible.set(true);
        // qrText holds FormatUtils.extractDigits of the chosen text, not the text itself.
        qrText = FormatUtils.extractDigits(selectedSourceName);
        qrType = selectedType;

        createQr(true);
    }

    private void createQr(boolean createNew) {
        // Without a selected source, only the required-field message is shown and no request is
        // made.
        if (selectedSource == null)
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
        else {
            view.showLoading();
            TransferNoteRequest repeatableRequest = new TransferNoteRequest();
            repeatableRequest.getHeader().setSourceId(selectedSource.getSourceId());

            // qrText and qrType are sent as they stand, so after resetForm both are empty strings.
            repeatableRequest.setAmount(qrText);
            repeatableRequest.setNote(qrType);

            RequestEnvelope<TransferNoteRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(repeatableRequest);
            envelope.setClientHeaderField("createPersonalQR");

            // createNew only decides whether QrCreateCallback shows the success toast.
            Subscription subscription = apiClient.createPersonalQr(envelope).subscribe(new QrCreateCallback(this, createNew));
            disposables.add(subscription);
        }
    }

    public Bitmap buildQrBitmap(String qrCode) {
        // Encodes the string as a QR code with size argument 500, shows it on the view and returns
        // it. An encoding failure returns null without touching the view.
        BarcodeGenerator test = new BarcodeGenerator(qrCode, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), 500);
        try {
            Bitmap qr = test.generate();
            view.showQr(qr);
            return qr;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final class SharedPrefsHolder {
        /**
         * Reads a string from SharedPrefs under the same key QrCreateCallback uses when it caches
         * a QR.
         */
        static String getStringPref(Context context, String key, String defaultValue) {
            return app.util.SharedPrefs.getStringPref(context, key, defaultValue);
        }
    }
}
