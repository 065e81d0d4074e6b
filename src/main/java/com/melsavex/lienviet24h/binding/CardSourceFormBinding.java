/*
 * Holds typed references to the views of a form made of a submit button, amount and fee inputs,
 * three radio buttons, two spinners, a toolbar, containers and six text views, so callers reach
 * each one as a field instead of looking it up. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then stores every view in a final field. A
 * CardPayPresenter arrives later through setViewModel and is kept in the protected viewModel
 * field.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.payment.creditcard.CardPayPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditText;
import com.melsavex.lienviet24h.widget.spinner.CardSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Abstract, so instances come from a subclass that supplies setViewModel; the view fields are
 * fixed once constructed, while the presenter can change.
 */
public abstract class CardSourceFormBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CustomEditText edtAmount;
    @NonNull
    public final CurrencyEditText edtFee;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CardSpinner spnCard;
    @NonNull
    public final SourceMoneySpinner spnSourceMoney;
    @NonNull
    public final GuideToolbar toolbar;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    /**
     * Holds null until a presenter is supplied, and the setter accepts null, so any code reading
     * this field must allow for it.
     */
    protected CardPayPresenter viewModel;

    /**
     * Arguments are matched by position, so swapping two of the same type, such as the three
     * RadioButtons or the six TextViews, still compiles but binds views to the wrong fields.
     */
    protected CardSourceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button btnSubmit, CustomEditText edtAmount, CurrencyEditText edtFee,
                                    FrameLayout frameLayout, LinearLayout llContainer,
                                    RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, ScrollView scrollView,
                                    CardSpinner spnCard, SourceMoneySpinner spnSourceMoney, GuideToolbar toolbar,
                                    TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                                    TextView textView5, TextView textView6) {
        // Java requires the superclass call first; ViewDataBinding receives the binding component,
        // root view and local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtAmount = edtAmount;
        this.edtFee = edtFee;
        this.frameLayout = frameLayout;
        this.llContainer = llContainer;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.scrollView = scrollView;
        this.spnCard = spnCard;
        this.spnSourceMoney = spnSourceMoney;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * What attaching a presenter triggers depends on the implementing subclass; null is an
     * accepted argument.
     */
    public abstract void setViewModel(@Nullable CardPayPresenter viewModel);
}
