/*
 * Binds a FavouriteSelectPresenterImpl to a favourite-selection screen. The presenter's title
 * observable drives the toolbar title, and a back press calls the presenter's hideLoading. A full
 * rebind also puts the search icon on the search field and attaches the toolbar back listener.
 * dirtyFlags uses bit 1 for the title field, bit 2 for a new presenter and bit 4 for a full
 * rebind. setViewModel, invalidateAll and onFieldChange set these bits, and executeBindings clears
 * and applies them.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.favourite.select.FavouriteSelectPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.WrapHeightViewPager;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FavItemsBinding extends ContactPickerFragmentBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 12 of the 13-slot binding array to the ten views found by id. Slots 0 to 2
     * hold the root, the toolbar and the search field, which the constructor casts and clears the
     * tags of.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_fav_items, 3);
        sViewsWithIds.put(R.id.tv_name1, 4);
        sViewsWithIds.put(R.id.vp_selected_fav_items, 5);
        sViewsWithIds.put(R.id.rv_fav_indicator, 6);
        sViewsWithIds.put(R.id.ll_search_service, 7);
        sViewsWithIds.put(R.id.rv_service_types, 8);
        sViewsWithIds.put(R.id.rv_services, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }

    public FavItemsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(FavouriteSelectPresenterImpl favouriteSelectPresenterImpl) {
        // Bit 2 only falls inside mask 7, so a new presenter re-registers and re-reads the title
        // but leaves the search drawable and back listener alone.
        this.mViewModel = favouriteSelectPresenterImpl;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a title change that lands mid-pass sets a
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavouriteSelectPresenterImpl favouriteSelectPresenterImpl = this.mViewModel;
        String title = null;
        // Mask 7 covers bits 1, 2 and 4, while mask 4 gates the one-time setup. For example, a
        // title change sets only bit 1: 1&7 updates the toolbar title, and 1&4 is zero, so the
        // drawable and listener are not touched again.
        if ((7L & dirtyFlags) != 0L) {
            ObservableField<String> titleField = favouriteSelectPresenterImpl != null ? favouriteSelectPresenterImpl.title : null;
            // Registering slot 0 on each pass moves the observer to the current presenter's title.
            // With a null presenter the field is null and the toolbar title is set to null.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
        }
        if ((4L & dirtyFlags) != 0L) {
            ViewUtils.setCompoundDrawables(this.mSearchField, ViewDataBinding.getDrawableFromResource(this.mSearchField, R.drawable.ic_search), null, null, null);
            ViewUtils.setOnBackClickListener(this.mToolbar, this.clickListener);
        }
        if ((7L & dirtyFlags) != 0L) {
            ViewUtils.setToolbarTitle(this.mToolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private FavItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 local field, matching the single registration slot. The casts fix which
        // binding-array slot backs each superclass view, for example slot 2 for the search field
        // and slot 1 for the toolbar.
        super(bindingComponent, view, 1, (Button) bindings[11], (Button) bindings[12], (CustomEditTextClearable) bindings[2], (LinearLayout) bindings[10], (FrameLayout) bindings[7], (RelativeLayout) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (CommonToolbar) bindings[1], (TextView) bindings[4], (WrapHeightViewPager) bindings[5]);
        this.mSearchField.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mToolbar.setTag(null);
        setRootTag(view);
        // onItemClick ignores source id 1 and forwards any click to the presenter.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; case 0 falls out of the switch into the handler
        // below, and any other slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0:
        }
        return this.onChangeQuery((ObservableField) object, fieldId);
    }

    /**
     * Marks bit 1 for the field in slot 0, which executeBindings fills with the presenter's title.
     * Only fieldId 0 counts; other ids return false.
     */
    private boolean onChangeQuery(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        FavouriteSelectPresenterImpl favouriteSelectPresenterImpl = this.mViewModel;
        boolean hasViewModel = false;
        if (favouriteSelectPresenterImpl != null) {
            hasViewModel = true;
        }
        // Nothing happens when no presenter is set, because the back listener is attached on the
        // first full rebind regardless.
        if (!hasViewModel) return;
        favouriteSelectPresenterImpl.hideLoading();
    }

    /**
     * Returns false for every id, so the presenter is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
