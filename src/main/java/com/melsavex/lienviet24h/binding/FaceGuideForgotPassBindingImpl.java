package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuidePresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds the face-guide screen. It observes only description and routes back, close and frame
 * clicks to the presenter.
 */
public class FaceGuideForgotPassBindingImpl extends FaceGuideForgotPassBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tv_description_1, 4);
        VIEW_ID_MAP.put(R.id.tv_description_2, 5);
        VIEW_ID_MAP.put(R.id.ll_bottom, 6);
    }

    private final RelativeLayout rootLayout;
    private final FrameLayout flContainer;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onFrameClick;
    private final View.OnClickListener onCloseClick;

    /**
     * 0x1 marks a description change, 0x2 a new view model and 0x4 a full bind. Starting at -1
     * sets all of them for the first pass.
     */
    private long dirtyFlags = -1L;

    public FaceGuideForgotPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6, as read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setViewModel(FaceGuidePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The 7L mask in executeBindings includes 2L, so a new view model re-reads and
            // re-registers description.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String descriptionGet = null;
        FaceGuidePresenter viewModel = this.viewModel;
        ObservableField<String> description = null;

        // 7L is all three bits. A description change, a new view model or a full bind each refresh
        // the toolbar title.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    description = viewModel.title;
                }
                updateRegistration(0, description);


                if (description != null) {
                    // read viewModel.description.get()
                    descriptionGet = description.get();
                }
        }
        // Listeners and the toolbar's close and help flags are set only on the full bind from
        // invalidateAll.
        if ((dirtyFlags & 4L) != 0) {
            // submitLayout is the video row the fragment hides when there is no video; the frame
            // continues to face verification.
            this.submitLayout.setOnClickListener(onFrameClick);
            this.flContainer.setOnClickListener(onCloseClick);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, onBackClick);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The description is what the toolbar shows as its title.
            ViewUtils.setToolbarTitle(this.toolbar, descriptionGet);
        }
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
                // Setting only 0x4 is enough, because both masks used in executeBindings contain
                // it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private FaceGuideForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: description, at local field id 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        this.submitLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flContainer = (FrameLayout) bindings[3];
        this.flContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onBackClick = new PositionClickListener(this, 1);
        onFrameClick = new PositionClickListener(this, 3);
        onCloseClick = new PositionClickListener(this, 2);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Only fieldId 0 marks a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        FaceGuidePresenter viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {

                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);


                if (ViewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);


                if (ViewModelJavaLangObjectNull) {



                    viewModel.onNextClick();
                }
                break;
            }
            case 3: {

                // viewModel != null
                boolean ViewModelJavaLangObjectNull = (viewModel) != (null);


                if (ViewModelJavaLangObjectNull) {



                    viewModel.onVideoClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
