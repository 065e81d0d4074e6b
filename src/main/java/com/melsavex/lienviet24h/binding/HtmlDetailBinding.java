/*
 * Abstract binding holder for a detail screen that combines a toolbar, a banner image, two icons,
 * a title, three relative-layout sections, six plain labels and two HtmlTextView blocks. All views
 * are public final fields assigned once in the constructor, in the same order as the constructor
 * parameters. A concrete subclass receives a MovieTicketViewModel through setViewModel and decides
 * how its data fills these views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.movieticket.MovieTicketViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlDetailBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleText;
    public final ImageView imageBanner;
    public final RelativeLayout sectionFirst;
    public final RelativeLayout sectionSecond;
    public final RelativeLayout sectionThird;
    public final CommonToolbar toolbar;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    /**
     * HtmlTextView renders HTML markup, unlike the plain TextView labels around it, so rich-text
     * content goes into htmlFirst and htmlSecond.
     */
    public final HtmlTextView htmlFirst;
    public final TextView labelSixth;
    public final HtmlTextView htmlSecond;
    /**
     * Protected so a subclass can keep the bound view model here for its binding code to read.
     */
    protected MovieTicketViewModel viewModel;

    protected HtmlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView iconLeft, ImageView iconRight, TextView titleText, ImageView imageBanner, RelativeLayout sectionFirst, RelativeLayout sectionSecond, RelativeLayout sectionThird, CommonToolbar toolbar, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView labelFourth, TextView labelFifth, HtmlTextView htmlFirst, TextView labelSixth, HtmlTextView htmlSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.imageBanner = imageBanner;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.toolbar = toolbar;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.htmlFirst = htmlFirst;
        this.labelSixth = labelSixth;
        this.htmlSecond = htmlSecond;
    }

    public abstract void setViewModel(MovieTicketViewModel viewModel);
}
