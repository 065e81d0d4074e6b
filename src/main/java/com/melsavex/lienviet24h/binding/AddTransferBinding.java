/*
 * Binds an AddTransactionPresenter to the views of a transfer-entry screen and sends the screen's
 * clicks back to that presenter. The presenter's observable fields each have a local slot (0 to
 * 23) and a dirty bit. A change or a new presenter sets bits in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads only the affected fields, re-registers
 * their observers and pushes the values into views. Six PositionClickListener instances carry ids
 * 1 to 6 into onItemClick, which picks the presenter method to call.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.autopayment.add.AddTransactionPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.model.BenefitBank;
import com.melsavex.lienviet24h.model.ProductInfo;
import com.melsavex.lienviet24h.model.UnitItem;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

/**
 * Implements PositionClickListener.ClickCallback so that each PositionClickListener built in the
 * constructor, given this binding and a numeric id, can call onItemClick with that id when its
 * view is clicked.
 */
public class AddTransferBinding extends CurrencyTransferBinding implements PositionClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings is given no include data to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lists views that have an id but no binding expression, keyed by resource id, with the slot
     * each takes in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Slots 0 to 26 hold views the layout tags for binding. These three entries put the arrow
        // image, terms text and bottom bar in slots 27, 28 and 29, which is why the constructor
        // asks mapBindings for 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 27);
        sViewsWithIds.put(R.id.tvTerms, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    /**
     * Package-private, unlike most view fields here; its checked state is both set from
     * fromLpbSource and watched by firstCheckedListener.
     */
    @NonNull
    final CheckBox firstCheckBox;
    @NonNull
    private final TextView firstLabel;
    @NonNull
    private final RelativeLayout layoutFirst;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final LinearLayout layoutDate;
    @NonNull
    private final LinearLayout layoutNote;
    /**
     * Package-private; executeBindings sets its checked state from termsAccepted and
     * secondCheckedListener watches it.
     */
    @NonNull
    final CheckBox secondCheckBox;
    @NonNull
    private final TextView tvTransferDesc;
    @NonNull
    private final Button buttonCancel;
    @NonNull
    private final Button buttonConfirm;
    @NonNull
    private final TextView tvFirstLabel;
    @NonNull
    private final TextView tvCheckLabel;
    @NonNull
    private final TextView tvSecondLabel;
    @NonNull
    private final TextView tvSecondValue;
    // listeners
    private InverseBindingListener amountTextListener = new CardNumberWatcher(this);
    /**
     * Each inverse listener receives this binding and is attached once, in the invalidate-all
     * block of executeBindings, to the view it watches; the view calls it when its text or checked
     * state changes so the value can flow back.
     */
    private InverseBindingListener numberTextListener = new SourceAmountTextAttrChanged(this);
    /**
     * Attached as the text watcher of customTextInput, the same view whose text executeBindings
     * sets from the presenter's note.
     */
    private InverseBindingListener nameTextListener = new SearchTextSync(this);
    /**
     * Attached to firstCheckBox together with a null checked-change listener.
     */
    private InverseBindingListener firstCheckedListener = new AddTransferFirstCheckListener(this);
    /**
     * Attached to secondCheckBox, whose checked state executeBindings sets from termsAccepted.
     */
    private InverseBindingListener secondCheckedListener = new AddTransferTermsCheckListener(this);

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    /**
     * Bits 0x1 to 0x800000 mark observable slots 0 to 23, 0x1000000 marks a new presenter and
     * 0x2000000 marks a full rebind. The constructor's invalidateAll replaces this starting value
     * with 0x2000000.
     */
    private long dirtyFlags = -1L;

    public AddTransferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array: tagged views in slots 0 to 26 plus the three extra
        // slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, sViewsWithIds));
    }
    private AddTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 tells the base binding how many observable slots to track. It matches local field ids
        // 0 to 23 in updateRegistration and onFieldChange, and each array slot given to the
        // superclass becomes one of its view fields.
        super(bindingComponent, root, 24
                , (com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText) bindings[19]
                , (com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText) bindings[7]
                , (com.melsavex.lienviet24h.widget.customedittext.CustomEditText) bindings[21]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner) bindings[13]
                , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[5]
                , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[18]
                , (com.melsavex.lienviet24h.widget.spinner.CustomSpinner) bindings[3]
                , (com.melsavex.lienviet24h.widget.toolbar.GuideToolbar) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[16]
                );
        // Clearing the tag on every bound view removes the layout's binding marker so later tag
        // checks do not find it; views held only by the superclass are cleared further down.
        this.currencyAmountInput.setTag((Object)null);
        this.checkNumberInput.setTag((Object)null);
        this.customTextInput.setTag((Object)null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.labelText = (android.widget.TextView) bindings[10];
        this.labelText.setTag((Object)null);
        this.valueText = (android.widget.TextView) bindings[11];
        this.valueText.setTag((Object)null);
        this.firstCheckBox = (android.widget.CheckBox) bindings[12];
        this.firstCheckBox.setTag((Object)null);
        this.firstLabel = (android.widget.TextView) bindings[14];
        this.firstLabel.setTag((Object)null);
        this.layoutFirst = (android.widget.RelativeLayout) bindings[15];
        this.layoutFirst.setTag((Object)null);
        this.hintText = (android.widget.TextView) bindings[17];
        this.hintText.setTag((Object)null);
        this.layoutDate = (android.widget.LinearLayout) bindings[20];
        this.layoutDate.setTag((Object)null);
        this.layoutNote = (android.widget.LinearLayout) bindings[22];
        this.layoutNote.setTag((Object)null);
        this.secondCheckBox = (android.widget.CheckBox) bindings[23];
        this.secondCheckBox.setTag((Object)null);
        this.tvTransferDesc = (android.widget.TextView) bindings[24];
        this.tvTransferDesc.setTag((Object)null);
        this.buttonCancel = (android.widget.Button) bindings[25];
        this.buttonCancel.setTag((Object)null);
        this.buttonConfirm = (android.widget.Button) bindings[26];
        this.buttonConfirm.setTag((Object)null);
        this.tvFirstLabel = (android.widget.TextView) bindings[4];
        this.tvFirstLabel.setTag((Object)null);
        this.tvCheckLabel = (android.widget.TextView) bindings[6];
        this.tvCheckLabel.setTag((Object)null);
        this.tvSecondLabel = (android.widget.TextView) bindings[8];
        this.tvSecondLabel.setTag((Object)null);
        this.tvSecondValue = (android.widget.TextView) bindings[9];
        this.tvSecondValue.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        this.sourceMoneySpinner.setTag((Object)null);
        this.firstSpinner.setTag((Object)null);
        this.secondSpinner.setTag((Object)null);
        this.thirdSpinner.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.separatorView.setTag((Object)null);
        // Ties this binding to the root view so the root can lead back to the binding later.
        setRootTag(root);
        // listeners
        this.clickCallback4 = new PositionClickListener(this, 4);
        this.clickCallback5 = new PositionClickListener(this, 5);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback6 = new PositionClickListener(this, 6);
        this.clickCallback2 = new PositionClickListener(this, 2);
        this.clickCallback3 = new PositionClickListener(this, 3);
        // Called last so the fields above exist before the first bind pass. The invalidate-all bit
        // it sets makes that pass run every block, including the one-time wiring of listeners and
        // click callbacks.
        invalidateAll();
    }

    /**
     * True while any dirty bit, including the invalidate-all bit, is waiting for executeBindings.
     * The lock matches the one every writer of dirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    }

    /**
     * Sets the flags to 0x2000000 and does not merge them with earlier bits. This is enough,
     * because every mask tested in executeBindings includes 0x2000000, so every block runs on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    // fieldId 0 means that every property of the observable changed
    private boolean onChangeViewModelSelectedItem(ObservableField<SourceMoneyAdapter> ViewModelSelectedItem, int fieldId) {
        // Bit 0x1 makes executeBindings re-read selectedItem and pass it to the source money
        // spinner through ViewUtils.setSourceAdapter. Any fieldId other than 0 is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the benefitBankEnabled block, which shows or hides tvFirstLabel and
     * firstSpinner using GONE when false.
     */
    private boolean onChangeViewModelBenefitBankEnabled(ObservableBoolean ViewModelBenefitBankEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of checkNumberInput and its label tvCheckLabel.
     */
    private boolean onChangeViewModelSourceEnabled(ObservableBoolean ViewModelSourceEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads inputTitle, the text of tvCheckLabel.
     */
    private boolean onChangeViewModelInputTitle(ObservableField<String> ViewModelInputTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads inputValue, written into checkNumberInput with ViewUtils.setInputText.
     */
    private boolean onChangeViewModelInputValue(ObservableField<String> ViewModelInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads inputHint, the hint of checkNumberInput.
     */
    private boolean onChangeViewModelInputHint(ObservableField<String> ViewModelInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads termsAccepted, the checked state of secondCheckBox.
     */
    private boolean onChangeViewModelTermsAccepted(ObservableBoolean ViewModelTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads inputMaxLength, the maximum length applied to checkNumberInput.
     */
    private boolean onChangeViewModelInputMaxLength(ObservableInt viewModelInputMaxLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the fromLpbSource block, which affects more views than any other: eleven
     * visibilities plus the checked state of firstCheckBox.
     */
    private boolean onChangeViewModelFromLpbSource(ObservableBoolean ViewModelFromLpbSource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads note, the text of customTextInput.
     */
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the presenter's amountVisible, which shows or hides tvSecondLabel and
     * tvSecondValue.
     */
    private boolean onChangeViewModelAmountVisible(ObservableBoolean viewModelAmountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads objectValue, the text of tvSecondValue.
     */
    private boolean onChangeViewModelObjectValue(ObservableField<String> ViewModelObjectValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads amount, the text of currencyAmountInput.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads amountEditable, which toggles scrollView between VISIBLE and INVISIBLE.
     */
    private boolean onChangeViewModelAmountEditable(ObservableBoolean ViewModelAmountEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads isNew, which chooses the confirm button's label.
     */
    private boolean onChangeViewModelIsNew(ObservableBoolean ViewModelIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads transferDayAdapter, the adapter of secondSpinner.
     */
    private boolean onChangeViewModelTransferDayAdapter(ObservableField<ArrayAdapter<UnitItem>> ViewModelTransferDayAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads productAdapter, the adapter of thirdSpinner.
     */
    private boolean onChangeViewModelProductAdapter(ObservableField<ArrayAdapter<ProductInfo>> ViewModelProductAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads titleText, the toolbar title.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads loadedFlag, which enables or disables firstCheckBox.
     */
    private boolean onChangeViewModelLoadedFlag(ObservableBoolean ViewModelLoadedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads dateEnabled, which shows or hides labelText and valueText.
     */
    private boolean onChangeViewModelDateEnabled(ObservableBoolean ViewModelDateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads inputEnabled, which is turned into the disabled state of
     * checkNumberInput.
     */
    private boolean onChangeViewModelInputEnabled(ObservableBoolean ViewModelInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads benefitBankAdapter, the adapter of firstSpinner.
     */
    private boolean onChangeViewModelBenefitBankAdapter(ObservableField<ArrayAdapter<BenefitBank>> ViewModelBenefitBankAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads bankName, the text of valueText.
     */
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-reads sourceDisplay, the text shown by the source money spinner.
     */
    private boolean onChangeViewModelSourceDisplay(ObservableField<String> ViewModelSourceDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The localFieldId is the slot an observable was registered under with updateRegistration, so
     * each case casts to the type stored in that slot. An unknown slot returns false. A true
     * result tells the base binding the change matters, so it can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelBenefitBankEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSourceEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInputTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputValue((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInputHint((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTermsAccepted((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelInputMaxLength((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFromLpbSource((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelAmountVisible((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelObjectValue((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelAmountEditable((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsNew((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTransferDayAdapter((ObservableField<ArrayAdapter<UnitItem>>) object, fieldId);
            case 16 :
                return onChangeViewModelProductAdapter((ObservableField<ArrayAdapter<ProductInfo>>) object, fieldId);
            case 17 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelLoadedFlag((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelDateEnabled((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelInputEnabled((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelBenefitBankAdapter((ObservableField<ArrayAdapter<BenefitBank>>) object, fieldId);
            case 22 :
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelSourceDisplay((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the presenter in the inherited viewModel field and sets bit 0x1000000. Since every
     * block mask in executeBindings includes that bit, the next pass re-reads all 24 observables
     * and re-registers them on the new presenter, dropping the old ones. Property id 6 is notified
     * so observers of this binding learn of the change.
     */
    @Override
    public void setViewModel(@Nullable AddTransactionPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Works in two phases. The first reads presenter values for each dirty group into locals and
     * registers observers. The second writes those locals into views. A group's view writes use
     * the same mask as its read block, so a view is never written with a default local its block
     * did not fill.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets a new bit and asks for another pass, and is not lost when this pass
        // finishes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that every block in this pass sees the same presenter. If it is null, every
        // local keeps its default: strings null, booleans false, so GONE visibilities, the
        // common_save label and a disabled checkNumberInput.
        AddTransactionPresenter viewModel = this.viewModel;
        int viewModelSourceEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInputValue = null;
        java.lang.String viewModelInputHint = null;
        int viewModelSourceAmountMaxLength = 0;
        boolean viewModelFromLpbSource = false;
        java.lang.String viewModelSourceDisplay = null;
        SourceMoneyAdapter viewModelSelectedItem = null;
        java.lang.String viewModelInputTitle = null;
        java.lang.String viewModelGuide = null;
        boolean viewModelInputDisabled = false;
        android.widget.ArrayAdapter viewModelBenefitBankAdapter = null;
        int viewModelDateEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNote = null;
        java.lang.String viewModelObjectValue = null;
        java.lang.String confirmButtonText = null;
        android.widget.ArrayAdapter viewModelTransferDayAdapter = null;
        java.lang.String viewModelAmount = null;
        int viewModelAmountEditableViewVISIBLEViewINVISIBLE = 0;
        android.widget.ArrayAdapter viewModelProductAdapter = null;
        java.lang.String viewModelTitleText = null;
        boolean viewModelLoadedFlag = false;
        java.lang.String viewModelBankName = null;
        int viewModelFromLpbSourceViewVISIBLEViewGONE = 0;
        boolean viewModelTermsAccepted = false;
        int viewModelBenefitBankEnabledViewVISIBLEViewGONE = 0;
        int viewModelAmountEnabledViewVISIBLEViewGONE = 0;

        // 0x3ffffff covers bits 0 to 25: the 24 observable slots, the new-presenter bit and the
        // invalidate-all bit. Any other bits do not start the read phase.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each group mask is its own slot bit plus 0x1000000 and 0x2000000. Example: after
            // setViewModel the flags are 0x1000000, and 0x1000000 & 0x3000001 is not 0, so
            // selectedItem is read. After only a note change (0x200) this block is skipped.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    ObservableField<SourceMoneyAdapter> viewModelSelectedItem1 = null;
                    if (viewModel != null) {
                        // read ViewModel.selectedItem
                        viewModelSelectedItem1 = viewModel.selectedItem;
                    }
                    // Registering slot 0 makes the binding observe this field and stop observing
                    // the one held before. With a null field or null presenter, nothing is
                    // observed in this slot.
                    updateRegistration(0, viewModelSelectedItem1);


                    if (viewModelSelectedItem1 != null) {
                        // read ViewModel.selectedItem.get()
                        viewModelSelectedItem = viewModelSelectedItem1.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    ObservableBoolean viewModelBenefitBankEnabled1 = null;
                    boolean viewModelBenefitBankEnabled = false;
                    if (viewModel != null) {
                        // read ViewModel.benefitBankEnabled
                        viewModelBenefitBankEnabled1 = viewModel.benefitBankEnabled;
                    }
                    updateRegistration(1, viewModelBenefitBankEnabled1);


                    if (viewModelBenefitBankEnabled1 != null) {
                        // read ViewModel.benefitBankEnabled.get()
                        viewModelBenefitBankEnabled = viewModelBenefitBankEnabled1.get();
                    }
                // The branch bits set here (0x8000000000 for true, 0x4000000000 for false) are
                // above 0x3ffffff and go only into the local copy, so they do not change which
                // view writes happen below.
                if((dirtyFlags & 0x3000002L) != 0) {
                    dirtyFlags |= viewModelBenefitBankEnabled ? 0x8000000000L : 0x4000000000L;
                }


                    // read ViewModel.benefitBankEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelBenefitBankEnabledViewVISIBLEViewGONE = ((viewModelBenefitBankEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    ObservableBoolean viewModelSourceEnabled1 = null;
                    boolean viewModelSourceEnabled = false;
                    if (viewModel != null) {
                        // read ViewModel.sourceEnabled
                        viewModelSourceEnabled1 = viewModel.sourceEnabled;
                    }
                    updateRegistration(2, viewModelSourceEnabled1);


                    if (viewModelSourceEnabled1 != null) {
                        // read ViewModel.sourceEnabled.get()
                        viewModelSourceEnabled = viewModelSourceEnabled1.get();
                    }
                if((dirtyFlags & 0x3000004L) != 0) {
                    dirtyFlags |= viewModelSourceEnabled ? 0x80000000L : 0x40000000L;
                }


                    // read ViewModel.sourceEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelSourceEnabledViewVISIBLEViewGONE = ((viewModelSourceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    ObservableField<String> viewModelInputTitle1 = null;
                    if (viewModel != null) {
                        // read ViewModel.inputTitle
                        viewModelInputTitle1 = viewModel.inputTitle;
                    }
                    updateRegistration(3, viewModelInputTitle1);


                    if (viewModelInputTitle1 != null) {
                        // read ViewModel.inputTitle.get()
                        viewModelInputTitle = viewModelInputTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    ObservableField<String> viewModelInputValue1 = null;
                    if (viewModel != null) {
                        // read ViewModel.inputValue
                        viewModelInputValue1 = viewModel.inputValue;
                    }
                    updateRegistration(4, viewModelInputValue1);


                    if (viewModelInputValue1 != null) {
                        // read ViewModel.inputValue.get()
                        viewModelInputValue = viewModelInputValue1.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    ObservableField<String> viewModelInputHint1 = null;
                    if (viewModel != null) {
                        // read ViewModel.inputHint
                        viewModelInputHint1 = viewModel.inputHint;
                    }
                    updateRegistration(5, viewModelInputHint1);


                    if (viewModelInputHint1 != null) {
                        // read ViewModel.inputHint.get()
                        viewModelInputHint = viewModelInputHint1.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    ObservableBoolean viewModelTermsAccepted1 = null;
                    if (viewModel != null) {
                        // read ViewModel.termsAccepted
                        viewModelTermsAccepted1 = viewModel.termsAccepted;
                    }
                    updateRegistration(6, viewModelTermsAccepted1);


                    if (viewModelTermsAccepted1 != null) {
                        // read ViewModel.termsAccepted.get()
                        viewModelTermsAccepted = viewModelTermsAccepted1.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    ObservableInt viewModelSourceAmountMaxLength1 = null;
                    if (viewModel != null) {
                        // read ViewModel.sourceAmountMaxLength
                        viewModelSourceAmountMaxLength1 = viewModel.inputMaxLength;
                    }
                    updateRegistration(7, viewModelSourceAmountMaxLength1);


                    if (viewModelSourceAmountMaxLength1 != null) {
                        // read ViewModel.sourceAmountMaxLength.get()
                        viewModelSourceAmountMaxLength = viewModelSourceAmountMaxLength1.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    ObservableBoolean viewModelFromLpbSource1 = null;
                    if (viewModel != null) {
                        // read ViewModel.fromLpbSource
                        viewModelFromLpbSource1 = viewModel.fromLpbSource;
                    }
                    updateRegistration(8, viewModelFromLpbSource1);


                    if (viewModelFromLpbSource1 != null) {
                        // read ViewModel.fromLpbSource.get()
                        viewModelFromLpbSource = viewModelFromLpbSource1.get();
                    }
                if((dirtyFlags & 0x3000100L) != 0) {
                    dirtyFlags |= viewModelFromLpbSource ? 0x8000000L : 0x4000000L;
                }


                    // read ViewModel.fromLpbSource.get() ? View.VISIBLE : View.GONE
                    viewModelFromLpbSourceViewVISIBLEViewGONE = ((viewModelFromLpbSource) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    ObservableField<String> viewModelNote1 = null;
                    if (viewModel != null) {
                        // read ViewModel.note
                        viewModelNote1 = viewModel.note;
                    }
                    updateRegistration(9, viewModelNote1);


                    if (viewModelNote1 != null) {
                        // read ViewModel.note.get()
                        viewModelNote = viewModelNote1.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    ObservableBoolean viewModelAmountEnabled1 = null;
                    boolean viewModelAmountEnabled = false;
                    if (viewModel != null) {
                        // read ViewModel.amountEnabled
                        viewModelAmountEnabled1 = viewModel.amountVisible;
                    }
                    updateRegistration(10, viewModelAmountEnabled1);


                    if (viewModelAmountEnabled1 != null) {
                        // read ViewModel.amountEnabled.get()
                        viewModelAmountEnabled = viewModelAmountEnabled1.get();
                    }
                if((dirtyFlags & 0x3000400L) != 0) {
                    dirtyFlags |= viewModelAmountEnabled ? 0x800000000L : 0x400000000L;
                }


                    // read ViewModel.amountEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelAmountEnabledViewVISIBLEViewGONE = ((viewModelAmountEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    ObservableField<String> viewModelObjectValue1 = null;
                    if (viewModel != null) {
                        // read ViewModel.objectValue
                        viewModelObjectValue1 = viewModel.objectValue;
                    }
                    updateRegistration(11, viewModelObjectValue1);


                    if (viewModelObjectValue1 != null) {
                        // read ViewModel.objectValue.get()
                        viewModelObjectValue = viewModelObjectValue1.get();
                    }
            }
            // getScreenId is a plain call, not an observable, so nothing is registered for it and
            // it is re-read only when the presenter is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getGuide()
                        viewModelGuide = viewModel.getScreenId();
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    ObservableField<String> viewModelAmount1 = null;
                    if (viewModel != null) {
                        // read ViewModel.amount
                        viewModelAmount1 = viewModel.amount;
                    }
                    updateRegistration(12, viewModelAmount1);


                    if (viewModelAmount1 != null) {
                        // read ViewModel.amount.get()
                        viewModelAmount = viewModelAmount1.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    ObservableBoolean viewModelAmountEditable1 = null;
                    boolean viewModelAmountEditable = false;
                    if (viewModel != null) {
                        // read ViewModel.amountEditable
                        viewModelAmountEditable1 = viewModel.amountEditable;
                    }
                    updateRegistration(13, viewModelAmountEditable1);


                    if (viewModelAmountEditable1 != null) {
                        // read ViewModel.amountEditable.get()
                        viewModelAmountEditable = viewModelAmountEditable1.get();
                    }
                if((dirtyFlags & 0x3002000L) != 0) {
                    dirtyFlags |= viewModelAmountEditable ? 0x2000000000L : 0x1000000000L;
                }


                    // read ViewModel.amountEditable.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelAmountEditableViewVISIBLEViewINVISIBLE = ((viewModelAmountEditable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    ObservableBoolean viewModelIsNew1 = null;
                    boolean viewModelIsNew = false;
                    if (viewModel != null) {
                        // read ViewModel.isNew
                        viewModelIsNew1 = viewModel.isNew;
                    }
                    updateRegistration(14, viewModelIsNew1);


                    if (viewModelIsNew1 != null) {
                        // read ViewModel.isNew.get()
                        viewModelIsNew = viewModelIsNew1.get();
                    }
                if((dirtyFlags & 0x3004000L) != 0) {
                    dirtyFlags |= viewModelIsNew ? 0x200000000L : 0x100000000L;
                }


                    // read ViewModel.isNew.get() ? @string/common_add : @string/common_save
                    confirmButtonText = ((viewModelIsNew) ? (this.buttonConfirm.getResources().getString(R.string.common_add)) : (this.buttonConfirm.getResources().getString(R.string.common_save)));
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    ObservableField<ArrayAdapter<UnitItem>> viewModelTransferDayAdapter1 = null;
                    if (viewModel != null) {
                        // read ViewModel.transferDayAdapter
                        viewModelTransferDayAdapter1 = viewModel.transferDayAdapter;
                    }
                    updateRegistration(15, viewModelTransferDayAdapter1);


                    if (viewModelTransferDayAdapter1 != null) {
                        // read ViewModel.transferDayAdapter.get()
                        viewModelTransferDayAdapter = viewModelTransferDayAdapter1.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    ObservableField<ArrayAdapter<ProductInfo>> viewModelProductAdapter1 = null;
                    if (viewModel != null) {
                        // read ViewModel.productAdapter
                        viewModelProductAdapter1 = viewModel.productAdapter;
                    }
                    updateRegistration(16, viewModelProductAdapter1);


                    if (viewModelProductAdapter1 != null) {
                        // read ViewModel.productAdapter.get()
                        viewModelProductAdapter = viewModelProductAdapter1.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    ObservableField<String> viewModelTitleText1 = null;
                    if (viewModel != null) {
                        // read ViewModel.titleText
                        viewModelTitleText1 = viewModel.titleText;
                    }
                    updateRegistration(17, viewModelTitleText1);


                    if (viewModelTitleText1 != null) {
                        // read ViewModel.titleText.get()
                        viewModelTitleText = viewModelTitleText1.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    ObservableBoolean viewModelLoadedFlag1 = null;
                    if (viewModel != null) {
                        // read ViewModel.loadedFlag
                        viewModelLoadedFlag1 = viewModel.loadedFlag;
                    }
                    updateRegistration(18, viewModelLoadedFlag1);


                    if (viewModelLoadedFlag1 != null) {
                        // read ViewModel.loadedFlag.get()
                        viewModelLoadedFlag = viewModelLoadedFlag1.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    ObservableBoolean viewModelDateEnabled1 = null;
                    boolean viewModelDateEnabled = false;
                    if (viewModel != null) {
                        // read ViewModel.dateEnabled
                        viewModelDateEnabled1 = viewModel.dateEnabled;
                    }
                    updateRegistration(19, viewModelDateEnabled1);


                    if (viewModelDateEnabled1 != null) {
                        // read ViewModel.dateEnabled.get()
                        viewModelDateEnabled = viewModelDateEnabled1.get();
                    }
                if((dirtyFlags & 0x3080000L) != 0) {
                    dirtyFlags |= viewModelDateEnabled ? 0x20000000L : 0x10000000L;
                }


                    // read ViewModel.dateEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelDateEnabledViewVISIBLEViewGONE = ((viewModelDateEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    ObservableBoolean viewModelInputEnabled1 = null;
                    if (viewModel != null) {
                        // read ViewModel.inputEnabled
                        viewModelInputEnabled1 = viewModel.inputEnabled;
                    }
                    updateRegistration(20, viewModelInputEnabled1);


                    // read !ViewModel.inputEnabled.get()
                    viewModelInputDisabled = viewModelInputEnabled1 == null || !viewModelInputEnabled1.get();
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    ObservableField<ArrayAdapter<BenefitBank>> viewModelBenefitBankAdapter1 = null;
                    if (viewModel != null) {
                        // read ViewModel.benefitBankAdapter
                        viewModelBenefitBankAdapter1 = viewModel.benefitBankAdapter;
                    }
                    updateRegistration(21, viewModelBenefitBankAdapter1);


                    if (viewModelBenefitBankAdapter1 != null) {
                        // read ViewModel.benefitBankAdapter.get()
                        viewModelBenefitBankAdapter = viewModelBenefitBankAdapter1.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    ObservableField<String> viewModelBankName1 = null;
                    if (viewModel != null) {
                        // read ViewModel.bankName
                        viewModelBankName1 = viewModel.bankName;
                    }
                    updateRegistration(22, viewModelBankName1);


                    if (viewModelBankName1 != null) {
                        // read ViewModel.bankName.get()
                        viewModelBankName = viewModelBankName1.get();
                    }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                    ObservableField<String> viewModelSourceDisplay1 = null;
                    if (viewModel != null) {
                        // read ViewModel.sourceDisplay
                        viewModelSourceDisplay1 = viewModel.sourceDisplay;
                    }
                    updateRegistration(23, viewModelSourceDisplay1);


                    if (viewModelSourceDisplay1 != null) {
                        // read ViewModel.sourceDisplay.get()
                        viewModelSourceDisplay = viewModelSourceDisplay1.get();
                    }
            }
        }
        // View writes start here. Each write is gated by the same mask as the block that filled
        // its value, so under a partial change only the affected views are touched.
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.currencyAmountInput, viewModelAmount);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.currencyAmountInput.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.customTextInput.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            // firstCheckBox's checked state follows fromLpbSource, while its enabled state follows
            // loadedFlag further down.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelFromLpbSource);
            this.firstLabel.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.layoutFirst.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.hintText.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.layoutDate.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.layoutNote.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.sourceMoneySpinner.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.secondSpinner.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
            this.separatorView.setVisibility(viewModelFromLpbSourceViewVISIBLEViewGONE);
        }
        // Only a full invalidation reaches this block, so hints, inverse listeners and click
        // callbacks are attached on the first pass and after later invalidateAll calls, not each
        // time the presenter changes. The callbacks are fixed objects, so attaching them again is
        // harmless.
        if ((dirtyFlags & 0x2000000L) != 0) {

            ViewUtils.setHintText(this.currencyAmountInput, this.currencyAmountInput.getResources().getString(R.string.add_trans_list_amount_hint));
            // The inverse listener is passed with null before, on and after callbacks, so text
            // edits on currencyAmountInput only trigger amountTextListener.
            TextViewBindingAdapter.setTextWatcher(this.currencyAmountInput, null, null, null, amountTextListener);
            ViewUtils.setTextAttrChanged(this.checkNumberInput, numberTextListener);
            // The button of checkNumberInput carries id 3 and its icon id 4; onItemClick maps them
            // to validatePhone and pickContact.
            ViewUtils.setOnButtonClick(this.checkNumberInput, this.clickCallback3);
            ViewUtils.setIconClickListener(this.checkNumberInput, this.clickCallback4);
            TextViewBindingAdapter.setTextWatcher(this.customTextInput, null, null, null, nameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondCheckedListener);
            ViewUtils.setFormattedText(this.tvTransferDesc, this.tvTransferDesc.getResources().getString(R.string.add_trans_list_tranfer_desc_register));
            this.buttonCancel.setOnClickListener(this.clickCallback5);
            this.buttonConfirm.setOnClickListener(this.clickCallback6);
            // Back carries id 1 and the right button id 2 in onItemClick.
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, this.clickCallback2);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.checkNumberInput.setVisibility(viewModelSourceEnabledViewVISIBLEViewGONE);
            this.tvCheckLabel.setVisibility(viewModelSourceEnabledViewVISIBLEViewGONE);
        }
        // Uses the inverted value from the read phase, so true disables the input.
        if ((dirtyFlags & 0x3100000L) != 0) {
            ViewUtils.setDisabled(this.checkNumberInput, viewModelInputDisabled);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            ViewUtils.setHintText(this.checkNumberInput, viewModelInputHint);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            ViewUtils.setInputText(this.checkNumberInput, viewModelInputValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewUtils.setMaxLength(this.checkNumberInput, viewModelSourceAmountMaxLength);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.customTextInput, viewModelNote);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.labelText.setVisibility(viewModelDateEnabledViewVISIBLEViewGONE);
            this.valueText.setVisibility(viewModelDateEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelBankName);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // Enabled only when loadedFlag is true; with no presenter it is disabled.
            this.firstCheckBox.setEnabled(viewModelLoadedFlag);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelTermsAccepted);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.buttonConfirm, confirmButtonText);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.tvFirstLabel.setVisibility(viewModelBenefitBankEnabledViewVISIBLEViewGONE);
            this.firstSpinner.setVisibility(viewModelBenefitBankEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckLabel, viewModelInputTitle);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.tvSecondLabel.setVisibility(viewModelAmountEnabledViewVISIBLEViewGONE);
            this.tvSecondValue.setVisibility(viewModelAmountEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecondValue, viewModelObjectValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.scrollView.setVisibility(viewModelAmountEditableViewVISIBLEViewINVISIBLE);
        }
        // The source money spinner takes its adapter from selectedItem and its text from
        // sourceDisplay, each under its own bit, so one can change without re-applying the other.
        if ((dirtyFlags & 0x3000001L) != 0) {
            ViewUtils.setSourceAdapter(this.sourceMoneySpinner, viewModelSelectedItem);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            ViewUtils.setSourceText(this.sourceMoneySpinner, viewModelSourceDisplay);
        }
        // Each of the three CustomSpinner views takes its adapter from a different observable:
        // benefit banks, transfer days and products.
        if ((dirtyFlags & 0x3200000L) != 0) {
            ViewUtils.setSpinnerAdapter(this.firstSpinner, viewModelBenefitBankAdapter);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            ViewUtils.setSpinnerAdapter(this.secondSpinner, viewModelTransferDayAdapter);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            ViewUtils.setSpinnerAdapter(this.thirdSpinner, viewModelProductAdapter);
        }
        // The help type is the getScreenId value read under the same mask, so it is null when the
        // presenter is null.
        if ((dirtyFlags & 0x3000000L) != 0) {
            ViewUtils.setHelpType(this.toolbar, viewModelGuide);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.toolbar.setTitle(viewModelTitleText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg0) {
        // The id given to each PositionClickListener chooses the presenter call: 4 pickContact, 5
        // and 1 onBankPickClick, 6 onConfirm, 2 saveCategory, 3 validatePhone. Each case first
        // checks for a null presenter, so a click before setViewModel does nothing. Unknown ids
        // fall through the switch with no effect.
        AddTransactionPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;



        switch(sourceId) {
            case 4: {

                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {

                    viewModel.pickContact();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {

                    viewModel.onBankPickClick();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.onBankPickClick();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.onConfirm();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.saveCategory();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.validatePhone();
                }
                break;
            }
        }
    }

    /**
     * Returns false for every variable id, so no variable is stored through this path;
     * setViewModel is the method here that stores the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
