/*
 * Holds typed, public references to the views of a contact picker screen (two buttons, a clear
 * icon, a search input, empty and loading panels, two lists, a toolbar and two texts) and to the
 * presenter bound to them. A concrete subclass resolves the views, passes them to the constructor
 * once, and implements setViewModel. Code that uses the screen then reaches each view through
 * these fields instead of looking it up by id.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ContactPickerBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can store and read the presenter; it stays null until
     * setViewModel assigns it.
     */
    protected ContactPickerPresenterImpl mViewModel;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final CustomEditTextClearable searchInput;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final RecyclerView accountList;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView subtitleText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots it
     * reserves for the subclass.
     */
    protected ContactPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button cancelButton, Button confirmButton, ImageView clearIcon,
                                   CustomEditTextClearable searchInput, LinearLayout emptyLayout,
                                   LinearLayout loadingLayout, RecyclerView contactList,
                                   RecyclerView accountList, CommonToolbar toolbar,
                                   TextView emptyText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.contactList = contactList;
        this.accountList = accountList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ContactPickerPresenterImpl viewModel);

}
