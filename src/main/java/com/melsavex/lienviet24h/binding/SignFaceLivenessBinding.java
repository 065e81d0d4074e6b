package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.ekyc.face.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the liveness screen to FaceVerifyPresenter: the countdown switches between two containers,
 * plus toolbar text and toolbar clicks. Dirty bits are 0x1 for countdown, 0x2 for text, 0x4 when
 * the view model is replaced and 0x8 for full invalidation.
 */
public class SignFaceLivenessBinding extends FaceDetectorEkycCameraBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 4 to 18. Slots 0 to 3 are the tagged views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.camera_container_view, 4);
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.camera_mask_bg, 6);
        sViewsWithIds.put(R.id.liveness_progress, 7);
        sViewsWithIds.put(R.id.tv_cooldown, 8);
        sViewsWithIds.put(R.id.liveness_layout_bottom_tips_head, 9);
        sViewsWithIds.put(R.id.liveness_layout_promptText, 10);
        sViewsWithIds.put(R.id.camera_button, 11);
        sViewsWithIds.put(R.id.liveness_layout_gesture, 12);
        sViewsWithIds.put(R.id.tv_step_instruction, 13);
        sViewsWithIds.put(R.id.tv_liveness_error, 14);
        sViewsWithIds.put(R.id.liveness_content_view, 15);
        sViewsWithIds.put(R.id.iv_step_left, 16);
        sViewsWithIds.put(R.id.iv_step, 17);
        sViewsWithIds.put(R.id.iv_step_right, 18);
    }
    // views
    private final LinearLayout mContainer;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // Dirty flag
    private long mDirtyFlags = -1L;
    
    public SignFaceLivenessBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 19 must cover slots 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SignFaceLivenessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: countdown at 0 and text at 1.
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
        // Slot 2 has no superclass field, so this class keeps its own reference in order to switch
        // its visibility.
        this.mContainer = (LinearLayout) bindings[2];
        this.mContainer.setTag(null);
        this.progressLayout.setTag(null);
        this.toolbar.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // Source ids for onItemClick: 1 for the toolbar back button, 2 for its right button.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit selects every step, so overwriting pending bits loses nothing.
                mDirtyFlags = 8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoStepVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoStepVisible(ObservableBoolean viewModelVideoStepVisible, int fieldId) {
        // fieldId 0 is the whole-object notice sent by set. Other ids do not mark the binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change during the pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceVerifyPresenter ViewModel = model;
        String viewModelTextValue = null;
        int containerVisibility = 0;
        int stepVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is the countdown, view model replacement or full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read Observable(ViewModel != null ? ViewModel.countdown : null)
                        ObservableBoolean viewModelCountdown = null;
                        if (ViewModel != null) {
                            viewModelCountdown = ViewModel.videoStepVisible;
                        }

                        // Registering null drops the listener on the previous model's countdown.
                        updateRegistration(0, viewModelCountdown);

                        // A missing view model or field counts as no countdown. The container is
                        // then shown and the step view hidden.
                        boolean viewModelCountdownValue = false;
                        if (viewModelCountdown != null) {
                            viewModelCountdownValue = viewModelCountdown.get();
                        }

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCountdownValue) {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L | 0x40L;
                        }
                    }
                // the container is shown while no countdown runs, the step view only during it
                containerVisibility = viewModelCountdownValue ? View.GONE : View.VISIBLE;
                stepVisibility = viewModelCountdownValue ? View.VISIBLE : View.GONE;
                }
                // 0xe is the text, view model replacement or full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read Observable(ViewModel != null ? ViewModel.text : null)
                        ObservableField<String> viewModelText = null;
                        if (ViewModel != null) {
                            viewModelText = ViewModel.title;
                        }

                        updateRegistration(1, viewModelText);

                        if (viewModelText != null) {
                            viewModelTextValue = viewModelText.get();
                        }
                }
        }
        // Both visibilities are written together, so exactly one of the two views is visible after
        // each pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mContainer.setVisibility(containerVisibility);
            this.videoView.setVisibility(stepVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation. The callbacks read mViewModel per click, so a
            // new view model needs no re-attachment.
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // ViewModel
        FaceVerifyPresenter ViewModel = model;
        // The back button (1) calls closeView and the right button (2) calls onBackPressed.
        // Nothing happens while no view model is set.
        if (sourceId == 1) {
            // callback1
            if (ViewModel != null) {
                ViewModel.closeView();
            }
        } else if (sourceId == 2) {
            // callback2
            if (ViewModel != null) {
                ViewModel.onBackPressed();
            }
        }
    }

    @Override
    public void setModel(FaceVerifyPresenter ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads both fields and moves the
            // registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
