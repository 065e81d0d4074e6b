package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.redeem.otp.RedeemPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Shows viewModel.message as the toolbar title and routes three clicks to the presenter. Dirty
 * bits: 0x1 message, 0x2 view model, 0x4 full rebind.
 */
public class RedeemConfirmInfoBinding extends RedeemRecyclerToolbarBinding implements PositionClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final Button confirmButton;

  @NonNull
  private final Button cancelButton;

  @NonNull
  private final OnClickListener confirmListener;

  @NonNull
  private final OnClickListener startListener;

  @NonNull
  private final OnClickListener retryListener;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no expressions; they fill slots 4 and 5 of the 6.
    sViewsWithIds.put(R.id.rv_redeem_info, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
  }

  public RedeemConfirmInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RedeemConfirmInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // There is a single local field: message.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton = (android.widget.Button) bindings[2];
    this.confirmButton.setTag(null);
    this.cancelButton = (android.widget.Button) bindings[3];
    this.cancelButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Toolbar back (id 1) and confirmButton (id 2) both reach onCloseClick; cancelButton (id 3)
    // reaches onConfirmClick.
    this.confirmListener = new PositionClickListener(this, 2);
    this.startListener = new PositionClickListener(this, 3);
    this.retryListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning the value drops any pending bits; 0x4 is part of every mask in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
  public void setViewModel(@Nullable RedeemPresenterImpl viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    java.lang.String viewModelMessageGet = null;
    // ObservableField<java.lang.String> viewModel.message
    ObservableField<java.lang.String> viewModelMessage = null;
    // viewModel
    RedeemPresenterImpl viewModel = this.viewModel;

    // A message change, a new model, or a full rebind (0x7) all re-read the message.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.message
            viewModelMessage = viewModel.title;
        }

        // With no model this detaches the old observable, and the title becomes null.
        this.updateRegistration(0, viewModelMessage);

        if (viewModelMessage != null) {
            // read viewModel.message.get()
            viewModelMessageGet = viewModelMessage.get();
        }
    }
    // Listeners are set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        this.confirmButton.setOnClickListener(confirmListener);
        this.cancelButton.setOnClickListener(startListener);
        ViewUtils.setOnBackClickListener(this.toolbar, retryListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ViewUtils.setToolbarTitle(this.toolbar, viewModelMessageGet);
    }
  }

  /**
   * With no presenter set, a click does nothing.
   */
  @Override
  public final void onItemClick(int id, View param2) {
      switch(id) {

        case 1: {
          RedeemPresenterImpl viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.goBack();
          }
          break;
        }
        case 2: {
          RedeemPresenterImpl viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.goBack();
          }
          break;
        }
        case 3: {
          RedeemPresenterImpl viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.start();
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
