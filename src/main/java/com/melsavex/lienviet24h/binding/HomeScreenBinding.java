/*
 * Holds final references to the views of one layout, including buttons, frames, a web view, GIF
 * and image views, a RecyclerView, an image slider and a CommonToolbar, so callers reach them
 * directly. A subclass constructor passes every view in a fixed parameter order. The subclass also
 * implements setViewModel to keep a MyCardPresenterImpl in the protected field for its own
 * bindings. This class contains no binding logic of its own.
 */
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

import com.melsavex.lienviet24h.card.service.MyCardPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;
import com.smarteist.autoimageslider.SliderView;

import pl.droidsonroids.gif.GifImageView;

/**
 * HomeScreenBinding class.
 *
 * Binding for a layout with buttons, frames, a web view, GIF and image views,
 * a list, an image slider and a toolbar.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it, typically in
     * setViewModel, before using it while binding.
     */
    protected MyCardPresenterImpl viewModel;
    /**
     * Every view field is public and final, assigned exactly once in the constructor, so a
     * reference read from it stays the same view for the life of the binding.
     */
    public final Button primaryButton;
    public final TextView titleText;
    public final Button secondaryButton;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView noteText;
    public final FrameLayout topFrame;
    public final FrameLayout middleFrame;
    public final FrameLayout bottomFrame;
    public final FrameLayout startFrame;
    public final FrameLayout endFrame;
    public final FrameLayout extraFrame;
    /**
     * The web view is exposed as it is; this class loads nothing into it.
     */
    public final WebView contentWebView;
    public final GifImageView firstGifImage;
    public final GifImageView secondGifImage;
    public final GifImageView thirdGifImage;
    public final GifImageView fourthGifImage;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;
    public final ImageView imageTen;
    public final ImageView imageEleven;
    public final ImageView imageTwelve;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final RelativeLayout panelThree;
    public final RelativeLayout panelFour;
    public final RelativeLayout panelFive;
    public final RelativeLayout panelSix;
    public final RelativeLayout panelSeven;
    public final RelativeLayout panelEight;
    /**
     * This class sets no adapter or layout manager on the list or on the slider below.
     */
    public final RecyclerView recyclerView;
    public final SliderView bannerSlider;
    /**
     * Holders get the toolbar directly; this class sets neither a title nor back handling on it.
     */
    public final CommonToolbar toolbar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    /**
     * Typed as a plain View, so any view type from the layout can fill this slot.
     */
    public final View dividerView;

    /**
     * Constructor initializes all bound views.
     */
    protected HomeScreenBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                Button primaryButton,
                                TextView titleText,
                                Button secondaryButton,
                                TextView subtitleText,
                                TextView amountText,
                                TextView dateText,
                                TextView statusText,
                                TextView noteText,
                                FrameLayout topFrame,
                                FrameLayout middleFrame,
                                FrameLayout bottomFrame,
                                FrameLayout startFrame,
                                FrameLayout endFrame,
                                FrameLayout extraFrame,
                                WebView contentWebView,
                                GifImageView firstGifImage,
                                GifImageView secondGifImage,
                                GifImageView thirdGifImage,
                                GifImageView fourthGifImage,
                                ImageView imageOne,
                                ImageView imageTwo,
                                ImageView imageThree,
                                ImageView imageFour,
                                ImageView imageFive,
                                ImageView imageSix,
                                ImageView imageSeven,
                                ImageView imageEight,
                                ImageView imageNine,
                                ImageView imageTen,
                                ImageView imageEleven,
                                ImageView imageTwelve,
                                LinearLayout layoutOne,
                                LinearLayout layoutTwo,
                                LinearLayout layoutThree,
                                LinearLayout layoutFour,
                                RelativeLayout panelOne,
                                RelativeLayout panelTwo,
                                RelativeLayout panelThree,
                                RelativeLayout panelFour,
                                RelativeLayout panelFive,
                                RelativeLayout panelSix,
                                RelativeLayout panelSeven,
                                RelativeLayout panelEight,
                                RecyclerView recyclerView,
                                SliderView bannerSlider,
                                CommonToolbar toolbar,
                                TextView labelOne,
                                TextView labelTwo,
                                TextView labelThree,
                                TextView labelFour,
                                TextView labelFive,
                                TextView labelSix,
                                TextView labelSeven,
                                TextView labelEight,
                                View dividerView) {

        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // will register.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order. Many parameters share a type, so a subclass that
        // swaps two arguments of the same type still compiles but exposes the wrong view under
        // each name.
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.extraFrame = extraFrame;
        this.contentWebView = contentWebView;
        this.firstGifImage = firstGifImage;
        this.secondGifImage = secondGifImage;
        this.thirdGifImage = thirdGifImage;
        this.fourthGifImage = fourthGifImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.panelEight = panelEight;
        this.recyclerView = recyclerView;
        this.bannerSlider = bannerSlider;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.dividerView = dividerView;
    }

    /**
     * Sets the presenter bound to this layout.
     */
    public abstract void setViewModel(MyCardPresenterImpl viewModel);

}
