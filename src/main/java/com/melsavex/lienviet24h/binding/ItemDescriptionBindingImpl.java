/*
 * Binds the face-guide description layout to a FaceGuideViewModelImpl. The view model's title
 * observable drives the toolbar title. Three position-tagged click listeners route the toolbar
 * back button, the superclass rootLayout and a content frame to onBackClick, onVideoClick and
 * onContinueClick. setViewModel, a title change and invalidateAll each set bits in a mask;
 * executeBindings reads and clears that mask in one locked step, then updates only the views those
 * bits affect.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideViewModelImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ItemDescriptionBindingImpl extends LinearDetailBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id and stored at the given array index; mapBindings fills
        // the other slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description_1, 4);
        sViewsWithIds.put(R.id.tv_description_2, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    /**
     * Bit 0x1 means the title observable changed, 0x2 a new view model, and 0x4 a full refresh.
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable FaceGuideViewModelImpl ViewModel) {
        this.viewModel = ViewModel;
        // The flag update is locked so it cannot interleave with executeBindings reading and
        // clearing the mask.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array: index 0 is the root, 1 to 3 come from binding tags,
        // and 4 to 6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        super.rootLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 2);
        mCallback6 = new PositionClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x4 and requests the first binding pass, which
        // attaches the click listeners.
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
        // fieldId 0 is what ObservableField.set reports, so any new title marks 0x1 and returns
        // true, which makes ViewDataBinding schedule a rebind.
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
        // Copying and zeroing the mask together means a change that arrives mid-pass sets fresh
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaceGuideViewModelImpl viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        // Example: after setViewModel only 0x2 is set; 0x2 & 0x7 is nonzero so the title is
        // re-read, but 0x2 & 0x4 is zero so the listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves listener slot 0 to the current title observable and drops the old one;
                // with a null view model it just unregisters.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Runs only on a full refresh, since the listener objects and toolbar flags do not depend
        // on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            super.rootLayout.setOnClickListener(mCallback7);
            this.contentFrame.setOnClickListener(mCallback8);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int Position, View viewClick) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull1 = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull2 = false;
        // ViewModel
        FaceGuideViewModelImpl viewModel = this.viewModel;



        // Positions match the PositionClickListener ids from the constructor: 1 is toolbar back, 2
        // is the superclass rootLayout, 3 is contentFrame. A null view model makes any click a
        // no-op.
        switch(Position) {
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);

                if (ViewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull1 = (viewModel) != (null);

                if (ViewModelJavaLangObjectNull1) {


                    viewModel.onVideoClick();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                ViewModelJavaLangObjectNull2 = (viewModel) != (null);

                if (ViewModelJavaLangObjectNull2) {


                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This generic setter accepts no variable id; the view model arrives only through
        // setViewModel.
        return false;
    }
}
