/*
 * Binds a loan list header to a LoanListPresenter. The presenter's title goes to the toolbar,
 * cifName to the subtitle text and accountNo to the credit text, and the toolbar back action calls
 * onBackClicked. Field changes, setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes the bits, refreshes only the views whose masks match, and
 * registers each field it reads again under its local id.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.h.loan.LoanListPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.melsavex.lienviet24h.util.ViewUtils;

public class LoanCreditBindingImpl extends LoanCreditListToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the list at slot 4 has an id entry. Slots 0 to 3 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.rv_loan_credit, 4);
    }

    private final RelativeLayout mRoot;
    private final TextView mTextSubtitle;
    private final TextView mTextCredit;
    private final View.OnClickListener mCallback;
    // One bit per observable field, 0x8 for the view model, 0x10 for a full rebind
    private long mDirtyFlags = -1;

    public LoanCreditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoanCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are tracked, so local ids 0 to 2 fit in the listener table sized
        // by this count.
        super(bindingComponent, root, 3, (RecyclerView) bindings[4], (CommonToolbar) bindings[1]);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);

        mTextSubtitle = (TextView) bindings[2];
        mTextSubtitle.setTag(null);

        mTextCredit = (TextView) bindings[3];
        mTextCredit.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);

        // The single callback uses id 1, and onItemClick does not look at the id.
        mCallback = new PositionClickListener(LoanCreditBindingImpl.this, 1);

        // Runs after every view field is set. mDirtyFlags starts at -1 (all bits), and invalidateAll()
        // replaces that with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings(): 0 title, 1 cifName, 2 accountNo.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:

                return onCifNameChanged((ObservableField<String>) object, fieldId);

            case 2:

                return onAccountNoChanged((ObservableField<String>) object, fieldId);

        }

        return false;
    }

    /**
     * ObservableField reports a value change with field id 0. Only that id sets the title bit 0x1
     * and asks for a rebind. cifName and accountNo below use 0x2 and 0x4 the same way.
     */
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (LoanCreditBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onCifNameChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (LoanCreditBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onAccountNoChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (LoanCreditBindingImpl.this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }

        return false;
    }

    @Override
    public void setViewModel(LoanListPresenter ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of all three field masks in executeBindings(), so a new model makes every field be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under one lock. A change that arrives during executeBindings() sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textFieldTitle = null;
        String textFieldCifName = null;
        String androidStringsTextFieldAccountNo = null;

        String textFieldCifNameDirtyFieldCifName = null;
        String textFieldTitleDirtyFieldTitle = null;
        String textFieldAccountNoDirtyFieldAccountNo = null;

        ObservableField<String> ViewModelTitle = null;
        ObservableField<String> ViewModelCifName = null;
        ObservableField<String> ViewModelAccountNo = null;

        LoanListPresenter ViewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is title bit 0x1 plus model bit 0x8 and rebind bit 0x10. Example: a cifName
            // change leaves 0x2, which misses 0x19 and 0x1c but matches 0x1a, so only the subtitle
            // text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.title;
                }

                // A null model registers null at id 0, dropping any listener on the old title. The
                // title then stays null and is passed to setToolbarTitle.
                updateRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    textFieldTitleDirtyFieldTitle = ViewModelTitle.get();
                }

                textFieldTitle = textFieldTitleDirtyFieldTitle;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    ViewModelCifName = ViewModel.cifName;
                }

                updateRegistration(1, ViewModelCifName);

                if (ViewModelCifName != null) {
                    textFieldCifNameDirtyFieldCifName = ViewModelCifName.get();
                }

                textFieldCifName = textFieldCifNameDirtyFieldCifName;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (ViewModel != null) {
                    ViewModelAccountNo = ViewModel.accountNo;
                }

                updateRegistration(2, ViewModelAccountNo);

                if (ViewModelAccountNo != null) {
                    textFieldAccountNoDirtyFieldAccountNo = ViewModelAccountNo.get();
                }

                // No conversion happens here; the account number string is used as is for the
                // credit text.
                androidStringsTextFieldAccountNo = textFieldAccountNoDirtyFieldAccountNo;
            }
        }
        
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(mTextSubtitle, textFieldCifName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(mTextCredit, androidStringsTextFieldAccountNo);
        }
        // The back listener is attached only on a full rebind. A model change (0x8) alone leaves
        // the existing one in place, and the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtils.setOnBackClickListener(toolbar, mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewUtils.setToolbarTitle(toolbar, textFieldTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit set in the constructor.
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
            // A plain assignment drops pending field bits. 0x10 alone still matches every mask in
            // executeBindings(), so nothing is skipped.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        LoanListPresenter viewModel = mViewModel;
        // A click with no model set does nothing.
        if ((viewModel != null ? true : false)) {
            viewModel.onBackClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
