/*
 * Binds a wallet transfer form to a SpinnerInputViewModel through a dirty-bit mask kept under
 * synchronized(this). executeBindings reads thirteen observable fields from the view model and
 * registers them as local fields 0 to 12. When one changes, onFieldChange routes it to a handler
 * that sets that field's bit, from 0x1 up to 0x1000, and the next pass rereads only the flagged
 * fields. invalidateAll sets 0x4000, which forces a full reread plus the one-time setup of click
 * listeners, amount label and text watcher. Clicks come back through onItemClick with ids 1, 2 and
 * 3.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.spinnerinput.SpinnerInputViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

public class WalletTransferViewBinding extends TransferFormBinding3
  implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback
{
  /**
   * This class binds no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled once in the static block and afterwards only read by mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * These views are kept only in this class; each is read from a fixed slot of the bindings array
   * in the private constructor and is updated, if at all, by executeBindings.
   */
  private final RelativeLayout cardStatusContainer;
  private final View cardStatusDivider;
  private final TextView cardStatusText;
  private final LinearLayout halfRightContainer;
  private final RelativeLayout cardStatusLayout;
  private final View.OnClickListener scanClick;
  private final View.OnClickListener submitClick;
  private final View.OnClickListener cancelClick;
  private final LinearLayout bottomContainer;
  /**
   * Given to setTextWatcher on the setup pass as the text-changed listener, so it is told after
   * each edit of amountInput.
   */
  private androidx.databinding.InverseBindingListener amountTextWatcher = new CardInputListener(this);
  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll() replaces the value with
   * the setup bit.
   */
  private long mDirtyFlags = -1L;
  private final TextView balanceText;
  private final TextView feeText;
  private final TextView amountText;
  private final TextView hintText;
  
  static
  {
    // Each id gets the slot the private constructor reads it from: scroll_view 17, txtTitle 18,
    // rl_card_status 19, the two card status images 20 and 21, imgMyQR 22 and ll_bottom 23.
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.txtTitle, 18);
    sViewsWithIds.put(R.id.rl_card_status, 19);
    sViewsWithIds.put(R.id.iv_card_status_left, 20);
    sViewsWithIds.put(R.id.iv_card_status_right, 21);
    sViewsWithIds.put(R.id.imgMyQR, 22);
    sViewsWithIds.put(R.id.ll_bottom, 23);
  }
  
  public WalletTransferViewBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings returns 24 slots, indices 0 to 23, which is the range the private constructor
    // reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  /**
   * Every onChange handler here follows one pattern: only property id 0 counts, its bit is ORed in
   * under the lock, and true is returned so the base class schedules a rebind. loading owns 0x1
   * and drives the sourceSpinner loading state.
   */
  private boolean onChangeLoading(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }
  
  /**
   * error owns 0x4 and feeds cardStatusText.
   */
  private boolean onChangeError(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4L;
      return true;
    }
  }
  
  /**
   * adapter owns 0x2 and feeds the sourceSpinner adapter.
   */
  private boolean onChangeAdapter(ObservableField<SourceMoneyAdapter> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2L;
      return true;
    }
  }
  
  /**
   * helper owns 0x20 and feeds balanceText.
   */
  private boolean onChangeHelper(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20L;
      return true;
    }
  }
  
  /**
   * visible owns 0x80 and drives bottomContainer visibility.
   */
  private boolean onChangeVisible(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80L;
      return true;
    }
  }
  
  /**
   * expanded owns 0x1000 and drives feeText plus the four compact views.
   */
  private boolean onChangeExpanded(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1000L;
      return true;
    }
  }
  
  /**
   * Routes a change on watched field id localFieldId to its handler. These ids must match the first
   * argument of the updateRegistration calls in executeBindings(). An unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeLoading((ObservableBoolean)object, fieldId);
    case 1: 
      return onChangeAdapter((ObservableField)object, fieldId);
    case 2: 
      return onChangeError((ObservableField)object, fieldId);
    case 3: 
      return onChangeFocused((ObservableBoolean)object, fieldId);
    case 4: 
      return onChangeHint((ObservableField)object, fieldId);
    case 5: 
      return onChangeHelper((ObservableField)object, fieldId);
    case 6: 
      return onChangeEditable((ObservableBoolean)object, fieldId);
    case 7: 
      return onChangeVisible((ObservableBoolean)object, fieldId);
    case 8: 
      return onChangeValue((ObservableField)object, fieldId);
    case 9: 
      return onChangeEnabled((ObservableBoolean)object, fieldId);
    case 10: 
      return onChangeRequired((ObservableBoolean)object, fieldId);
    case 11: 
      return onChangeTitle((ObservableField)object, fieldId);
    case 12: 
      return onChangeExpanded((ObservableBoolean)object, fieldId);
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction, since mDirtyFlags starts at -1, and true again after any handler
      // or invalidateAll sets a bit.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Assigns rather than ORs, so the initial -1 is dropped. 0x4000 lies in every refresh mask, so
   * the next executeBindings() rereads and applies every field.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }
  
  private WalletTransferViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 13 is the number of local field ids, 0 to 12, registered in executeBindings, and the casts
    // fix which slot becomes each superclass view.
    super(bindingComponent, root, 13, (Button)bindings[15], (Button)bindings[14], (Button)bindings[16], (CurrencyEditText)bindings[7], (FrameLayout)bindings[3], (ImageView)bindings[22], (ImageView)bindings[20], (ImageView)bindings[21], (LinearLayout)bindings[23], (LinearLayout)bindings[1], (RelativeLayout)bindings[19], (ScrollView)bindings[17], (SourceMoneySpinner)bindings[2], (TextView)bindings[18]);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.amountInput.setTag(null);
    this.frameLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.cardStatusLayout = ((RelativeLayout)bindings[0]);
    this.cardStatusLayout.setTag(null);
    this.cardStatusText = ((TextView)bindings[10]);
    this.cardStatusText.setTag(null);
    this.cardStatusDivider = ((View)bindings[11]);
    this.cardStatusDivider.setTag(null);
    this.cardStatusContainer = ((RelativeLayout)bindings[12]);
    this.cardStatusContainer.setTag(null);
    this.balanceText = ((TextView)bindings[13]);
    this.balanceText.setTag(null);
    this.feeText = ((TextView)bindings[4]);
    this.feeText.setTag(null);
    this.amountText = ((TextView)bindings[5]);
    this.amountText.setTag(null);
    this.halfRightContainer = ((LinearLayout)bindings[6]);
    this.halfRightContainer.setTag(null);
    this.bottomContainer = ((LinearLayout)bindings[8]);
    this.bottomContainer.setTag(null);
    this.hintText = ((TextView)bindings[9]);
    this.hintText.setTag(null);
    this.sourceSpinner.setTag(null);
    setRootTag(root);
    // Ids 3, 1 and 2 are what onItemClick branches on: scanClick goes to firstButton and ends in
    // onExpand, cancelClick goes to secondButton and onClear, and submitClick goes to frameLayout
    // and onSelect.
    this.scanClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
    this.submitClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
    this.cancelClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
    // Called after the listeners exist, because the setup pass it triggers installs them.
    invalidateAll();
  }
  
  /**
   * hint owns 0x10 and feeds hintText.
   */
  private boolean onChangeHint(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10L;
      return true;
    }
  }
  
  /**
   * editable owns 0x40 and drives secondButton visibility.
   */
  private boolean onChangeEditable(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40L;
      return true;
    }
  }
  
  /**
   * focused owns 0x8 and drives secondLayout visibility.
   */
  private boolean onChangeFocused(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8L;
      return true;
    }
  }
  
  /**
   * required owns 0x400 and drives firstButton and thirdButton visibility.
   */
  private boolean onChangeRequired(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x400L;
      return true;
    }
  }
  
  /**
   * value owns 0x100 and feeds the amountInput text.
   */
  private boolean onChangeValue(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x100L;
      return true;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a field change that lands during this pass sets bits
      // for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // A null view model still runs every flagged block: each field reads as null and every hidden
    // flag is false, so most views become VISIBLE and feeText GONE, and each registration slot
    // receives null.
    SpinnerInputViewModel localSpinnerInputViewModel = this.viewModel;
    String cardStatusValue;
    int secondLayoutVisibility;
    String balanceValue;
    int secondButtonVisibility;
    int bottomVisibility;
    String amountValue;
    int buttonsVisibility;
    int feeVisibility;
    boolean loadingValue;
    boolean secondButtonEnabledValue;
    int compactVisibility;
    String sourceLabelValue;
    SourceMoneyAdapter walletItemValue;
    String hintValue;
    // 0x7FFF covers every bit from 0x1 to 0x4000, and every apply mask below lies inside it, so
    // when none of these bits is set nothing is read or applied.
    if ((0x7FFFL & dirtyFlags) != 0L)
    {
      // Each block reads its field when its own bit, 0x2000 or 0x4000 is set. Its apply block
      // below uses the same mask, so a skipped block's default never reaches a view. Example: if
      // only onChangeHelper fired, dirtyFlags = 0x20, and only balanceText is refreshed.
      if ((dirtyFlags & 0x6001L) != 0L)
      {
        ObservableBoolean localLoading = null;
        if (localSpinnerInputViewModel != null) {
          localLoading = localSpinnerInputViewModel.loading;
        }
        // The id here must match case 0 of onFieldChange, so that a change to loading sets 0x1.
        updateRegistration(0, localLoading);
        if (localLoading != null) {
          loadingValue = localLoading.get();
        } else {
          loadingValue = false;
        }
      }
      else
      {
        loadingValue = false;
      }
      if ((dirtyFlags & 0x6002L) != 0L)
      {
        ObservableField<SourceMoneyAdapter> localAdapter = null;
        if (localSpinnerInputViewModel != null) {
          localAdapter = localSpinnerInputViewModel.adapter;
        }
        updateRegistration(1, localAdapter);
        if (localAdapter != null) {
          // walletItemValue holds the whole adapter, and a null field or view model passes null to
          // setSourceAdapter.
          walletItemValue = localAdapter.get();
        } else {
          walletItemValue = null;
        }
      }
      else
      {
        walletItemValue = null;
      }
      if ((dirtyFlags & 0x6004L) != 0L)
      {
        ObservableField<String> localError = null;
        if (localSpinnerInputViewModel != null) {
          localError = localSpinnerInputViewModel.error;
        }
        updateRegistration(2, localError);
        if (localError != null) {
          cardStatusValue = localError.get();
        } else {
          cardStatusValue = null;
        }
      }
      else
      {
        cardStatusValue = null;
      }
      // focused works in reverse. Example: focused = true gives 8 (GONE) for secondLayout, while
      // false or a null field gives 0 (VISIBLE).
      long secondLayoutDirty = dirtyFlags & 0x6008L;
      if (secondLayoutDirty != 0L)
      {
        ObservableBoolean localFocused = null;
        if (localSpinnerInputViewModel != null) {
          localFocused = localSpinnerInputViewModel.focused;
        }
        updateRegistration(3, localFocused);
        boolean hidden = false;
        if (localFocused != null) {
          hidden = localFocused.get();
        }
        if (secondLayoutDirty != 0L) {
          dirtyFlags |= hidden ? 1048576L : 524288L;
        }
        if (hidden) {
          secondLayoutVisibility = View.GONE;
        } else {
          secondLayoutVisibility = View.VISIBLE;
        }
      }
      else
      {
        secondLayoutVisibility = 0;
      }
      if ((dirtyFlags & 0x6010L) != 0L)
      {
        ObservableField<String> localHint = null;
        if (localSpinnerInputViewModel != null) {
          localHint = localSpinnerInputViewModel.hint;
        }
        updateRegistration(4, localHint);
        if (localHint != null) {
          hintValue = localHint.get();
        } else {
          hintValue = null;
        }
      }
      else
      {
        hintValue = null;
      }
      if ((dirtyFlags & 0x6020L) != 0L)
      {
        ObservableField<String> localHelper = null;
        if (localSpinnerInputViewModel != null) {
          localHelper = localSpinnerInputViewModel.helper;
        }
        updateRegistration(5, localHelper);
        if (localHelper != null) {
          balanceValue = localHelper.get();
        } else {
          balanceValue = null;
        }
      }
      else
      {
        balanceValue = null;
      }
      // editable true hides secondButton with GONE, and false or null shows it.
      long secondButtonDirty = dirtyFlags & 0x6040L;
      if (secondButtonDirty != 0L)
      {
        ObservableBoolean localEditable = null;
        if (localSpinnerInputViewModel != null) {
          localEditable = localSpinnerInputViewModel.editable;
        }
        updateRegistration(6, localEditable);
        boolean hidden = false;
        if (localEditable != null) {
          hidden = localEditable.get();
        }
        if (secondButtonDirty != 0L) {
          dirtyFlags |= hidden ? 65536L : 32768L;
        }
        if (hidden) {
          secondButtonVisibility = View.GONE;
        } else {
          secondButtonVisibility = View.VISIBLE;
        }
      }
      else
      {
        secondButtonVisibility = 0;
      }
      // visible true hides bottomContainer with GONE, and false or null shows it.
      long bottomDirty = dirtyFlags & 0x6080L;
      if (bottomDirty != 0L)
      {
        ObservableBoolean localVisible = null;
        if (localSpinnerInputViewModel != null) {
          localVisible = localSpinnerInputViewModel.visible;
        }
        updateRegistration(7, localVisible);
        boolean hidden = false;
        if (localVisible != null) {
          hidden = localVisible.get();
        }
        if (bottomDirty != 0L) {
          dirtyFlags |= hidden ? 4194304L : 2097152L;
        }
        if (hidden) {
          bottomVisibility = View.GONE;
        } else {
          bottomVisibility = View.VISIBLE;
        }
      }
      else
      {
        bottomVisibility = 0;
      }
      if ((dirtyFlags & 0x6100L) != 0L)
      {
        ObservableField<String> localValue = null;
        if (localSpinnerInputViewModel != null) {
          localValue = localSpinnerInputViewModel.value;
        }
        updateRegistration(8, localValue);
        if (localValue != null) {
          amountValue = localValue.get();
        } else {
          amountValue = null;
        }
      }
      else
      {
        amountValue = null;
      }
      // enabled goes straight to secondButton.setEnabled, so a null field or view model disables
      // the button.
      if ((dirtyFlags & 0x6200L) != 0L)
      {
        ObservableBoolean localEnabled = null;
        if (localSpinnerInputViewModel != null) {
          localEnabled = localSpinnerInputViewModel.enabled;
        }
        updateRegistration(9, localEnabled);
        if (localEnabled != null) {
          secondButtonEnabledValue = localEnabled.get();
        } else {
          secondButtonEnabledValue = false;
        }
      }
      else
      {
        secondButtonEnabledValue = false;
      }
      // required true hides both firstButton and thirdButton, and false or null shows them.
      long buttonsDirty = dirtyFlags & 0x6400L;
      if (buttonsDirty != 0L)
      {
        ObservableBoolean localRequired = null;
        if (localSpinnerInputViewModel != null) {
          localRequired = localSpinnerInputViewModel.required;
        }
        updateRegistration(10, localRequired);
        boolean hidden = false;
        if (localRequired != null) {
          hidden = localRequired.get();
        }
        if (buttonsDirty != 0L) {
          dirtyFlags |= hidden ? 16777216L : 8388608L;
        }
        if (hidden) {
          buttonsVisibility = View.GONE;
        } else {
          buttonsVisibility = View.VISIBLE;
        }
      }
      else
      {
        buttonsVisibility = 0;
      }
      if ((dirtyFlags & 0x6800L) != 0L)
      {
        ObservableField<String> localTitle = null;
        if (localSpinnerInputViewModel != null) {
          localTitle = localSpinnerInputViewModel.title;
        }
        updateRegistration(11, localTitle);
        if (localTitle != null) {
          sourceLabelValue = localTitle.get();
        } else {
          sourceLabelValue = null;
        }
      }
      else
      {
        sourceLabelValue = null;
      }
      // 0x7000 joins the expanded bit 0x1000 with 0x2000 and 0x4000, the bits every read block
      // also checks.
      long compactDirty = dirtyFlags & 0x7000L;
      if (compactDirty != 0L)
      {
        ObservableBoolean localExpanded = null;
        if (localSpinnerInputViewModel != null) {
          localExpanded = localSpinnerInputViewModel.expanded;
        }
        updateRegistration(12, localExpanded);
        boolean expanded = false;
        if (localExpanded != null) {
          expanded = localExpanded.get();
        }
        if (compactDirty != 0L)
        {
          if (expanded) {
            dirtyFlags = dirtyFlags | 0x40000L | 67108864L;
          } else {
            dirtyFlags = dirtyFlags | 0x20000L | 33554432L;
          }
        }
        // expanded works in reverse. True shows feeText and hides the divider, the card status
        // container, amountText and halfRightContainer; false does the opposite. Example: expanded
        // = false gives feeVisibility 8 and compactVisibility 0.
        feeVisibility = expanded ? View.VISIBLE : View.GONE;
        compactVisibility = expanded ? View.GONE : View.VISIBLE;
      }
      else
      {
        feeVisibility = 0;
        compactVisibility = 0;
      }
    }
    else
    {
      // Values set here never reach a view, because no apply mask matches when this branch runs.
      secondButtonEnabledValue = false;
      compactVisibility = 0;
      buttonsVisibility = 0;
      sourceLabelValue = null;
      walletItemValue = null;
      secondLayoutVisibility = 0;
      cardStatusValue = null;
      bottomVisibility = 0;
      amountValue = null;
      balanceValue = null;
      secondButtonVisibility = 0;
      hintValue = null;
      feeVisibility = 0;
      loadingValue = false;
    }
    // Setup pass after invalidateAll(): the listeners, the amount text and the text watcher are installed
    // once, not on every field change.
    if ((dirtyFlags & 0x4000L) != 0L)
    {
      this.firstButton.setOnClickListener(this.scanClick);
      this.secondButton.setOnClickListener(this.cancelClick);
      CurrencyEditText localAmountEdit = this.amountInput;
      // amountInput gets this string first; the value apply further down also fires on this pass
      // because its mask holds 0x4000, so it runs right after this call.
      ViewUtils.setText(localAmountEdit, localAmountEdit.getResources().getString(R.string.transfer_money_to_wallet_amount));
      // Only the last argument is set, so no before-change or on-change callbacks run, and
      // amountTextWatcher is notified after each text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountTextWatcher);
      this.frameLayout.setOnClickListener(this.submitClick);
    }
    // firstButton and thirdButton share buttonsVisibility, so required hides or shows them
    // together.
    if ((dirtyFlags & 0x6400L) != 0L)
    {
      this.firstButton.setVisibility(buttonsVisibility);
      this.thirdButton.setVisibility(buttonsVisibility);
    }
    if ((dirtyFlags & 0x6200L) != 0L) {
      this.secondButton.setEnabled(secondButtonEnabledValue);
    }
    if ((dirtyFlags & 0x6040L) != 0L) {
      this.secondButton.setVisibility(secondButtonVisibility);
    }
    if ((0x6100L & dirtyFlags) != 0L) {
      // The data-binding setText adapter skips the call when the text is unchanged, which avoids
      // resetting the cursor on each edit.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountValue);
    }
    if ((dirtyFlags & 0x6008L) != 0L) {
      this.secondLayout.setVisibility(secondLayoutVisibility);
    }
    // A null error clears cardStatusText instead of leaving the old message on screen.
    if ((dirtyFlags & 0x6004L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardStatusText, cardStatusValue);
    }
    // The four compact views share one value and feeText takes the opposite, so exactly one of the
    // two groups shows.
    if ((0x7000L & dirtyFlags) != 0L)
    {
      this.cardStatusDivider.setVisibility(compactVisibility);
      this.cardStatusContainer.setVisibility(compactVisibility);
      this.feeText.setVisibility(feeVisibility);
      this.amountText.setVisibility(compactVisibility);
      this.halfRightContainer.setVisibility(compactVisibility);
    }
    if ((0x6020L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceValue);
    }
    if ((0x6080L & dirtyFlags) != 0L) {
      this.bottomContainer.setVisibility(bottomVisibility);
    }
    if ((0x6010L & dirtyFlags) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintValue);
    }
    if ((dirtyFlags & 0x6002L) != 0L) {
      // sourceSpinner takes three values, the adapter, the label text and the loading state, and
      // each is applied only when its own bit or a full-refresh bit is set.
      ViewUtils.setSourceAdapter(this.sourceSpinner, walletItemValue);
    }
    if ((0x6800L & dirtyFlags) != 0L) {
      ViewUtils.setSourceText(this.sourceSpinner, sourceLabelValue);
    }
    // loadingValue defaults to false, so a null view model or null field clears the spinner's
    // loading state on the next refresh.
    if ((dirtyFlags & 0x6001L) != 0L) {
      ViewUtils.setLoading(this.sourceSpinner, loadingValue);
    }
  }
  
  private boolean onChangeEnabled(ObservableBoolean field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x200L;
      return true;
    }
  }
  
  private boolean onChangeTitle(ObservableField<String> field, int fieldId)
  {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x800L;
      return true;
    }
  }
  
  // the view model handlers never return normally
  @Override
  public final void onItemClick(int fieldId, View root)
  {
    // Branches on the id given to each PositionClickListener: 1 calls onSelect, 2 calls onClear
    // and 3 calls onExpand, while any other id or a null view model does nothing.
    boolean hasViewModel = false;
    if (fieldId != 1)
    {
      if (fieldId != 2)
      {
        if (fieldId == 3)
        {
          SpinnerInputViewModel localSpinnerInputViewModel = this.viewModel;
          if (localSpinnerInputViewModel != null) {
            hasViewModel = true;
          }
          if (hasViewModel)
          {
            localSpinnerInputViewModel.onExpand();
            throw null;
          }
        }
      }
      else
      {
        SpinnerInputViewModel localCancelViewModel = this.viewModel;
        if (localCancelViewModel != null) {
          hasViewModel = true;
        }
        if (hasViewModel)
        {
          localCancelViewModel.onClear();
          throw null;
        }
      }
    }
    else
    {
      SpinnerInputViewModel localSubmitViewModel = this.viewModel;
      if (localSubmitViewModel != null) {
        hasViewModel = true;
      }
      if (hasViewModel)
      {
        localSubmitViewModel.onSelect();
        throw null;
      }
    }
  }

    /**
     * Returns false for every id, so no variable is set this way.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
