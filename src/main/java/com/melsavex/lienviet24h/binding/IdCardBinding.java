/*
 * Binds an ID-card camera layout to an ImageDetectorPresenter. Its only live data is the toolbar
 * title, and it sends the toolbar's back and right clicks to the presenter. Field changes,
 * setViewModel and invalidateAll each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and re-reads only what they cover. Clicks pass
 * through two PositionClickListener instances into onItemClick, which chooses a presenter method
 * by position.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;

public class IdCardBinding extends EkycCameraBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slots 2 to 14 of the bindings array. Slots 0 and 1 are not listed here;
     * mapBindings finds them through the layout's binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the title field changed, 0x2 means the view model was replaced, and 0x4 means
     * full invalidation. The starting value of -1 keeps hasPendingBindings true until the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView3;

    private final View.OnClickListener openGuideListener;

    private final View.OnClickListener backListener;

    static {
        viewsWithIds.put(R.id.root_view, 2);
        viewsWithIds.put(R.id.cameraView, 3);
        viewsWithIds.put(R.id.view_background_top, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.view_background_top_2, 6);
        viewsWithIds.put(R.id.view_background_left, 7);
        viewsWithIds.put(R.id.view_background_right, 8);
        viewsWithIds.put(R.id.view_background_bottom, 9);
        viewsWithIds.put(R.id.mask_view, 10);
        viewsWithIds.put(R.id.tv_id_card_error, 11);
        viewsWithIds.put(R.id.ll_bottom, 12);
        viewsWithIds.put(R.id.tv_id_card_description, 13);
        viewsWithIds.put(R.id.btn_capture_image, 14);
    }

    public IdCardBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the slot array, covering indexes 0 to 14, which the private
        // constructor casts one by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private IdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0, the only observable this class registers
        // (the presenter's title).
        super(
                bindingComponent,
                root,
                1,
                (android.widget.ImageView) bindings[14],
                (com.melsavex.lienviet24h.widget.LPBCameraView) bindings[3],
                (android.widget.LinearLayout) bindings[12],
                (android.view.View) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar) bindings[1],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[9],
                (android.view.View) bindings[7],
                (android.view.View) bindings[8],
                (android.view.View) bindings[4],
                (android.view.View) bindings[6]
        );

        // Slot 0 is the layout root. It and the toolbar had their tags cleared after mapping
        // because they were found by binding tag, not by ID.
        this.mboundView3 = (RelativeLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The numbers are the positions onItemClick receives: 2 calls onOpenGuide and 1 calls
        // onBack.
        this.openGuideListener = new PositionClickListener(this, 2);
        this.backListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Only 0x4 is assigned, replacing any pending bits. That is enough, because
            // executeBindings tests the mask 0x7, so this single bit causes the title to be
            // re-read and the listeners to be wired again.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled. Any other id returns false, so no rebind is requested for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false and leave mDirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(ImageDetectorPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets new bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleB = null;
        ObservableField<String> title = null;
        ImageDetectorPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    // This re-subscribes to whichever title field the current model holds, and
                    // drops the old one when the model or field is null.
                    updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleB = title.get();
                }
        }
        // Listeners are attached only on full invalidation, which happens once at construction or
        // on a later invalidateAll. A model swap alone leaves them in place because they read
        // this.viewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, backListener);
            ViewUtils.setOnRightClickListener(this.toolbar, openGuideListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, titleB);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        ImageDetectorPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setViewModel cannot turn it null
        // between the check and the call. A null model makes the click do nothing, as does any
        // position other than 1 or 2.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            switch(position) {
                case 1: {
                    viewModel.onBack();
                    break;
                }
                case 2: {
                    viewModel.onOpenGuide();
                    break;
                }
            }
        }
    }

    /**
     * Returns false for every id, so this binding accepts no variable through the generic setter;
     * setViewModel is the only entry point.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
