/*
 * Binds the face-capture camera screen's toolbar to a FaceCapturePresenter: it keeps the toolbar
 * title in step with the presenter's observable title, and routes the toolbar's back and right
 * clicks to the presenter. Changes are recorded as bits in mDirtyFlags by setModel, onChangeText
 * and invalidateAll. executeBindings later reads and clears those bits under a lock, then updates
 * only the views whose inputs changed. The presenter must be supplied through setModel, because
 * setVariable accepts nothing.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.FaceCapturePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.LPBCameraView;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

public class CameraCaptureBinding extends FaceCaptureEkycCameraBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their index in the array that mapBindings fills. Index 0 (the root
     * layout) and index 1 (the toolbar) are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.view_background_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view_background_top_2, 6);
        sViewsWithIds.put(R.id.view_background_left, 7);
        sViewsWithIds.put(R.id.view_background_right, 8);
        sViewsWithIds.put(R.id.view_background_bottom, 9);
        sViewsWithIds.put(R.id.mask_view, 10);
        sViewsWithIds.put(R.id.tv_id_card_error, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_id_card_description, 13);
        sViewsWithIds.put(R.id.btn_capture_image, 14);
    }
    // views
    private final RelativeLayout rootLayout4;
    // OnClickListener
    private final View.OnClickListener callback1Listener;
    private final View.OnClickListener callback2Listener;
    // General
    private long mDirtyFlags = -1L;

    public CameraCaptureBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, one more than the highest index used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CameraCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, and only slot 0 is used, for
        // presenter.title.
        super(bindingComponent, root, 1
                , (ImageView) bindings[14]
                , (LPBCameraView) bindings[3]
                , (LinearLayout) bindings[12]
                , (View) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (EKYCToolbar) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (View) bindings[9]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[4]
                , (View) bindings[6]
        );
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        callback1Listener = new PositionClickListener(this, 1);
        callback2Listener = new PositionClickListener(this, 2);
        // Flag 4 makes the first executeBindings() call set the title and attach both toolbar listeners.
        invalidateAll();
    }

    /**
     * The second parameter holds the property id reported by the observable. Only 0, a
     * whole-object change, sets flag 1 and returns true so a rebind follows. Any other id returns
     * false and changes nothing.
     */
    private boolean onChangeText(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setModel(FaceCapturePresenter model) {
        this.mModel = model;
        synchronized(this) {
            // With only flag 2 set, executeBindings re-reads and re-registers the title, but
            // leaves the toolbar listeners alone, since 2 & 4 is 0.
            mDirtyFlags |= 2;
        }
        // Property id 6 is announced to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldId, int fieldName) {
        // Slot 0 is the only registration executeBindings makes, so any other slot is ignored.
        switch (fieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) localFieldId, fieldName);
            }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // localize variables for thread safety
                FaceCapturePresenter presenter = this.mModel;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                // A click that arrives before setModel, or after the model is set to null, does
                // nothing.
                if (presenterNotNull) {


                    presenter.onCapture();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FaceCapturePresenter presenter = this.mModel;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.onNext();
                }
                break;
            }
        }
    }

    // pushes the dirty values into the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a change that lands during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter != null
        boolean presenterNotNull = false;
        FaceCapturePresenter presenter = this.mModel;
        // presenter.title
        ObservableField<String> presenterTitle = null;
        // value of presenter.title
        String presenterTitleText = null;


        // With no presenter, presenterTitle stays null, so updateRegistration(0, null) detaches
        // the previous title observer and the toolbar title is set to null.
        presenterNotNull = (presenter) != null;
        if (presenterNotNull) {




            presenterTitle = presenter.title;

        }


        // 0x7 covers a title change (1), a new model (2) and full invalidation (4). For example, a
        // title change alone gives 1 & 7 = 1, so the title is re-read, while 1 & 4 = 0 skips the
        // listener step below.
        if ((dirtyFlags & 0x7L) != 0) {
            this.updateRegistration(0, presenterTitle);
            if (presenterTitle != null) {
                presenterTitleText = presenterTitle.get();
            }
        }
        // The listeners are fixed fields, so they are attached only on full invalidation and not
        // on every title or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, this.callback1Listener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.callback2Listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, presenterTitleText);
        }
    }

    // whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 4 alone is enough, because both masks in executeBindings() include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding cannot receive its presenter by variable id
        // and relies on setServiceListModel-style setters instead.
        return false;
    }
}
