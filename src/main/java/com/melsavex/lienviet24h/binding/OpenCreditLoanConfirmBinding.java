package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmPresenterImpl;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds OpenLoanConfirmPresenterImpl to the loan confirmation layout. It watches accountChoices
 * (local field 0, flag 0x1), title (field 1, flag 0x2) and agreeChecked (field 2, flag 0x4). Flag
 * 0x8 marks a new model and flag 0x10 marks the one-time setup of listeners and static text.
 */
public class OpenCreditLoanConfirmBinding extends OpenLoanSpinnerToolbarBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. mapBindings places them in slots 6 to 9 of
     * the 10-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse listener for the checkbox's checked state. It is installed only during the 0x10
     * setup pass.
     */
    private InverseBindingListener mTextListener = new CheckBoxListener(this);
    private final View.OnClickListener mOnClickCallback1;
    private final View.OnClickListener mOnClickCallback2;
    private final View.OnClickListener mOnClickCallback3;

    /**
     * All bits start set, so the first pass runs every branch, including the one-time 0x10 setup.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout layoutRoot;
    private final TextView tvAgree;
    private final Button btnNext;

    static {
        sViewsWithIds.put(R.id.rv_confirm_info, 6);
        sViewsWithIds.put(R.id.ll_agree, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }

    public OpenCreditLoanConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OpenCreditLoanConfirmBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of observable fields, matching the three cases handled in onFieldChange.
        super(component, root, 3
            , (Button) bindings[9]
            , (CheckBox) bindings[3]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (CustomSpinner) bindings[2]
            , (CommonToolbar) bindings[1]
            );
        this.checkBox.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAgree = (TextView) bindings[4];
        this.tvAgree.setTag(null);
        this.btnNext = (Button) bindings[5];
        this.btnNext.setTag(null);
        this.spinner.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);
        // Ids 1 to 3 come back through onItemClick: 1 for the toolbar, 2 for the agreement text
        // and 3 for the next button.
        mOnClickCallback1 = new PositionClickListener(this, 1);
        mOnClickCallback2 = new PositionClickListener(this, 2);
        mOnClickCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the setup flag. Every data mask below includes it, so a full
            // invalidation also rereads all values.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setModel(OpenLoanConfirmPresenterImpl Model) {
        this.model = Model;
        synchronized(this) {
            // Flag 0x8 is part of every data mask (0x19, 0x1a, 0x1c). A new model therefore causes
            // all three observables to be re-registered and reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. Returning true requests
        // a rebind, and unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((ObservableField<ArrayAdapter<LoanPurpose>>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<ArrayAdapter<LoanPurpose>> Adapter, int fieldId) {
        // fieldId 0 means the observable's whole value was set. Other property ids are not
        // tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<ArrayAdapter<LoanPurpose>> modelAdapter = null;
        java.lang.String modelTitleGet = null;
        ObservableField<java.lang.String> modelTitle = null;
        ObservableBoolean modelChecked = null;
        boolean modelCheckedGet = false;
        ArrayAdapter<LoanPurpose> modelAdapterGet = null;
        com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmPresenterImpl model = this.model;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 combines setup (0x10), a new model (0x8) and a change to accountChoices
                // (0x1).
                if ((dirtyFlags & 0x19L) != 0) {
                    // read model.accountChoices
                    modelAdapter = (model != null) ? model.accountChoices : null;
                    // Re-registering moves the listener to the current model's field. With a null
                    // model the previous registration is dropped.
                    updateRegistration(0, modelAdapter);
                    // read model.accountChoices.get()
                    modelAdapterGet = (modelAdapter != null) ? modelAdapter.get() : null;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read model.title
                    modelTitle = (model != null) ? model.title : null;
                    updateRegistration(1, modelTitle);
                    // read model.title.get()
                    modelTitleGet = (modelTitle != null) ? modelTitle.get() : null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read model.agreeChecked
                    modelChecked = (model != null) ? model.agreeChecked : null;
                    updateRegistration(2, modelChecked);


                    // With a null model or null agreeChecked, modelCheckedGet stays false and the
                    // box is shown unchecked.
                    if (modelChecked != null) {
                        // read model.agreeChecked.get()
                        modelCheckedGet = modelChecked.get();
                    }


                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelCheckedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The plain change listener slot is null. Only the inverse listener reports user
            // toggles.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mTextListener);
            this.tvAgree.setOnClickListener(mOnClickCallback2);
            com.melsavex.lienviet24h.util.ViewUtils.setText(this.tvAgree, this.tvAgree.getResources().getString(R.string.confirm_open_loan_agree));
            this.btnNext.setOnClickListener(mOnClickCallback3);
            com.melsavex.lienviet24h.util.ViewUtils.setOnBackClickListener(this.toolbar, mOnClickCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null adapter is passed through when the model or accountChoices is missing.
            com.melsavex.lienviet24h.util.ViewUtils.setSpinnerAdapter(this.spinner, modelAdapterGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.melsavex.lienviet24h.util.ViewUtils.setToolbarTitle(this.toolbar, modelTitleGet);
        }
    }
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        switch(callbackId) {
            case 1: {
                // model
                OpenLoanConfirmPresenterImpl model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
            case 2: {
                // model
                OpenLoanConfirmPresenterImpl model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.openTermsPage();
                }
                break;
            }
            case 3: {
                // model
                OpenLoanConfirmPresenterImpl model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.accountChoices
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.agreeChecked
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
