package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount.LockAccountConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binding for the lock account confirmation screen: a toolbar, a search input, six icons, a list
 * and an empty-state text, with LockAccountConfirmPresenter as its variable.
 */
public abstract class LockAccountConfirmSearchListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView emptyText;

    @Bindable
    protected LockAccountConfirmPresenter viewModel;

    /**
     * The six ImageView parameters come one after another, so swapping two still compiles and only
     * shows up as the wrong icon. Keep this order in step with the concrete binding's call.
     */
    protected LockAccountConfirmSearchListBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LinearLayout rootLayout,
                                 EditText searchInput,
                                 ImageView iconFirst,
                                 ImageView iconSecond,
                                 ImageView iconThird,
                                 ImageView iconFourth,
                                 ImageView iconFifth,
                                 ImageView iconSixth,
                                 LinearLayout layoutList,
                                 RecyclerView recyclerView,
                                 CommonToolbar toolbar,
                                 TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.layoutList = layoutList;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Implemented by the concrete binding. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable LockAccountConfirmPresenter viewModel);
}
