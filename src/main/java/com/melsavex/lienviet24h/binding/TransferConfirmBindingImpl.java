/*
 * Binds the screen that confirms accepting a transfer request to an OtpPresenter. Eight observable
 * string fields of the presenter fill the toolbar title and seven text views, and two buttons plus
 * the toolbar back action forward clicks to the presenter. Each observable owns one registration
 * slot and one dirty bit; a presenter swap sets bit 8 and a full rebind sets bit 9, so a single
 * field change refreshes only its own view. Every update sets a bit and requests a rebind, and
 * executeBindings then reads and clears the bits, re-reads the affected fields and writes the
 * views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.feature.transfer.request.accept.confirm.OtpPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class TransferConfirmBindingImpl extends ConfirmAcceptRequestBinding
    implements PositionClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views are placed in slots 11 to 13. Slots 0 to 10 hold the root and the tagged
        // views, giving the 14 slots mapBindings is told to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_source_money_label, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views the superclass does not expose; each number is the view's slot in the bindings
     * array.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView9;

    //callbacks
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    // dirty flag: bits 0-7 observed fields, bit 8 view model, bit 9 full rebind
    private long mDirtyFlags = -1L;

    public TransferConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TransferConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 must equal the number of registration slots used in executeBindings (0 to 7). The
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Clearing the tags the layout left on these views stops them being read again as binding
        // markers.
        this.toolbar.setTag(null);
        this.tvStatus.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 1);
        // Sets bit 9, so the first pass reads all eight fields and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a field, the presenter or a full rebind, means a rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, bit 9. Every 0x3xx mask in executeBindings includes it, so all
                // eight fields and the listeners are refreshed.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration slots map to fields as 0 status, 1 accountDesc, 2 description, 3 amount, 4
        // titleText, 5 toUserName, 6 amountDisplay, 7 phoneNumber. Each handler sets the bit
        // numbered like its slot, so these slots, the bits and the masks in executeBindings must
        // stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountDesc((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelToUserName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmountDisplay((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler here, only fieldId 0, the whole-value change ObservableField.set reports,
     * marks the view dirty. Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelAmountDisplay(ObservableField<java.lang.String> viewModelAmountDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountDesc(ObservableField<java.lang.String> viewModelAccountDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the highest field bit; bits 8 and 9 above it belong to the presenter and
     * to a full rebind.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToUserName(ObservableField<java.lang.String> viewModelToUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtpPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 8. Because every field mask includes 0x100, the next pass re-reads all eight
     * fields from the new presenter and moves their registrations to it.
     */
    @Override
    public void setViewModel(@Nullable OtpPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpPresenter presenter = viewModel;
        // Each value stays null unless its bit is set. Each write below is guarded by the same
        // mask, so views whose data did not change are never overwritten with null.
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelSourceGet = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelFeeGet = null;
        java.lang.String viewModelTotalGet = null;

        // Example: when only phoneNumber changes, dirtyFlags is 0x80 and passes this test. Then
        // only the 0x380 test succeeds, so phoneNumber alone is re-read and only tvPhone is
        // written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.status
                ObservableField<java.lang.String> viewModelStatus = presenter != null ? presenter.status : null;
                updateRegistration(0, viewModelStatus);
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.source
                ObservableField<java.lang.String> viewModelSource = presenter != null ? presenter.accountDesc : null;
                updateRegistration(1, viewModelSource);
                if (viewModelSource != null) {
                    // read viewModel.source.get()
                    viewModelSourceGet = viewModelSource.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.note
                ObservableField<java.lang.String> viewModelNote = presenter != null ? presenter.description : null;
                updateRegistration(2, viewModelNote);
                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.amount
                ObservableField<java.lang.String> viewModelAmount = presenter != null ? presenter.amount : null;
                updateRegistration(3, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.title
                ObservableField<java.lang.String> viewModelTitle = presenter != null ? presenter.titleText : null;
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.fee
                ObservableField<java.lang.String> viewModelFee = presenter != null ? presenter.toUserName : null;
                updateRegistration(5, viewModelFee);
                if (viewModelFee != null) {
                    // read viewModel.fee.get()
                    viewModelFeeGet = viewModelFee.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.total
                ObservableField<java.lang.String> viewModelTotal = presenter != null ? presenter.amountDisplay : null;
                updateRegistration(6, viewModelTotal);
                if (viewModelTotal != null) {
                    // read viewModel.total.get()
                    viewModelTotalGet = viewModelTotal.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.phone
                ObservableField<java.lang.String> viewModelPhone = presenter != null ? presenter.phoneNumber : null;
                updateRegistration(7, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind, because the callback objects are
            // created once in the constructor.
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback3);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback4);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // repeat refresh with an equal value leaves the view alone.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSourceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFeeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, viewModelAmountGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Id 3 confirms through onAcceptClick, while ids 1 and 2 both call back(). A click with no
        // presenter bound does nothing.
        switch(sourceId) {
        case 3:
        {
            OtpPresenter presenter = viewModel;
            if (presenter != null) {
                presenter.onAcceptClick();
            }
            break;
        }
        case 2:
        {
            OtpPresenter presenter = viewModel;
            if (presenter != null) {
                presenter.back();
            }
            break;
        }
        case 1:
        {
            OtpPresenter presenter = viewModel;
            if (presenter != null) {
                presenter.back();
            }
            break;
        }
        }
    }
}
