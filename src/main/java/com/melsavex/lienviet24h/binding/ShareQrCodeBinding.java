/*
 * Binds a QR sharing screen to a QrPresenter: the presenter's title observable sets the toolbar
 * title, its userId observable fills the text view mboundView2, and the toolbar's back action
 * calls showInvalidInfo(). A title change, a userId change, a new presenter and invalidateAll()
 * set bits 0x1, 0x2, 0x4 and 0x8. executeBindings() tests masks so each change refreshes only the
 * views tied to it. The back listener is attached only on the invalidateAll() pass and reports
 * through onItemClick().
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.qr.QrPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;

public class ShareQrCodeBinding extends ScrollFormBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 come from these ids. Slots 0 to 2 are the root, the toolbar and mboundView2;
     * they are found by tag, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.svContent, 3);
        sViewsWithIds.put(R.id.viewQRCode, 4);
        sViewsWithIds.put(R.id.imgMyQR, 5);
        sViewsWithIds.put(R.id.share_text_view, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.btnChangeQR, 8);
    }

    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;

    /**
     * All bits set, so a new instance starts dirty; invalidateAll() then replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ShareQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 from the title observable sets bit 0x1, which falls only inside mask 0xd, so the
     * title is reread but the text view is not.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(QrPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new presenter rereads both the title and
            // userId.
            mDirtyFlags |= 0x4L;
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
        QrPresenter ViewModel = viewModel;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        ObservableField<String> viewModelStatus = null;
        String viewModelStatusGet = null;

        // 0xf is the union of all four bits, so this block is skipped only when none of them is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8. Worked case: a userId change alone sets 0x2, and 0x2 &
            // 0xd is 0, so the title is neither reread nor pushed to the toolbar.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.title
                        viewModelText = ViewModel.title;
                    }
                // Keeps local field 0 pointed at the current title observable, which is null when
                // there is no presenter.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.title.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, so a userId change, a new presenter or a full
            // invalidation rereads userId and registers it in local field 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.userId
                        viewModelStatus = ViewModel.userId;
                    }
                updateRegistration(1, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.userId.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing presenter or userId field leaves viewModelStatusGet null, and the text
            // view receives that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusGet);
        }
        // Only the 0x8 bit set by invalidateAll() attaches the toolbar listener, so later field changes never
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTextGet);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the title field and slot 1 the userId field, matching the two
        // updateRegistration() calls and the count of 2 passed to the superclass.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelUserId((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 from the userId observable sets bit 0x2, which only mask 0xe includes, so only
     * the text view is refreshed.
     */
    private boolean onChangeViewModelUserId(ObservableField<String> viewModelUserId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private ShareQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots and hands views to the superclass by fixed array index.
        // The root and mboundView2 are kept in this class instead.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ScrollView) bindings[3]
                , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs after mCallback is assigned, because the 0x8 pass in executeBindings() hands mCallback to the
        // toolbar.
        invalidateAll();
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        QrPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelLife = (viewModel) != (null);

        // The click position is not checked, so any click from mCallback leads to
        // showInvalidInfo(). With no presenter, the click is dropped.
        if (ViewModelLife) {




            viewModel.showInvalidInfo();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setViewModel() is the only way to supply the presenter.
        return false;
    }
}
