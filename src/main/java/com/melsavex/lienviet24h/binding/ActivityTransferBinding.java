/*
 * Holds direct references to the views of one screen layout: two buttons, a title and a footer, a
 * check box, two text inputs and a currency input, six radio buttons and two radio groups, two
 * spinners and a toolbar. It also keeps the CardRegisterPresenterImpl that the layout binds to. A
 * concrete subclass passes each view into the protected constructor and implements setViewModel,
 * and screen code then reads the public final fields directly instead of looking views up by id.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardregister.CardRegisterPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ActivityTransferBinding extends ViewDataBinding {
    public final Button btnPrimary;
    public final Button btnSecondary;
    public final TextView tvTitle;
    public final CheckBox cbAgree;
    public final EditText etAmount;
    public final EditText etNote;
    public final CurrencyEditTextClearable inputCurrency;
    public final View divider;
    public final LinearLayout layoutRoot;
    public final RadioButton rbFirst;
    public final RadioButton rbSecond;
    public final RadioButton rbThird;
    public final RadioButton rbFourth;
    public final RadioButton rbFifth;
    public final RadioButton rbSixth;
    public final RadioGroup rgFirst;
    public final RadioGroup rgSecond;
    public final SourceMoneySpinner spinnerSource;
    public final CustomSpinner spinnerCustom;
    public final CommonToolbar toolbar;
    public final TextView tvFooter;

    /**
     * Nothing in this class assigns it, so it is null unless a subclass stores a presenter here;
     * any code that reads it must handle null.
     */
    protected CardRegisterPresenterImpl viewModel;

    /**
     * Passes the binding component, root view and observable-field count up to ViewDataBinding,
     * then stores each view exactly as given; no argument is checked, so a view missing from the
     * layout is kept as null.
     */
    protected ActivityTransferBinding(Object bindingComponent, View view, int localFieldCount, Button btnPrimary, Button btnSecondary, TextView tvTitle, CheckBox cbAgree, EditText etAmount, EditText etNote, CurrencyEditTextClearable inputCurrency, View divider, LinearLayout layoutRoot, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioGroup rgFirst, RadioGroup rgSecond, SourceMoneySpinner spinnerSource, CustomSpinner spinnerCustom, CommonToolbar toolbar, TextView tvFooter) {
        super(bindingComponent, view, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvTitle = tvTitle;
        this.cbAgree = cbAgree;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.inputCurrency = inputCurrency;
        this.divider = divider;
        this.layoutRoot = layoutRoot;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rbFourth = rbFourth;
        this.rbFifth = rbFifth;
        this.rbSixth = rbSixth;
        this.rgFirst = rgFirst;
        this.rgSecond = rgSecond;
        this.spinnerSource = spinnerSource;
        this.spinnerCustom = spinnerCustom;
        this.toolbar = toolbar;
        this.tvFooter = tvFooter;
    }

    /**
     * Only the parameter type is fixed here; how the presenter is stored and when views are
     * refreshed is left to the implementing subclass.
     */
    public abstract void setViewModel(CardRegisterPresenterImpl data);
}
