/*
 * Binds an AllCategoryViewModel to a screen with a toolbar: the view model's observable title
 * becomes the toolbar title, and the toolbar's back click is forwarded to the view model. Three
 * dirty bits are shared under the object lock: 0x1 when the title field reports a change, 0x2 when
 * a new view model is set, and 0x4 from invalidateAll. executeBindings re-reads and re-registers
 * the title for any of these bits but attaches the back listener only for 0x4. Back clicks reach
 * onItemClick through the listener built in the constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.location.allcategory.AllCategoryViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SearchCategoryBinding extends LocationSearchBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final RelativeLayout mboundView0;

    /**
     * Built once in the constructor with this binding as its callback and id 1, and attached to
     * the toolbar on the first binding pass.
     */
    private final View.OnClickListener mCallback1;

    static {
        // Slots 2 to 5 hold views found by id; slot 1, the toolbar, is a tagged view.
        sViewsWithIds.put(R.id.ll_search_category, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search_category, 4);
        sViewsWithIds.put(R.id.rv_all_category, 5);
    }

    public SearchCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(AllCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the title without reattaching the back
            // listener. Example: flags 0x2 pass the 0x7 check but fail the 0x4 check.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding for property id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllCategoryViewModel viewModel = this.mViewModel;
        String viewModelTitleB = null;
        if ((dirtyFlags & 0x7L) != 0) {

            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Registers the current title field as local field 0 so that its later changes reach
            // onFieldChange. With a null view model, null is registered and no title updates
            // arrive.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleB = viewModelTitle.get();
            }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null title field leaves the toolbar title null.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleB);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2, but the 0x7 mask still covers 0x4,
                // so the title is re-read anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever registered with the title
                // field.
                return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other property id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private SearchCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single title registration made in executeBindings.
        super(bindingComponent, root, 1
            , (CustomEditTextClearable) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (CommonToolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // invalidate all to trigger bindings
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        AllCategoryViewModel viewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // sourceId and view are ignored. The click does nothing if no view model has been set
            // yet.
            viewModel.onBackClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be supplied through setViewModel.
        return false;
    }
}
