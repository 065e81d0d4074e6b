/*
 * Binds a web-view screen with a toolbar to an OtherBankAccountPresenterImpl. Setting the
 * presenter, or a change in its typeText field, marks flags and requests a rebind. executeBindings
 * then sets the toolbar title from typeText, and on a full rebind it wires the toolbar's back and
 * right buttons and makes the toolbar visible. Both buttons go through onItemClick, which calls
 * goBack or close on whichever presenter is current.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.payment.otherbank.account.OtherBankAccountPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class WebScreenBinding extends OtherBankAccountWebViewBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once with source ids 2 and 1; onItemClick maps 1 to goBack and 2 to close.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final RelativeLayout rootLayout;
    // 0x1: title changed, 0x2: viewModel changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view needs an id lookup; slots 0 and 1, the root layout and the toolbar,
        // are filled by mapBindings without it.
        sViewsWithIds.put(R.id.wv_main, 2);
    }

    public WebScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the toolbar and 2 the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: local field 0, the presenter's typeText.
        super(bindingComponent, root, 1
                , (CommonToolbar) bindings[1]
                , (WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after the callbacks are built, so the first full bind attaches them to the toolbar.
        invalidateAll();
    }

    @Override
    public void setViewModel(OtherBankAccountPresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered, so any other id returns false and causes no rebind.
                return onChangeViewModelTypeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTypeText(ObservableField<String> viewModelTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a change made during binding
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        OtherBankAccountPresenterImpl viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelTitle = viewModel.typeText;
            }
            // Re-registered on each pass so slot 0 follows the current presenter; a null presenter
            // or field leaves slot 0 with nothing registered and the title null.
            this.updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Toolbar listeners and visibility depend on no data, so they are set only on a full
        // rebind; the title is refreshed on any of the three bits.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, mCallback2);
            ViewUtils.setToolbarVisible(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Read at click time, so with no presenter both buttons do nothing.
        OtherBankAccountPresenterImpl viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        switch (sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, which leaves setViewModel as the only way to supply the
        // presenter.
        return false;
    }
}
