/*
 * Holds the views of a detail layout and a protected CardInfoPresenter model field. The layout has
 * a frame container, two images, a content column, three relative rows, a toolbar and seven text
 * views. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a public final field. setViewModel is abstract, so a
 * concrete subclass decides how the presenter is stored and when the views are bound again.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.card.info.CardInfoPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class GridDetailBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ImageView ivIcon;
    public final ImageView ivLogo;
    public final LinearLayout llContent;
    public final CommonToolbar toolbar;
    protected CardInfoPresenter mViewModel;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvDate;
    public final TextView tvType;
    public final TextView tvInfo;
    public final RelativeLayout rlFirst;
    public final RelativeLayout rlSecond;
    public final RelativeLayout rlThird;

    /**
     * Views arrive by position. Here the three RelativeLayouts come after llContent and before the
     * toolbar, which differs from the field order above. The seven trailing TextViews also share
     * one type, so a swapped argument still compiles and binds the wrong view.
     */
    protected GridDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView ivIcon, ImageView ivLogo, LinearLayout llContent, RelativeLayout rlFirst, RelativeLayout rlSecond, RelativeLayout rlThird, CommonToolbar toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvName, TextView tvNumber, TextView tvDate, TextView tvType, TextView tvInfo) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvDate = tvDate;
        this.tvType = tvType;
        this.tvInfo = tvInfo;
    }

    /**
     * Only a subclass implements this. The base class keeps mViewModel but never writes it itself.
     */
    public abstract void setViewModel(CardInfoPresenter cardInfoPresenter);

}
