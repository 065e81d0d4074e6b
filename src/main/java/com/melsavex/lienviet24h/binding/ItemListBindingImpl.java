/*
 * Binds a guide list screen to a GuidePresenterImpl: the presenter's title observable becomes the
 * toolbar title, and the toolbar back button calls goBack. Here the RecyclerView is only passed to
 * the superclass; no binding work touches it. Changes are tracked as dirty bits, which
 * executeBindings takes and clears under a lock before applying them.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.menu.guide.presenter.GuidePresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ItemListBindingImpl extends FragmentBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rv_items is the only view found by id; the toolbar at slot 1 and the root at slot 0 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_items, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 title changed, 0x2 new presenter, 0x4 full refresh; -1 marks everything pending
     * until the first pass.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable GuidePresenterImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills: root, toolbar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (CommonToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so any earlier bits are replaced by a plain
            // full refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Any ObservableField.set on the title arrives as fieldId 0 and marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuidePresenterImpl viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // Any of the three bits triggers a re-read of the title. Example: a title edit gives 0x1;
        // 0x1 & 0x7 is nonzero, so the new title is read, while 0x1 & 0x4 is zero, so the back
        // listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Keeps listener slot 0 on the presenter's current title; with no presenter the
                // old registration is dropped.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int Position, View viewClick) {
        // localize variables for thread safety
        // ViewModel
        GuidePresenterImpl viewModel = this.mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = (viewModel) != (null);

        // Only one listener exists, so the position is ignored; without a presenter the back press
        // does nothing.
        if (ViewModelJavaLangObjectNull) {


            viewModel.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id; setViewModel is the only way to supply the presenter.
        return false;
    }
}
