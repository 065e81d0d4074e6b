/*
 * Abstract binding base that exposes a button, a frame layout, a toolbar and a WebView as public
 * final fields. It keeps a SoftOtpViewModel that subclasses set through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameLayout;
    public final CommonToolbar toolbar;
    public final WebView webView;
    /**
     * Null until a subclass assigns it.
     */
    protected SoftOtpViewModel viewModel;

    protected WebViewBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             Button button,
                             FrameLayout frameLayout,
                             CommonToolbar toolbar,
                             WebView webView) {
        // The views are stored exactly as the subclass passes them; localFieldCount is handed to
        // the base for its observable tracking.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(SoftOtpViewModel viewModel);
}
