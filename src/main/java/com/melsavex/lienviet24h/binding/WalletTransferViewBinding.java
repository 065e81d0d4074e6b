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

/**
 * Binds SpinnerInputViewModel to the wallet-transfer layout. Watched field id n owns bit 1<<n of
 * mDirtyFlags, from 0x1 for loading up to 0x1000 for compactMode. 0x4000 marks the one-time setup
 * pass, and every refresh mask below also includes 0x2000.
 */
public class WalletTransferViewBinding extends TransferFormBinding3
  implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that take no binding expression to array slots 17 to 23, after the bound
   * views in slots 0 to 16.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final RelativeLayout cardStatusContainer;
  private final View cardStatusDivider;
  private final TextView cardStatusText;
  private final LinearLayout halfRightContainer;
  private final RelativeLayout cardStatusLayout;
  private final View.OnClickListener scanClick;
  private final View.OnClickListener submitClick;
  private final View.OnClickListener cancelClick;
  private final LinearLayout bottomContainer;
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
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.txtTitle, 18);
    sViewsWithIds.put(R.id.rl_card_status, 19);
    sViewsWithIds.put(R.id.iv_card_status_left, 20);
    sViewsWithIds.put(R.id.iv_card_status_right, 21);
    sViewsWithIds.put(R.id.imgMyQR, 22);
    sViewsWithIds.put(R.id.ll_bottom, 23);
  }
  
  public WalletTransferViewBinding(DataBindingComponent paramfApplication, View paramView)
  {
    // 24 is the size of the view array, covering indices 0 to 23 read by the private constructor.
    this(paramfApplication, paramView, ViewDataBinding.mapBindings(paramfApplication, paramView, 24, sIncludes, sViewsWithIds));
  }
  
  /**
   * Only property id 0 marks the field dirty. Any other id returns false and leaves the flags
   * untouched. The other handlers follow the same rule.
   */
  private boolean onChangeLoading(ObservableBoolean paramLLoading, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }
  
  private boolean onChangeAmountText(ObservableField<String> paramMString, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4L;
      return true;
    }
  }
  
  private boolean onChangeWalletItem(ObservableField<SourceMoneyAdapter> paramMSourceMoneyAdapter, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2L;
      return true;
    }
  }
  
  private boolean onChangeHintText(ObservableField<String> paramMString, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x20L;
      return true;
    }
  }
  
  private boolean onChangeCardStatus(ObservableBoolean paramLCardStatus, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x80L;
      return true;
    }
  }
  
  private boolean onChangeCompactMode(ObservableBoolean paramLCompactMode, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1000L;
      return true;
    }
  }
  
  /**
   * Routes a change on watched field id paramInt1 to its handler. These ids must match the first
   * argument of the a(n, ...) calls in executeBindings(). An unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeLoading((ObservableBoolean)paramObject, paramInt2);
    case 1: 
      return onChangeWalletItem((ObservableField)paramObject, paramInt2);
    case 2: 
      return onChangeAmountText((ObservableField)paramObject, paramInt2);
    case 3: 
      return onChangeSecondLayoutVisible((ObservableBoolean)paramObject, paramInt2);
    case 4: 
      return onChangeHint((ObservableField)paramObject, paramInt2);
    case 5: 
      return onChangeHintText((ObservableField)paramObject, paramInt2);
    case 6: 
      return onChangeSecondButtonVisible((ObservableBoolean)paramObject, paramInt2);
    case 7: 
      return onChangeCardStatus((ObservableBoolean)paramObject, paramInt2);
    case 8: 
      return onChangeAmountInput((ObservableField)paramObject, paramInt2);
    case 9: 
      return onChangeSecondButtonEnabled((ObservableBoolean)paramObject, paramInt2);
    case 10: 
      return onChangeButtonsVisible((ObservableBoolean)paramObject, paramInt2);
    case 11: 
      return onChangeSourceLabel((ObservableField)paramObject, paramInt2);
    case 12: 
      return onChangeCompactMode((ObservableBoolean)paramObject, paramInt2);
    }
    return false;
  }
  
  /**
   * True while any bit is pending, including the setup bit.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
  
  private WalletTransferViewBinding(DataBindingComponent paramfApplication, View paramView, Object[] paramArrayOfObject)
  {
    // 13 equals the number of watched field ids, 0 to 12, handled in a(). The array indices must
    // agree with the layout's slot order.
    super(paramfApplication, paramView, 13, (Button)paramArrayOfObject[15], (Button)paramArrayOfObject[14], (Button)paramArrayOfObject[16], (CurrencyEditText)paramArrayOfObject[7], (FrameLayout)paramArrayOfObject[3], (ImageView)paramArrayOfObject[22], (ImageView)paramArrayOfObject[20], (ImageView)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[23], (LinearLayout)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[19], (ScrollView)paramArrayOfObject[17], (SourceMoneySpinner)paramArrayOfObject[2], (TextView)paramArrayOfObject[18]);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.amountInput.setTag(null);
    this.frameLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.cardStatusLayout = ((RelativeLayout)paramArrayOfObject[0]);
    this.cardStatusLayout.setTag(null);
    this.cardStatusText = ((TextView)paramArrayOfObject[10]);
    this.cardStatusText.setTag(null);
    this.cardStatusDivider = ((View)paramArrayOfObject[11]);
    this.cardStatusDivider.setTag(null);
    this.cardStatusContainer = ((RelativeLayout)paramArrayOfObject[12]);
    this.cardStatusContainer.setTag(null);
    this.balanceText = ((TextView)paramArrayOfObject[13]);
    this.balanceText.setTag(null);
    this.feeText = ((TextView)paramArrayOfObject[4]);
    this.feeText.setTag(null);
    this.amountText = ((TextView)paramArrayOfObject[5]);
    this.amountText.setTag(null);
    this.halfRightContainer = ((LinearLayout)paramArrayOfObject[6]);
    this.halfRightContainer.setTag(null);
    this.bottomContainer = ((LinearLayout)paramArrayOfObject[8]);
    this.bottomContainer.setTag(null);
    this.hintText = ((TextView)paramArrayOfObject[9]);
    this.hintText.setTag(null);
    this.sourceSpinner.setTag(null);
    setRootTag(paramView);
    // These ids must match the branches of onItemClick: 1 is submit, 2 is cancel and 3 is scan.
    this.scanClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 3);
    this.submitClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
    this.cancelClick = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
    invalidateAll();
  }
  
  private boolean onChangeHint(ObservableField<String> paramMString, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x10L;
      return true;
    }
  }
  
  private boolean onChangeSecondButtonVisible(ObservableBoolean paramLSecondButtonVisible, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40L;
      return true;
    }
  }
  
  private boolean onChangeSecondLayoutVisible(ObservableBoolean paramLSecondLayoutVisible, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8L;
      return true;
    }
  }
  
  private boolean onChangeButtonsVisible(ObservableBoolean paramLButtonsVisible, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x400L;
      return true;
    }
  }
  
  private boolean onChangeAmountInput(ObservableField<String> paramMAmountInput, int paramInt)
  {
    if (paramInt != 0) {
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
    long l1;
    synchronized (this)
    {
      // Snapshot and clear under the lock. A change that arrives while views are updating then
      // sets a fresh bit for the next pass instead of being wiped.
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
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
    // When no bit within 0x7FFF is set, there is nothing to read or apply.
    if ((0x7FFFL & l1) != 0L)
    {
      // Each block reads its field when its own bit, 0x2000 or 0x4000 is set. Its apply block
      // below uses the same mask, so a skipped block's default never reaches a view. Example: if
      // only onChangeHintText fired, l1 = 0x20, and only balanceText is refreshed.
      if ((l1 & 0x6001L) != 0L)
      {
        // A null viewModel or null field leaves the default: false, null or visible.
        ObservableBoolean localLoading = null;
        if (localSpinnerInputViewModel != null) {
          localLoading = localSpinnerInputViewModel.loading;
        }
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
      if ((l1 & 0x6002L) != 0L)
      {
        ObservableField<SourceMoneyAdapter> localWalletItem = null;
        if (localSpinnerInputViewModel != null) {
          localWalletItem = localSpinnerInputViewModel.adapter;
        }
        updateRegistration(1, localWalletItem);
        if (localWalletItem != null) {
          walletItemValue = localWalletItem.get();
        } else {
          walletItemValue = null;
        }
      }
      else
      {
        walletItemValue = null;
      }
      if ((l1 & 0x6004L) != 0L)
      {
        ObservableField<String> localAmountText = null;
        if (localSpinnerInputViewModel != null) {
          localAmountText = localSpinnerInputViewModel.error;
        }
        updateRegistration(2, localAmountText);
        if (localAmountText != null) {
          cardStatusValue = localAmountText.get();
        } else {
          cardStatusValue = null;
        }
      }
      else
      {
        cardStatusValue = null;
      }
      long secondLayoutDirty = l1 & 0x6008L;
      if (secondLayoutDirty != 0L)
      {
        ObservableBoolean localSecondLayoutHidden = null;
        if (localSpinnerInputViewModel != null) {
          localSecondLayoutHidden = localSpinnerInputViewModel.focused;
        }
        updateRegistration(3, localSecondLayoutHidden);
        boolean hidden = false;
        if (localSecondLayoutHidden != null) {
          hidden = localSecondLayoutHidden.get();
        }
        if (secondLayoutDirty != 0L) {
          l1 |= hidden ? 1048576L : 524288L;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a true hidden flag removes the view from
        // layout.
        if (hidden) {
          secondLayoutVisibility = 8;
        } else {
          secondLayoutVisibility = 0;
        }
      }
      else
      {
        secondLayoutVisibility = 0;
      }
      if ((l1 & 0x6010L) != 0L)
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
      if ((l1 & 0x6020L) != 0L)
      {
        ObservableField<String> localHintText = null;
        if (localSpinnerInputViewModel != null) {
          localHintText = localSpinnerInputViewModel.helper;
        }
        updateRegistration(5, localHintText);
        if (localHintText != null) {
          balanceValue = localHintText.get();
        } else {
          balanceValue = null;
        }
      }
      else
      {
        balanceValue = null;
      }
      long secondButtonDirty = l1 & 0x6040L;
      if (secondButtonDirty != 0L)
      {
        ObservableBoolean localSecondButtonHidden = null;
        if (localSpinnerInputViewModel != null) {
          localSecondButtonHidden = localSpinnerInputViewModel.editable;
        }
        updateRegistration(6, localSecondButtonHidden);
        boolean hidden = false;
        if (localSecondButtonHidden != null) {
          hidden = localSecondButtonHidden.get();
        }
        if (secondButtonDirty != 0L) {
          l1 |= hidden ? 65536L : 32768L;
        }
        if (hidden) {
          secondButtonVisibility = 8;
        } else {
          secondButtonVisibility = 0;
        }
      }
      else
      {
        secondButtonVisibility = 0;
      }
      // cardStatusHidden drives bottomContainer's visibility, not cardStatusLayout's.
      long bottomDirty = l1 & 0x6080L;
      if (bottomDirty != 0L)
      {
        ObservableBoolean localCardStatusHidden = null;
        if (localSpinnerInputViewModel != null) {
          localCardStatusHidden = localSpinnerInputViewModel.visible;
        }
        updateRegistration(7, localCardStatusHidden);
        boolean hidden = false;
        if (localCardStatusHidden != null) {
          hidden = localCardStatusHidden.get();
        }
        if (bottomDirty != 0L) {
          l1 |= hidden ? 4194304L : 2097152L;
        }
        if (hidden) {
          bottomVisibility = 8;
        } else {
          bottomVisibility = 0;
        }
      }
      else
      {
        bottomVisibility = 0;
      }
      if ((l1 & 0x6100L) != 0L)
      {
        ObservableField<String> localAmountInput = null;
        if (localSpinnerInputViewModel != null) {
          localAmountInput = localSpinnerInputViewModel.value;
        }
        updateRegistration(8, localAmountInput);
        if (localAmountInput != null) {
          amountValue = localAmountInput.get();
        } else {
          amountValue = null;
        }
      }
      else
      {
        amountValue = null;
      }
      if ((l1 & 0x6200L) != 0L)
      {
        ObservableBoolean localSecondButtonEnabled = null;
        if (localSpinnerInputViewModel != null) {
          localSecondButtonEnabled = localSpinnerInputViewModel.enabled;
        }
        updateRegistration(9, localSecondButtonEnabled);
        if (localSecondButtonEnabled != null) {
          secondButtonEnabledValue = localSecondButtonEnabled.get();
        } else {
          secondButtonEnabledValue = false;
        }
      }
      else
      {
        secondButtonEnabledValue = false;
      }
      // buttonsHidden controls firstButton and thirdButton together.
      long buttonsDirty = l1 & 0x6400L;
      if (buttonsDirty != 0L)
      {
        ObservableBoolean localButtonsHidden = null;
        if (localSpinnerInputViewModel != null) {
          localButtonsHidden = localSpinnerInputViewModel.required;
        }
        updateRegistration(10, localButtonsHidden);
        boolean hidden = false;
        if (localButtonsHidden != null) {
          hidden = localButtonsHidden.get();
        }
        if (buttonsDirty != 0L) {
          l1 |= hidden ? 16777216L : 8388608L;
        }
        if (hidden) {
          buttonsVisibility = 8;
        } else {
          buttonsVisibility = 0;
        }
      }
      else
      {
        buttonsVisibility = 0;
      }
      if ((l1 & 0x6800L) != 0L)
      {
        ObservableField<String> localSourceLabel = null;
        if (localSpinnerInputViewModel != null) {
          localSourceLabel = localSpinnerInputViewModel.title;
        }
        updateRegistration(11, localSourceLabel);
        if (localSourceLabel != null) {
          sourceLabelValue = localSourceLabel.get();
        } else {
          sourceLabelValue = null;
        }
      }
      else
      {
        sourceLabelValue = null;
      }
      long compactDirty = l1 & 0x7000L;
      if (compactDirty != 0L)
      {
        ObservableBoolean localCompactMode = null;
        if (localSpinnerInputViewModel != null) {
          localCompactMode = localSpinnerInputViewModel.expanded;
        }
        updateRegistration(12, localCompactMode);
        boolean compact = false;
        if (localCompactMode != null) {
          compact = localCompactMode.get();
        }
        if (compactDirty != 0L)
        {
          if (compact) {
            l1 = l1 | 0x40000L | 67108864L;
          } else {
            l1 = l1 | 0x20000L | 33554432L;
          }
        }
        // Compact mode works in reverse. True shows feeText and hides the divider, the card status
        // container, amountText and halfRightContainer; false does the opposite. Example: compact
        // = false gives feeVisibility 8 and compactVisibility 0.
        feeVisibility = compact ? 0 : 8;
        compactVisibility = compact ? 8 : 0;
      }
      else
      {
        feeVisibility = 0;
        compactVisibility = 0;
      }
    }
    else
    {
      // No apply check below can pass without a bit in 0x7FFF, so these values only satisfy
      // definite assignment.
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
    if ((l1 & 0x4000L) != 0L)
    {
      // firstButton sends id 3 (scan), secondButton id 2 (cancel) and frameLayout id 1 (submit).
      // thirdButton gets no listener here.
      this.firstButton.setOnClickListener(this.scanClick);
      this.secondButton.setOnClickListener(this.cancelClick);
      CurrencyEditText localAmountEdit = this.amountInput;
      ViewUtils.setText(localAmountEdit, localAmountEdit.getResources().getString(R.string.transfer_money_to_wallet_amount));
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountTextWatcher);
      this.frameLayout.setOnClickListener(this.submitClick);
    }
    if ((l1 & 0x6400L) != 0L)
    {
      this.firstButton.setVisibility(buttonsVisibility);
      this.thirdButton.setVisibility(buttonsVisibility);
    }
    if ((l1 & 0x6200L) != 0L) {
      this.secondButton.setEnabled(secondButtonEnabledValue);
    }
    if ((l1 & 0x6040L) != 0L) {
      this.secondButton.setVisibility(secondButtonVisibility);
    }
    if ((0x6100L & l1) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountValue);
    }
    if ((l1 & 0x6008L) != 0L) {
      this.secondLayout.setVisibility(secondLayoutVisibility);
    }
    // The value read from amountText is written to cardStatusText.
    if ((l1 & 0x6004L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardStatusText, cardStatusValue);
    }
    if ((0x7000L & l1) != 0L)
    {
      this.cardStatusDivider.setVisibility(compactVisibility);
      this.cardStatusContainer.setVisibility(compactVisibility);
      this.feeText.setVisibility(feeVisibility);
      this.amountText.setVisibility(compactVisibility);
      this.halfRightContainer.setVisibility(compactVisibility);
    }
    // hintText's value goes to balanceText, and hint's value goes to hintText below.
    if ((0x6020L & l1) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceValue);
    }
    if ((0x6080L & l1) != 0L) {
      this.bottomContainer.setVisibility(bottomVisibility);
    }
    if ((0x6010L & l1) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintValue);
    }
    if ((l1 & 0x6002L) != 0L) {
      ViewUtils.setSourceAdapter(this.sourceSpinner, walletItemValue);
    }
    if ((0x6800L & l1) != 0L) {
      ViewUtils.setSourceText(this.sourceSpinner, sourceLabelValue);
    }
    if ((l1 & 0x6001L) != 0L) {
      ViewUtils.setLoading(this.sourceSpinner, loadingValue);
    }
  }
  
  private boolean onChangeSecondButtonEnabled(ObservableBoolean paramLSecondButtonEnabled, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x200L;
      return true;
    }
  }
  
  private boolean onChangeSourceLabel(ObservableField<String> paramMSourceLabel, int paramInt)
  {
    if (paramInt != 0) {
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
  public final void onItemClick(int paramInt, View paramView)
  {
    // Ids come from the PositionClickListener instances built in the constructor. With a null
    // viewModel, or an id outside 1 to 3, the click does nothing.
    boolean hasViewModel = false;
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
