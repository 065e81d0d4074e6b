/*
 * Shows either a terms-and-conditions page or a ticket-buying guide in a WebView, chosen by an
 * optional boolean intent extra. onCreate first applies the configured language to the app's
 * resources, then inflates the layout, reads the extra and calls setupWebView, which sets the
 * title and loads the configured condition link or a fallback address. The inner WebViewClient
 * records when a page starts loading and handles SSL errors. For an untrusted certificate it pulls
 * the X509 certificate out by reflection and checks it against the platform trust managers,
 * proceeding only if one of them accepts it.
 */
package com.brarador.vetaulib.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarador.vetaulib.Component.ComponentStyles.ToolbarStyle;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.R;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class VTConditionActivity extends VTBaseActivity {
    /**
     * Fallback address that setupWebView loads when the configured condition link is null or
     * empty.
     */
    private String defaultConditionUrl = StringCipher.decrypt("");
    private WebView webView;
    /**
     * Selects the title: true gives the terms-and-conditions title, false the ticket-buying guide
     * title. It stays false unless the launching intent carries the boolean extra.
     */
    private boolean showTerms = false;
    String logTag = StringCipher.decrypt("");

    /**
     * Changes the resources and the process default locale only when the requested locale differs
     * from the current one, so calling again with the same locale does nothing.
     */
    private void setAppLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        // Check if the new locale is different from the current locale
        if (!currentLocale(configuration).equals(locale)) {
            // Update the locale
            Locale.setDefault(locale);
            // Works on a copy, so the live configuration is not changed before updateConfiguration
            // receives the new locale.
            Configuration newConfiguration = new Configuration(configuration);
            newConfiguration.locale = locale;
            resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
        }
    }
    private Locale currentLocale(Configuration configuration) {
        // From API 24 the configuration holds a LocaleList whose first entry is the primary
        // locale. Older releases expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }
    /**
     * Must run after setContentView, because it looks up the WebView in the inflated layout. It
     * must also run after showTerms is read, because the title depends on that flag.
     */
    public void setupWebView() {
        initTitleBar(1);
        titleBar.setTitle(getString(showTerms
                ? R.string.vt_dieu_khoan_va_dieu_kien_txt : R.string.vt_huong_dan_mua_ve));
        titleBar.setStyle(ToolbarStyle.oneText);
        titleBar.setRightIcon(-1);
        webView = (WebView) findViewById(R.id.wvContetn);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A non-empty config link wins. TextUtils.isEmpty treats null and "" the same, so either
        // one falls back to defaultConditionUrl.
        webView.loadUrl(TextUtils.isEmpty(VTConfig.getConfig(this).getConditionLink()) ? defaultConditionUrl : VTConfig.getConfig(this).getConditionLink());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only LANGUAGE.EN selects the first language tag; every other configured language selects
        // the second.
        String deviceLanguage = VTConfig.getConfig(this).getLanguage() == VTConfig.LANGUAGE.EN ? StringCipher.decrypt("") : StringCipher.decrypt("");
        // The locale is applied before super.onCreate and setContentView, so the inflated layout
        // and the getString titles resolve in the chosen language.
        setAppLocale(this, new Locale(deviceLanguage));

        // A temporary WebView is built and destroyed right after the locale change and before the
        // layout's own WebView is inflated.
        WebView cleanUpWebView = new WebView(this);
        cleanUpWebView.destroy();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vt_condition_activity);
        // The extra is optional; with no extras or no matching key, showTerms keeps its default of
        // false.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(StringCipher.decrypt(""))) {
            showTerms = getIntent().getExtras().getBoolean(StringCipher.decrypt(""));
        }
        setupWebView();
    }

    public void onShowLoading() {

    }

    public void onHideLoading() {

    }

    public void onDismissDialog() {

    }

    class ConditionWebViewClient extends WebViewClient {
        /**
         * Starts at 0 and becomes stateLoading (1) each time onPageStarted fires.
         */
        private int pageState;
        private final int stateDone = 2;
        private final int stateLoading = 1;
        ProgressDialog progressDialog;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the host has handled the navigation, so links
            // tapped inside the page do not load in this view.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageState == stateLoading) {

            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageState = stateLoading;
        }

        /**
         * Only SSL_UNTRUSTED gets the extra trust-store check. Any other primary error leaves
         * isTrusted false, so the load is cancelled.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(logTag, StringCipher.decrypt(""));
            int primaryError = error.getPrimaryError();
            boolean isTrusted = false;
            if (primaryError == SslError.SSL_UNTRUSTED) {
                // The certificate is not trusted
                SslCertificate certificate = error.getCertificate();
                String issuedToCN = certificate.getIssuedTo().getDName();
                Log.d(logTag, StringCipher.decrypt("") + issuedToCN);

                try {
                    // Reads a private field of SslCertificate by reflection. If the field is
                    // missing or cannot be read, the outer catch logs the error and isTrusted
                    // stays false. The resulting chain holds just this one certificate.
                    Field chainField = certificate.getClass().getDeclaredField(StringCipher.decrypt(""));
                    chainField.setAccessible(true);
                    X509Certificate[] chain = new X509Certificate[]{
                            (X509Certificate) chainField.get(certificate)
                    };

                    // Check the certificate against the system trust store
                    TrustManagerFactory trustManagerFactory =
                            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore initialises the factory with the platform's default trust
                    // store.
                    trustManagerFactory.init((KeyStore) null);
                    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                    // The first X509TrustManager that accepts the chain ends the loop. A rejection
                    // throws, is logged, and the next manager is tried.
                    for (TrustManager trustManager : trustManagers) {
                        if (trustManager instanceof X509TrustManager) {
                            X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                            try {
                                x509TrustManager.checkServerTrusted(chain, StringCipher.decrypt(""));
                                isTrusted = true;
                                break;
                            } catch (Exception e) {
                                Log.e(logTag, StringCipher.decrypt(""), e);
                            }
                        }
                    }

                    Log.d(logTag, StringCipher.decrypt("") + isTrusted);
                } catch (Exception e) {
                    Log.e(logTag, StringCipher.decrypt(""), e);
                }
            }

            // If the trust check passed, proceed; otherwise, cancel
            if (isTrusted) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    }
}
