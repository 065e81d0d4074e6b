package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base that holds the views of the lock-account layout: the hidden PIN input, the six
 * dots, the tap area that reopens the keyboard and the suggestion list.
 */
public abstract class LockAccountBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final ImageView dot5;

    @NonNull
    public final ImageView dot6;

    @NonNull
    public final LinearLayout keyboardArea;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbar toolbar;

    @Bindable
    protected LockAccountPresenterImpl viewModel;

    protected LockAccountBinding(Object bindingComponent, View root, int localFieldCount,
                                 EditText searchInput, ImageView dot1, ImageView dot2,
                                 ImageView dot3, ImageView dot4, ImageView dot5, ImageView dot6,
                                 LinearLayout keyboardArea, RecyclerView recyclerView,
                                 CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.keyboardArea = keyboardArea;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LockAccountPresenterImpl viewModel);
}
