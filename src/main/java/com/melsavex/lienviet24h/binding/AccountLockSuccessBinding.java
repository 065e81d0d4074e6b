package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess.LockAccountSuccessPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * View references for a layout bound to LockAccountSuccessPresenter. Every view is final and set
 * once by the constructor, while the presenter is left to setViewModel.
 */
public abstract class AccountLockSuccessBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final ImageView image;

    public final LinearLayout bottomBar;

    public final RecyclerView recyclerView;

    public final CommonToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    protected LockAccountSuccessPresenter viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
     * may register.
     */
    protected AccountLockSuccessBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout container, ImageView image, LinearLayout bottomBar,
            RecyclerView recyclerView, CommonToolbar toolbar, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(LockAccountSuccessPresenter viewModel);
}
