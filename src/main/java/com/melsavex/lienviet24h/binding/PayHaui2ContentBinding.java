package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

/**
 * The HaUI amount form: the amount field, the container of the primary list, and the two lists.
 * The bill label (lengthWarning) heads the bill list and a tap on it asks the presenter to show or
 * hide the bills; the amount field shows and takes amountLabel; the bill list shows only when
 * there is more than one bill (amountLimit).
 */
public class PayHaui2ContentBinding extends CurrencyRecyclerBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final InverseBindingListener etAmountandroidTextAttrChanged;
    // dirty flags: 0x1 lengthWarning, 0x2 amountLabel, 0x4 amountLimit, 0x8 view model, 0x10 rebind all
    private long dirtyFlags = -1L;

    public PayHaui2ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayHaui2ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CurrencyEditText) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.etAmount.setTag(null);
        this.layoutContainer.setTag(null);
        this.rvPrimary.setTag(null);
        this.rvSecondary.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new PositionClickListener(this, 1);
        this.etAmountandroidTextAttrChanged = new BillAmountTextChangeListener(this);
        invalidateAll();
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BillPaymentPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLengthWarning((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountLimit((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLengthWarning(ObservableField<String> ViewModelLengthWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountLabel(ObservableField<String> ViewModelAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountLimit(ObservableField<Integer> ViewModelAmountLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillPaymentPresenter viewModel = this.mViewModel;
        String viewModelLengthWarningGet = null;
        String viewModelAmountLabelGet = null;
        int viewModelAmountLimitViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelLengthWarning = null;
                if (viewModel != null) {
                    // read viewModel.lengthWarning
                    viewModelLengthWarning = viewModel.lengthWarning;
                }
                updateRegistration(0, viewModelLengthWarning);
                if (viewModelLengthWarning != null) {
                    // read viewModel.lengthWarning.get()
                    viewModelLengthWarningGet = viewModelLengthWarning.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelAmountLabel = null;
                if (viewModel != null) {
                    // read viewModel.amountLabel
                    viewModelAmountLabel = viewModel.amountLabel;
                }
                updateRegistration(1, viewModelAmountLabel);
                if (viewModelAmountLabel != null) {
                    // read viewModel.amountLabel.get()
                    viewModelAmountLabelGet = viewModelAmountLabel.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> viewModelAmountLimit = null;
                if (viewModel != null) {
                    // read viewModel.amountLimit
                    viewModelAmountLimit = viewModel.amountLimit;
                }
                updateRegistration(2, viewModelAmountLimit);
                Integer viewModelAmountLimitGet = viewModelAmountLimit != null ? viewModelAmountLimit.get() : null;
                // the bill list shows only when there is more than one bill
                viewModelAmountLimitViewVISIBLEViewGONE = safeUnbox(viewModelAmountLimitGet) > 1 ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etAmount, viewModelAmountLabelGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, etAmountandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelLengthWarningGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rvPrimary.setVisibility(viewModelAmountLimitViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        BillPaymentPresenter viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showPaymentResult();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
