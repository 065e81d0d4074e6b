/*
 * Abstract binding base that holds a clearable search input, a RecyclerView and a CommonToolbar,
 * with a protected ProvincePresenter field and an abstract setViewModel for the concrete binding
 * to implement.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.province.ProvincePresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ProvinceListBinding extends ViewDataBinding {

    public final CustomEditTextClearable searchInput;
    public final RecyclerView provinceList;
    public final CommonToolbar toolbar;
    protected ProvincePresenter viewModel;

    /**
     * The three views are stored exactly as given; the concrete subclass decides which inflated
     * views fill them and how many observable fields localFieldCount reserves.
     */
    protected ProvinceListBinding(Object bindingComponent, View root, int localFieldCount,
                                  CustomEditTextClearable searchInput,
                                  RecyclerView provinceList,
                                  CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.provinceList = provinceList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProvincePresenter viewModel);
}
