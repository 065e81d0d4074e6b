package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.ui.login.forgotpass.success.SetNewPassSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ForgotPassBindingImpl extends ForgotPassBinding implements ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map, so every bound view is found by tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RelativeLayout rootLayout;

  private final LinearLayout buttonLayout;

  private final View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public ForgotPassBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A slot count of 3 covers the root (0), the toolbar (1) and the button layout (2).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (CommonToolbar) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.buttonLayout = (LinearLayout) bindings[2];
    this.buttonLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit layout: 0x1 means the title field changed, 0x2 means the view model was replaced, and
      // 0x4 means a full rebind.
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title field registered in executeBindings.
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
    switch (fieldId) {
      // Only field id 0 triggers a rebind. Other ids return false.
      case 0: {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles clicks on the button layout. It calls onConfirmClick only when a view model is set.
   */
  @Override
  public final void onItemClick(int position, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    final SetNewPassSuccessViewModel viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onConfirmClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so updates during binding schedule another pass instead
    // of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringViewModelTitleGet = null;
    ObservableField<String> viewModelTitle;

    SetNewPassSuccessViewModel viewModel = this.viewModel;

      // Any bit rereads the title, since replacing the view model can swap the title field.
      if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {

              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
            else {
              viewModelTitle = null;
            }
            // Moves the slot 0 listener to the current title field. With null, nothing stays
            // observed.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.get()
              javaLangStringViewModelTitleGet = viewModelTitle.get();
            }
      }
      // The click listener, enabled state and visibility are set only on a full rebind.
      if ((dirtyFlags & 0x4L) != 0) {


            this.buttonLayout.setOnClickListener(clickListener);
            ViewUtils.setToolbarEnabled(this.toolbar, true);
            ViewUtils.setToolbarVisible(this.toolbar, true);
      }
      if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, javaLangStringViewModelTitleGet);
      }
  }

  @Override
  public void setViewModel(@Nullable SetNewPassSuccessViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Setting 0x2 makes executeBindings reread the title from the new view model.
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
