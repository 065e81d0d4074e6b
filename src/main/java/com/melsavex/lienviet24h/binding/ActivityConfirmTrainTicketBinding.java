package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ui.ticket.train.TrainTicketPaymentPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActivityConfirmTrainTicketBinding extends TrainTicketSpinnerToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.melsavex.lienviet24h.R.id.ll_return_trip, 26);
  }

  private final LinearLayout mboundView0;
  private final TextView mboundView7;
  private final TextView mboundView8;
  private final TextView mboundView9;
  private final TextView mboundView10;
  private final TextView mboundView11;
  private final TextView mboundView12;
  private final TextView mboundView13;
  private final TextView mboundView14;
  private final TextView mboundView15;
  private final TextView mboundView16;
  private final TextView mboundView17;
  private final TextView mboundView18;
  private final TextView mboundView19;
  private final TextView mboundView20;
  private final TextView mboundView21;
  private final TextView mboundView22;
  private final TextView mboundView23;
  private final TextView mboundView24;
  private final Button mboundView25;
  private final LinearLayout returnTrip;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityConfirmTrainTicketBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmTrainTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 25
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (SourceMoneySpinner) bindings[3]
        , (CommonToolbar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.frameContainer.setTag(null);
    this.layoutContent.setTag(null);
    this.spinnerAccount.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.amountText.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (TextView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (Button) bindings[25];
    this.mboundView25.setTag(null);
    this.returnTrip = (LinearLayout) bindings[26];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TrainTicketPaymentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TrainTicketPaymentPresenter viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 25) {
      synchronized(this) {
        mDirtyFlags |= 0x100L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrainTicketPaymentPresenter viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    updateRegistration(1, viewModel.contactInfo);
    updateRegistration(2, viewModel.payCodeText);
    updateRegistration(3, viewModel.notes);
    updateRegistration(4, viewModel.selectedAccount);
    updateRegistration(5, viewModel.balance);
    updateRegistration(6, viewModel.showBalance);
    updateRegistration(7, viewModel.hasReturnTrip);
    updateRegistration(8, viewModel.goTrainCode);
    updateRegistration(9, viewModel.goCount);
    updateRegistration(10, viewModel.goFromStation);
    updateRegistration(11, viewModel.goDepartureTime);
    updateRegistration(12, viewModel.goToStation);
    updateRegistration(13, viewModel.goArrivalTime);
    updateRegistration(14, viewModel.goSeats);
    updateRegistration(15, viewModel.goTotalFare);
    updateRegistration(16, viewModel.returnTrainCode);
    updateRegistration(17, viewModel.returnCount);
    updateRegistration(18, viewModel.returnFromStation);
    updateRegistration(19, viewModel.returnDepartureTime);
    updateRegistration(20, viewModel.returnToStation);
    updateRegistration(21, viewModel.returnArrivalTime);
    updateRegistration(22, viewModel.returnSeats);
    updateRegistration(23, viewModel.returnTotalFare);
    updateRegistration(24, viewModel.isPaymentReady);
    TextViewBindingAdapter.setText(this.titleText, viewModel.title.get());
    TextViewBindingAdapter.setText(this.amountText, viewModel.contactInfo.get());
    TextViewBindingAdapter.setText(this.mboundView7, viewModel.payCodeText.get());
    TextViewBindingAdapter.setText(this.mboundView8, viewModel.notes.get());
    if ((dirtyFlags & (0x100L << 4 | 0x3L)) != 0) {
      ViewUtils.setSourceAdapter(this.spinnerAccount, viewModel.selectedAccount.get());
    }
    ViewUtils.setSourceBalance(this.spinnerAccount, viewModel.balance.get());
    this.spinnerAccount.setHiddenLoadingBalance(viewModel.showBalance.get());
    this.returnTrip.setVisibility(viewModel.hasReturnTrip.get() ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.goTrainCode.get());
    TextViewBindingAdapter.setText(this.mboundView10, viewModel.goCount.get());
    TextViewBindingAdapter.setText(this.mboundView11, viewModel.goFromStation.get());
    TextViewBindingAdapter.setText(this.mboundView12, viewModel.goDepartureTime.get());
    TextViewBindingAdapter.setText(this.mboundView13, viewModel.goToStation.get());
    TextViewBindingAdapter.setText(this.mboundView14, viewModel.goArrivalTime.get());
    TextViewBindingAdapter.setText(this.mboundView15, viewModel.goSeats.get());
    TextViewBindingAdapter.setText(this.mboundView16, viewModel.goTotalFare.get());
    TextViewBindingAdapter.setText(this.mboundView17, viewModel.returnTrainCode.get());
    TextViewBindingAdapter.setText(this.mboundView18, viewModel.returnCount.get());
    TextViewBindingAdapter.setText(this.mboundView19, viewModel.returnFromStation.get());
    TextViewBindingAdapter.setText(this.mboundView20, viewModel.returnDepartureTime.get());
    TextViewBindingAdapter.setText(this.mboundView21, viewModel.returnToStation.get());
    TextViewBindingAdapter.setText(this.mboundView22, viewModel.returnArrivalTime.get());
    TextViewBindingAdapter.setText(this.mboundView23, viewModel.returnSeats.get());
    TextViewBindingAdapter.setText(this.mboundView24, viewModel.returnTotalFare.get());
    this.mboundView25.setEnabled(viewModel.isPaymentReady.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.cancelTicket());
      this.mboundView25.setOnClickListener(v -> viewModel.onConfirmClick());
    }
  }
}
