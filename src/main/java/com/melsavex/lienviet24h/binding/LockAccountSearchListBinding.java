package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base for the lock-account settings layout: a searchable list, a toolbar and a row of setting
 * icons. The views are fixed at construction. Subclasses implement setViewModel and use the
 * protected model field.
 */
public abstract class LockAccountSearchListBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final EditText searchInput;

  public final ImageView ivSettingDevice;

  public final ImageView ivSettingNotification;

  public final ImageView ivSettingPassword;

  public final ImageView ivSettingPin;

  public final ImageView ivSettingRegisterLockAccount;

  public final ImageView ivSettingUserInfo;

  public final LinearLayout llSettingAuthenticationMethod;

  public final RecyclerView recyclerView;

  public final CommonToolbar toolbar;

  public final TextView titleView;

  protected LockAccountPresenterImpl model;

  /**
   * Subclasses must pass the views in this parameter order, which the fields mirror one to one.
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * registers.
   */
  protected LockAccountSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EditText searchInput, ImageView ivSettingDevice,
      ImageView ivSettingNotification, ImageView ivSettingPassword, ImageView ivSettingPin,
      ImageView ivSettingRegisterLockAccount, ImageView ivSettingUserInfo,
      LinearLayout llSettingAuthenticationMethod, RecyclerView recyclerView, CommonToolbar toolbar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchInput = searchInput;
    this.ivSettingDevice = ivSettingDevice;
    this.ivSettingNotification = ivSettingNotification;
    this.ivSettingPassword = ivSettingPassword;
    this.ivSettingPin = ivSettingPin;
    this.ivSettingRegisterLockAccount = ivSettingRegisterLockAccount;
    this.ivSettingUserInfo = ivSettingUserInfo;
    this.llSettingAuthenticationMethod = llSettingAuthenticationMethod;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  public abstract void setViewModel(LockAccountPresenterImpl viewModel);
}
