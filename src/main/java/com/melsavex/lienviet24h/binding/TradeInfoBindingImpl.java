/*
 * Binds a trade-details layout to a PhoneField: the text of phoneField.value is shown on
 * accountReceiveText, and a tap on that view calls the field's render method. onFieldChange sets
 * bit 1 when the registered observable changes, and invalidateAll sets bit 4. executeBindings
 * snapshots and clears the bits, re-registers slot 0 against the current phoneField.value, and
 * applies the text. On a full rebind it also applies the enabled state and the click listener.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.form.phone.PhoneField;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class TradeInfoBindingImpl extends TradeInfoBindingBase implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 18 receive the layout's views by id, while slots 0 and 1 come from binding tags,
    // making the 19 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_basic_info_trading, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_trade_name, 4);
    sViewsWithIds.put(R.id.tv_account_receive, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
    sViewsWithIds.put(R.id.ll_detail_info_trading, 7);
    sViewsWithIds.put(R.id.tv_trade_status, 8);
    sViewsWithIds.put(R.id.tv_trade_amount, 9);
    sViewsWithIds.put(R.id.tv_trade_time, 10);
    sViewsWithIds.put(R.id.tv_type_trade_label, 11);
    sViewsWithIds.put(R.id.tv_type_trade_value, 12);
    sViewsWithIds.put(R.id.tv_trade_sender_label, 13);
    sViewsWithIds.put(R.id.tv_trade_sender_value, 14);
    sViewsWithIds.put(R.id.tv_trade_amount_label, 15);
    sViewsWithIds.put(R.id.tv_trade_amount_value, 16);
    sViewsWithIds.put(R.id.tv_trade_status_label, 17);
    sViewsWithIds.put(R.id.tv_trade_status_value, 18);
  }

  private final RelativeLayout rootLayout;
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  public TradeInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }

  private TradeInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One observable slot is declared, used by executeBindings for phoneField.value.
    super(bindingComponent, view, 1, (ImageView) bindings[3], (LinearLayout) bindings[7], (RelativeLayout) bindings[2], (CommonToolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tags drops the layout-time binding markers once the views are resolved.
    this.rootLayout.setTag(null);
    this.accountReceiveText.setTag(null);
    setRootTag(view);
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies inside mask 7, so a full rebind both re-reads the text and installs the click
      // handling.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeString((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeString(ObservableField<String> object, int fieldId) {
    // Only whole-value notifications, with fieldId 0, of the registered phoneField.value mark bit
    // 1. Others return false and schedule nothing.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long currentDirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during this pass causes another
    // pass rather than being dropped.
    synchronized (this) {
      currentDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    ObservableField<String> phoneFieldValue = null;
    String valueString = null;
    PhoneField phoneField = this.phoneField;

    // With a null phoneField or a null value, slot 0 is unregistered and a null text is passed on
    // to the view.
    if ((currentDirtyFlags & 7) != 0) {



      if (phoneField != null) {
        // read phoneField.value
        phoneFieldValue = phoneField.value;
      }
      // Re-registering follows the current phoneField, so a replaced field's old value stops
      // triggering rebinds.
      updateRegistration(0, phoneFieldValue);


      if (phoneFieldValue != null) {
        // read phoneField.value.get()
        valueString = phoneFieldValue.get();
      }
    }
    if ((currentDirtyFlags & 4) != 0) {

      // Enabling and the click listener are set only on a full rebind, because neither depends on
      // phoneField.
      ViewUtils.setToolbarEnabled(this.accountReceiveText, true);
      ViewUtils.setOnClickListener(this.accountReceiveText, this.clickListener);
    }
    if ((currentDirtyFlags & 7) != 0) {
      ViewUtils.setToolbarTitle(this.accountReceiveText, valueString);
    }
  }

  @Override
  public final void onItemClick(int clickId, View param2) {
    boolean phoneFieldNotNull = false;

    // phoneField is read once into a local. clickId is not examined, since clickListener with id 1
    // is the only listener built here.
    PhoneField phoneField = this.phoneField;
    phoneFieldNotNull = phoneField != null;
    if (phoneFieldNotNull) {
      phoneField.render();
      // throws a NullPointerException if render() returns
      throw null;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
