/*
 * Binds a BillPaymentPresenter to the bill-import payment screen. Seven observable fields of the
 * presenter each own a local field id and a dirty bit. executeBindings re-reads only the fields
 * whose bits are set, re-registers them, and pushes their values into the toolbar, spinner,
 * bill-code input, provider list and content container. Clicks from the action button, the input's
 * button and icon, and both toolbar actions go through PositionClickListener objects tagged 1 to
 * 5. They return to onItemClick, which calls the matching presenter method when a presenter is
 * set. Edits in the input flow back through textAttrListener.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.presenter.BillPaymentPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class PayBillImportBinding extends ElectricProviderPayBillBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, placed in slots 7 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.v_line_top, 8);
        sViewsWithIds.put(R.id.ll_pay_info, 9);
        sViewsWithIds.put(R.id.ll_note, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener inquireBillListener;
    private final View.OnClickListener trackCategoryListener;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener navigateListener;
    private final View.OnClickListener toolbarNavListener;
    /**
     * Installed on the bill-code input during the first full bind, so that edits are reported
     * back.
     */
    private InverseBindingListener textAttrListener = new AmountInverseListener(this);
    /**
     * Bits 0x1 to 0x40 match local field ids 0 to 6, 0x80 marks a new presenter, and 0x100 marks a
     * full rebind. The field starts as all ones; the constructor's invalidateAll resets it to
     * 0x100.
     */
    private long dirtyFlags = -1;

    public PayBillImportBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 to 6 are the bound views, and 7 to 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PayBillImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding can track, matching local field ids 0 to
        // 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (CheckNumberEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (ProviderPayBillExpandListView) bindings[3]
                , (SourceMoneySpinner) bindings[2]
                , (GuideToolbar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[8]
        );
        this.actionButton.setTag(null);
        this.contentContainer.setTag(null);
        this.cardNumberInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.providerList.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // Each listener carries the id that onItemClick switches on: 1 is the toolbar right
        // action, 2 the toolbar back action, 3 the input's button, 4 the input's icon and 5 the
        // action button.
        this.inquireBillListener = new PositionClickListener(this, 4);
        this.trackCategoryListener = new PositionClickListener(this, 2);
        this.submitListener = new PositionClickListener(this, 5);
        this.navigateListener = new PositionClickListener(this, 3);
        this.toolbarNavListener = new PositionClickListener(this, 1);
        // Sets 0x100, so the first bind installs the listeners and input settings and reads every
        // observable.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // and their casts must stay in step with those calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeViewModelSpinnerState((ObservableField<SourceMoneyAdapter>) observable, fieldId);
            case 2:
                return onChangeViewModelShowBillForm((ObservableBoolean) observable, fieldId);
            case 3:
                return onChangeViewModelPaymentNote((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeViewModelBillCode((ObservableField<String>) observable, fieldId);
            case 5:
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 6:
                return onChangeViewModelAdapter((ObservableField<ArrayAdapter<ProviderItem>>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // An ObservableBoolean or ObservableField reports a change of its own value with field id
        // 0; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerState(ObservableField<SourceMoneyAdapter> viewModelSpinnerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBillForm(ObservableBoolean viewModelShowBillForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPaymentNote(ObservableField<String> viewModelPaymentNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its parameter name, this handler serves the bill-code field at local id 4 and sets
     * bit 0x10.
     */
    private boolean onChangeViewModelBillCode(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAdapter(ObservableField<ArrayAdapter<ProviderItem>> viewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BillPaymentPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 appears in every mask below, so a new presenter re-reads and re-registers
            // all seven fields.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed; 0x100 alone is enough, because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BillPaymentPresenter viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        int viewModelVisibility = 0;
        ArrayAdapter viewModelAdapterGet = null;
        String viewModelTitleGet = null;
        String viewModelPhoneGet = null;
        String viewModelBillCodeGet = null;
        SourceMoneyAdapter viewModelBankGet = null;
        // 0x1ff covers the seven field bits plus 0x80 and 0x100. Each inner mask is one field bit
        // combined with 0x180; for example, the loading mask is 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.balanceLoading;
                }
                // Swaps the object watched in slot 0 for the current presenter's field, or clears
                // the slot when it is null, so later changes reach onChangeViewModelLoading.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<SourceMoneyAdapter> viewModelBank = null;
                if (viewModel != null) {
                    viewModelBank = viewModel.spinnerState;
                }
                updateRegistration(1, viewModelBank);
                if (viewModelBank != null) {
                    viewModelBankGet = viewModelBank.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelShowBillForm = null;
                if (viewModel != null) {
                    viewModelShowBillForm = viewModel.showBillForm;
                }
                // With no presenter, or no showBillForm field, the flag stays false and the
                // container ends up GONE.
                updateRegistration(2, viewModelShowBillForm);
                boolean viewModelShowBillFormGet = false;
                if (viewModelShowBillForm != null) {
                    viewModelShowBillFormGet = viewModelShowBillForm.get();
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelShowBillFormGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.showBillForm.get() ? View.VISIBLE : View.GONE
                viewModelVisibility = viewModelShowBillFormGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // The variable named viewModelPhone holds the presenter's paymentNote; its
                    // value later becomes the spinner's source text.
                    viewModelPhone = viewModel.paymentNote;
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelBillCode = null;
                if (viewModel != null) {
                    viewModelBillCode = viewModel.billCode;
                }
                updateRegistration(4, viewModelBillCode);
                if (viewModelBillCode != null) {
                    viewModelBillCodeGet = viewModelBillCode.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<ArrayAdapter<ProviderItem>> viewModelAdapter = null;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.providerAdapterLive;
                }
                updateRegistration(6, viewModelAdapter);
                if (viewModelAdapter != null) {
                    viewModelAdapterGet = viewModelAdapter.get();
                }
            }
        }
        // This block runs only on a full rebind and is independent of presenter state. It wires
        // the action button and sets up the input: button text, contact and check icons, hint, a
        // 16-character limit, no clear icon, the change listener and both click targets. It also
        // hooks up both toolbar actions.
        if ((dirtyFlags & 0x100L) != 0) {
            this.actionButton.setOnClickListener(this.submitListener);
            ViewUtils.setButtonText(this.cardNumberInput, this.cardNumberInput.getResources().getString(R.string.acc_statement_title_btn));
            ViewUtils.setContactVisible(this.cardNumberInput, true);
            ViewUtils.setOnButtonClick(this.cardNumberInput, this.navigateListener);
            ViewUtils.setCheckVisible(this.cardNumberInput, true);
            ViewUtils.setHintText(this.cardNumberInput, this.cardNumberInput.getResources().getString(R.string.paybill_import_billcode));
            ViewUtils.setTextAttrChanged(this.cardNumberInput, this.textAttrListener);
            ViewUtils.setMaxLength(this.cardNumberInput, 16);
            ViewUtils.setShowClear(this.cardNumberInput, false);
            ViewUtils.setIconClickListener(this.cardNumberInput, this.inquireBillListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.toolbarNavListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.trackCategoryListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.contentContainer.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Writes the bill code on each change of that field or of the presenter; with no
            // presenter the text is set to null.
            ViewUtils.setInputText(this.cardNumberInput, viewModelBillCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null adapter is passed straight through when the presenter or its
            // providerAdapterLive field is missing.
            this.providerList.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelBankGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewUtils.setSourceText(this.sourceSpinner, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Shows or hides the spinner's loading state from balanceLoading, which defaults to
            // false.
            ViewUtils.setLoading(this.sourceSpinner, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The title follows the presenter's title field; with no presenter it is set to null.
            this.toolbar.setTitle(viewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int onClickId, View onClick) {
        // These ids match the ones given to the PositionClickListener objects in the constructor;
        // a click that arrives before a presenter is set does nothing.
        switch (onClickId) {
            case 4: {
                // localize variables for thread safety
                BillPaymentPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.inquireBill();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BillPaymentPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trackCategory();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                BillPaymentPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitPayment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BillPaymentPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateNext();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BillPaymentPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAccountSelection();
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
