package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.transfer.towallet.TransferToWalletPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Views of a search screen bound to a TransferToWalletPresenter, which is held under the name
 * viewModel. Subclasses read that protected field in their binding pass and implement
 * setViewModel.
 */
public abstract class TransferToWalletSearchListBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditTextClearable searchInput;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final GuideToolbar toolbar;
    @Bindable
    protected TransferToWalletPresenter viewModel;

    /**
     * Eight views in a fixed order. Swapping two of the same type, such as clearIcon and
     * searchIcon, still compiles but binds the wrong view.
     */
    protected TransferToWalletSearchListBinding(Object bindingComponent, View root, int localFieldCount,
            CustomEditTextClearable searchInput, FrameLayout container, ImageView clearIcon, ImageView searchIcon,
            LinearLayout headerLayout, RelativeLayout bodyLayout, RecyclerView resultList, GuideToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.searchInput = searchInput;
        this.container = container;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.resultList = resultList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TransferToWalletPresenter viewModel);
}
