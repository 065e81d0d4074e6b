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

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;

/**
 * Binds a BillPaymentPresenter to the payment-info layout. It tracks three observable fields of
 * the presenter and sends clicks on the inner LinearLayout to the presenter.
 */
public class BillPaymentInfoBinding extends CurrencyRecyclerBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This RecyclerView has an id but no binding expression, so mapBindings only has to locate
        // it. It takes slot 5, the last of the six slots passed below.
        sViewsWithIds.put(R.id.rv_paymentInfo, 5);
    }
    // views
    @NonNull
    private final LinearLayout llPaymentInfo;
    @NonNull
    private final View.OnClickListener onClickListener;
    @NonNull
    private InverseBindingListener mCallback;
    @NonNull
    private final TextView tvPaymentInfo;
    // dirty flags: 0x1 lengthWarning, 0x2 amountLabel, 0x4 amountLimit, 0x8 view model, 0x10 rebind all
    private long mDirtyFlags = -1;

    public BillPaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BillPaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of local observable fields. It must match the cases in onFieldChange and
        // the ids 0 to 2 given to updateRegistration.
        super(bindingComponent, root, 3,
                (CurrencyEditText) bindings[4],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[5]);
        this.mCallback = new BillAmountTextChangeListener(this);
        this.etAmount.setTag(null);
        this.layoutContainer.setTag(null);
        this.llPaymentInfo = (LinearLayout) bindings[1];
        this.llPaymentInfo.setTag(null);
        this.tvPaymentInfo = (TextView) bindings[2];
        this.tvPaymentInfo.setTag(null);
        this.rvPrimary.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new PositionClickListener(this, 1);
        // Sets the rebind-all bit so the first executeBindings attaches the watcher and listener
        // and reads every field.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BillPaymentPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three fields.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is lengthWarning, 1 is amountLabel
        // and 2 is amountLimit. These cases must stay in step with those calls.
        switch (localFieldId) {
            case 0:
                return onChangeModelLengthWarning((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelAmountLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelAmountLimit((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLengthWarning(ObservableField<String> modelLengthWarning, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmountLabel(ObservableField<String> modelAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmountLimit(ObservableField<Integer> modelAmountLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so a change flagged during this pass sets its bit
            // again and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillPaymentPresenter viewModel = this.mViewModel;
        String modelTitle = null;
        String modelName = null;
        int modelCountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask is the field's own bit plus 0x8 (view model) plus 0x10 (rebind all). Here
            // 0x19 = 0x1 + 0x8 + 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> ModelName = null;
                if (viewModel != null) {
                    ModelName = viewModel.lengthWarning;
                }
                // Registering a null observable (no view model) stops listening to the old one.
                updateRegistration(0, ModelName);
                modelName = ModelName != null ? ModelName.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> ModelTitle = null;
                if (viewModel != null) {
                    ModelTitle = viewModel.amountLabel;
                }
                updateRegistration(1, ModelTitle);
                modelTitle = ModelTitle != null ? ModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> ModelCount = null;
                if (viewModel != null) {
                    ModelCount = viewModel.amountLimit;
                }
                updateRegistration(2, ModelCount);
                Integer listModelCountViewModelInt0 = ModelCount != null ? ModelCount.get() : null;
                // safeUnbox turns null into 0, so a missing view model or value hides the list. A
                // count of 1 gives GONE and 2 gives VISIBLE.
                int count = safeUnbox(listModelCountViewModelInt0);
                // the list is only shown when there is more than one entry
                boolean viewModelCountViewVisible = count > 1;
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelCountViewVisible ? 0x40L : 0x20L;
                }
                modelCountViewVISIBLEViewGONE = viewModelCountViewVisible ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, modelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind. mCallback is the text-changed listener of etAmount.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, mCallback);
            this.llPaymentInfo.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentInfo, modelName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rvPrimary.setVisibility(modelCountViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so a binding is pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the rebind-all bit is set, which every mask
            // includes.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        BillPaymentPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Clicks made before setViewModel, or after it is set to null, are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showPaymentResult();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
