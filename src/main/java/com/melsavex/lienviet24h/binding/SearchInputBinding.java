/*
 * Abstract data-binding holder for a search input inside a container layout. A concrete subclass
 * supplies both views through the protected constructor and attaches an EmailContact through
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.EmailContact;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;
    @NonNull
    public final LinearLayout container;


    @Bindable
    protected EmailContact mViewModel;

    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText input
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.container = container;
    }

    /**
     * Null is allowed, so implementations must cope with having no contact bound.
     */
    public abstract void setViewModel(@Nullable EmailContact viewModel);


}
