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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.request.transfer.TransactionDetailViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ActivityTransDetailsBinding extends LargeDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final Button mboundView44;
  private final Button mboundView45;
  private final Button mboundView46;
  private final Button mboundView47;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTransDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private ActivityTransDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 14
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (ScrollView) bindings[14]
        , (CommonToolbar) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (View) bindings[28]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[35]
        , (LinearLayout) bindings[36]
        , (LinearLayout) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (Button) bindings[43]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvAmount.setTag(null);
    this.ivStatus.setTag(null);
    this.ivShare.setTag(null);
    this.flBanner.setTag(null);
    this.llTop.setTag(null);
    this.llMiddle.setTag(null);
    this.llBottom.setTag(null);
    this.llFee.setTag(null);
    this.llExpire.setTag(null);
    this.llMessage.setTag(null);
    this.llNote.setTag(null);
    this.rlHeader.setTag(null);
    this.scrollView.setTag(null);
    this.toolbar.setTag(null);
    this.tvTransName.setTag(null);
    this.tvTime.setTag(null);
    this.tvLoading.setTag(null);
    this.tvTransCode.setTag(null);
    this.tvCounterpart.setTag(null);
    this.tvSenderName.setTag(null);
    this.tvStatus.setTag(null);
    this.tvFee.setTag(null);
    this.tvExpire.setTag(null);
    this.tvMessage.setTag(null);
    this.tvFinishMessage.setTag(null);
    this.tvTotalAmount.setTag(null);
    this.divider.setTag(null);
    this.layoutSenderActions.setTag(null);
    this.layoutReceiverActions.setTag(null);
    this.layoutRequesterHeader.setTag(null);
    this.layoutRequesterInfo.setTag(null);
    this.layoutContactWarning.setTag(null);
    this.layoutSuccess.setTag(null);
    this.layoutPending.setTag(null);
    this.layoutFailure.setTag(null);
    this.layoutStatusDetail.setTag(null);
    this.tvPhoneLabel.setTag(null);
    this.tvContactWarning.setTag(null);
    this.tvFailure.setTag(null);
    this.tvSuccess.setTag(null);
    this.tvUnderlined.setTag(null);
    this.btnIdentifyLevel.setTag(null);
    this.mboundView44 = (Button) bindings[44];
    this.mboundView44.setTag(null);
    this.mboundView45 = (Button) bindings[45];
    this.mboundView45.setTag(null);
    this.mboundView46 = (Button) bindings[46];
    this.mboundView46.setTag(null);
    this.mboundView47 = (Button) bindings[47];
    this.mboundView47.setTag(null);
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
      setViewModel((TransactionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TransactionDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 14) {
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
    TransactionDetailViewModel viewModel = this.mViewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.titleText);
    updateRegistration(1, viewModel.transNameLabel);
    updateRegistration(2, viewModel.amountText);
    updateRegistration(3, viewModel.transNameText);
    updateRegistration(4, viewModel.timeText);
    updateRegistration(5, viewModel.loadingText);
    updateRegistration(6, viewModel.transCodeText);
    updateRegistration(7, viewModel.counterpartText);
    updateRegistration(8, viewModel.senderNameText);
    updateRegistration(9, viewModel.feeText);
    updateRegistration(10, viewModel.expireText);
    updateRegistration(11, viewModel.messageText);
    updateRegistration(12, viewModel.finishMessageText);
    updateRegistration(13, viewModel.totalAmountText);
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.titleText.get());
    TextViewBindingAdapter.setText(this.tvTitle, viewModel.transNameLabel.get());
    TextViewBindingAdapter.setText(this.tvAmount, viewModel.amountText.get());
    TextViewBindingAdapter.setText(this.tvTransName, viewModel.transNameText.get());
    TextViewBindingAdapter.setText(this.tvTime, viewModel.timeText.get());
    TextViewBindingAdapter.setText(this.tvLoading, viewModel.loadingText.get());
    TextViewBindingAdapter.setText(this.tvTransCode, viewModel.transCodeText.get());
    TextViewBindingAdapter.setText(this.tvCounterpart, viewModel.counterpartText.get());
    TextViewBindingAdapter.setText(this.tvSenderName, viewModel.senderNameText.get());
    TextViewBindingAdapter.setText(this.tvFee, viewModel.feeText.get());
    TextViewBindingAdapter.setText(this.tvExpire, viewModel.expireText.get());
    TextViewBindingAdapter.setText(this.tvMessage, viewModel.messageText.get());
    TextViewBindingAdapter.setText(this.tvFinishMessage, viewModel.finishMessageText.get());
    TextViewBindingAdapter.setText(this.tvTotalAmount, viewModel.totalAmountText.get());
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onClose());
      this.ivShare.setOnClickListener(v -> viewModel.onShareClick());
      this.mboundView44.setOnClickListener(v -> viewModel.onCallClick());
      this.mboundView45.setOnClickListener(v -> viewModel.onCallClick());
      this.mboundView46.setOnClickListener(v -> viewModel.onChatClick());
      this.mboundView47.setOnClickListener(v -> viewModel.onChatClick());
    }
  }
}
