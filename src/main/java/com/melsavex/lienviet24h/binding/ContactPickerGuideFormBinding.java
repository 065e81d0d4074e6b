package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.transfer.contact.ContactPickerPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base exposing two buttons, a clear image, a clearable input, two layouts, two lists, a
 * toolbar and a title view. All are public final and assigned once in the constructor.
 */
public abstract class ContactPickerGuideFormBinding extends ViewDataBinding {


    public final Button buttonBack;
    public final Button buttonSubmit;
    public final ImageView imageClear;
    public final CustomEditTextClearable inputText;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final CommonToolbar toolbar;
    public final TextView textTitle;
    protected ContactPickerPresenterImpl mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and must match the number of observable fields a
     * subclass registers.
     */
    protected ContactPickerGuideFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonBack, Button buttonSubmit, ImageView imageClear, CustomEditTextClearable inputText, LinearLayout layoutTop, LinearLayout layoutBottom, RecyclerView listFirst, RecyclerView listSecond, CommonToolbar toolbar, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.imageClear = imageClear;
        this.inputText = inputText;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
    }

    /**
     * mViewModel is protected so that an implementing subclass can store the given model there.
     */
    public abstract void setViewModel(ContactPickerPresenterImpl ViewModel);



}
