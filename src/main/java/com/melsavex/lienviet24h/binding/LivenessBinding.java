/*
 * Binds the face-verification camera screen to a FaceVerifyPresenter: it shows or hides the
 * content and video panels, sets the toolbar title, and sends toolbar clicks back to the
 * presenter. Observable changes and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the lock, re-reads only the affected
 * observables, and writes the matching views. Clicks pass through PositionClickListener to
 * onItemClick, which picks the presenter action from the button id.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceverify.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

import pl.droidsonroids.gif.GifImageView;

public class LivenessBinding extends FaceVerifyCameraScreenBinding implements PositionClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private final View.OnClickListener guideClickListener;
    private final View.OnClickListener cancelClickListener;
    /**
     * Dirty bits: 0x1 is showLabelStep, 0x2 is title, 0x4 is a new viewModel, and 0x8 is a full
     * refresh that also installs the toolbar listeners. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by resource ID take binding slots 4 to 18. Slots 0 to 3 are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.camera_container_view, 4);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.camera_view, 5);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.camera_mask_bg, 6);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.liveness_progress, 7);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_cooldown, 8);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.liveness_layout_bottom_tips_head, 9);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.liveness_layout_promptText, 10);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.camera_button, 11);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.liveness_layout_gesture, 12);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_step_instruction, 13);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.tv_liveness_error, 14);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.liveness_content_view, 15);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_step_left, 16);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_step, 17);
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.iv_step_right, 18);
    }

    public LivenessBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 is the size of the bindings array. It must exceed the highest slot used (18), or
        // the casts in the private constructor would index out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LivenessBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks. It matches the local field
        // ids 0 and 1 handled in onFieldChange and used in updateRegistration.
        super(bindingComponent, root, 2
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[6]
                , (CameraView) bindings[5]
                , (ImageView) bindings[17]
                , (GifImageView) bindings[16]
                , (GifImageView) bindings[18]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[10]
                , (CircleProgressBar) bindings[7]
                , (RelativeLayout) bindings[0]
                , (EKYCToolbar) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (VideoView) bindings[3]
        );
        this.contentLayout = (LinearLayout) bindings[2];
        // The views found through layout tags have their tags cleared once mapped, so the tags no
        // longer carry binding markers.
        this.contentLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.toolbar.setTag(null);
        this.previewVideo.setTag(null);
        setRootTag(root);
        // The ids given here (2 for guide, 1 for cancel) are the buttonId values that onItemClick
        // switches on.
        this.guideClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
            // This assigns instead of ORing. That is enough because 0x8 falls inside every mask
            // checked in executeBindings, so all views are rewritten anyway.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for showLabelStep, 1 for title.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShowLabelStep((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowLabelStep(ObservableBoolean showLabelStep, int fieldId) {
        // ObservableBoolean and ObservableField report their changes with BR._all, so any other
        // field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String stepTextGet = null;
        int videoStepVisibleFlagGetViewGONEViewVISIBLE = 0;
        int videoStepVisibleFlagGetViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> stepText = null;
        ObservableBoolean videoStepVisibleFlag = null;
        FaceVerifyPresenter viewModel = this.viewModel;
        boolean videoStepVisibleFlagGet = false;

        if ((dirtyFlags & 0xf) != 0) {


            // 0xd is showLabelStep, a new viewModel, or a full refresh. When viewModel is null,
            // null is registered, which drops any earlier listener, and the flag reads as false.
            if ((dirtyFlags & 0xd) != 0) {
                if (viewModel != null) {
                    videoStepVisibleFlag = viewModel.showLabelStep;
                }
                updateRegistration(0, videoStepVisibleFlag);


                if (videoStepVisibleFlag != null) {
                    videoStepVisibleFlagGet = videoStepVisibleFlag.get();
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (videoStepVisibleFlagGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (videoStepVisibleFlagGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // The two visibilities are opposites. With showLabelStep true, contentLayout
                // becomes GONE and previewVideo VISIBLE. With false or no viewModel, contentLayout
                // is VISIBLE and previewVideo GONE.
                videoStepVisibleFlagGetViewGONEViewVISIBLE = ((videoStepVisibleFlagGet) ? (View.GONE) : (View.VISIBLE));
                videoStepVisibleFlagGetViewVISIBLEViewGONE = ((videoStepVisibleFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe) != 0) {


                if (viewModel != null) {
                    stepText = viewModel.title;
                }
                // Registering slot 1 ties later title changes to onChangeTitle. A null title, or a
                // null viewModel, gives a null toolbar title.
                updateRegistration(1, stepText);


                if (stepText != null) {
                    stepTextGet = stepText.get();
                }
            }


        }
        if ((dirtyFlags & 0xd) != 0) {

            this.contentLayout.setVisibility(videoStepVisibleFlagGetViewGONEViewVISIBLE);
            this.previewVideo.setVisibility(videoStepVisibleFlagGetViewVISIBLEViewGONE);
        }
        // Only a full refresh (bit 0x8) installs the toolbar listeners. A viewModel change alone
        // does not reinstall them, because the listeners read this.viewModel at click time.
        if ((dirtyFlags & 0x8) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, cancelClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, guideClickListener);
        }
        if ((dirtyFlags & 0xe) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, stepTextGet);
        }
    }

    @Override
    public void setViewModel(@Nullable FaceVerifyPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is inside both 0xd and 0xe, so the next executeBindings re-reads and
            // re-registers both observables from the new presenter.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int buttonId, View v) {
        // Clicks that arrive while viewModel is null are dropped. Id 1 cancels and id 2 opens the
        // guide, matching the listeners built in the constructor.
        switch (buttonId) {
            case 1: {
                FaceVerifyPresenter viewModel = this.viewModel;
                boolean viewModelNonNull = (null != viewModel);
                if (viewModelNonNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                FaceVerifyPresenter viewModel = this.viewModel;
                boolean viewModelNonNull = (null != viewModel);
                if (viewModelNonNull) {
                    viewModel.onGuideClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be attached through setViewModel.
        return false;
    }
}
