/*
 * Binds a scan presenter's observable title to a toolbar and sends the toolbar back button to the
 * presenter's onBack. setViewModel, invalidateAll and title changes each set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * title field when needed and writes it to the toolbar. The back button and its listener are set
 * up only on a full invalidation.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.scan.ScanPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrScannerBinding extends QrScannerViewBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanView, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
    }

    /**
     * Bits: 1 title changed, 2 presenter replaced, 4 full invalidation; the constructor's
     * invalidateAll turns the initial all-ones value into 4.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickListener;

    public QrScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ScanPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 7 in executeBindings, so a new presenter refreshes and
            // re-registers the title without redoing the back-button setup.
            dirtyFlags |= 2L;
        }
        // binding variable id of the presenter
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: id 0, used for the title.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ZXingScannerView) bindings[2]
                , (CommonToolbar) bindings[1]
        );
        this.scannerContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // invalidate all.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 matches updateRegistration(0, vmTitle); other ids report no change.
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // Only BR._all, raised by ObservableField.set, marks the title dirty; returning true
            // asks the binding to rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 7 = 4+2+1, so a title change, a new presenter or a full invalidation all reach the title
        // code; e.g. flags 2 gives 2, which is nonzero.
        long dirtyFlagsTitle = (dirtyFlags & 7);
        ScanPresenter viewModel = this.viewModel;
        ObservableField<String> vmTitle = null;
        String title = null;
        if (dirtyFlagsTitle != 0) {


            if (viewModel != null) {
                vmTitle = viewModel.title;
            }
            // Called even when vmTitle is null, so a field from a previous presenter no longer
            // feeds changes into local id 0.
            updateRegistration(0, vmTitle);


            if (vmTitle != null) {
                title = vmTitle.get();
            }
        }
        // Runs only on full invalidation; the listener calls back into onItemClick, which reads
        // the presenter at click time.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if (dirtyFlagsTitle != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click before a presenter is set, or after it is cleared, is ignored.
        ScanPresenter viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull) {

            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScanPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
