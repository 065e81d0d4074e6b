/*
 * Binds a layout whose toolbar shows the title of a ConfirmPresenter and whose back button calls
 * its onBack. The constructor maps fifteen views and calls invalidateAll. setViewModel and changes
 * to the observed title set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values to the toolbar. Every method
 * reads or writes mDirtyFlags only inside synchronized (this).
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm.ConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class GuideBindingImpl extends ImageConfirmSignFaceBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are not listed here; the constructor reads them as the root layout and the
     * toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // pending binding flags
    private long mDirtyFlags = -1L;

    public GuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: slot 0 plus slots 1 through 14 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, viewModel.title, is registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x4 alone, which is inside mask 0x7, so the first pass
        // binds the title and also enables the toolbar and attaches the back listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(ConfirmPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside mask 0x7, so the next pass re-reads title from the new presenter
            // and re-registers it; the toolbar setup gated by 0x4 is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a BR._all change marks flag 0x1; any other fieldId returns false, so the library
        // sees no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        // viewModel
        ConfirmPresenter viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Runs even when viewModel or its title is null; in that case the old listener in slot
            // 0 is dropped and the toolbar title is set to null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 comes only from invalidateAll, so this setup runs on the first pass and
            // after a full invalidation, never on a title or presenter change.
            ViewUtils.setToolbarEnabled(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean androidXDatabindingViewDataBindingSafeUnboxMViewModel = false;
        // viewModel
        ConfirmPresenter viewModel = mViewModel;


        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no presenter the click does nothing.
        androidXDatabindingViewDataBindingSafeUnboxMViewModel = (viewModel) != (null);
        if (androidXDatabindingViewDataBindingSafeUnboxMViewModel) {


            viewModel.onBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here, so this always returns false; the presenter can only
        // be supplied through setViewModel.
        return false;
    }
}
