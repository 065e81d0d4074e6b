/*
 * Keeps the statement screen's views in step with a StatementPresenter. When one of the
 * presenter's observable fields changes, its callback sets one bit in dirtyFlags and returns true
 * so that a rebind is scheduled. executeBindings() then takes and clears those bits under the
 * lock. It re-registers and reads only the fields whose bits are set, and pushes their values into
 * the spinners, text views, visibilities and toolbar title. The toolbar back action and the submit
 * button both report to onItemClick, which calls the presenter's goBack() or search(). The
 * constructor must call invalidateAll() last, once every view and listener it uses exists.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Account;
import com.melsavex.lienviet24h.model.AccountInfo;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.statement.StatementPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a StatementPresenter to the statement screen. In dirtyFlags, bits 0 to 11 mark the twelve
 * presenter fields by local field id (bit = 1 << id). Bit 12 (4096) marks a presenter swap and bit
 * 13 (8192) a full rebind. Every refresh mask in executeBindings() includes bits 12 and 13, so either of them
 * refreshes every view.
 */
public class StatementBinding extends StatementSpinnerListBinding implements PositionClickListener.ClickCallback {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id rather than by binding
     * tag; slots 12 to 14 become the two date buttons and the RecyclerView in the superclass
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to titleText as its after-change listener in executeBindings() whenever the
     * full-rebind bit is set.
     */
    private androidx.databinding.InverseBindingListener startDateTextListener;
    /**
     * Attached the same way to the superclass's messageText, which shows the end date.
     */
    private androidx.databinding.InverseBindingListener endDateTextListener;
    /**
     * Guarded by synchronized (this) at every read and write; any nonzero value means a rebind is
     * pending.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final Button submitButton;
    private final TextView messageText;
    private final TextView summaryLabel;
    private final TextView summaryText;
    private final LinearLayout headerLayout;
    /**
     * Carries callback id 1, which onItemClick turns into goBack().
     */
    private final View.OnClickListener toolbarClickListener;
    /**
     * Carries callback id 2, which onItemClick turns into search().
     */
    private final View.OnClickListener submitClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_select_start_date, 12);
        sparseIntArray.put(R.id.btn_select_end_date, 13);
        sparseIntArray.put(R.id.rv_statements, 14);
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock that every writer of dirtyFlags takes, so a bit set during executeBindings()
        // is either seen or left for the next pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending field bits, which is harmless because bit 13 is
            // in every refresh mask.
            this.dirtyFlags = 8192L;
        }
        // Schedules executeBindings(); it does not run the bindings inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings(), so each case's
        // cast must match the field registered under that id. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIsEmptyVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFromDateField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAccountItems((ObservableField<ArrayAdapter<Account>>) object, fieldId);
            case 3:
                return onChangePeriodItems((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 4:
                return onChangeIsSavingsAccount((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIsLoanAccount((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLoanItems((ObservableField<ArrayAdapter<AccountInfo>>) object, fieldId);
            case 7:
                return onChangeIsAccountMode((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeToDateField((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeBalance((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeIsCustomPeriod((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            // An id outside 0 to 11 never sets a bit and never triggers a rebind.
            default:
                return false;
        }
    }

    private boolean onChangeIsEmptyVisible(ObservableBoolean isEmptyVisible, int fieldId) {
        // ObservableBoolean and ObservableField report a set() with property id 0; any other id is
        // ignored and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 0, so the bit is 1 << 0.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeAccountItems(ObservableField<ArrayAdapter<Account>> accountItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 2 gives 1 << 2 = 4; ids 1 and 2 are handled in swapped order here, but each
            // handler sets its own bit.
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeFromDateField(ObservableField<String> fromDateField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePeriodItems(ObservableField<ArrayAdapter<String>> periodItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeIsSavingsAccount(ObservableBoolean isSavingsAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeIsLoanAccount(ObservableBoolean isLoanAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeLoanItems(ObservableField<ArrayAdapter<AccountInfo>> loanItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 6 gives 1 << 6 = 64.
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeIsAccountMode(ObservableBoolean isAccountMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeToDateField(ObservableField<String> toDateField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeBalance(ObservableField<String> balance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeIsCustomPeriod(ObservableBoolean isCustomPeriod, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 11 gives 1 << 11 = 2048, the highest field bit.
            this.dirtyFlags |= 2048L;
        }
        return true;
    }

    public StatementBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Scans the inflated tree into a 15-slot array: slots 0 to 11 come from binding tags, 12
        // to 14 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private StatementBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 12 is the number of local field ids (0 to 11) that onFieldChange handles. The order
        // of the view casts must match the superclass constructor's parameters.
        super(component, view, 12, (LinearLayout) bindings[13], (LinearLayout) bindings[12], (RecyclerView) bindings[14], (CustomSpinner) bindings[6], (CustomSpinner) bindings[2], (CustomSpinner) bindings[3], (CommonToolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[8]);
        // Both inverse listeners must exist before invalidateAll() runs, because the first full
        // rebind attaches them.
        this.startDateTextListener = new StartDateTextListener(this);
        this.endDateTextListener = new EndDateTextListener(this);
        // All bits stay set until invalidateAll() below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; each view below gets the
        // same treatment.
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[10];
        this.submitButton.setTag(null);
        this.messageText = (TextView) bindings[11];
        this.messageText.setTag(null);
        this.summaryLabel = (TextView) bindings[4];
        this.summaryLabel.setTag(null);
        this.summaryText = (TextView) bindings[5];
        this.summaryText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[7];
        this.headerLayout.setTag(null);
        this.spinnerOne.setTag(null);
        this.spinnerTwo.setTag(null);
        this.spinnerThree.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        super.messageText.setTag(null);
        // Links the root view to this binding.
        setRootTag(view);
        // The ids given here come back as callbackId in onItemClick.
        this.toolbarClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 2);
        // Must stay last: it sets bit 13, and the resulting pass touches every field assigned
        // above.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once per pass; with a null presenter every value below falls back to null or false,
        // so text clears and the flag-driven views go GONE.
        StatementPresenter statementPresenter = this.viewModel;
        int messageVisibility;
        ArrayAdapter<Account> accountAdapter;
        ArrayAdapter<String> spinnerItems;
        int summaryVisibility;
        ArrayAdapter<AccountInfo> typeAdapter;
        int accountSpinnerVisibility;
        int typeSpinnerVisibility;
        String summary;
        String title;
        int headerVisibility;
        String endDate;
        String startDate;
        // 0x3fff covers bits 0 to 13; if none is set, no presenter field is read at all.
        if ((0x3fffL & flags) != 0L) {
            // 0x3001 is bit 0 (isEmptyVisible) plus bits 12 and 13.
            long messageFlags = flags & 0x3001L;
            if (messageFlags != 0L) {
                ObservableBoolean messageVisible = statementPresenter != null ? statementPresenter.isEmptyVisible : null;
                // Rebinds slot 0 to the current presenter's field, dropping the listener on
                // whatever observable held the slot before, so a swapped-out presenter stops
                // triggering updates.
                updateRegistration(0, messageVisible);
                boolean visible = messageVisible != null ? messageVisible.get() : false;
                if (messageFlags != 0L) {
                    flags |= visible ? 8388608L : 4194304L;
                }
                // Example: isEmptyVisible false or absent gives GONE for the message text.
                messageVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; setVisibility below is gated by the same mask, so this value
                // is never applied.
                messageVisibility = 0;
            }
            // 0x3002 is bit 1, the from-date field.
            if ((flags & 0x3002L) != 0L) {
                ObservableField<String> startDateText = statementPresenter != null ? statementPresenter.fromDateField : null;
                updateRegistration(1, startDateText);
                startDate = startDateText != null ? startDateText.get() : null;
            } else {
                startDate = null;
            }
            // 0x3004 is bit 2, the account adapter.
            if ((flags & 0x3004L) != 0L) {
                ObservableField<ArrayAdapter<Account>> accountAdapterField = statementPresenter != null ? statementPresenter.accountItems : null;
                updateRegistration(2, accountAdapterField);
                accountAdapter = accountAdapterField != null ? accountAdapterField.get() : null;
            } else {
                accountAdapter = null;
            }
            // 0x3008 is bit 3, the period adapter.
            if ((flags & 0x3008L) != 0L) {
                ObservableField<ArrayAdapter<String>> spinnerItemsField = statementPresenter != null ? statementPresenter.periodItems : null;
                updateRegistration(3, spinnerItemsField);
                spinnerItems = spinnerItemsField != null ? spinnerItemsField.get() : null;
            } else {
                spinnerItems = null;
            }
            // 0x3030 joins bits 4 and 5, because one visibility depends on both flags and both
            // must be re-registered together.
            long summaryFlags = flags & 0x3030L;
            if (summaryFlags != 0L) {
                ObservableBoolean headerFlag;
                ObservableBoolean emptyFlag;
                if (statementPresenter != null) {
                    headerFlag = statementPresenter.isSavingsAccount;
                    emptyFlag = statementPresenter.isLoanAccount;
                } else {
                    headerFlag = null;
                    emptyFlag = null;
                }
                updateRegistration(4, headerFlag);
                updateRegistration(5, emptyFlag);
                // the summary is hidden while either flag is set
                boolean hidden = (headerFlag != null ? headerFlag.get() : false) | (emptyFlag != null ? emptyFlag.get() : false);
                if (summaryFlags != 0L) {
                    flags |= hidden ? 32768L : 16384L;
                }
                // Example: isSavingsAccount true, isLoanAccount false gives hidden true, so the
                // summary label and text are both GONE; both false gives VISIBLE.
                summaryVisibility = hidden ? View.GONE : View.VISIBLE;
            } else {
                summaryVisibility = 0;
            }
            // 0x3040 is bit 6, the loan adapter.
            if ((flags & 0x3040L) != 0L) {
                ObservableField<ArrayAdapter<AccountInfo>> typeAdapterField = statementPresenter != null ? statementPresenter.loanItems : null;
                updateRegistration(6, typeAdapterField);
                typeAdapter = typeAdapterField != null ? typeAdapterField.get() : null;
            } else {
                typeAdapter = null;
            }
            // 0x3080 is bit 7, isAccountMode.
            long loadingFlags = flags & 0x3080L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingFlag = statementPresenter != null ? statementPresenter.isAccountMode : null;
                updateRegistration(7, loadingFlag);
                boolean loading = loadingFlag != null ? loadingFlag.get() : false;
                if (loadingFlags != 0L) {
                    flags |= loading ? (0x80000L | 2097152L) : (0x40000L | 1048576L);
                }
                // The two spinners are exclusive: account mode true shows spinnerTwo and hides
                // spinnerThree; false does the reverse.
                accountSpinnerVisibility = loading ? View.VISIBLE : View.GONE;
                typeSpinnerVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                typeSpinnerVisibility = 0;
                accountSpinnerVisibility = 0;
            }
            // 0x3100 is bit 8, the to-date field.
            if ((flags & 0x3100L) != 0L) {
                ObservableField<String> endDateText = statementPresenter != null ? statementPresenter.toDateField : null;
                updateRegistration(8, endDateText);
                endDate = endDateText != null ? endDateText.get() : null;
            } else {
                endDate = null;
            }
            // 0x3200 is bit 9, the balance text.
            if ((flags & 0x3200L) != 0L) {
                ObservableField<String> summaryTextField = statementPresenter != null ? statementPresenter.balance : null;
                updateRegistration(9, summaryTextField);
                summary = summaryTextField != null ? summaryTextField.get() : null;
            } else {
                summary = null;
            }
            // 0x3400 is bit 10, isCustomPeriod.
            long headerFlags = flags & 0x3400L;
            if (headerFlags != 0L) {
                ObservableBoolean headerVisible = statementPresenter != null ? statementPresenter.isCustomPeriod : null;
                updateRegistration(10, headerVisible);
                boolean visible = headerVisible != null ? headerVisible.get() : false;
                if (headerFlags != 0L) {
                    flags |= visible ? 131072L : 65536L;
                }
                // The header row with the date pickers shows only while isCustomPeriod is true.
                headerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            // 0x3800 is bit 11, the toolbar title.
            if ((flags & 0x3800L) != 0L) {
                ObservableField<String> titleField = statementPresenter != null ? statementPresenter.title : null;
                updateRegistration(11, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
        } else {
            // Defaults only; every view update below is gated by a mask that would have sent
            // control into the branch above.
            headerVisibility = 0;
            summary = null;
            title = null;
            messageVisibility = 0;
            accountAdapter = null;
            spinnerItems = null;
            startDate = null;
            summaryVisibility = 0;
            typeAdapter = null;
            typeSpinnerVisibility = 0;
            accountSpinnerVisibility = 0;
            endDate = null;
        }
        // Only a full rebind attaches listeners, not a presenter swap, because the click path
        // reads viewModel at click time and needs no re-attaching.
        if ((flags & 0x2000L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.toolbarClickListener);
            // Only the after-change slot is filled; the before-change and on-change slots are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.startDateTextListener);
            // This is the superclass's messageText, distinct from this class's messageText field,
            // and it displays the end date.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(super.messageText, null, null, null, this.endDateTextListener);
        }
        if ((flags & 0x3001L) != 0L) {
            // Bit 0 drives only this class's own messageText.
            this.messageText.setVisibility(messageVisibility);
        }
        if ((flags & 0x3030L) != 0L) {
            // Label and value share one visibility, so they always hide and show together.
            this.summaryLabel.setVisibility(summaryVisibility);
            this.summaryText.setVisibility(summaryVisibility);
        }
        if ((flags & 0x3200L) != 0L) {
            // Balance text goes into the same view whose visibility depends on bits 4 and 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((flags & 0x3400L) != 0L) {
            // Header visibility tracks bit 10 alone.
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((flags & 0x3008L) != 0L) {
            // spinnerOne always receives the period adapter; a null adapter is passed through as
            // is.
            ViewUtils.setSpinnerAdapter(this.spinnerOne, spinnerItems);
        }
        if ((0x3080L & flags) != 0L) {
            // Both visibilities come from bit 7, so they are set together to keep them exclusive.
            this.spinnerTwo.setVisibility(accountSpinnerVisibility);
            this.spinnerThree.setVisibility(typeSpinnerVisibility);
        }
        if ((flags & 0x3004L) != 0L) {
            // spinnerTwo receives the account adapter, independently of whether it is currently
            // visible.
            ViewUtils.setSpinnerAdapter(this.spinnerTwo, accountAdapter);
        }
        if ((0x3040L & flags) != 0L) {
            // spinnerThree receives the loan adapter on the same terms.
            ViewUtils.setSpinnerAdapter(this.spinnerThree, typeAdapter);
        }
        if ((0x3800L & flags) != 0L) {
            // Toolbar title tracks bit 11 alone.
            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
        if ((flags & 0x3002L) != 0L) {
            // titleText shows the start date; its inverse listener was attached in the full-rebind
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, startDate);
        }
        if ((flags & 0x3100L) != 0L) {
            // The end date goes into the superclass's messageText, the view that
            // endDateTextListener watches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.messageText, endDate);
        }
    }

    @Override
    public void setViewModel(StatementPresenter statementPresenter) {
        // Bit 12 (4096) makes executeBindings() re-read every presenter field from the new presenter and pass
        // each one to a(id, field) again.
        this.viewModel = statementPresenter;
        synchronized (this) {
            // The presenter is stored before the bit is set, so the pass that sees bit 12 always
            // reads the new presenter.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(6);
        // Schedules the pass rather than running it, so several calls in a row coalesce into one
        // executeBindings().
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        StatementPresenter statementPresenter;
        if (callbackId == 1) {
            StatementPresenter statementPresenter2 = this.viewModel;
            if (statementPresenter2 != null) {
                statementPresenter2.goBack();
            }
        } else if (callbackId == 2 && (statementPresenter = this.viewModel) != null) {
            statementPresenter.search();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
