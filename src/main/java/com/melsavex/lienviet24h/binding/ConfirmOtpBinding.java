/*
 * Holds typed references to a screen's views (three buttons, a LinearLayout container, seven
 * EditText code inputs, a root RelativeLayout and a toolbar) plus a protected presenter slot. A
 * concrete subclass supplies every view through the constructor and decides how the presenter is
 * stored and rebound.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.confirmotpcode.ConfirmOtpCodePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ConfirmOtpBinding extends ViewDataBinding {
    public final Button btnFirst;
    public final Button btnSecond;
    public final Button btnThird;
    public final LinearLayout codeContainer;
    public final EditText codeInput1;
    public final EditText codeInput2;
    public final EditText codeInput3;
    public final EditText codeInput4;
    public final EditText codeInput5;
    public final EditText codeInput6;
    public final EditText codeInput7;
    /**
     * The constructor does not assign this, so it stays null here until a subclass sets it.
     */
    protected ConfirmOtpCodePresenter model;
    public final RelativeLayout rootLayout;
    public final CommonToolbar toolbar;

    public abstract void setViewModel(ConfirmOtpCodePresenter confirmOtpCodePresenter);

    /**
     * The arguments are positional and their order differs from the field order, since
     * codeContainer2 comes after the seven inputs. The three Button and seven EditText arguments
     * share types, so swapping two of them still compiles but binds the wrong view to the field.
     */
    protected ConfirmOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFirst2, Button btnSecond2, Button btnThird2, EditText codeInput12, EditText codeInput22, EditText codeInput32, EditText codeInput42, EditText codeInput52, EditText codeInput62, EditText codeInput72, LinearLayout codeContainer2, RelativeLayout rootLayout2, CommonToolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst2;
        this.btnSecond = btnSecond2;
        this.btnThird = btnThird2;
        this.codeInput1 = codeInput12;
        this.codeInput2 = codeInput22;
        this.codeInput3 = codeInput32;
        this.codeInput4 = codeInput42;
        this.codeInput5 = codeInput52;
        this.codeInput6 = codeInput62;
        this.codeInput7 = codeInput72;
        this.codeContainer = codeContainer2;
        this.rootLayout = rootLayout2;
        this.toolbar = toolbar2;
    }
}
