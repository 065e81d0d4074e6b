/*
 * Holds references to a title, an icon and a toolbar for one layout, plus the
 * FingerprintPresenterImpl it binds to; a subclass implements setViewModel and supplies the views
 * through the constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.fingerprint.FingerprintPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class HomeItemBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final CommonToolbar toolbar;

    /**
     * This class never assigns it, so it stays null until a subclass's setViewModel stores a
     * presenter.
     */
    protected FingerprintPresenterImpl viewModel;

    protected HomeItemBinding(Object bindingComponent, View view, int localFieldCount, TextView tvTitle, ImageView ivIcon, CommonToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(FingerprintPresenterImpl data);
}
