package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.luckydraw.LuckyDrawPresenterImpl;

/**
 * Base binding for a screen with a back button, text rows, nine icons and three rows. The subclass
 * attaches a LuckyDrawPresenterImpl through setModel.
 */
public abstract class LuckyDrawBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView addressText;

  public final FrameLayout avatarContainer;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final ImageView iconNine;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final RelativeLayout rowOne;

  public final RelativeLayout rowTwo;

  public final RelativeLayout rowThree;

  public final TextView valueText;

  /**
   * Stays null until the subclass's setModel runs, so any binding that reads it must allow for
   * null.
   */
  protected LuckyDrawPresenterImpl model;

  protected LuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView nameText, TextView phoneText, TextView emailText,
      TextView addressText, FrameLayout avatarContainer, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      ImageView iconSeven, ImageView iconEight, ImageView iconNine, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, RelativeLayout rowOne,
      RelativeLayout rowTwo, RelativeLayout rowThree, TextView valueText) {
    // The 22 views are passed by position, and many share a type (nine ImageViews, five TextViews,
    // three LinearLayouts, three RelativeLayouts). Swapping two arguments of the same type still
    // compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.avatarContainer = avatarContainer;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.valueText = valueText;
  }

  public abstract void setModel(LuckyDrawPresenterImpl model);
}
