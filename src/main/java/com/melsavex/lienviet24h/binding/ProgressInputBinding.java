/*
 * Abstract base for a layout with a search EditText, a content layout, a progress bar and a
 * toolbar, plus a SmartOtpPresenter slot. A subclass passes the views to this constructor and
 * implements setViewModel to fill the slot.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.smartotp.SmartOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ProgressInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Only subclasses assign this, through their setViewModel.
     */
    protected SmartOtpPresenter viewModel;

    protected ProgressInputBinding(Object _bindingComponent, View root, int localFieldCount
            , EditText searchInput, LinearLayout contentLayout, ProgressBar progressBar, CommonToolbar toolbar) {
        // localFieldCount sets how many observable slots ViewDataBinding keeps for the subclass's
        // registrations.
        super(_bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SmartOtpPresenter ViewModel);
}
