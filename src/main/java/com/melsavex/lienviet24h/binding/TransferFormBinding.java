/*
 * Abstract base for a transfer form binding. It exposes a button, three input widgets (clearable,
 * currency and plain), an image, a container, a RecyclerView, a NestedScrollView, a source money
 * spinner, a GuideToolbar and a title. It keeps a TransferListEwalletViewModel as its bound
 * variable, which is set through setViewModel, and it adds no binding logic of its own.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class TransferFormBinding extends ViewDataBinding {

    public final Button button;
    public final CustomEditTextClearable clearableInput;
    public final CurrencyEditText currencyInput;
    public final CustomEditText input;
    public final ImageView image;
    public final LinearLayout container;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;

    public final TextView title;

    /**
     * Protected so that subclass binding code can read it when executing bindings; outside code
     * sets it through setViewModel.
     */
    protected TransferListEwalletViewModel viewModel;

    /**
     * The subclass must pass the views in exactly this parameter order, since each argument is
     * assigned by position to the matching final field.
     */
    protected TransferFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button button,
            CustomEditTextClearable clearableInput,
            CurrencyEditText currencyInput,
            CustomEditText input,
            ImageView image,
            LinearLayout container,
            RecyclerView list,
            NestedScrollView scrollView,
            SourceMoneySpinner sourceSpinner, GuideToolbar toolbar,
            TextView title
    ) {
        // The root and the observable slot count go to the data binding base before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.clearableInput = clearableInput;
        this.currencyInput = currencyInput;
        this.input = input;
        this.image = image;
        this.container = container;
        this.list = list;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding decides which views to mark dirty when the view model is
     * replaced.
     */
    public abstract void setViewModel(
            TransferListEwalletViewModel viewModel);
}
