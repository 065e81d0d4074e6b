package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.AuthChallenge;

public abstract class UserItemBaseBinding extends ViewDataBinding {
  public final ImageView btnDeleteUser;
  public final ImageView btnEditUser;
  public final ImageView ivIcon;
  public final LinearLayout llAction;
  public final LinearLayout llInfo;
  public final TextView userNameText;
  public final TextView userIdText;

  protected AuthChallenge userInfo;

  protected UserItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteUser,
      ImageView btnEditUser,
      ImageView ivIcon,
      LinearLayout llAction,
      LinearLayout llInfo,
      TextView userNameText,
      TextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteUser = btnDeleteUser;
    this.btnEditUser = btnEditUser;
    this.ivIcon = ivIcon;
    this.llAction = llAction;
    this.llInfo = llInfo;
    this.userNameText = userNameText;
    this.userIdText = userIdText;
  }

  public abstract void setUserInfo(AuthChallenge userInfo);
}
