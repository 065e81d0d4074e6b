/*
 * Binds the views of a savings-opening screen to a SavingsOpenPresenter through AndroidX data
 * binding. Each of the presenter's 23 observable fields owns one bit in mDirtyFlags; one more bit
 * marks a new presenter and another marks a full invalidation. Observable callbacks enter
 * onFieldChange, which sets the matching bit under a lock and causes a rebind, while setViewModel
 * and invalidateAll set the two higher bits. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the observables whose bit or a global bit is set, and writes the
 * values into text, visibility, checked, enabled and spinner-adapter state. Clicks on five views
 * return through onItemClick, which calls presenter methods only when a presenter is set.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.savings.SavingsOpenPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinnerBorder;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class OpenSavingBinding extends FragmentTransferBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression, so mapBindings puts them in the extra
     * slots 28 to 32 of the 33-slot bindings array, after the tagged views in slots 0 to 27.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_renewal_form, 28);
        sViewsWithIds.put(R.id.rv_tracking_saving, 29);
        sViewsWithIds.put(R.id.iv_avatar, 30);
        sViewsWithIds.put(R.id.rv_saving_list, 31);
        // btn_open_saving fills slot 32, which the constructor passes to the superclass as its
        // second Button, so it is a different view from openSavingButton in slot 26.
        sViewsWithIds.put(R.id.btn_open_saving, 32);
    }

    // views
    private final TextView agreeText;
    /**
     * These views are declared here, not in the superclass. labelOneText through labelFourText
     * show the presenter's trackingEmail, emailInput, amount and phone fields, in that order.
     */
    private final TextView labelFourText;
    private final TextView labelOneText;
    private final TextView labelThreeText;
    private final TextView labelTwoText;
    private final LinearLayout agreeLayout;
    /**
     * Unlike the other view fields, this one is package-visible. It gets phoneText as input text,
     * a hint, an input limit and a button click handler, all through ViewUtils.
     */
    final CheckNumberEditText phoneEditText;
    private final RelativeLayout rootTopLayout;
    /**
     * Shows trackingEmail, the same value as labelOneText, and both views are updated under the
     * same dirty bit.
     */
    private final TextView savingNoteText;
    /**
     * Its visibility follows partialFlag, together with agreeLayout and frameContainer.
     */
    private final LinearLayout savingDetailsLayout;
    /**
     * Its visibility follows partialOpenFlag alone.
     */
    private final RelativeLayout savingInfoLayout;
    /**
     * Its visibility follows pendingFlag, together with layoutContent.
     */
    private final NestedScrollView contentScrollView;
    /**
     * Shows maturityText.
     */
    private final TextView titleText2;
    /**
     * Its visibility follows emailFlag.
     */
    private final LinearLayout trackingListLayout;
    /**
     * Slot 26. Its clicks arrive in onItemClick as number 5.
     */
    private final Button openSavingButton;

    // click listeners
    private final View.OnClickListener showTermsOfUseClickListener;
    /**
     * Each click listener is a PositionClickListener built with this binding and a fixed number,
     * and onItemClick is switched on that same number. This one is 5, set on openSavingButton;
     * showTermsOfUseClickListener is 4, set on agreeText.
     */
    private final View.OnClickListener openSavingClickListener;
    /**
     * Number 1, attached to the toolbar's back action.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Number 2, attached to the toolbar's right action.
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Number 3, attached to the button inside phoneEditText.
     */
    private final View.OnClickListener thirdClickListener;

    // inverse binding listeners
    private InverseBindingListener amountWatcherOne = new CheckedInverseListener(this);
    /**
     * Attached to chkRemember's checked state.
     */
    private InverseBindingListener amountWatcherTwo = new OpenSavingRememberListener(this);
    /**
     * Attached as the text-change callback of edtAmount.
     */
    private InverseBindingListener amountFocusListener = new TitleInverseBindingListener(this);
    /**
     * Attached as the text-change callback of edtFee.
     */
    private InverseBindingListener amountFocusListenerTwo = new FieldTextListener(this);
    /**
     * Attached to phoneEditText through ViewUtils.setTextAttrChanged.
     */
    private InverseBindingListener phoneWatcher = new OwnerInverseListener(this);

    /**
     * Bits 0 to 22 match the observable local ids, bit 23 (0x800000) marks a new presenter and bit
     * 24 (0x1000000) marks invalidateAll. The field starts with every bit set, and the
     * constructor's invalidateAll then replaces that with bit 24 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 33-slot array: tagged views by their tag
     * index, the ids in sViewsWithIds by the indices given there.
     */
    public OpenSavingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 23 passed to the superclass is the number of observable slots, and it matches the local
     * ids 0 to 22 handled in onFieldChange and updateRegistration.
     */
    private OpenSavingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23,
                (Button) bindings[27], (Button) bindings[32], (CheckBox) bindings[19], (CheckBox) bindings[12], (CurrencyEditText) bindings[15], (CurrencyEditText) bindings[8], (FrameLayout) bindings[24], (ImageView) bindings[30], (LinearLayout) bindings[25], (RecyclerView) bindings[28], (RecyclerView) bindings[31], (RecyclerView) bindings[29], (SourceMoneySpinner) bindings[3], (CustomSpinnerBorder) bindings[16], (CustomSpinnerBorder) bindings[14], (CustomSpinnerBorder) bindings[9], (GuideToolbar) bindings[1], (TextView) bindings[10]);
        // Clears the binding tags that mapBindings used to find each view, so the tags do not stay
        // on the inflated views.
        this.btnSave.setTag(null);
        this.chkAgree.setTag(null);
        this.chkRemember.setTag(null);
        this.edtAmount.setTag(null);
        this.edtFee.setTag(null);
        this.frameContainer.setTag(null);
        this.layoutContent.setTag(null);
        // Views that the superclass does not hold are cast out of their slots here; a wrong slot
        // number would fail here with a ClassCastException.
        this.rootTopLayout = (RelativeLayout) bindings[0];
        this.rootTopLayout.setTag(null);
        this.savingInfoLayout = (RelativeLayout) bindings[11];
        this.savingInfoLayout.setTag(null);
        this.trackingListLayout = (LinearLayout) bindings[13];
        this.trackingListLayout.setTag(null);
        this.titleText2 = (TextView) bindings[17];
        this.titleText2.setTag(null);
        this.phoneEditText = (CheckNumberEditText) bindings[18];
        this.phoneEditText.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[2];
        this.contentScrollView.setTag(null);
        this.agreeText = (TextView) bindings[20];
        this.agreeText.setTag(null);
        this.agreeLayout = (LinearLayout) bindings[21];
        this.agreeLayout.setTag(null);
        this.savingNoteText = (TextView) bindings[22];
        this.savingNoteText.setTag(null);
        this.savingDetailsLayout = (LinearLayout) bindings[23];
        this.savingDetailsLayout.setTag(null);
        this.openSavingButton = (Button) bindings[26];
        this.openSavingButton.setTag(null);
        this.labelOneText = (TextView) bindings[4];
        this.labelOneText.setTag(null);
        this.labelTwoText = (TextView) bindings[5];
        this.labelTwoText.setTag(null);
        this.labelThreeText = (TextView) bindings[6];
        this.labelThreeText.setTag(null);
        this.labelFourText = (TextView) bindings[7];
        this.labelFourText.setTag(null);
        this.spinnerSource.setTag(null);
        this.spinnerBorder1.setTag(null);
        this.spinnerBorder2.setTag(null);
        this.spinnerBorder3.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The listeners are created once and reused; executeBindings attaches them only when the
        // invalidate bit is set.
        showTermsOfUseClickListener = new PositionClickListener(this, 4);
        openSavingClickListener = new PositionClickListener(this, 5);
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        // Sets only the invalidate bit and schedules the first executeBindings pass, which reads
        // every observable and attaches all listeners.
        invalidateAll();
    }

    /**
     * Stores the presenter and sets bit 23. Every fetch mask in executeBindings includes that bit,
     * so the next pass re-reads and re-registers all observables from the new presenter; the
     * one-time listener setup does not run again.
     */
    @Override
    public void setViewModel(SavingsOpenPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is changed under the lock because observable callbacks may set bits from
            // other threads while executeBindings takes its snapshot.
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that property id 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered with updateRegistration reports a
     * change. localFieldId is the slot number used at registration, and a true return causes a
     * rebind. Each handler sets exactly one bit, so a single change re-runs only the fetch and
     * view updates whose mask contains that bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSourceAccounts((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 2:
                return onChangePartialOpenFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDatePeriodAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 4:
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeAmountText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeInterestInfo((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeDepositPeriodAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 9:
                return onChangePartialAmount((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeMaturityText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeEmailInput((ObservableField<String>) object, fieldId);
            case 12:
                return onChangePartialFlag((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeConfirmFlag((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeTitleFlag((ObservableField<String>) object, fieldId);
            case 16:
                return onChangePendingFlag((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeTrackingEmail((ObservableField<String>) object, fieldId);
            case 18:
                return onChangePartialTransferFlag((ObservableBoolean) object, fieldId);
            case 19:
                return onChangeAgreeFlag((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeEmailFlag((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeSourceInfo((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeSavingTypeAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            // Ids outside 0 to 22 are never registered by this class, and returning false here
            // means no rebind.
            default:
                return false;
        }
    }

    /**
     * Slot 0, presenter.loadingFlag, bit 0x1, drives setSourceEnabled on spinnerSource. fieldId 0
     * is the whole-object notification that ObservableBoolean and ObservableField send on set; any
     * other id is ignored and returns false.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean localeFieldObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, sourceAccounts, bit 0x2, drives the source adapter of spinnerSource.
     */
    private boolean onChangeSourceAccounts(ObservableField<SourceMoneyAdapter> sourceAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, partialOpenFlag, bit 0x4, drives savingInfoLayout visibility.
     */
    private boolean onChangePartialOpenFlag(ObservableBoolean partialOpenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, datePeriodAdapter, bit 0x8, drives spinnerBorder1's adapter.
     */
    private boolean onChangeDatePeriodAdapter(ObservableField<ArrayAdapter<String>> datePeriodAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, phone, bit 0x10, drives labelFourText.
     */
    private boolean onChangePhone(ObservableField<String> phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, phoneText, bit 0x20, drives the input text of phoneEditText.
     */
    private boolean onChangePhoneText(ObservableField<String> visibleObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, amountText, bit 0x40, drives edtFee's text.
     */
    private boolean onChangeAmountText(ObservableField<String> titleObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, interestInfo, bit 0x80, drives titleText.
     */
    private boolean onChangeInterestInfo(ObservableField<String> interestInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, depositPeriodAdapter, bit 0x100, drives spinnerBorder2's adapter.
     */
    private boolean onChangeDepositPeriodAdapter(ObservableField<ArrayAdapter<String>> depositPeriodAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, partialAmount, bit 0x200, drives edtAmount's text.
     */
    private boolean onChangePartialAmount(ObservableField<String> partialAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, maturityText, bit 0x400, drives titleText2.
     */
    private boolean onChangeMaturityText(ObservableField<String> maturityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, emailInput, bit 0x800, drives labelTwoText.
     */
    private boolean onChangeEmailInput(ObservableField<String> emailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, partialFlag, bit 0x1000, drives the visibility of three views: frameContainer,
     * agreeLayout and savingDetailsLayout.
     */
    private boolean onChangePartialFlag(ObservableBoolean partialFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, confirmFlag, bit 0x2000, drives whether btnSave is enabled.
     */
    private boolean onChangeConfirmFlag(ObservableBoolean confirmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, amount, bit 0x4000, drives labelThreeText.
     */
    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, the presenter's title, bit 0x8000, drives the toolbar title.
     */
    private boolean onChangeTitleFlag(ObservableField<String> loadingObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, pendingFlag, bit 0x10000, drives the visibility of layoutContent and
     * contentScrollView.
     */
    private boolean onChangePendingFlag(ObservableBoolean pendingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, trackingEmail, bit 0x20000, drives savingNoteText and labelOneText.
     */
    private boolean onChangeTrackingEmail(ObservableField<String> trackingEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, partialTransferFlag, bit 0x40000, drives chkRemember's checked state.
     */
    private boolean onChangePartialTransferFlag(ObservableBoolean partialTransferFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, agreeFlag, bit 0x80000, drives chkAgree's checked state.
     */
    private boolean onChangeAgreeFlag(ObservableBoolean titleFlagObs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, emailFlag, bit 0x100000, drives trackingListLayout visibility.
     */
    private boolean onChangeEmailFlag(ObservableBoolean emailFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, sourceInfo, bit 0x200000, drives setSourceText on spinnerSource.
     */
    private boolean onChangeSourceInfo(ObservableField<String> sourceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, savingTypeAdapter, bit 0x400000, drives spinnerBorder3's adapter.
     */
    private boolean onChangeSavingTypeAdapter(ObservableField<ArrayAdapter<String>> savingTypeAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * True whenever any bit is set. Before the constructor's invalidateAll the field holds all
     * ones, so this is true from the start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with only bit 24 rather than OR-ing it in. That is enough because every
     * mask in executeBindings includes bit 24, so the next pass refreshes all values and runs the
     * one-time listener and hint setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Runs in two phases. It first fetches values only for dirty slots, then writes to only the
     * views whose masks match. Views whose bits are clear keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a bit set by a callback after this
        // point stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one presenter even if setViewModel runs at the same
        // time.
        SavingsOpenPresenter viewModel = this.mViewModel;

        // Defaults are used when the presenter or an observable is null: text becomes null,
        // booleans false, adapters null. For visibility, a false value computes View.GONE.
        boolean sourceFlag = false;
        SourceMoneyAdapter sourceItem = null;
        int savingInfoVisibility = 0;
        ArrayAdapter<String> firstAdapter = null;
        String labelFour = null;
        String phoneNumber = null;
        String feeText = null;
        String toolbarGuide = null;
        String titleValue = null;
        ArrayAdapter<String> secondAdapter = null;
        String amountText = null;
        String subtitle = null;
        String labelTwo = null;
        int detailsVisibility = 0;
        boolean saveEnabled = false;
        String labelThree = null;
        String toolbarTitle = null;
        int contentVisibility = 0;
        String labelOne = null;
        boolean rememberChecked = false;
        boolean agreeChecked = false;
        int trackingVisibility = 0;
        String sourceText = null;
        ArrayAdapter<String> thirdAdapter = null;

        // 0x1ffffff covers bits 0 to 24. Any dirty bit enters the fetch phase, and each block
        // below then tests its own mask.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // Each mask is bit 24, bit 23 and one slot bit. For example, 0x1800001 re-reads
            // loadingFlag on a full bind, on a new presenter, or when slot 0 changed.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableBoolean sourceFlagObs = null;
                // With a null presenter the observable stays null, and passing null to
                // updateRegistration drops any earlier registration for that slot.
                if (viewModel != null) {
                    sourceFlagObs = viewModel.loadingFlag;
                }
                // Registers the current observable in slot 0. Replacing the presenter therefore
                // moves the listener from the old object to the new one.
                updateRegistration(0, sourceFlagObs);
                if (sourceFlagObs != null) {
                    sourceFlag = sourceFlagObs.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableField<SourceMoneyAdapter> sourceItemObs = null;
                if (viewModel != null) {
                    sourceItemObs = viewModel.sourceAccounts;
                }
                updateRegistration(1, sourceItemObs);
                if (sourceItemObs != null) {
                    sourceItem = sourceItemObs.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableBoolean visibleSaving = null;
                if (viewModel != null) {
                    visibleSaving = viewModel.partialOpenFlag;
                }
                updateRegistration(2, visibleSaving);
                // A null observable counts as false, so savingInfoLayout is hidden when there is
                // no presenter.
                boolean isSaving = visibleSaving == null ? false : visibleSaving.get();
                if ((dirtyFlags & 0x1800004L) != 0L) {
                    if (isSaving) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: if only partialFlag changed, dirtyFlags is 0x1000. That AND 0x1800004
                // is 0, so this block is skipped, and savingInfoLayout is not touched in the
                // update phase either.
                savingInfoVisibility = isSaving ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                ObservableField<ArrayAdapter<String>> firstAdapterObs = null;
                if (viewModel != null) {
                    firstAdapterObs = viewModel.datePeriodAdapter;
                }
                updateRegistration(3, firstAdapterObs);
                if (firstAdapterObs != null) {
                    firstAdapter = firstAdapterObs.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField<String> labelFourObs = null;
                if (viewModel != null) {
                    labelFourObs = viewModel.phone;
                }
                updateRegistration(4, labelFourObs);
                if (labelFourObs != null) {
                    labelFour = labelFourObs.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                ObservableField<String> phoneNumberObs = null;
                if (viewModel != null) {
                    phoneNumberObs = viewModel.phoneText;
                }
                updateRegistration(5, phoneNumberObs);
                if (phoneNumberObs != null) {
                    phoneNumber = phoneNumberObs.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableField<String> feeTextObs = null;
                if (viewModel != null) {
                    feeTextObs = viewModel.amountText;
                }
                updateRegistration(6, feeTextObs);
                if (feeTextObs != null) {
                    feeText = feeTextObs.get();
                }
            }
            // getHelpType is a plain call, not an observable. Its value is re-read only when the
            // presenter is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800000L) != 0L) {
                if (viewModel != null) {
                    toolbarGuide = viewModel.getHelpType();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableField<String> titleValueObs = null;
                if (viewModel != null) {
                    titleValueObs = viewModel.interestInfo;
                }
                updateRegistration(7, titleValueObs);
                if (titleValueObs != null) {
                    titleValue = titleValueObs.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableField<ArrayAdapter<String>> secondAdapterObs = null;
                if (viewModel != null) {
                    secondAdapterObs = viewModel.depositPeriodAdapter;
                }
                updateRegistration(8, secondAdapterObs);
                if (secondAdapterObs != null) {
                    secondAdapter = secondAdapterObs.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableField<String> amountTextObs = null;
                if (viewModel != null) {
                    amountTextObs = viewModel.partialAmount;
                }
                updateRegistration(9, amountTextObs);
                if (amountTextObs != null) {
                    amountText = amountTextObs.get();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                ObservableField<String> subtitleObs = null;
                if (viewModel != null) {
                    subtitleObs = viewModel.maturityText;
                }
                updateRegistration(10, subtitleObs);
                if (subtitleObs != null) {
                    subtitle = subtitleObs.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableField<String> labelTwoObs = null;
                if (viewModel != null) {
                    labelTwoObs = viewModel.emailInput;
                }
                updateRegistration(11, labelTwoObs);
                if (labelTwoObs != null) {
                    labelTwo = labelTwoObs.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableBoolean visibleBase = null;
                if (viewModel != null) {
                    visibleBase = viewModel.partialFlag;
                }
                updateRegistration(12, visibleBase);
                // Same pattern as partialOpenFlag. The result drives three layouts together in the
                // update phase.
                boolean isBase = visibleBase == null ? false : visibleBase.get();
                if ((dirtyFlags & 0x1801000L) != 0L) {
                    if (isBase) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Example: partialFlag set to true gives dirtyFlags 0x1000. That AND 0x1801000 is
                // nonzero, so frameContainer, agreeLayout and savingDetailsLayout become VISIBLE.
                detailsVisibility = isBase ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableBoolean saveEnabledObs = null;
                if (viewModel != null) {
                    saveEnabledObs = viewModel.confirmFlag;
                }
                updateRegistration(13, saveEnabledObs);
                if (saveEnabledObs != null) {
                    saveEnabled = saveEnabledObs.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableField<String> labelThreeObs = null;
                if (viewModel != null) {
                    labelThreeObs = viewModel.amount;
                }
                updateRegistration(14, labelThreeObs);
                if (labelThreeObs != null) {
                    labelThree = labelThreeObs.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableField<String> toolbarTitleObs = null;
                if (viewModel != null) {
                    toolbarTitleObs = viewModel.title;
                }
                updateRegistration(15, toolbarTitleObs);
                if (toolbarTitleObs != null) {
                    toolbarTitle = toolbarTitleObs.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableBoolean visibleCurrent = null;
                if (viewModel != null) {
                    visibleCurrent = viewModel.pendingFlag;
                }
                updateRegistration(16, visibleCurrent);
                // pendingFlag true shows both layoutContent and contentScrollView; false or a null
                // presenter hides both.
                boolean isCurrent = visibleCurrent == null ? false : visibleCurrent.get();
                if ((dirtyFlags & 0x1810000L) != 0L) {
                    if (isCurrent) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                contentVisibility = isCurrent ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableField<String> labelOneObs = null;
                if (viewModel != null) {
                    labelOneObs = viewModel.trackingEmail;
                }
                updateRegistration(17, labelOneObs);
                if (labelOneObs != null) {
                    labelOne = labelOneObs.get();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableBoolean rememberCheckedObs = null;
                if (viewModel != null) {
                    rememberCheckedObs = viewModel.partialTransferFlag;
                }
                updateRegistration(18, rememberCheckedObs);
                if (rememberCheckedObs != null) {
                    rememberChecked = rememberCheckedObs.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableBoolean agreeCheckedObs = null;
                if (viewModel != null) {
                    agreeCheckedObs = viewModel.agreeFlag;
                }
                updateRegistration(19, agreeCheckedObs);
                if (agreeCheckedObs != null) {
                    agreeChecked = agreeCheckedObs.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableBoolean visibleTracking = null;
                if (viewModel != null) {
                    visibleTracking = viewModel.emailFlag;
                }
                updateRegistration(20, visibleTracking);
                // emailFlag true shows trackingListLayout; false or a null presenter hides it.
                boolean isTracking = visibleTracking == null ? false : visibleTracking.get();
                if ((dirtyFlags & 0x1900000L) != 0L) {
                    if (isTracking) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                trackingVisibility = isTracking ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                ObservableField<String> sourceTextObs = null;
                if (viewModel != null) {
                    sourceTextObs = viewModel.sourceInfo;
                }
                updateRegistration(21, sourceTextObs);
                if (sourceTextObs != null) {
                    sourceText = sourceTextObs.get();
                }
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                ObservableField<ArrayAdapter<String>> thirdAdapterObs = null;
                if (viewModel != null) {
                    thirdAdapterObs = viewModel.savingTypeAdapter;
                }
                updateRegistration(22, thirdAdapterObs);
                if (thirdAdapterObs != null) {
                    thirdAdapter = thirdAdapterObs.get();
                }
            }
        }

        // Each update mask below equals the matching fetch mask, so a view is written only in a
        // pass where its value was just computed.
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.btnSave.setEnabled(saveEnabled);
        }
        // The binding adapter's setChecked checks the current state first, so an unchanged value
        // leaves the checkbox alone.
        if ((dirtyFlags & 0x1880000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkAgree, agreeChecked);
        }
        // Only bit 24 opens this block. It runs on the first pass and after invalidateAll, but not
        // after setViewModel, so listeners and hints are attached without being re-attached for
        // each new presenter.
        if ((dirtyFlags & 0x1000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.chkAgree, null, this.amountWatcherOne);
            CompoundButtonBindingAdapter.setListeners(this.chkRemember, null, this.amountWatcherTwo);
            // The hint text is loaded from resources through the view's own Resources, and the
            // same string is used for edtAmount and edtFee.
            ViewUtils.setHintText(this.edtAmount, this.edtAmount.getResources().getString(R.string.common_payment_amount_hint));
            TextViewBindingAdapter.setTextWatcher(this.edtAmount, null, null, null, this.amountFocusListener);
            ViewUtils.setHintText(this.edtFee, this.edtFee.getResources().getString(R.string.common_payment_amount_hint));
            TextViewBindingAdapter.setTextWatcher(this.edtFee, null, null, null, this.amountFocusListenerTwo);
            // The phone field gets its check-visible setting, hint, change callback, an input
            // limit of 11 and its button handler, all through ViewUtils helpers.
            ViewUtils.setCheckVisible(this.phoneEditText, true);
            ViewUtils.setHintText(this.phoneEditText, this.phoneEditText.getResources().getString(R.string.RegOcr_HintPhone));
            ViewUtils.setTextAttrChanged(this.phoneEditText, this.phoneWatcher);
            ViewUtils.setMaxLength(this.phoneEditText, 11);
            ViewUtils.setOnButtonClick(this.phoneEditText, this.thirdClickListener);
            // agreeText clicks go to showTermsOfUse through number 4, and its text comes from
            // ViewUtils.setFormattedText rather than a plain setText.
            this.agreeText.setOnClickListener(this.showTermsOfUseClickListener);
            ViewUtils.setFormattedText(this.agreeText, this.agreeText.getResources().getString(R.string.open_saving_agree));
            this.openSavingButton.setOnClickListener(this.openSavingClickListener);
            // The toolbar back and right actions map to numbers 1 and 2 in onItemClick.
            ViewUtils.setOnBackClickListener(this.toolbar, this.firstClickListener);
            ViewUtils.setOnRightClickListener(this.toolbar, this.secondClickListener);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkRemember, rememberChecked);
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so the
        // two-way edtAmount callback is not re-fired for identical text.
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.edtAmount, amountText);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.edtFee, feeText);
        }
        // All three views share one visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.frameContainer.setVisibility(detailsVisibility);
            this.agreeLayout.setVisibility(detailsVisibility);
            this.savingDetailsLayout.setVisibility(detailsVisibility);
        }
        // layoutContent and contentScrollView also share one visibility value.
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.layoutContent.setVisibility(contentVisibility);
            this.contentScrollView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            this.savingInfoLayout.setVisibility(savingInfoVisibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.trackingListLayout.setVisibility(trackingVisibility);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, subtitle);
        }
        // The phone value goes through ViewUtils.setInputText, not TextViewBindingAdapter, because
        // the target is the custom CheckNumberEditText.
        if ((dirtyFlags & 0x1800020L) != 0) {
            ViewUtils.setInputText(this.phoneEditText, phoneNumber);
        }
        // One trackingEmail value is written to two views, so changing that slot updates both.
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.savingNoteText, labelOne);
            TextViewBindingAdapter.setText(this.labelOneText, labelOne);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwoText, labelTwo);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.labelThreeText, labelThree);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.labelFourText, labelFour);
        }
        // spinnerSource takes three separate inputs, each with its own mask: the adapter from
        // sourceAccounts, the text from sourceInfo and the enabled state from loadingFlag. They
        // refresh independently.
        if ((dirtyFlags & 0x1800002L) != 0) {
            ViewUtils.setSourceAdapter(this.spinnerSource, sourceItem);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            ViewUtils.setSourceText(this.spinnerSource, sourceText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            ViewUtils.setSourceEnabled(this.spinnerSource, sourceFlag);
        }
        // The three border spinners get their adapters from datePeriodAdapter,
        // depositPeriodAdapter and savingTypeAdapter respectively. A null observable value passes
        // a null adapter.
        if ((dirtyFlags & 0x1800008L) != 0) {
            ViewUtils.setSpinnerAdapter(this.spinnerBorder1, firstAdapter);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            ViewUtils.setSpinnerAdapter(this.spinnerBorder2, secondAdapter);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            ViewUtils.setSpinnerAdapter(this.spinnerBorder3, thirdAdapter);
        }
        // The mask holds only bits 23 and 24, matching the fetch of the non-observable help type.
        if ((dirtyFlags & 0x1800000L) != 0) {
            ViewUtils.setHelpType(this.toolbar, toolbarGuide);
        }
        // The toolbar title comes from the presenter's title field (slot 15), while titleText
        // below shows interestInfo.
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    /**
     * Handles the numbers given to the PositionClickListener instances in the constructor. Each
     * case reads the current presenter and calls it only when one is set, so clicks before
     * setViewModel do nothing.
     */
    @Override
    public final void onItemClick(int relativePosition, View view) {
        boolean fundBool = false;
        boolean granBool = false;
        SavingsOpenPresenter viewModel;
        // Numbers other than 1 to 5 match no case and are ignored.
        switch (relativePosition) {
            // Number 1, the toolbar back action, calls onPartialConfirm.
            case 1:
                viewModel = this.mViewModel;
                fundBool = viewModel != null ? true : false;
                if (fundBool) {
                    viewModel.onPartialConfirm();
                }
                break;
            // Number 2, the toolbar right action, calls logCategory.
            case 2:
                viewModel = this.mViewModel;
                fundBool = viewModel != null ? true : false;
                if (fundBool) {
                    viewModel.logCategory();
                }
                break;
            // Number 3, the button inside phoneEditText, calls openRenewalInfo.
            case 3:
                viewModel = this.mViewModel;
                granBool = viewModel != null ? true : false;
                if (granBool) {
                    viewModel.openRenewalInfo();
                }
                break;
            // Number 4, agreeText, calls showTermsOfUse.
            case 4:
                viewModel = this.mViewModel;
                granBool = viewModel != null ? true : false;
                if (granBool) {
                    viewModel.showTermsOfUse();
                }
                break;
            // Number 5, openSavingButton, also calls onPartialConfirm, like number 1.
            case 5:
                viewModel = this.mViewModel;
                granBool = viewModel != null ? true : false;
                if (granBool) {
                    viewModel.onPartialConfirm();
                }
                break;
        }
    }

    /**
     * Accepts no variable id and returns false for every one, so a presenter can reach this
     * binding only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
