package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ekyc.confirm.EkycInfoConfirmViewModel;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a form with two rows, value and hint texts, five EditTexts, two
 * CustomSpinnerBorder pickers, a toolbar and titles. Subclasses implement setViewModel for an
 * EkycInfoConfirmViewModel.
 */
public abstract class EkycInfoFormBinding extends ViewDataBinding {

    public final RelativeLayout rowLayout;
    public final TextView labelText;
    public final RelativeLayout secondRowLayout;
    public final TextView valueText;
    public final TextView hintText;
    public final EditText inputAmount;
    public final EditText inputAccount;
    public final EditText inputName;
    public final EditText inputNote;
    public final EditText inputCode;
    public final LinearLayout optionsLayout;
    public final CustomSpinnerBorder spinnerProvince;
    public final CustomSpinnerBorder spinnerDistrict;
    public final CommonToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * This field is protected so subclasses can keep the view model given to setViewModel.
     */
    protected EkycInfoConfirmViewModel viewModel;

    /**
     * Each argument is stored in the field with the same name. The five EditTexts share one type,
     * and so do the two spinners and several TextViews. Passing any of them out of order still
     * compiles, but puts the view under the wrong field name.
     */
    protected EkycInfoFormBinding(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout rowLayout,
                              TextView labelText,
                              RelativeLayout secondRowLayout,
                              TextView valueText,
                              TextView hintText,
                              EditText inputAmount,
                              EditText inputAccount,
                              EditText inputName,
                              EditText inputNote,
                              EditText inputCode,
                              LinearLayout optionsLayout,
                              CustomSpinnerBorder spinnerProvince,
                              CustomSpinnerBorder spinnerDistrict,
                              CommonToolbar toolbar,
                              TextView titleText,
                              TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.secondRowLayout = secondRowLayout;
        this.valueText = valueText;
        this.hintText = hintText;
        this.inputAmount = inputAmount;
        this.inputAccount = inputAccount;
        this.inputName = inputName;
        this.inputNote = inputNote;
        this.inputCode = inputCode;
        this.optionsLayout = optionsLayout;
        this.spinnerProvince = spinnerProvince;
        this.spinnerDistrict = spinnerDistrict;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(EkycInfoConfirmViewModel viewModel);
}
