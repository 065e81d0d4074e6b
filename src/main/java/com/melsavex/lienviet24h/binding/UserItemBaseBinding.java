package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.AuthChallenge;

public abstract class UserItemBaseBinding extends ViewDataBinding {
  public final ImageView editButton;
  public final ImageView deleteButton;
  public final ImageView changeButton;
  public final LinearLayout userInfo;
  public final LinearLayout llInfo;
  public final TextView userNameText;
  public final TextView userIdText;

  protected AuthChallenge userInfo;

  protected UserItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editButton,
      ImageView deleteButton,
      ImageView changeButton,
      LinearLayout userInfo,
      LinearLayout llInfo,
      TextView userNameText,
      TextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.changeButton = changeButton;
    this.userInfo = userInfo;
    this.llInfo = llInfo;
    this.userNameText = userNameText;
    this.userIdText = userIdText;
  }

  public abstract void setUserInfo(AuthChallenge userInfo);
}
