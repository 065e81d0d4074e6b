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

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.transfer.otherbank.otp.ConfirmPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a ConfirmPresenterImpl to a confirmation screen. Ten string observables fill the text
 * views and the toolbar title, and three click listeners forward to the presenter.
 */
public class OtherBankDetailInfoBinding extends OtherBankConfirmToolbarListBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_bottom has no binding expression. It only takes slot 13, after the bound views at 0
        // to 12.
        sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_bottom, 13);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallbackOne;
    @NonNull
    private final View.OnClickListener mCallbackTwo;
    @NonNull
    private final View.OnClickListener mCallbackThree;
    // binding state variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mTvTitle;
    @NonNull
    private final Button mBtnLeft;
    @NonNull
    private final Button mBtnRight;
    @NonNull
    private final TextView mTvLabelOne;
    @NonNull
    private final TextView mTvLabelTwo;
    @NonNull
    private final TextView mTvValueOne;
    @NonNull
    private final TextView mTvValueTwo;
    @NonNull
    private final TextView mTvValueThree;
    @NonNull
    private final TextView mTvValueFour;
    @NonNull
    private final TextView mTvValueFive;
    @NonNull
    private final TextView mTvValueSix;

    public OtherBankDetailInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OtherBankDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed fields: local ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (LinearLayout) bindings[13]
                , (CommonToolbar) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvTitle = (TextView) bindings[10];
        this.mTvTitle.setTag(null);
        this.mBtnLeft = (Button) bindings[11];
        this.mBtnLeft.setTag(null);
        this.mBtnRight = (Button) bindings[12];
        this.mBtnRight.setTag(null);
        this.mTvLabelOne = (TextView) bindings[2];
        this.mTvLabelOne.setTag(null);
        this.mTvLabelTwo = (TextView) bindings[3];
        this.mTvLabelTwo.setTag(null);
        this.mTvValueOne = (TextView) bindings[4];
        this.mTvValueOne.setTag(null);
        this.mTvValueTwo = (TextView) bindings[5];
        this.mTvValueTwo.setTag(null);
        this.mTvValueThree = (TextView) bindings[6];
        this.mTvValueThree.setTag(null);
        this.mTvValueFour = (TextView) bindings[7];
        this.mTvValueFour.setTag(null);
        this.mTvValueFive = (TextView) bindings[8];
        this.mTvValueFive.setTag(null);
        this.mTvValueSix = (TextView) bindings[9];
        this.mTvValueSix.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOne = new PositionClickListener(this, 1);
        mCallbackTwo = new PositionClickListener(this, 3);
        mCallbackThree = new PositionClickListener(this, 2);
        // Starts from the full-invalidation bit 0x800, so the first pass reads all ten fields and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 cardDescription, 0x2 description, 0x4 sourceAccountDescription, 0x8
     * amountDes, 0x10 companyName, 0x20 expiredDate, 0x40 sourceAccount, 0x80 amount, 0x100
     * numberPhone, 0x200 title, 0x400 presenter replaced, 0x800 full invalidation. Only fieldId 0,
     * the whole-value change, sets a bit.
     */
    private boolean onChangeViewModelPromoValue(ObservableField<String> viewModelPromoValue, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOwnerLabel(ObservableField<String> viewModelOwnerLabel, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumber(ObservableField<String> viewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalAmount(ObservableField<String> viewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNumberLabel(ObservableField<String> viewModelNumberLabel, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountDesc(ObservableField<String> viewModelAccountDesc, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVendorName(ObservableField<String> viewModelVendorName, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumberDesc(ObservableField<String> viewModelCardNumberDesc, int fieldId) {
        if (fieldId == 0) {
             synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1 << n; for example, 8 numberPhone maps to 0x100. The ids
        // must match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumberDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOwnerLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVendorName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalAmount((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountDesc((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x800, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * 0x400 is part of every field mask, so a new presenter makes every observable be re-read and
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable ConfirmPresenterImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change during the pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPresenterImpl viewModel = mViewModel;
        ObservableField<String> viewModelCardDescription = null;
        String viewModelCardDescriptionGet = null;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        ObservableField<String> viewModelSourceAccountDescription = null;
        String viewModelSourceAccountDescriptionGet = null;
        ObservableField<String> viewModelAmountDes = null;
        String viewModelAmountDesGet = null;
        ObservableField<String> viewModelCompanyName = null;
        String viewModelCompanyNameGet = null;
        ObservableField<String> viewModelExpiredDate = null;
        String viewModelExpiredDateGet = null;
        ObservableField<String> viewModelSourceAccount = null;
        String viewModelSourceAccountGet = null;
        ObservableField<String> viewModelAmount = null;
        String viewModelAmountGet = null;
        ObservableField<String> viewModelNumberPhone = null;
        String viewModelNumberPhoneGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit plus 0x400 and 0x800; for example, 0xc01 = 0x800 |
            // 0x400 | 0x1. The outer 0xfff covers all twelve bits.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelCardDescription = viewModel.numberLabel;
                }
                // With no presenter this registers null, dropping the watch on the old observable
                // and leaving the text null.
                updateRegistration(0, viewModelCardDescription);
                if (viewModelCardDescription != null) {
                    viewModelCardDescriptionGet = viewModelCardDescription.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.cardNumberDesc;
                }
                updateRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    viewModelSourceAccountDescription = viewModel.ownerLabel;
                }
                updateRegistration(2, viewModelSourceAccountDescription);
                if (viewModelSourceAccountDescription != null) {
                    viewModelSourceAccountDescriptionGet = viewModelSourceAccountDescription.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    viewModelAmountDes = viewModel.promoValue;
                }
                updateRegistration(3, viewModelAmountDes);
                if (viewModelAmountDes != null) {
                    viewModelAmountDesGet = viewModelAmountDes.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    viewModelCompanyName = viewModel.vendorName;
                }
                updateRegistration(4, viewModelCompanyName);
                if (viewModelCompanyName != null) {
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    viewModelExpiredDate = viewModel.totalAmount;
                }
                updateRegistration(5, viewModelExpiredDate);
                if (viewModelExpiredDate != null) {
                    viewModelExpiredDateGet = viewModelExpiredDate.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    viewModelSourceAccount = viewModel.accountDesc;
                }
                updateRegistration(6, viewModelSourceAccount);
                if (viewModelSourceAccount != null) {
                    viewModelSourceAccountGet = viewModelSourceAccount.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(7, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelNumberPhone = viewModel.cardNumber;
                }
                updateRegistration(8, viewModelNumberPhone);
                if (viewModelNumberPhone != null) {
                    viewModelNumberPhoneGet = viewModelNumberPhone.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(9, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        // Mapping: companyName fills mTvTitle, title fills mTvValueTwo, and sourceAccount becomes
        // the toolbar title.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, viewModelCompanyNameGet);
        }
        // The listeners are final, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mBtnLeft.setOnClickListener(mCallbackThree);
            this.mBtnRight.setOnClickListener(mCallbackTwo);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallbackOne);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelOne, viewModelCardDescriptionGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mTvLabelTwo, viewModelSourceAccountDescriptionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueOne, viewModelAmountDesGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueTwo, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueThree, viewModelNumberPhoneGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueFour, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueFive, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mTvValueSix, viewModelExpiredDateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelSourceAccountGet);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        ConfirmPresenterImpl viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(position) {
            // Positions 1 and 2 both call onBackClick; only 3 confirms. All clicks are ignored
            // until a presenter is set.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
