/*
 * Binds a QR scanning screen to a QrCodeScanPresenter: the presenter's title field feeds the
 * toolbar title and the toolbar back tap calls goBack. Dirty bits are 0x1 for a title change, 0x2
 * for a new presenter and 0x4 for a full invalidate. executeBindings snapshots and clears them
 * under the lock, rereads the title under mask 0x7, and makes the toolbar transparent and attaches
 * its back listener only under 0x4. The scanner view, bottom bar and buttons are only handed to
 * the base class, and setVariable also accepts the presenter under BR.viewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.qrscan.QrCodeScanPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrScannerBindingImpl extends ScanQrBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    @NonNull
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by id alone; slot 0 is the root layout and slot 1 the
        // toolbar.
        sViewsWithIds.put(R.id.scanView, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.btnMyQR, 4);
        sViewsWithIds.put(R.id.btnChooseFGallery, 5);
    }

    public QrScannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the title.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ZXingScannerView) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.galleryButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Queues the first full bind with bit 0x4.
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
        synchronized (this) {
            // Assigning drops pending bits, but 0x7 includes 0x4, so the title is reread anyway.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(ObservableField<String> model_title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Set by the title's whole-value change, fieldId 0; returning true asks the
                    // base class for a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QrCodeScanPresenter viewModel) {
        // Bit 0x2 makes the next pass re-register the title on this presenter, or unregister it
        // when null.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        QrCodeScanPresenter viewModel = this.viewModel;

        // Example: title.set(value) sets 0x1; 0x1 & 0x7 rereads the title, while 0x1 & 0x4 is 0,
        // so the transparent flag and back listener are not set again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, not on title changes or a new presenter.
            ViewUtils.setTransparent(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A click with no presenter does nothing; the id is not checked.
        QrCodeScanPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A matching id casts the value, so an object that is not a QrCodeScanPresenter throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((QrCodeScanPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
