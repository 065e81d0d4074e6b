package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.smartotp.SmartOtpPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FragmentSmartOtpBinding extends ProgressInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  final EditText inputCodeView;
  private final TextView otpValueView;
  private final TextView countdownView;
  private final TextView serialView;
  private final TextView timeView;
  private final TextView challengeView;
  private final Button submitButton;
  private final Button requestChallengeButton;
  private final Button pickItemButton;
  private final Button confirmChallengeButton;
  private final Button resetChallengeButton;
  private final Button helpButton;
  private InverseBindingListener viewModelTextWatcherListenerThree = new ViewModelTextWatcherListenerThree(this);

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSmartOtpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentSmartOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 13
        , (EditText) bindings[1]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (CommonToolbar) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchInput.setTag(null);
    this.contentLayout.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.inputCodeView = (EditText) bindings[5];
    this.inputCodeView.setTag(null);
    this.otpValueView = (TextView) bindings[6];
    this.otpValueView.setTag(null);
    this.countdownView = (TextView) bindings[7];
    this.countdownView.setTag(null);
    this.serialView = (TextView) bindings[8];
    this.serialView.setTag(null);
    this.timeView = (TextView) bindings[9];
    this.timeView.setTag(null);
    this.challengeView = (TextView) bindings[10];
    this.challengeView.setTag(null);
    this.submitButton = (Button) bindings[11];
    this.submitButton.setTag(null);
    this.requestChallengeButton = (Button) bindings[12];
    this.requestChallengeButton.setTag(null);
    this.pickItemButton = (Button) bindings[13];
    this.pickItemButton.setTag(null);
    this.confirmChallengeButton = (Button) bindings[14];
    this.confirmChallengeButton.setTag(null);
    this.resetChallengeButton = (Button) bindings[15];
    this.resetChallengeButton.setTag(null);
    this.helpButton = (Button) bindings[16];
    this.helpButton.setTag(null);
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
      setViewModel((SmartOtpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SmartOtpPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 13 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L << localFieldId;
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
    SmartOtpPresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.inputCode);
    updateRegistration(1, viewModel.title);
    updateRegistration(2, viewModel.otpValue);
    updateRegistration(3, viewModel.countdownText);
    updateRegistration(4, viewModel.serialText);
    updateRegistration(5, viewModel.timeText);
    updateRegistration(6, viewModel.challenge);
    updateRegistration(7, viewModel.hasChallenge);
    updateRegistration(8, viewModel.hasTransId);
    updateRegistration(9, viewModel.showInput);
    updateRegistration(10, viewModel.cancelVisible);
    updateRegistration(11, viewModel.timeStep);
    updateRegistration(12, viewModel.counter);
    TextViewBindingAdapter.setText(this.inputCodeView, viewModel.inputCode.get());
    ViewUtils.setToolbarTitle(this.toolbar, viewModel.title.get());
    TextViewBindingAdapter.setText(this.otpValueView, viewModel.otpValue.get());
    TextViewBindingAdapter.setText(this.countdownView, viewModel.countdownText.get());
    TextViewBindingAdapter.setText(this.serialView, viewModel.serialText.get());
    TextViewBindingAdapter.setText(this.timeView, viewModel.timeText.get());
    TextViewBindingAdapter.setText(this.challengeView, viewModel.challenge.get());
    this.challengeView.setVisibility(viewModel.hasChallenge.get() ? View.VISIBLE : View.GONE);
    this.submitButton.setVisibility(viewModel.hasTransId.get() ? View.VISIBLE : View.GONE);
    this.contentLayout.setVisibility(viewModel.showInput.get() ? View.VISIBLE : View.GONE);
    this.resetChallengeButton.setVisibility(viewModel.cancelVisible.get() ? View.VISIBLE : View.GONE);
    this.progressBar.setMax(viewModel.timeStep.get() != null ? viewModel.timeStep.get() : 0);
    this.progressBar.setProgress(viewModel.counter.get() != null ? viewModel.counter.get() : 0);
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputCodeView, null, null, null, viewModelTextWatcherListenerThree);
      ViewUtils.setOnBackClickListener(this.toolbar, v -> viewModel.onCancelClicked());
      this.otpValueView.setOnClickListener(v -> viewModel.copyOtp());
      this.submitButton.setOnClickListener(v -> viewModel.submitOtp());
      this.requestChallengeButton.setOnClickListener(v -> viewModel.requestChallenge());
      this.pickItemButton.setOnClickListener(v -> viewModel.pickItem());
      this.confirmChallengeButton.setOnClickListener(v -> viewModel.confirmChallenge());
      this.resetChallengeButton.setOnClickListener(v -> viewModel.resetChallenge());
      this.helpButton.setOnClickListener(v -> viewModel.openHelp());
    }
  }
}
