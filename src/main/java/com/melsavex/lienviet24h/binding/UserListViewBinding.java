/*
 * Binds a soft OTP user list layout to a UserSoftOtpPresenterImpl through a dirty-bit mask guarded
 * by synchronized(this). executeBindings reads the presenter's title and registers it as local
 * field 0, so a later title change comes back through onFieldChange and sets bit 0x1. setViewModel
 * sets 0x2, and invalidateAll sets 0x4 for the one-time toolbar and empty-text setup. Toolbar
 * clicks reach onItemClick as id 1 for adding a user and id 2 for going back.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.softotp.user.UserSoftOtpPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class UserListViewBinding
  extends ListPageBinding
  implements com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps rv_users to slot 3 of the array mapBindings returns, which is the slot the private
   * constructor casts to RecyclerView.
   */
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener addUserClickListener;
  private final View.OnClickListener backClickListener;
  /**
   * Starts with every bit set, so the binding reports pending work until invalidateAll overwrites
   * it with 0x4.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.rv_users, 3);
  }
  
  public UserListViewBinding(DataBindingComponent bindingComponent, View view)
  {
    // mapBindings fills a four-slot array, and the constructor reads the root layout from slot 0,
    // the toolbar from 1, the empty text from 2 and the list from 3.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  
  @Override
  public void setViewModel(UserSoftOtpPresenterImpl viewModel)
  {
    // Bit 0x2 makes the next executeBindings() read title from the new presenter.
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    UserSoftOtpPresenterImpl localUserSoftOtpPresenterImpl = this.mViewModel;
    String title = null;
    // A null presenter or null title leaves title null, and that null still reaches setTitle below.
    if((7L & dirtyFlags) != 0L)
    {
      ObservableField<String> titleField = null;
      if(localUserSoftOtpPresenterImpl != null) {
        titleField = localUserSoftOtpPresenterImpl.title;
      }
      // Registering the title as local field 0 is what lets onFieldChange see later title changes.
      updateRegistration(0, titleField);
      if(titleField != null) {
        title = titleField.get();
      }
    }
    // The toolbar icon, listeners and empty-state text are set only on the pass after invalidateAll() sets
    // 0x4.
    if((dirtyFlags & 0x4L) != 0L)
    {
      ViewUtils.setRightIcon(this.toolbar, ViewDataBinding.getDrawableFromResource(this.toolbar, R.drawable.ic_user_plus));
      ViewUtils.setOnRightClickListener(this.toolbar, this.addUserClickListener);
      ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
      ViewUtils.setToolbarCloseVisible(this.toolbar, true);
      TextView localTextView = this.emptyText;
      ViewUtils.setText(localTextView, localTextView.getResources().getString(R.string.soft_otp_user_description));
    }
    // 0x7 joins a title change (0x1), a new presenter (0x2) and the setup pass (0x4), and each of
    // them refreshes the toolbar title.
    if((dirtyFlags & 0x7L) != 0L) {
      ViewUtils.setToolbarTitle(this.toolbar, title);
    }
  }
  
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
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns instead of ORing, which drops the initial -1 and any pending bits.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  private UserListViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // 1 is the number of local field ids in use, matching the single title registration.
    super(bindingComponent, view, 1, (RecyclerView)bindings[3], (CommonToolbar)bindings[1], (TextView)bindings[2]);
    this.rootLayout = ((RelativeLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(view);
    // Ids 1 and 2 are the values onItemClick branches on.
    this.addUserClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 1);
    this.backClickListener = new com.melsavex.lienviet24h.listener.PositionClickListener(this, 2);
    // Sets 0x4 so the first executeBindings installs the toolbar setup.
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only the title is registered, under id 0, so any other id is reported as unhandled.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeUserName((ObservableField)object, fieldId);
  }
  
  private boolean onChangeUserName(ObservableField<String> field, int fieldId)
  {
    // Only property id 0 marks the title dirty, and returning true lets the base class schedule a
    // rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // With no presenter set, either click does nothing, and any id other than 1 or 2 is ignored.
    boolean bool = false;
    if (sourceId != 1)
    {
      if (sourceId != 2) {
        return;
      }
      UserSoftOtpPresenterImpl localBackPresenter = this.mViewModel;
      if (localBackPresenter != null) {
        bool = true;
      }
      if (bool) {
        localBackPresenter.goBack();
      }
      return;
    }
    UserSoftOtpPresenterImpl localAddPresenter = this.mViewModel;
    if (localAddPresenter != null) {
      bool = true;
    }
    if (bool) {
      localAddPresenter.addUser();
    }
  }

    /**
     * Accepts no variable by id, so the presenter can only arrive through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
