/*
 * Holds the image view, content layout, toolbar and title text of a toolbar-and-content layout as
 * public final fields for callers to use directly. It also keeps a NotifyPresenterImpl view model
 * reference that subclasses set through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.password.notify.NotifyPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContentToolbarBinding extends ViewDataBinding {
    public final ImageView imgLogo;
    public final LinearLayout layoutContent;
    public final CommonToolbar toolbar;
    public final TextView titleText;


    /**
     * Only setViewModel, which each concrete subclass must implement, is declared to fill this
     * field.
     */
    protected NotifyPresenterImpl mViewModel;

    protected ContentToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView imgLogo, LinearLayout layoutContent,
                                    CommonToolbar commonToolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.imgLogo = imgLogo;
        this.layoutContent = layoutContent;
        this.toolbar = commonToolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(NotifyPresenterImpl viewModel);
}
