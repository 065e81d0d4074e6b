/*
 * Binds the mobile top-up form to a MobileTopupPresenter: phone input, amount field,
 * source-of-money spinner, note text and submit button. Seven observable presenter fields are
 * watched, and a change to one marks its dirty bit. executeBindings then rereads only the fields
 * whose masks match and pushes them to the views. The full-invalidate pass also attaches two
 * InverseBindingListeners as text watchers and two click callbacks. The clear icon opens the
 * contact picker, the submit button calls onConfirmClick, and the submit button's enabled state
 * follows phoneValid.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.mobilerecharge.MobileTopupPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds the mobile top-up form to a MobileTopupPresenter. Bits 0x1 to 0x40 belong to slots 0 to 6
 * (sourceEnabled, selectedSource, note, amount, buttonEnabled, inputText, sourceBalance). 0x80 is
 * set by setViewModel and 0x100 by invalidateAll. Each field mask is its slot bit plus 0x180. For
 * example, amount uses 0x8 | 0x180 = 0x188.
 */
public class RechargeFormBinding extends MobileRechargeTransferFormBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // These are id-only views passed to the parent constructor; they fill indices 7 to 18 of the
    // 19-slot bindings array, while 0 to 6 hold the views this class binds.
    sparseIntArray.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.ll_phone, 8);
    sViewsWithIds.put(R.id.tv_phone_type, 9);
    sViewsWithIds.put(R.id.ll_network, 10);
    sViewsWithIds.put(R.id.iv_logo_net, 11);
    sViewsWithIds.put(R.id.ln_menh_gia, 12);
    sViewsWithIds.put(R.id.tv_menh_gia, 13);
    sViewsWithIds.put(R.id.rclList, 14);
    sViewsWithIds.put(R.id.tv_description, 15);
    sViewsWithIds.put(R.id.rl_chiet_khau, 16);
    sViewsWithIds.put(R.id.rv_items, 17);
    sViewsWithIds.put(R.id.ln_btnRecharge, 18);
  }
  
  /**
   * In the 0x100 pass this listener is attached to inputField, and mViewModelAmountWatcher below
   * to amountField.
   */
  private InverseBindingListener mViewModelAmountTextWatcher = new SettingsTextListener(this);
  
  private InverseBindingListener mViewModelAmountWatcher = new MobileTopupAmountTextListener(this);
  
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;
  
  private final View.OnClickListener mCallback1;
  
  private final View.OnClickListener mCallback2;
  
  private final RelativeLayout mRootLayout;
  
  private final Button mSubmitButton;
  
  public RechargeFormBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }
  
  private RechargeFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 7 is the count of observed field slots, matching the seven cases in onFieldChange.
    super(bindingComponent, view, 7, (CustomEditTextClearable)bindings[2], (CurrencyEditText)bindings[4], (ImageView)bindings[3], (ImageView)bindings[11], (LinearLayout)bindings[10], (LinearLayout)bindings[8], (LinearLayout)bindings[18], (LinearLayout)bindings[12], (RecyclerView)bindings[14], (RelativeLayout)bindings[16], (RecyclerView)bindings[17], (ScrollView)bindings[7], (SourceMoneySpinner)bindings[1], (HtmlTextView)bindings[15], (TextView)bindings[5], (TextView)bindings[13], (TextView)bindings[9]);
    this.inputField.setTag(null);
    this.amountField.setTag(null);
    this.clearIcon.setTag(null);
    RelativeLayout relativeLayout = (RelativeLayout)bindings[0];
    this.mRootLayout = relativeLayout;
    relativeLayout.setTag(null);
    Button button = (Button)bindings[6];
    this.mSubmitButton = button;
    button.setTag(null);
    this.sourceSpinner.setTag(null);
    this.noteText.setTag(null);
    setRootTag(view);
    // Id 1 goes to the clear icon and id 2 to the submit button in executeBindings; onItemClick
    // dispatches on them.
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }
  
  /**
   * Slot 3 handler. As in every handler here, only fieldId 0 marks the binding dirty; other ids
   * return false and request no rebind.
   */
  private boolean onChangeViewModelAmount(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 4 handler; the phoneValid value read on 0x10 decides whether the submit button is
   * enabled.
   */
  private boolean onChangeViewModelPhoneValid(ObservableBoolean viewModelPhoneValid, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 0 handler; its field is the presenter's balanceVisible, which drives setSourceEnabled on
   * the spinner.
   */
  private boolean onChangeViewModelEnabledFlag(ObservableBoolean field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * This is reached for slot 6, sourceBalance, and sets 0x40.
   */
  private boolean onChangeViewModelPromoCode(ObservableField<String> viewModelPromoCode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 5 handler for the phone field shown in inputField.
   */
  private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 1 handler for the adapter field that supplies the spinner's items.
   */
  private boolean onChangeViewModelSpinner(ObservableField<SourceMoneyAdapter> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 2 handler; the presenter's denominationText is shown in noteText.
   */
  private boolean onChangeViewModelDenominationText(ObservableField<String> viewModelDenominationText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared together under the lock, so a change arriving during this pass
    // sets fresh bits for the next one.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MobileTopupPresenter mobileTopupPresenter = this.viewModel;
    SourceMoneyAdapter sourceMoneyAdapter;
    String amountValue;
    String inputValue;
    String noteValue;
    boolean sourceEnabled;
    String errorValue;
    boolean buttonEnabled;
    // After a change to amount alone, dirtyFlags is 0x8, so only the 0x188 branch reads a value. The other
    // values default to null or false, but their setters test the same masks and are skipped.
    // After invalidateAll, dirtyFlags is 0x100 and every branch runs.
    if ((0x1FFL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x181L) != 0L) {
        ObservableBoolean sourceEnabledField;
        if (mobileTopupPresenter != null) {
          sourceEnabledField = mobileTopupPresenter.balanceVisible;
        } else {
          sourceEnabledField = null;
        } 
        // Registering slot 0 routes later changes of balanceVisible to onFieldChange with
        // localFieldId 0; null is registered when there is no presenter.
        updateRegistration(0, sourceEnabledField);
        if (sourceEnabledField != null) {
          sourceEnabled = sourceEnabledField.get();
        } else {
          // Without a presenter the spinner is set to disabled rather than left unchanged.
          sourceEnabled = false;
        } 
      } else {
        sourceEnabled = false;
      } 
      if ((dirtyFlags & 0x182L) != 0L) {
        ObservableField<SourceMoneyAdapter> sourceField;
        if (mobileTopupPresenter != null) {
          sourceField = mobileTopupPresenter.sourceSpinnerItems;
        } else {
          sourceField = null;
        } 
        updateRegistration(1, sourceField);
        if (sourceField != null) {
          sourceMoneyAdapter = sourceField.get();
        } else {
          sourceMoneyAdapter = null;
        } 
      } else {
        sourceMoneyAdapter = null;
      } 
      if ((dirtyFlags & 0x184L) != 0L) {
        ObservableField<String> noteField;
        if (mobileTopupPresenter != null) {
          noteField = mobileTopupPresenter.denominationText;
        } else {
          noteField = null;
        } 
        updateRegistration(2, noteField);
        if (noteField != null) {
          noteValue = noteField.get();
        } else {
          noteValue = null;
        } 
      } else {
        noteValue = null;
      } 
      if ((dirtyFlags & 0x188L) != 0L) {
        ObservableField<String> amountField;
        if (mobileTopupPresenter != null) {
          amountField = mobileTopupPresenter.amount;
        } else {
          amountField = null;
        } 
        updateRegistration(3, amountField);
        if (amountField != null) {
          amountValue = amountField.get();
        } else {
          amountValue = null;
        } 
      } else {
        amountValue = null;
      } 
      if ((dirtyFlags & 0x190L) != 0L) {
        ObservableBoolean buttonEnabledField;
        if (mobileTopupPresenter != null) {
          buttonEnabledField = mobileTopupPresenter.phoneValid;
        } else {
          buttonEnabledField = null;
        } 
        updateRegistration(4, buttonEnabledField);
        if (buttonEnabledField != null) {
          buttonEnabled = buttonEnabledField.get();
        } else {
          buttonEnabled = false;
        } 
      } else {
        buttonEnabled = false;
      } 
      if ((dirtyFlags & 0x1A0L) != 0L) {
        ObservableField<String> inputField;
        if (mobileTopupPresenter != null) {
          inputField = mobileTopupPresenter.phone;
        } else {
          inputField = null;
        } 
        updateRegistration(5, inputField);
        if (inputField != null) {
          inputValue = inputField.get();
        } else {
          inputValue = null;
        } 
      } else {
        inputValue = null;
      } 
      if ((dirtyFlags & 0x1C0L) != 0L) {
        ObservableField<String> errorField;
        if (mobileTopupPresenter != null) {
          // The promoCode value is carried as errorValue and passed to setSourceBalance on the
          // spinner.
          errorField = mobileTopupPresenter.promoCode;
        } else {
          errorField = null;
        } 
        updateRegistration(6, errorField);
        if (errorField != null) {
          errorValue = errorField.get();
        } else {
          errorValue = null;
        } 
      } else {
        errorValue = null;
      } 
    } else {
      errorValue = null;
      sourceMoneyAdapter = null;
      inputValue = null;
      noteValue = null;
      amountValue = null;
      buttonEnabled = false;
      sourceEnabled = false;
    } 
    // Each setter tests the same mask as its read, so a value left at its default is never
    // written. For example, after a phone change alone (0x20) only this setter and its read run.
    if ((dirtyFlags & 0x1A0L) != 0L)
      TextViewBindingAdapter.setText(this.inputField, inputValue); 
    // 0x100 comes only from invalidateAll, so the watchers, hint and click listeners are installed
    // once per full invalidate. The 0x80 bit that setViewModel sets does not reattach them.
    if ((dirtyFlags & 0x100L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.mViewModelAmountTextWatcher);
      CurrencyEditText currencyEditText = this.amountField;
      // The hint text comes from a string resource read through the field's own Resources.
      ViewUtils.setHintText(currencyEditText, currencyEditText.getResources().getString(R.string.so_tien_can_nap));
      TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, this.mViewModelAmountWatcher);
      this.clearIcon.setOnClickListener(this.mCallback1);
      this.mSubmitButton.setOnClickListener(this.mCallback2);
    } 
    if ((dirtyFlags & 0x188L) != 0L)
      TextViewBindingAdapter.setText(this.amountField, amountValue); 
    // The button stays disabled whenever no presenter is bound, because buttonEnabled then
    // defaults to false.
    if ((dirtyFlags & 0x190L) != 0L)
      this.mSubmitButton.setEnabled(buttonEnabled); 
    if ((dirtyFlags & 0x182L) != 0L)
      ViewUtils.setSourceAdapter(this.sourceSpinner, sourceMoneyAdapter); 
    if ((dirtyFlags & 0x1C0L) != 0L)
      ViewUtils.setSourceBalance(this.sourceSpinner, errorValue); 
    if ((dirtyFlags & 0x181L) != 0L)
      ViewUtils.setSourceEnabled(this.sourceSpinner, sourceEnabled); 
    if ((dirtyFlags & 0x184L) != 0L)
      TextViewBindingAdapter.setText(this.noteText, noteValue); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Id 2, the submit button, confirms; id 1, the clear icon, opens the contact picker; any other
    // id does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        MobileTopupPresenter mobileTopupPresenter = this.viewModel;
        if (mobileTopupPresenter != null)
          mobileTopupPresenter.onConfirmClick(); 
      } 
      return;
    } 
    MobileTopupPresenter mobileTopupPresenter1 = this.viewModel;
    if (mobileTopupPresenter1 != null)
      mobileTopupPresenter1.openContactPicker(); 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 6:
        return onChangeViewModelPromoCode((ObservableField<String>)object, fieldId);
      case 5:
        return onChangeViewModelPhone((ObservableField<String>)object, fieldId);
      case 4:
        return onChangeViewModelPhoneValid((ObservableBoolean)object, fieldId);
      case 3:
        return onChangeViewModelAmount((ObservableField<String>)object, fieldId);
      case 2:
        return onChangeViewModelDenominationText((ObservableField<String>)object, fieldId);
      case 1:
        return onChangeViewModelSpinner((ObservableField<SourceMoneyAdapter>)object, fieldId);
      case 0:
        break;
    } 
    // Slot 0 falls out of the switch to the balanceVisible handler.
    return onChangeViewModelEnabledFlag((ObservableBoolean)object, fieldId);
  }
  
  @Override
  public void setViewModel(MobileTopupPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Every field mask includes 0x80, so a new presenter makes all seven reads run and replaces
      // the old registrations, while the 0x100-only listeners stay as they are.
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
