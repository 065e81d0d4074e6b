/*
 * Holds references to a root and a container layout, two buttons, a text input and a toolbar, plus
 * the LinkCardBankPresenter they bind to. A subclass supplies the views through the constructor
 * and implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class MenuBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final Button btnFirst;
    public final Button btnSecond;
    public final EditText etInput;
    public final LinearLayout llContainer;
    public final CommonToolbar toolbar;

    /**
     * This class never assigns it, so it is null until a subclass stores a presenter; code that
     * reads it must check for null.
     */
    protected LinkCardBankPresenter viewModel;

    protected MenuBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llRoot, Button btnFirst, Button btnSecond, EditText etInput, LinearLayout llContainer, CommonToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.llRoot = llRoot;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.etInput = etInput;
        this.llContainer = llContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LinkCardBankPresenter data);
}
