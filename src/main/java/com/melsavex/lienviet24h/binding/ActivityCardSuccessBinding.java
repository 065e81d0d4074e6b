/*
 * Keeps the card success screen's views in step with a CardSuccessViewModel. Each of thirteen
 * observable fields on the view model has its own listener slot and dirty bit. A change to one of
 * them, a new view model, or invalidateAll sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-registers only the observables
 * whose bits are set, and writes texts, visibilities and the toolbar title to the matching views.
 * A separate full-pass bit also attaches two click listeners, which report back through
 * onItemClick to call the view model's close and permission actions.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Implements PositionClickListener.ClickCallback so the two click listeners built in the
 * constructor can report clicks back into onItemClick by position id. The viewModel, rootLayout
 * and toolbar fields come from ToolbarContentBinding.
 */
public class ActivityCardSuccessBinding extends com.melsavex.lienviet24h.binding.ToolbarContentBinding implements PositionClickListener.ClickCallback {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone. Every view in the bindings array is therefore located through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView01;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final ShareAndSeeDetail mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Created once in the constructor and attached only during a full pass, so the listener
     * objects stay the same across rebinds.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits 0x1 to 0x1000 stand for observable slots 0 to 12, 0x2000 for a new view model, and
     * 0x4000 for a full invalidation. The field starts at -1 but the constructor replaces it
     * through invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 14 views, at indices 0 to 13, into the array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCardSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 13 local field slots, which match the observable ids 0 to 12 handled in
        // onFieldChange. Index 13 becomes rootLayout and index 1 the toolbar.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[13]
            , (CommonToolbar) bindings[1]
            );
        // Clears the layout tag on each bound view once mapBindings has used it to locate that
        // view, so the tags no longer sit on the views.
        this.rootLayout.setTag(null);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ShareAndSeeDetail) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Id 1 goes to the listener that is later set on the detail widget (mboundView12). Id 2
        // goes to the listener that is later set on rootLayout. onItemClick dispatches on these
        // ids.
        mCallback4 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 2);
        // Schedules the first binding pass with the full-pass bit, so the listeners, the fixed
        // visibilities and every value are all applied once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4000 instead of adding to them. Every mask tested in
                // executeBindings includes 0x4000, so the next pass re-reads all thirteen
                // observables and also runs the one-time setup block.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether it comes from an observable change, a new view model or
            // invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CardSuccessViewModel ViewModel) {
        // Stores the model in the inherited field before marking it dirty, so the rebind it
        // requests reads the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every observable mask (0x6001 to 0x7000). A new model
            // therefore makes the next pass re-read and re-register all thirteen observables, but
            // the 0x4000-only setup block does not run again.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that one of its properties changed, then asks for a
        // rebind so the new model reaches the views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id passed to updateRegistration in executeBindings, so each case
        // must keep the same number and type as its registration. An unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAmount((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPayCredit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCardName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowActivationNotice((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowPayCreditDetails((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefill((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRegister((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelReference((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAmount(ObservableBoolean ViewModelHasAmount, int fieldId) {
        // Reacts only to fieldId 0, which an ObservableBoolean or ObservableField sends when its
        // value is set. It returns true so the caller schedules a rebind with bit 0x1 set. The
        // other twelve handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(ObservableField<String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayCredit(ObservableBoolean ViewModelIsPayCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardName(ObservableField<String> ViewModelCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActivationNotice(ObservableBoolean ViewModelShowActivationNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPayCreditDetails(ObservableBoolean ViewModelShowPayCreditDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefill(ObservableBoolean ViewModelIsRefill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegister(ObservableBoolean ViewModelIsRegister, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(ObservableField<String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null: text becomes null and each visibility becomes GONE, because the boolean stays
        // false.
        ObservableBoolean viewModelHasAmount = null;
        java.lang.String viewModelCardNumberGet = null;
        int viewModelIsPayCreditViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardNameGet = null;
        java.lang.String viewModelMessageGet = null;
        int viewModelShowActivationNoticeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        com.melsavex.lienviet24h.ui.card.success.CardSuccessViewModel viewModel = this.viewModel;
        int viewModelShowPayCreditDetailsViewVISIBLEViewGONE = 0;
        int viewModelIsRefillViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAmountGet = null;
        ObservableBoolean viewModelShowPayCreditDetails = null;
        ObservableBoolean viewModelIsRefill = null;
        int viewModelHasAmountViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsPayCredit = null;
        int viewModelIsRegisterViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsRegister = null;
        ObservableBoolean viewModelShowActivationNotice = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelReferenceGet = null;
        boolean viewModelHasAmountGet = false;
        ObservableField<String> viewModelCardNumber = null;
        boolean viewModelIsPayCreditGet = false;
        ObservableField<String> viewModelCardName = null;
        ObservableField<String> viewModelMessage = null;
        boolean viewModelShowActivationNoticeGet = false;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelShowPayCreditDetailsGet = false;
        boolean viewModelIsRefillGet = false;
        ObservableField<String> viewModelAmount = null;
        boolean viewModelIsRegisterGet = false;
        ObservableField<String> viewModelDescription = null;
        ObservableField<String> viewModelReference = null;

        // 0x7fff covers every input bit, from the observable slots through the full-pass bit. A
        // pass with none of them set skips all reads.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask combines one observable's bit with 0x2000 and 0x4000. For example, 0x6001
            // = 0x1 (hasAmount) + 0x2000 (new view model) + 0x4000 (full pass), so hasAmount is
            // re-read when it changed itself, when the model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAmount
                        viewModelHasAmount = viewModel.hasAmount;
                    }
                    // Moves slot 0's listener to the observable read now and drops any earlier
                    // one. Passing null, when there is no view model, leaves the slot without a
                    // listener.
                    updateRegistration(0, viewModelHasAmount);

                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelHasAmount != null) {
                        // read viewModel.hasAmount.get()
                        viewModelHasAmountGet = viewModelHasAmount.get();
                    }
                        if((dirtyFlags & 0x6001L) != 0) {
                            if(viewModelHasAmountGet) {
                                    // Records the branch taken in the local copy of the flags
                                    // only. mDirtyFlags is not changed by this step.
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }

                        // read viewModel.hasAmount.get() ? View.VISIBLE : View.GONE
                        viewModelHasAmountViewVISIBLEViewGONE = ((viewModelHasAmountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The card number read here is written to two views, mboundView4 and mboundView9.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(1, viewModelCardNumber);

                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayCredit
                        viewModelIsPayCredit = viewModel.isPayCredit;
                    }
                    updateRegistration(2, viewModelIsPayCredit);

                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelIsPayCredit != null) {
                        // read viewModel.isPayCredit.get()
                        viewModelIsPayCreditGet = viewModelIsPayCredit.get();
                    }
                        if((dirtyFlags & 0x6004L) != 0) {
                            if(viewModelIsPayCreditGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read viewModel.isPayCredit.get() ? View.VISIBLE : View.GONE
                        viewModelIsPayCreditViewVISIBLEViewGONE = ((viewModelIsPayCreditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelCardName = viewModel.cardName;
                    }
                    updateRegistration(3, viewModelCardName);

                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelCardName != null) {
                        // read viewModel.cardName.get()
                        viewModelCardNameGet = viewModelCardName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateRegistration(4, viewModelMessage);

                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
                }
            }
            // This one flag controls the visibility of both mboundView4 and mboundView5.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActivationNotice
                        viewModelShowActivationNotice = viewModel.showActivationNotice;
                    }
                    updateRegistration(5, viewModelShowActivationNotice);

                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelShowActivationNotice != null) {
                        // read viewModel.showActivationNotice.get()
                        viewModelShowActivationNoticeGet = viewModelShowActivationNotice.get();
                    }
                        if((dirtyFlags & 0x6020L) != 0) {
                            if(viewModelShowActivationNoticeGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // read viewModel.showActivationNotice.get() ? View.VISIBLE : View.GONE
                        viewModelShowActivationNoticeViewVISIBLEViewGONE = ((viewModelShowActivationNoticeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);

                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPayCreditDetails
                        viewModelShowPayCreditDetails = viewModel.showPayCreditDetails;
                    }
                    updateRegistration(7, viewModelShowPayCreditDetails);

                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelShowPayCreditDetails != null) {
                        // read viewModel.showPayCreditDetails.get()
                        viewModelShowPayCreditDetailsGet = viewModelShowPayCreditDetails.get();
                    }
                        if((dirtyFlags & 0x6080L) != 0) {
                            if(viewModelShowPayCreditDetailsGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // read viewModel.showPayCreditDetails.get() ? View.VISIBLE : View.GONE
                        viewModelShowPayCreditDetailsViewVISIBLEViewGONE = ((viewModelShowPayCreditDetailsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefill
                        viewModelIsRefill = viewModel.isRefill;
                    }
                    updateRegistration(8, viewModelIsRefill);

                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelIsRefill != null) {
                        // read viewModel.isRefill.get()
                        viewModelIsRefillGet = viewModelIsRefill.get();
                    }
                        if((dirtyFlags & 0x6100L) != 0) {
                            if(viewModelIsRefillGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // read viewModel.isRefill.get() ? View.VISIBLE : View.GONE
                        viewModelIsRefillViewVISIBLEViewGONE = ((viewModelIsRefillGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(9, viewModelAmount);

                if((dirtyFlags & 0x6200L) != 0) {
                    if(viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRegister
                        viewModelIsRegister = viewModel.isRegister;
                    }
                    updateRegistration(10, viewModelIsRegister);

                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelIsRegister != null) {
                        // read viewModel.isRegister.get()
                        viewModelIsRegisterGet = viewModelIsRegister.get();
                    }
                        if((dirtyFlags & 0x6400L) != 0) {
                            if(viewModelIsRegisterGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // read viewModel.isRegister.get() ? View.VISIBLE : View.GONE
                        viewModelIsRegisterViewVISIBLEViewGONE = ((viewModelIsRegisterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(11, viewModelDescription);

                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
                }
            }
            // The mask for slot 12 is 0x7000, which is 0x1000 combined with the same 0x2000 and
            // 0x4000 bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reference
                        viewModelReference = viewModel.reference;
                    }
                    updateRegistration(12, viewModelReference);

                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelReference != null) {
                        // read viewModel.reference.get()
                        viewModelReferenceGet = viewModelReference.get();
                    }
                }
            }
        }
        // Runs only on a full invalidation, such as the one from the constructor, and not on a new
        // view model. It attaches the two click listeners and sets the detail widget and toolbar
        // to their fixed initial visibility.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.rootLayout.setOnClickListener(mCallback5);
            // Clicks on the detail widget arrive in onItemClick with id 1. Clicks on rootLayout,
            // set two lines above, arrive with id 2.
            ViewUtils.setSeeDetailClickListener(this.mboundView12, mCallback4);
            ViewUtils.setSeeDetailVisible(this.mboundView12, false);
            ViewUtils.setToolbarVisible(this.toolbar, true);
            ViewUtils.setToolbarVisible(this.toolbar, true);
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // touched when its local was actually filled in during this pass.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelCardNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // mboundView10 takes its text from cardName and its visibility from
            // showPayCreditDetails. A change to either source updates only its own aspect of the
            // view.
            this.mboundView10.setVisibility(viewModelShowPayCreditDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView11.setVisibility(viewModelIsRefillViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReferenceGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCardNumberGet);
            // Both views get the same card number string, so they always show the same value after
            // a pass.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Both views use one visibility value. mboundView4's text comes from cardNumber, and
            // mboundView5's text comes from description in the next block.
            this.mboundView4.setVisibility(viewModelShowActivationNoticeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowActivationNoticeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.mboundView6.setVisibility(viewModelIsRegisterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView7.setVisibility(viewModelHasAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView9.setVisibility(viewModelIsPayCreditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Goes through ViewUtils instead of setting the title on the toolbar directly. A null
            // model or title passes null.
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }
    // Source 1 is the detail widget, source 2 the button layout
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Ids 1 and 2 are the positions given to the two PositionClickListener instances in the
        // constructor. Any other id is ignored.
        switch(sourceId) {
            case 2: {
                com.melsavex.lienviet24h.ui.card.success.CardSuccessViewModel viewModel = this.viewModel;
                // Reads the field once into a local and checks it, so a click that arrives before
                // setViewModel does nothing.
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 1: {
                com.melsavex.lienviet24h.ui.card.success.CardSuccessViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRequestPermission();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a view model can only reach this binding through
        // setViewModel.
        return false;
    }
}
