/*
 * Binds a toolbar layout with image views to an OcrGuidePresenter, where the presenter's
 * ekycLiveData field sets the toolbar title. The toolbar's back and close buttons are hidden. Taps
 * on a frame view and on the toolbar's back listener are routed to onClose and onBack. Changes
 * only set bits in mDirtyFlags, and executeBindings takes and clears them under a lock, updating
 * only the affected views. setVariable accepts no id, so the presenter arrives only through
 * setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ekyc.guide.OcrGuidePresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ImageTopToolbarBindingImpl extends ImageTopToolbarBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 3 to 9 of the mapped array come from these ids; slots 0 to 2 are the root, the toolbar
     * and the frame view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top_1, 3);
        sViewsWithIds.put(R.id.iv_cmt_mo, 4);
        sViewsWithIds.put(R.id.iv_top_2, 5);
        sViewsWithIds.put(R.id.iv_cmt_matgoc, 6);
        sViewsWithIds.put(R.id.iv_top_3, 7);
        sViewsWithIds.put(R.id.iv_cmt_nhoe, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    private final android.widget.FrameLayout frameLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener toolbarClickListener;
    /**
     * Bits: 0x1 ekycLiveData changed, 0x2 presenter replaced, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ImageTopToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    @Override
    public void setViewModel(OcrGuidePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies in mask 7 but not in 4, so a new presenter refreshes the title but
            // leaves the listeners and button visibility as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final OcrGuidePresenter presenter = viewModel;

        final String toolbarTitle;
        final ObservableField<String> viewModelTitle;

        // Mask 7 covers all three bits, so the title is re-read after any change; with no
        // presenter or no field it is null.
        if ((dirtyFlags & 7) != 0) {
            viewModelTitle = presenter != null ? presenter.ekycLiveData : null;
            // Ties slot 0 to the current field so its later set calls reach onFieldChange as local
            // field 0.
            updateRegistration(0, viewModelTitle);

            toolbarTitle = viewModelTitle != null ? viewModelTitle.get() : null;
        } else {
            viewModelTitle = null;
            toolbarTitle = null;
        }
        // Only a full invalidate attaches the click listeners and hides the back and close
        // buttons, so this happens on the first pass and after each invalidateAll.
        if ((dirtyFlags & 4L) != 0) {
            this.frameLayout.setOnClickListener(closeClickListener);
            ViewUtils.setBackButtonHidden(toolbar, true);
            ViewUtils.setCloseButtonHidden(toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: ekycLiveData.set leaves dirtyFlags at 0x1; 0x1 & 7 is nonzero so the title
            // is refreshed, while 0x1 & 4 is zero so the listener block was skipped.
            ViewUtils.setToolbarTitle(this.toolbar, toolbarTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it; this still reaches every branch because 0x4 lies
            // in mask 7 as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEkycLiveData((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEkycLiveData(ObservableField<String> title, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private ImageTopToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single ekycLiveData registration.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // These ids are the cases in onItemClick: 2 for the frame view, 1 for the toolbar's back
        // listener.
        this.closeClickListener = new PositionClickListener(this, 2);
        this.toolbarClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Listener.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // Each case calls the presenter only when one is set; a tap before setViewModel is
        // ignored.
        switch (id) {
            case 1: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClose();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, leaving setViewModel as the only way to give a presenter.
        return false;
    }
}
