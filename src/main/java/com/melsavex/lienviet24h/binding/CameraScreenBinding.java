/*
 * Connects a camera capture layout to a DetectPresenter. It resolves the layout's views into one
 * array, keeps the toolbar title in step with the presenter's observable title, and routes the
 * toolbar's back and right clicks to the presenter. Each change sets bits in mDirtyFlags under the
 * object lock and calls requestRebind. executeBindings later takes and clears those bits and
 * applies only the matching updates.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.DetectPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.LPBCameraView;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;

/**
 * Binds the camera capture screen to a DetectPresenter. Dirty bits: 0x1 title changed, 0x2 view
 * model replaced, 0x4 full pass requested by invalidateAll().
 */
public class CameraScreenBinding extends ForgotPassEkycCameraBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 and 1 are absent here: they hold
     * the root and the toolbar, whose layout tags the constructor clears.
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

    private final RelativeLayout rootView;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public CameraScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 15 slots, indexes 0 to 14, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CameraScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the title. Each
        // cast picks a view by its slot.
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
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases in onItemClick: 1 toolbar navigation (back), 2
        // toolbar action.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs the first bind pass with 0x4 set, which attaches both toolbar listeners and sets
        // the title.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field registered in executeBindings(). Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Field id 0 is the data binding id for a whole-object change, which ObservableField.set
        // reports. Other ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetectPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting 0x2 before requestRebind makes the next pass re-read the title from the new
        // model and move the title registration to it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTextGet = null;
        ObservableField<String> ViewModelText = null;
        com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.DetectPresenter ViewModel = mViewModel;

        // Any of the three bits refreshes the title. For example, setViewModel alone leaves 0x2,
        // and 0x2 & 0x7 is nonzero, so the title is re-read while the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelText = ViewModel.title;
                }
                // Called even when the field is null, so the observer on a previous model's title
                // is dropped. Once registered, title changes reach onFieldChange with local id 0.
                updateRegistration(0, ViewModelText);


                if (ViewModelText != null) {
                    // read ViewModel.title.get()
                    ViewModelTextGet = ViewModelText.get();
                }
        }
        // Listeners are attached only on a full pass. They need no refresh when the model changes
        // because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewModelTextGet stays null when there is no model or no title field, and it is
            // passed on unchanged.
            ViewUtils.setToolbarTitle(this.toolbar, ViewModelTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-bits start value so only 0x4 is pending. Both masks in executeBindings()
            // include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true before the first pass, since both the start value and
            // invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // With no model set, the click is ignored. Ids other than 1 and 2 fall through the
                // switch and do nothing.
                com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.DetectPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.DetectPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so the presenter can only be supplied through
        // setViewModel.
        return false;
    }
}
