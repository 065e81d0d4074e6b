/*
 * Binds a layout with a toolbar, guide images and retry and confirm buttons to a
 * ConfirmImagePresenterImpl. The toolbar title follows the presenter's observable title, and the
 * toolbar back click calls goBack. A dirty-flag word records what changed: bit 1 for the title's
 * value, bit 2 for a new presenter and bit 4 for a full invalidation. setViewModel and the
 * field-change callbacks set bits and request a rebind. executeBindings later takes and clears the
 * word under the lock and applies only the matching updates.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage.ConfirmImagePresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ForgotPassGuideBinding extends ImageConfirmForgotPassBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills; slots 0 and 1, the root and
     * the toolbar, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    // views
    private final View.OnClickListener callback5;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.fl_mask_view, 3);
        sViewsWithIds.put(R.id.mask_view, 4);
        sViewsWithIds.put(R.id.ll_guide, 5);
        sViewsWithIds.put(R.id.iv_top_1, 6);
        sViewsWithIds.put(R.id.iv_cmt_mo, 7);
        sViewsWithIds.put(R.id.iv_top_2, 8);
        sViewsWithIds.put(R.id.iv_cmt_matgoc, 9);
        sViewsWithIds.put(R.id.iv_top_3, 10);
        sViewsWithIds.put(R.id.iv_cmt_nhoe, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.btn_retry, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
    }

    {
        // Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
        dirtyFlags = -1L;
    }

    public ForgotPassGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14, which matches the highest id slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ForgotPassGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[14]
                , (Button) bindings[13]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.callback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ConfirmImagePresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps pending bits: after invalidateAll the word goes from 4 to 6, so the next
            // pass both installs the listener and rereads the title.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the word in one locked step means a bit set while the views are
        // being updated lands in a fresh word and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmImagePresenterImpl viewModel = this.mViewModel;
        String viewModelTitleGet = null;

        // Mask 7 reruns the title read on any change; for example, flags 2 after setViewModel give
        // 2 & 7 = 2, so the new presenter's title field is read.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Points local field 0 at the current presenter's title field, or at nothing when the
            // presenter or the field is null, so later onFieldChange calls come from that object.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Enabling the toolbar and setting the back listener do not depend on the presenter, so
        // only a full invalidation does them.
        if ((dirtyFlags & 4L) != 0) {
            ViewUtils.setToolbarEnabled(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.callback5);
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
            // Assigns rather than ORs, so pending bits are replaced by 4; the title is still
            // reread because 4 & 7 is non-zero.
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
                    // Only field id 0 marks the title dirty; other ids return false and cause no
                    // rebind.
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ConfirmImagePresenterImpl viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A back click before any presenter is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false; the presenter arrives only through setViewModel.
        return false;
    }
}
