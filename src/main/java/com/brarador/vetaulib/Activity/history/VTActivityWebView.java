/*
 * Shows a web page in a WebView whose address comes from an intent extra with a decrypted prefix
 * added, and lets the user download the unprefixed address as a file. onCreate turns on
 * whole-document drawing on Lollipop and later, inflates the layout and calls initWebView, which
 * sets up the view, installs CustomWebViewClient and loads the page. The title bar action opens
 * SaveFileDialog. The chosen option is stored in fileType, and once the permission is granted or
 * not needed, onContactPermissionResult creates a file and starts DownloadTask on downloadUrl.
 * Back presses step through WebView history before the activity finishes, and the capture helpers
 * turn the page or the scroll view into bitmaps.
 */
package com.brarador.vetaulib.Activity.history;

import com.brarador.vetaulib.adapter.StringDecryptor;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Component.ComponentStyles;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.DownloadTask;
import com.brarador.vetaulib.Utils.ImageHelper;
import com.brarador.vetaulib.dialog.SaveFileDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class VTActivityWebView extends VTBaseActivity {

    private WebView webView;
    /**
     * Address actually loaded, which is the intent extra with a decrypted prefix put in front of
     * it in initWebView.
     */
    private String url = "";
    private String tempUrl = "";
    /**
     * Raw intent extra without the prefix; this is the value DownloadTask receives.
     */
    private String downloadUrl = "";

    String logTag = StringDecryptor.decryptString("");

    /**
     * onContactPermissionResult compares against the literal 12, so the two must change together.
     */
    public final int requestCode = 12;

    private ScrollView scrollView;
    private ImageView imageView;
    private Bitmap bitmap;
    /**
     * Created on first use and then reused, so its listener is registered only once.
     */
    private SaveFileDialog dialog2;

    /**
     * Draws the WebView's recorded Picture onto an ARGB_8888 bitmap the size of that picture,
     * covering the whole content rather than just the visible area.
     */
    private Bitmap capturePage(WebView webView) {
        Picture picture = webView.capturePicture();
        Bitmap b = Bitmap.createBitmap(picture.getWidth(),
                picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        picture.draw(c);
        return b;
    }

    /**
     * The listener keeps the requestCode from the first call, and later calls reuse the same
     * dialog and therefore that first code.
     */
    private void showPermissionDialog(int requestCode){
        if (dialog2 == null) {
            dialog2 = new SaveFileDialog(this);
            dialog2.setListener(new SaveFileDialog.OnSaveOptionListener() {
                @Override
                public void onOptionSelected(int option) {
                    // Stored before the permission check because the download can start later from
                    // the permission result, and it reads fileType at that point.
                    fileType = option;
                    // Below API 23 permissions are granted at install time, so the download path
                    // is entered directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(VTActivityWebView.this,
                                StringDecryptor.decryptString("")) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(VTActivityWebView.this,
                                    StringDecryptor.decryptString(""), requestCode);
                        } else {
                            onContactPermissionResult(true,requestCode);
                        }
                    }
                    else onContactPermissionResult(true,requestCode);
                }
            });
        }
        dialog2.show();
    }

    @Override
    protected void onTitleBarAction2() {
        // The action icon, set to a download icon in initWebView, leads here.
        showPermissionDialog(requestCode);
    }

    public void initWebView() {
        initTitleBar(1);
        titleBar.setTitle(getString(R.string.vt_Thong_tin_ve));
        titleBar.setStyle(ComponentStyles.ToolbarStyle.oneText);
        titleBar.setActionIcon(R.drawable.vt_download_ic_dh);
        scrollView = findViewById(R.id.layMain);
        webView = findViewById(R.id.wvContetn);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Geolocation is enabled in the settings, but the chrome client below denies every prompt.
        webView.getSettings().setGeolocationEnabled(true);

        // If the extra is absent this is null, and the concatenation below then puts the text null
        // after the prefix.
        downloadUrl = getIntent().getStringExtra(StringDecryptor.decryptString(""));
        this.url = this.downloadUrl;
        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new CustomWebViewClient());

        // Only url gets the prefix; downloadUrl keeps the raw value for the download.
        this.url=StringDecryptor.decryptString("") + url;

        webView.loadUrl(this.url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Passing allow=false and retain=false denies the request and does not remember
                // the choice, so the site is asked again on its next request.
                callback.invoke(origin, false, false);
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Steps back through in-page history; at the first entry the activity closes instead.
        if (webView.canGoBack() && webView.copyBackForwardList().getCurrentIndex() != 0) {
            webView.goBack();
        } else finish();
    }

    public void onCloseButtonClicked(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Must run before any WebView is created, which is why it comes before setContentView
            // inflates the layout. It lets draw calls render the whole document instead of only
            // the visible part.
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.vt_activity_webview);
        initWebView();
        setupListeners();
        loadContent();
    }

    /**
     * Requests the single permission with the given code whether or not a rationale should be
     * shown.
     */
    public static void requestPermission(final FragmentActivity fragment, final String permission,
                                         final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment, permission)) {
            ActivityCompat.requestPermissions(fragment, new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(fragment, new String[]{permission},
                    requestCode
            );
        }
    }

    /**
     * Option last picked in SaveFileDialog, 0 until one is picked. It goes to both
     * ImageHelper.createImageFile and DownloadTask, so the file and the download use the same
     * type.
     */
    private int fileType=0;

    @Override
    protected void onContactPermissionResult(boolean permissionGranted, int requestCode) {
        // A denied permission does nothing, with no message.
        if(!permissionGranted) return;
        if(requestCode == 12){
            try {
                File imageFile = ImageHelper.createImageFile(fileType);

                // The stream is passed to DownloadTask and is not closed in this method.
                FileOutputStream fos = new FileOutputStream(imageFile);
                DownloadTask dowloadTask = new DownloadTask(this,fileType,imageFile,fos);
                dowloadTask.execute(downloadUrl);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setupToolbar() {
    }

    public void setupListeners() {
    }

    public void loadContent() {

    }

    /**
     * navState records whether the last event was a page start or an intercepted link;
     * onPageFinished reads it but takes no action for either state.
     */
    class CustomWebViewClient extends WebViewClient {
        private final int overrideState = 2;
        private final int startedState = 1;
        private int navState;
        ProgressDialog progressDialog;


        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            switch (navState) {
                case startedState:
                    break;
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Reaching the decrypted address closes the activity instead of showing the page.
            if (url.equals(StringDecryptor.decryptString(""))) {
               finish();
            } else {
                navState = startedState;
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            Log.d(logTag, StringDecryptor.decryptString(""));
            boolean isok = false;

            // Only a host-name mismatch gets a second check. Any other SSL error leaves isok false
            // and is cancelled.
            if (error.getPrimaryError() == SslError.SSL_IDMISMATCH) {
                SslCertificate ertificate = (SslCertificate) error.getCertificate();
                final String issuedTo = (String) ertificate.getIssuedTo().getDName();

                Log.d(logTag, StringDecryptor.decryptString("")+ issuedTo);

                try {
                    // The X509Certificate is read by reflection from a private field of
                    // SslCertificate. If the field is missing or of another type, the outer catch
                    // logs the error and the load is cancelled.
                    Field f = ertificate.getClass().getDeclaredField(StringDecryptor.decryptString(""));

                    f.setAccessible(true);
                    // The chain holds only this one certificate.
                    X509Certificate[] chain = {(X509Certificate) f.get(ertificate)};

                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init((KeyStore) null);
                    TrustManager[] customerTrustManager = trustManagerFactory.getTrustManagers();

                    // Non-X509 managers are skipped. The first X509 manager that accepts the chain
                    // without throwing sets isok and ends the loop, and a manager that throws is
                    // logged before the next one is tried.
                    for (int n = 0; n < customerTrustManager.length; ++n) {
                        TrustManager tm = customerTrustManager[n];
                        if (!(tm instanceof X509TrustManager)) {
                            continue;
                        } else {
                            X509TrustManager xtm = (X509TrustManager) tm;
                            try {
                                xtm.checkServerTrusted(chain, StringDecryptor.decryptString(""));
                                isok = true;
                                break;
                            } catch (Exception e) {
                                Log.e(logTag, StringDecryptor.decryptString(""), e);
                            }
                        }
                    }

                    Log.d(logTag, StringDecryptor.decryptString("") + isok);
                } catch (Exception e) {
                    Log.e(logTag, StringDecryptor.decryptString(""), e);
                }
            }

            if (isok) {
                // proceed is reached only when a default trust manager accepted the certificate;
                // every other path cancels.
                handler.proceed();
            } else {
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            navState = overrideState;

            if (url.contains(StringDecryptor.decryptString(""))) {
                Intent intent = new Intent(StringDecryptor.decryptString(""));
                intent.setDataAndType(Uri.parse(url), StringDecryptor.decryptString(""));
                // If no app handles this intent, the exception is dropped and the link does
                // nothing.
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            } else if (url.startsWith(StringDecryptor.decryptString(""))) {
                // Started through the activity; unlike the first branch, ActivityNotFoundException
                // is not caught here.
                Intent intent = new Intent(StringDecryptor.decryptString(""), Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith(StringDecryptor.decryptString(""))) {
                Intent intent = new Intent(StringDecryptor.decryptString(""), Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }

    /**
     * Bitmap height is content height times the scale, rounded by adding 0.5 before truncation.
     * For example, 1000 × 2.5 + 0.5 = 2500.5 becomes 2500. A zero width or height makes
     * createBitmap throw, which is caught and gives null.
     */
    public static Bitmap captureFullPicture(WebView webView, float viewScale) {
        try {
            final float scale = webView.getScale();
            final int height = (int) (webView.getContentHeight() * scale + 0.5);
            Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Covers the whole document only when slow whole-document drawing was enabled in
            // onCreate.
            webView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap captureScrollView(WebView wb){

        // Sized to the scroll view's current width and height, so only that area ends up in the
        // bitmap.
        Bitmap bm = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(),

                Bitmap.Config.ARGB_8888);

        Canvas bigCanvas = new Canvas(bm);

        Paint paint = new Paint();

        int iHeight = bm.getHeight();

        bigCanvas.drawBitmap(bm, 0, iHeight, paint);

        // The scroll view draws itself, including the WebView inside it, into the bitmap.
        scrollView.draw(bigCanvas);

        return bm;
    }

}
