package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.friendwallet.FriendWalletPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class FriendWalletGuideBinding extends ViewDataBinding {

  public final GuideToolbar guideToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  protected FriendWalletPresenter viewModel;


  protected FriendWalletGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideToolbar guideToolbar, @NonNull LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideToolbar = guideToolbar;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable FriendWalletPresenter viewModel);

}
