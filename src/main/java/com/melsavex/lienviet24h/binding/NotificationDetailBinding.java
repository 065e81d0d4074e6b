/*
 * Binds a notification detail screen to a NotificationDetailViewModel: the view model's observable
 * title becomes the toolbar title, and the toolbar's back action calls onBack(). A title change, a
 * new view model and invalidateAll() set bits 0x1, 0x2 and 0x4 in mDirtyFlags. executeBindings()
 * takes and clears those bits and rereads the title on any of them, but attaches the back listener
 * only on the 0x4 pass. The back listener is a PositionClickListener that reports to
 * onItemClick().
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.notificationdetail.NotificationDetailViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;

public class NotificationDetailBinding extends HeaderWebBinding implements PositionClickListener.ClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 of the mapBindings() array come from these ids. Slot 0 is the root
     * RelativeLayout and slot 1 the toolbar; both are found by their tags, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_main_content, 2);
        sViewsWithIds.put(R.id.tv_title_notification, 3);
        sViewsWithIds.put(R.id.tv_time_created, 4);
        sViewsWithIds.put(R.id.wv_notification_content, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback;

    /**
     * All bits set, so a new instance starts dirty; invalidateAll() then replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NotificationDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 from the title observable sets bit 0x1 and returns true, which asks for a
     * rebind. Other ids are ignored.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(NotificationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        NotificationDetailViewModel ViewModel = viewModel;
        ObservableField<String> viewModelTitle = null;

        // Any of the three bits rereads the title. With no view model, or a null title field,
        // viewModelTitleGet stays null and null is passed to setToolbarTitle().
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read viewModel.title
                viewModelTitle = ViewModel.title;
            }
            // Points local field 0 at the current title observable so onChangeTitle() hears later
            // changes.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Runs before the title update in the same pass, so on the first pass the toolbar gets its
        // back listener and then its title.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }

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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The unchecked cast holds because local field 0 is registered only with the
                // title's ObservableField<String>.
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private NotificationDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, matching the single title registration, and passes the
        // views to the superclass by fixed array index.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs after mCallback exists, because the 0x4 pass in executeBindings() hands it to the toolbar.
        invalidateAll();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        NotificationDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelLife = (viewModel) != (null);

        // Any click position leads to onBack(), since the position is not checked. Nothing happens
        // without a view model.
        if (viewModelLife) {




                viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, leaving setViewModel() as the only way to supply the view
        // model.
        return false;
    }
}
