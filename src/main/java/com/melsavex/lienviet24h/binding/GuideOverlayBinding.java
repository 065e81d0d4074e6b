/*
 * Binds an image-confirmation layout to an ImageConfirmPresenter. Fifteen child views go to the
 * base class; on a full rebind maskView is made visible and given a click handler, and its content
 * description follows the presenter's observable title. A new presenter or a changed title sets a
 * dirty bit, and executeBindings then re-reads the title and re-registers for its changes in
 * observed-field slot 0. Taps on maskView come back through onItemClick, which asks the current
 * presenter to go back. The dirty bits are read and cleared under a lock on this.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ekyc.imageconfirm.ImageConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

public class GuideOverlayBinding extends com.melsavex.lienviet24h.binding.GuideOverlayBindingBase implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 15 are found by id; slot 0 is the root layout and slot 1 is found by tag.
        // That is why mapBindings is sized 16.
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
        sViewsWithIds.put(R.id.img_preview, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // OnClickListener
    private final android.view.View.OnClickListener clickListener;
    // System Fields
    private long dirtyFlags = -1;

    public GuideOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GuideOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for viewModel.title
        // as slot 0.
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
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.ImageView) bindings[15]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x2 marks a new presenter and 0x1 a changed title.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(ImageConfirmPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks a new presenter so that the next pass re-reads the title from it and
            // re-registers.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers viewModel.title there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other ids return
        // false and schedule no rebind.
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
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ImageConfirmPresenter viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;

        // Mask 0x7 covers the title, the presenter and the full rebind. For example, a new
        // presenter (0x2) must re-read the title from it even though no title change was reported.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registering slot 0 moves the observer from the old title field to the new
                // one; passing null drops the old registration.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This setup runs only on a full rebind (0x4), not on every title change.
            ViewUtils.setToolbarVisible(this.maskView, true);
            ViewUtils.setOnClickListener(this.maskView, this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null presenter or null title gives maskView a null content description.
            ViewUtils.setContentDescription(this.maskView, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg) {
        // viewModel
        ImageConfirmPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached for any sourceId; if no presenter is bound, the tap does nothing.
            viewModel.requestGoBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for all ids, so the presenter is set only through setViewModel.
        return false;
    }
}
