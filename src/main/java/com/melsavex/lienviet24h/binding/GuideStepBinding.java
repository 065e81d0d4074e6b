/*
 * Binds a layout of three image pairs, a bottom row, a clickable mask layer and a toolbar to an
 * OcrGuideSignFacePresenterImpl. The toolbar title follows the presenter's observable title, the
 * back click calls onBack, and a click on the mask calls onNext. Changes are tracked in a
 * dirty-flag word: 1 for the title value, 2 for a new presenter and 4 for a full invalidation.
 * Setters and field callbacks set bits and request a rebind, and executeBindings clears the word
 * under the lock and applies only the matching updates.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFacePresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class GuideStepBinding extends GuideStepBaseBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 9 have id entries; slots 0, 1 and 2, which hold the root, the toolbar and
     * the mask, come from the array without one.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final FrameLayout maskLayout;
    // views
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback6;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_1, 3);
        sViewsWithIds.put(R.id.iv_cmt_mo, 4);
        sViewsWithIds.put(R.id.iv_top_2, 5);
        sViewsWithIds.put(R.id.iv_cmt_matgoc, 6);
        sViewsWithIds.put(R.id.iv_top_3, 7);
        sViewsWithIds.put(R.id.iv_cmt_nhoe, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    {
        dirtyFlags = -1L;
    }

    public GuideStepBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GuideStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskLayout = (FrameLayout) bindings[2];
        this.maskLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.callback7 = new PositionClickListener(this, 2);
        this.callback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(OcrGuideSignFacePresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // For example, flags 4 become 6, so the next pass both attaches the listeners and
            // rereads the title.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word in one locked step keeps any bit set during the update for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OcrGuideSignFacePresenterImpl viewModel = this.mViewModel;

        String viewModelTitleGet = null;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Points local field 0 at the current presenter's title, or at nothing when that is
            // null, so later changes come from the object in use.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The listeners and the fixed toolbar state depend on no presenter, so only a full
        // invalidation sets them.
        if ((dirtyFlags & 4L) != 0) {
            this.maskLayout.setOnClickListener(this.callback7);
            ViewUtils.setToolbarVisible(this.toolbar, true);
            ViewUtils.setBackEnabled(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.callback6);
        }
        if ((dirtyFlags & 7L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4; the title is still reread because 4 & 7 is non-zero.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks the title dirty; other ids return false.
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    // source 1 is the toolbar listener, source 2 the mask layout
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                OcrGuideSignFacePresenterImpl viewModel = mViewModel;
                // A click before any presenter is set is dropped, and a source id other than 1 or
                // 2 does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                OcrGuideSignFacePresenterImpl viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNext();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false; the presenter arrives only through setViewModel.
        return false;
    }
}
