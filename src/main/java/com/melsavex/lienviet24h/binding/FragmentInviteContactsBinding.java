/*
 * Base type for an invite-contacts screen binding, holding the search field, list container,
 * RecyclerView and toolbar as public final references plus a protected QrInfoViewModel slot. A
 * subclass supplies the views from the inflated layout through the constructor and can fill
 * mViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.qrinfo.viewmodel.QrInfoViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class FragmentInviteContactsBinding extends ViewDataBinding {

    protected QrInfoViewModel mViewModel;
    public final CustomEditTextClearable searchInput;
    public final LinearLayout listContainer;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;

    /**
     * localFieldCount is passed on to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected FragmentInviteContactsBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                            final CustomEditTextClearable searchInput, final LinearLayout listContainer, final RecyclerView recyclerView,
                                            final CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
