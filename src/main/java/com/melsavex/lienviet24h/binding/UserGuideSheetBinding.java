/*
 * Binds a bottom-sheet user-guide layout. The public constructor maps the layout's ten views into
 * an array; seven go to the superclass and three stay private here (the root, a dimmed backdrop
 * and a close button). Both clickable views get listeners that route back into onItemClick with
 * source ids 1 and 2, and each id calls the presenter's onBack only when a presenter is set.
 * mDirtyFlags is guarded by this object's lock: bit 0x2 means full rebind, set by invalidateAll,
 * and bit 0x1 means presenter changed, set by setViewModel. executeBindings acts only on 0x2, so
 * listeners are attached on the first pass after construction.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsavex.lienviet24h.R;

public class UserGuideSheetBinding extends UserGuideBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views with ids into array slots 3 to 9; slots 0 to 2 hold the three views kept
        // privately below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.llClose, 5);
        sViewsWithIds.put(R.id.tvGuideTitle, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.vpGuide, 8);
        sViewsWithIds.put(R.id.indicator, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dimView;
    @NonNull
    private final ImageView closeButton;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public UserGuideSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers indexes 0 to 9, which are all the slots read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserGuideSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker once the view has been picked up.
        this.rootLayout.setTag(null);
        this.dimView = (android.view.View) bindings[1];
        this.dimView.setTag(null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        firstClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        secondClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        // Sets the full-rebind flag and schedules executeBindings, which attaches the two
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits, including the all-ones initial
                // value, are replaced by the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 left by setViewModel, even though executeBindings
            // does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made while binding runs
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl viewModel = this.viewModel;

        // Only the full-rebind bit attaches listeners; a presenter change needs no view update
        // because clicks read the presenter when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dimView.setOnClickListener(this.firstClickListener);
            this.closeButton.setOnClickListener(this.secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter set, both clicks are ignored.
        if (viewModelJavaLangObjectNull) {




            // Both ids call onBack, so tapping the backdrop and tapping the close button have the
            // same effect; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl viewModelOnBack = viewModel;
                    // viewModel.onBack()
                    viewModelOnBack.onBack();


                    break;
                }
                case 2: {
                    // viewModel
                    com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl viewModelOnBack = viewModel;
                    // viewModel.onBack()
                    viewModelOnBack.onBack();


                    break;
                }
            }
        }
    }
    @Override
    public void setViewModel(@Nullable com.melsavex.lienviet24h.ui.userguide.UserGuidePresenterImpl ViewModel) {
        // Stores the presenter, marks bit 0x1, notifies observers of property id 6, then asks for
        // a rebind.
        this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notify observers that the bound variable changed
            notifyPropertyChanged(6);
            super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be set through setViewModel and
        // not through generic variable setting.
        return false;
    }
}
