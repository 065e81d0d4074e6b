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
import com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide.OcrGuidePresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the toolbar and the continue area of this screen to an OcrGuidePresenterImpl. Clicks come
 * back through onItemClick with source id 1 or 2.
 */
public class OcrGuideForgotPassBinding extends ForgotPassContentBase implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final RelativeLayout mboundView0;

    private final FrameLayout mboundView1;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    static {
        // The second value is the slot in the bindings array. Slots 0 to 2 hold the root, the
        // FrameLayout and the toolbar, so these start at 3 and stay below the array size of 10.
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.iv_top_1, 4);
        sViewsWithIds.put(R.id.iv_cmt_mo, 5);
        sViewsWithIds.put(R.id.iv_top_2, 6);
        sViewsWithIds.put(R.id.iv_cmt_matgoc, 7);
        sViewsWithIds.put(R.id.iv_top_3, 8);
        sViewsWithIds.put(R.id.iv_cmt_nhoe, 9);
    }

    public OcrGuideForgotPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(OcrGuidePresenterImpl presenter) {
        this.viewModel = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change flagged while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OcrGuidePresenterImpl presenter = this.viewModel;
        String viewModelTitleB = null;
        if ((dirtyFlags & 0x7L) != 0) {

            ObservableField<String> presenterTitle = null;
            if (presenter != null) {
                // read presenter.title
                presenterTitle = presenter.title;
            }
            // Local field id 0 tracks the title. Passing null drops the listener on a replaced
            // presenter's title, so that presenter no longer triggers rebinds.
            updateRegistration(0, presenterTitle);

            if (presenterTitle != null) {
                // read presenter.title.get()
                viewModelTitleB = presenterTitle.get();
            }
        }
        // Only invalidateAll sets 0x4. The listeners and toolbar styling do not depend on the
        // presenter, so they are applied once and not on every presenter change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback2);
            ViewUtils.setToolbarShowDivider(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title is null when the presenter or its title field is null, and it is passed on
            // as null.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleB);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask too, so a full rebind also rereads the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private OcrGuideForgotPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (CommonToolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // invalidate all to trigger bindings
        invalidateAll();
    }

    /**
     * viewModel is read at click time, so a click before a presenter is set does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {

        OcrGuidePresenterImpl presenter;
        boolean presenterNotNull = false;
        switch(sourceId) {
            case 1:
                // viewModel != null
                presenter = viewModel;

                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.onContinue();
                }
                break;
            case 2:
                // viewModel != null
                presenter = viewModel;

                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.goBack();
                }
                break;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
