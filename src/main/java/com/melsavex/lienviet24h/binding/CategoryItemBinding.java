/*
 * Binds a CategoryGroup to one category row by writing its category name into a TextView. The add
 * row, the add icon and the sub-menu grid are only looked up by id and passed to ImageGridBinding.
 * setViewModel and invalidateAll each set a dirty bit and request a rebind. executeBindings later
 * takes and clears those bits under a lock and pushes the name to the view.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CategoryGroup;

public class CategoryItemBinding extends ImageGridBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * so mapBindings can place them; slots 0 and 1 are the root and the name text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_add, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.gv_sub_menu, 4);
    }

    /**
     * Bit 0x1 means a new view model and bit 0x2 means a full rebind. The field starts as all
     * ones, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView categoryNameText;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 is the name text, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melsavex.lienviet24h.widget.WrapHeightGridView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameText = (TextView) bindings[1];
        this.categoryNameText.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the name text is written even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The constructor passes 0 as the observable count, so nothing is ever registered and no
        // field change can request a rebind.
        return false;
    }

    @Override
    public void setViewModel(CategoryGroup viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCategoryNameGet = null;
        CategoryGroup viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.categoryName
                viewModelCategoryNameGet = viewModel.getCategoryName();
            }

            // Either bit runs this line; with a null view model the text is set to null, which
            // clears the name.
            TextViewBindingAdapter.setText(this.categoryNameText, viewModelCategoryNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the view model can only be supplied through the typed
        // setViewModel.
        return false;
    }
}
