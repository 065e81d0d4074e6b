package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.smarteist.autoimageslider.SliderView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds final references to the layout's views plus the view model; all binding work is left to a
 * subclass, which must implement setViewModel.
 */
public abstract class CardDetailScreenBinding extends ViewDataBinding {

  public final TextView headerText;

  public final Button actionButton;

  public final TextView balanceText;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView amountText;

  public final FrameLayout topFrame;

  public final FrameLayout middleFrame;

  public final FrameLayout bottomFrame;

  public final FrameLayout footerFrame;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final WebView webView;

  public final GifImageView gifFirst;

  public final GifImageView gifSecond;

  public final GifImageView gifThird;

  public final GifImageView gifFourth;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final ImageView iconFifth;

  public final ImageView iconSixth;

  public final ImageView iconSeventh;

  public final ImageView iconEighth;

  public final ImageView iconNinth;

  public final ImageView iconTenth;

  public final ImageView iconEleventh;

  public final ImageView iconTwelfth;

  public final ImageView iconThirteenth;

  public final ImageView iconFourteenth;

  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  public final LinearLayout rowThird;

  public final RelativeLayout panelFirst;

  public final RelativeLayout panelSecond;

  public final RelativeLayout panelThird;

  public final RelativeLayout panelFourth;

  public final RelativeLayout panelFifth;

  public final RelativeLayout panelSixth;

  public final RelativeLayout panelSeventh;

  public final RelativeLayout panelEighth;

  public final RelativeLayout panelNinth;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  public final SliderView bannerSlider;

  public final CommonToolbar toolbar;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  public final TextView labelSixth;

  public final TextView labelSeventh;

  public final TextView labelEighth;

  public final View divider;

  /**
   * Not final: it starts null and is replaced through setViewModel, so subclass code that reads it
   * has to handle null.
   */
  protected com.melsavex.lienviet24h.card.detail2.CardDetailPresenter viewModel;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, such as the fourteen ImageViews and eight label TextViews, so a swapped argument
   * still compiles and binds the wrong view to a field.
   */
  protected CardDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Button actionButton, TextView balanceText, TextView dateText,
      TextView nameText, TextView codeText, TextView amountText, FrameLayout topFrame,
      FrameLayout middleFrame, FrameLayout bottomFrame, FrameLayout footerFrame,
      FrameLayout leftFrame, FrameLayout rightFrame, WebView webView, GifImageView gifFirst,
      GifImageView gifSecond, GifImageView gifThird, GifImageView gifFourth, ImageView iconFirst,
      ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth,
      ImageView iconSixth, ImageView iconSeventh, ImageView iconEighth, ImageView iconNinth,
      ImageView iconTenth, ImageView iconEleventh, ImageView iconTwelfth, ImageView iconThirteenth,
      ImageView iconFourteenth, LinearLayout rowFirst, LinearLayout rowSecond,
      LinearLayout rowThird, RelativeLayout panelFirst, RelativeLayout panelSecond,
      RelativeLayout panelThird, RelativeLayout panelFourth, RelativeLayout panelFifth,
      RelativeLayout panelSixth, RelativeLayout panelSeventh, RelativeLayout panelEighth,
      RelativeLayout panelNinth, RecyclerView listFirst, RecyclerView listSecond,
      SliderView bannerSlider, CommonToolbar toolbar, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth,
      TextView labelSeventh, TextView labelEighth, View divider) {
    // The superclass is set up first. _localFieldCount sizes its table of observed fields, so it
    // has to cover every observable slot the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once here. Because the fields are final, a view cannot be
    // swapped after construction, and a null passed in stays null.
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.amountText = amountText;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.footerFrame = footerFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.webView = webView;
    this.gifFirst = gifFirst;
    this.gifSecond = gifSecond;
    this.gifThird = gifThird;
    this.gifFourth = gifFourth;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.iconTwelfth = iconTwelfth;
    this.iconThirteenth = iconThirteenth;
    this.iconFourteenth = iconFourteenth;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.panelFourth = panelFourth;
    this.panelFifth = panelFifth;
    this.panelSixth = panelSixth;
    this.panelSeventh = panelSeventh;
    this.panelEighth = panelEighth;
    this.panelNinth = panelNinth;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.bannerSlider = bannerSlider;
    this.toolbar = toolbar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.divider = divider;
  }

  /**
   * This is the only abstract hook. The subclass decides how a new view model reaches the views.
   */
  public abstract void setViewModel(
      com.melsavex.lienviet24h.card.detail2.CardDetailPresenter viewModel);
}
