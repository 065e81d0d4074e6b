/*
 * Holds the root layout, scroll view, source spinner and toolbar of a layout together with a
 * ResetPinViewModel, and leaves setViewModel abstract for a subclass to implement.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.resetpin.ResetPinViewModel;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ScrollSpinnerBinding extends ViewDataBinding {

    protected ResetPinViewModel mViewModel;
    public final LinearLayout layoutRoot;
    public final ScrollView scrollView;
    public final SourceMoneySpinner spinnerSource;
    public final CommonToolbar toolbar;

    public abstract void setViewModel(ResetPinViewModel viewModel);

    /**
     * The four view references are final and fixed at construction. localFieldCount goes to
     * ViewDataBinding as the number of observable fields a subclass can register.
     */
    protected ScrollSpinnerBinding(Object obj, View root, int localFieldCount,
                                   LinearLayout layoutRoot, ScrollView scrollView,
                                   SourceMoneySpinner spinnerSource, CommonToolbar toolbar) {
        super(obj, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.scrollView = scrollView;
        this.spinnerSource = spinnerSource;
        this.toolbar = toolbar;
    }
}
