/*
 * Fills one user row from an AuthChallenge: the user ID goes to userIdText and a display name goes
 * to userNameText. The display name is the user name, or the token serial when the name is empty.
 * No observables are registered, so only setUserInfo or invalidateAll mark the row dirty, and
 * executeBindings applies both texts together.
 */
package com.melsavex.lienviet24h.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;

public class UserItemBinding extends UserItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final LinearLayout mRoot;
  
  /**
   * 0x1 marks a new userInfo and 0x2 a full invalidate; 0x4 and 0x8 are set only inside
   * executeBindings to record which name branch was taken.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.ll_info, 4);
    sViewsWithIds.put(R.id.ll_action, 5);
    sViewsWithIds.put(R.id.btn_edit_user, 6);
    sViewsWithIds.put(R.id.btn_delete_user, 7);
  }
  
  public UserItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is bound; the base constructor
    // receives the mapped views in its own parameter order, not by slot number.
    super(bindingComponent, root, 0, (ImageView)bindings[7], (ImageView)bindings[6], (ImageView)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
    this.mRoot = (LinearLayout)bindings[0];
    this.mRoot.setTag(null);
    this.userIdText.setTag(null);
    this.userNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setUserInfo(AuthChallenge UserInfo) {
    this.userInfo = UserInfo;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AuthChallenge userInfo = this.userInfo;
    // Either bit 0x1 or bit 0x2 requires both the ID and the name to be recomputed.
    long userInfoDirty = dirtyFlags & 0x3L;
    String displayName = null;
    String userName;
    String userId;
    boolean userNameEmpty;
    if (userInfoDirty != 0L) {
      // A null userInfo leaves both values null, which counts as an empty name and so also yields
      // a null display name.
      if (userInfo != null) {
        userName = userInfo.getUserName();
        userId = userInfo.getUserID();
      } else {
        userName = null;
        userId = null;
      } 
      userNameEmpty = TextUtils.isEmpty(userName);
      // Example: a userName of "" makes isEmpty true and sets 0x8, so the token serial is read and
      // shown; "abc" sets 0x4 and "abc" is shown.
      if (userNameEmpty) {
        dirtyFlags |= 0x8L;
      } else {
        dirtyFlags |= 0x4L;
      } 
    } else {
      userName = null;
      userId = null;
      userNameEmpty = false;
    } 
    // Without a user name the token serial is shown instead
    String tokenSN = ((dirtyFlags & 0x8L) != 0L && userInfo != null) ? userInfo.getTokenSN() : null;
    if ((dirtyFlags & 0x3L) != 0L) {
      displayName = userNameEmpty ? tokenSN : userName;
    } 
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.userIdText, userId);
      TextViewBindingAdapter.setText(this.userNameText, displayName);
    } 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; the row must be filled through setUserInfo.
        return false;
    }
}
