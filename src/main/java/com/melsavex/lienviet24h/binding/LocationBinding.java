/*
 * Holds typed references to the views of a location screen layout, including a search field, a GIF
 * view, two RecyclerViews and many nested layouts. It also declares the setter through which a
 * LocationPresenter is supplied. It binds nothing itself: because the constructor is protected and
 * setViewModel() is abstract, a subclass must map the layout, pass each view in and implement the
 * setter. Every view field is final and set once in the constructor, so the references stay fixed
 * for the binding's life.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.location.LocationPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;

import pl.droidsonroids.gif.GifImageView;

public abstract class LocationBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final FrameLayout frameOne;
    public final CustomEditTextClearable searchInput;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * GifImageView comes from the android-gif-drawable library (package pl.droidsonroids.gif), so
     * that library must be present for this class to load.
     */
    public final GifImageView gifImage;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final LinearLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    public final RelativeLayout layoutNine;
    public final RelativeLayout layoutTen;
    public final RelativeLayout layoutEleven;
    public final RelativeLayout layoutTwelve;
    public final RelativeLayout layoutThirteen;
    public final RelativeLayout layoutFourteen;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTwo;
    public final RelativeLayout layoutFifteen;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Typed as plain View, so any view type may fill this slot.
     */
    public final View divider;


    /**
     * Protected slot for the presenter. Nothing in this class reads or writes it, so storing it is
     * left to the subclass's setViewModel().
     */
    protected LocationPresenter mViewModel;

    /**
     * Parameters arrive in a fixed order and are assigned as given, with no null checks. Several
     * share a type (ImageView, LinearLayout, RelativeLayout, TextView), so swapping two of them in
     * a subclass call still compiles but wires the wrong view to a field.
     */
    protected LocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , FrameLayout frameOne
            , CustomEditTextClearable searchInput
            , FrameLayout frameTwo
            , FrameLayout frameThree
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , GifImageView gifImage
            , ImageView imageFour
            , ImageView imageFive
            , ImageView imageSix
            , ImageView imageSeven
            , ImageView imageEight
            , LinearLayout layoutOne
            , RelativeLayout layoutTwo
            , LinearLayout layoutThree
            , LinearLayout layoutFour
            , LinearLayout layoutFive
            , LinearLayout layoutSix
            , LinearLayout layoutSeven
            , LinearLayout layoutEight
            , RelativeLayout layoutNine
            , RelativeLayout layoutTen
            , RelativeLayout layoutEleven
            , RelativeLayout layoutTwelve
            , RelativeLayout layoutThirteen
            , RelativeLayout layoutFourteen
            , RecyclerView recyclerView
            , RecyclerView recyclerViewTwo
            , RelativeLayout layoutFifteen
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , View divider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to keep for the
        // subclass's updateRegistration() calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameOne = frameOne;
        this.searchInput = searchInput;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.gifImage = gifImage;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.layoutEleven = layoutEleven;
        this.layoutTwelve = layoutTwelve;
        this.layoutThirteen = layoutThirteen;
        this.layoutFourteen = layoutFourteen;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
        this.layoutFifteen = layoutFifteen;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.divider = divider;
    }


    /**
     * Left to the subclass, which decides how a presenter is stored and when views are rebound.
     */
    public abstract void setViewModel(LocationPresenter viewModel);

}
