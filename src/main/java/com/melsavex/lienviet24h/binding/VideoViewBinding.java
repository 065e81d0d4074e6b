/*
 * Binds a video screen with a common toolbar to a FaceGuidePresenter. It keeps the toolbar title
 * in step with the presenter's observable title. On the first pass it shows the toolbar's back and
 * close buttons and wires two click sources. A tap on the toolbar's right button is routed through
 * onItemClick to onGuideClose, and a tap on the video container is routed to onGuideSkip.
 * dirtyFlags bits record what changed (0x1 title, 0x2 presenter, 0x4 initial binding), and
 * executeBindings applies only the parts those bits cover.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import com.melsavex.lienviet24h.R;

public class VideoViewBinding extends VideoBinding implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 through 11 of the 12-slot array from mapBindings. Slots 0 to 2 (root, toolbar
     * and video container) are found without an id entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_video_view, 3);
        sViewsWithIds.put(R.id.fl_video_view, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
        sViewsWithIds.put(R.id.iv_face, 8);
        sViewsWithIds.put(R.id.tv_description_1, 9);
        sViewsWithIds.put(R.id.tv_description_2, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.FrameLayout videoContainer;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    public VideoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the single observable slot, registered as slot 0 for the title in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoContainer = (android.widget.FrameLayout) bindings[2];
        this.videoContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
        this.secondaryClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with the initial-binding bit. Because 0x4 is inside the 0x7 mask,
            // the title is also read on this pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 sets the title bit and asks for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuidePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new presenter sets 0x2. That passes the 0x7 mask, so the title is read from it,
            // but it fails the 0x4 mask, so the click wiring is not repeated.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a title change made during this pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuidePresenter viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 0 registration lets later title changes reach onFieldChange. With no
                    // presenter set it gets null, and the toolbar title is set to null.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole video container acts as the skip target, while the toolbar's right button
            // closes the guide.
            this.videoContainer.setOnClickListener(this.secondaryClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarBackVisible(this.toolbar, true);
            com.melsavex.lienviet24h.util.ViewUtils.setOnRightClickListener(this.toolbar, this.primaryClickListener);
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Clicks made while no presenter is set are dropped without error.
        com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuidePresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 2 (video container) calls onGuideSkip, and source 1 (toolbar right button) calls
        // onGuideClose. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGuideSkip();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGuideClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): viewModel.title
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): initial binding
	flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can be supplied only through setViewModel.
        return false;
    }
}
