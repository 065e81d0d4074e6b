/*
 * Binds a layout with a RecyclerView, a bottom LinearLayout, skip and next buttons and a toolbar
 * to a LinkCardOtpPresenter. Only the toolbar is updated here: it shows the presenter's title, and
 * its back action calls goBack. The title observable, a new presenter and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, then applies them.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.linkcard.otp.LinkCardOtpPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SkipNextBinding extends ButtonListToolbarBinding implements PositionClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    // These four views take slots 2 to 5. Slot 1, the toolbar, is found by its tag, and slot 0 is
    // the root RelativeLayout.
    sViewsWithIds.put(R.id.rv_list_card_account_bank, 2);
    sViewsWithIds.put(R.id.ll_bottom, 3);
    sViewsWithIds.put(R.id.btn_skip, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
  }

  private final RelativeLayout rootLayout;
  private final View.OnClickListener clickListener;
  /**
   * Bits: 0x1 title changed, 0x2 presenter replaced, 0x4 full rebind. Starting at -1 marks every
   * bit as pending.
   */
  private long mDirtyFlags = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Reached for slot 0, the presenter's title. Returning true makes the framework schedule a
   * rebind.
   */
  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public SkipNextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SkipNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons are passed next then skip, from slots 5 and 4.
    super(bindingComponent, root, 1,
        (Button) bindings[5],
        (Button) bindings[4],
        (LinearLayout) bindings[3],
        (RecyclerView) bindings[2],
        (CommonToolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone forces both the back listener and the title to be bound, because the title test
      // 0x7 includes that bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    LinkCardOtpPresenter viewModel = this.viewModel;
    ObservableField<String> viewModelTitle1 = null;

    // 0x7 covers every bit, so any pass re-reads the title. Example: after setViewModel only 0x2
    // is set, so the new presenter's title is registered and shown while the back listener is left
    // as it was.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle1 = viewModel.title;
      }
      // Even with a null field this unregisters slot 0 from the previous presenter's title.
      updateRegistration(0, viewModelTitle1);


      if (viewModelTitle1 != null) {
        // read viewModel.title.get()
        viewModelTitle = viewModelTitle1.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener never changes, so it is attached only on a full rebind.
      ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewUtils.setToolbarTitle(this.toolbar, viewModelTitle);
    }
  }

  @Override
  public void setViewModel(LinkCardOtpPresenter ViewModel) {
    // Stores the presenter that executeBindings and onItemClick read, marks 0x2 and schedules a
    // rebind. notifyPropertyChanged(6) reports property id 6 to observers of this binding.
    super.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void onItemClick(int position, View view) {
    // Every click goes back; with no presenter set, the click does nothing.
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.goBack()
    LinkCardOtpPresenter viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.goBack();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
