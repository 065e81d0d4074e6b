package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.model.PrepaidCardAccount;
import com.melsavex.lienviet24h.cardrefill.CardRefillPresenterImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Data binding for the transfer form. Bits 0x1 to 0x200 in mDirtyFlags are 1 << n for registration
 * slot n (0 to 9). Every block in executeBindings tests its own bit together with 0xc00, so a view
 * model change or a full rebind refreshes every view.
 */
public class CardRefillTransferFormBinding extends FragmentTransferMoneyBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // fl_bottom has an id but no binding expression. It is placed in slot 11 so the superclass
        // constructor receives it as ids[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bottom, 11);
    }

    private final RelativeLayout rootLayout;
    private final Button confirmButton;
    private final TextView labelText;
    private final TextView hintText;
    private final TextView errorText;

    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Inverse listener for two-way binding of the amount input. It is attached only on a full
     * rebind (0x800).
     */
    private InverseBindingListener callback = new StatusTextSync(this);
    // One bit per observed field, 0x400 for the view model, 0x800 for a full rebind
    private long mDirtyFlags = -1L;

    public CardRefillTransferFormBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the ids array, slots 0 to 11, matching the highest index used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole observable, marks the field dirty. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeInProgress(ObservableBoolean inProgress, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    private boolean onChangeSourceSpinnerState(ObservableField<SourceMoneyAdapter> sourceSpinnerState, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        return true;
    }

    private boolean onChangeAdapter(ObservableField<ArrayAdapter<PrepaidCardAccount>> value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20L; }
        return true;
    }

    private boolean onChangeTotalAmount(ObservableField<String> totalAmount, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        return true;
    }

    private boolean onChangeInputAmount(ObservableField<String> inputAmount, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x80L; }
        return true;
    }

    private boolean onChangeCardAmount(ObservableField<String> cardAmount, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40L; }
        return true;
    }

    @Override
    public void setViewModel(CardRefillPresenterImpl viewModel) {
        mViewModel = viewModel;
        // 0x400 is part of every block mask, so the next pass re-reads and re-registers all fields
        // from the new presenter.
        synchronized (this) { mDirtyFlags |= 0x400L; }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed: 0x800 already lies in every mask, so any
        // earlier bits add nothing.
        synchronized (this) { mDirtyFlags = 0x800L; }
        requestRebind();
    }

    private CardRefillTransferFormBinding(DataBindingComponent bindingComponent, View view, Object[] ids) {
        // 10 is the number of observable registration slots used by updateRegistration (0 to 9).
        super(bindingComponent, view, 10,
                (CurrencyEditText) ids[5],
                (FrameLayout) ids[11],
                (RelativeLayout) ids[6],
                (RelativeLayout) ids[8],
                (SourceMoneySpinner) ids[2],
                (CustomSpinner) ids[3],
                (CommonToolbar) ids[1]);

        // Clearing the tags that mapBindings used to find the views keeps them from being matched
        // again.
        amountInput.setTag(null);
        rootLayout = (RelativeLayout) ids[0];
        rootLayout.setTag(null);
        confirmButton = (Button) ids[10];
        confirmButton.setTag(null);
        labelText = (TextView) ids[4];
        labelText.setTag(null);
        hintText = (TextView) ids[7];
        hintText.setTag(null);
        errorText = (TextView) ids[9];
        errorText.setTag(null);
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        sourceSpinner.setTag(null);
        spinner.setTag(null);
        toolbar.setTag(null);

        setRootTag(view);
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        // Forces the first executeBindings pass to set every view and attach the listeners.
        invalidateAll();
    }

    private boolean onChangePromocyValue(ObservableField<String> promocyValue, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // With a null presenter every value keeps its default of null or false, so the views are
        // cleared and all registrations are dropped.
        CardRefillPresenterImpl presenter = mViewModel;
        SourceMoneyAdapter sourceItems = null;
        boolean flagH = false;
        boolean isEnabled = false;
        String tagText = null;
        String labelTextValue = null;
        ArrayAdapter cardAdapter = null;
        boolean isEmpty = false;
        int totalVisibility = 0;
        String footerText = null;
        String titleText = null;
        String errorTextValue = null;
        String amountText = null;

        // 0xfff covers the field bits 0 to 9 plus 0x400 and 0x800.
        if ((dirty & 0xfffL) != 0L) {
            if ((dirty & 0xc01L) != 0L) {
                ObservableBoolean flagRef = presenter != null ? presenter.inProgress : null;
                // The slot index must match the onFieldChange case and the bit that case sets.
                // Here slot 0 sets 0x1, which is tested through 0xc01.
                updateRegistration(0, flagRef);
                if (flagRef != null) {
                    flagH = flagRef.get();
                }
            }
            if ((dirty & 0xc02L) != 0L) {
                ObservableField<SourceMoneyAdapter> itemRef = presenter != null ? presenter.sourceSpinnerState : null;
                updateRegistration(1, itemRef);
                if (itemRef != null) {
                    sourceItems = itemRef.get();
                }
            }
            if ((dirty & 0xc04L) != 0L) {
                ObservableBoolean enabledRef = presenter != null ? presenter.submitEnabled : null;
                updateRegistration(2, enabledRef);
                if (enabledRef != null) {
                    isEnabled = enabledRef.get();
                }
            }
            if ((dirty & 0xc08L) != 0L) {
                ObservableField<String> tagRef = presenter != null ? presenter.balance : null;
                updateRegistration(3, tagRef);
                if (tagRef != null) {
                    tagText = tagRef.get();
                }
            }
            if ((dirty & 0xc10L) != 0L) {
                ObservableField<String> amountRef = presenter != null ? presenter.inputAmount : null;
                updateRegistration(4, amountRef);
                if (amountRef != null) {
                    amountText = amountRef.get();
                }
            }
            if ((dirty & 0xc20L) != 0L) {
                ObservableField<ArrayAdapter<PrepaidCardAccount>> adapterRef = presenter != null ? presenter.cardAdapterState : null;
                updateRegistration(5, adapterRef);
                if (adapterRef != null) {
                    cardAdapter = adapterRef.get();
                }
            }
            if ((dirty & 0xc40L) != 0L) {
                ObservableField<String> errorRef = presenter != null ? presenter.cardAmount : null;
                updateRegistration(6, errorRef);
                if (errorRef != null) {
                    errorTextValue = errorRef.get();
                }
                // A null or empty error gives 8 (GONE) for both layouts. Any other text gives 0
                // (VISIBLE).
                isEmpty = TextUtils.isEmpty(errorTextValue);
                if ((dirty & 0xc40L) != 0L) {
                    dirty |= isEmpty ? 0x2000L : 0x1000L;
                }
                totalVisibility = isEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirty & 0xc80L) != 0L) {
                ObservableField<String> titleRef = presenter != null ? presenter.title : null;
                updateRegistration(7, titleRef);
                if (titleRef != null) {
                    titleText = titleRef.get();
                }
            }
            // 0xd00 is 0x100 from slot 8 plus 0xc00. Likewise 0xe00 is 0x200 from slot 9 plus
            // 0xc00.
            if ((dirty & 0xd00L) != 0L) {
                ObservableField<String> hintRef = presenter != null ? presenter.promocyValue : null;
                updateRegistration(8, hintRef);
                if (hintRef != null) {
                    footerText = hintRef.get();
                }
            }
            if ((dirty & 0xe00L) != 0L) {
                ObservableField<String> labelRef = presenter != null ? presenter.totalAmount : null;
                updateRegistration(9, labelRef);
                if (labelRef != null) {
                    labelTextValue = labelRef.get();
                }
            }
        }

        if ((dirty & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(amountInput, amountText);
        }
        // Listeners are attached only on a full rebind. They reach the presenter through
        // mViewModel at click time, so swapping the view model needs no re-attachment.
        if ((dirty & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, callback);
            confirmButton.setOnClickListener(secondClickListener);
            ViewUtils.setOnBackClickListener(toolbar, firstClickListener);
        }
        if ((dirty & 0xc04L) != 0L) {
            confirmButton.setEnabled(isEnabled);
        }
        if ((dirty & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(labelText, labelTextValue);
        }
        if ((dirty & 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(hintText, footerText);
        }
        // The error text and both layout visibilities are refreshed together because they come
        // from the same value.
        if ((dirty & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(errorText, errorTextValue);
            firstLayout.setVisibility(totalVisibility);
            secondLayout.setVisibility(totalVisibility);
        }
        if ((dirty & 0xc02L) != 0L) {
            ViewUtils.setSourceAdapter(sourceSpinner, sourceItems);
        }
        if ((dirty & 0xc08L) != 0L) {
            ViewUtils.setSourceText(sourceSpinner, tagText);
        }
        if ((dirty & 0xc01L) != 0L) {
            ViewUtils.setSourceEnabled(sourceSpinner, flagH);
        }
        if ((dirty & 0xc20L) != 0L) {
            ViewUtils.setSpinnerAdapter(spinner, cardAdapter);
        }
        if ((dirty & 0xc80L) != 0L) {
            ViewUtils.setToolbarTitle(toolbar, titleText);
        }
    }

    @Override
    protected boolean onFieldChange(int watchedVar, Object target, int index) {
        // watchedVar is the slot passed to updateRegistration. Each case must set bit 1 <<
        // watchedVar: case 4 sets 0x10, which the amount block tests through 0xc10.
        switch (watchedVar) {
            case 0:
                return onChangeInProgress((ObservableBoolean) target, index);
            case 1:
                return onChangeSourceSpinnerState((ObservableField) target, index);
            case 2:
                return onChangeSubmitEnabled((ObservableBoolean) target, index);
            case 3:
                return onChangeBalance((ObservableField) target, index);
            case 4:
                return onChangeInputAmount((ObservableField) target, index);
            case 5:
                return onChangeAdapter((ObservableField) target, index);
            case 6:
                return onChangeCardAmount((ObservableField) target, index);
            case 7:
                return onChangeTitle((ObservableField) target, index);
            case 8:
                return onChangePromocyValue((ObservableField) target, index);
            case 9:
                return onChangeTotalAmount((ObservableField) target, index);
            default:
                return false;
        }
    }

    private boolean onChangeSubmitEnabled(ObservableBoolean submitEnabled, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        return true;
    }

    private boolean onChangeBalance(ObservableField<String> balance, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 is the toolbar navigation listener and 2 is the confirm button, as created in
        // the constructor. Other positions, or a null presenter, do nothing.
        if (position != 1) {
            if (position == 2) {
                CardRefillPresenterImpl presenter = mViewModel;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) presenter.onSubmit();
            }
            return;
        }
        CardRefillPresenterImpl presenter = mViewModel;
        boolean hasPresenter = presenter != null;
        if (hasPresenter) presenter.goBack();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
