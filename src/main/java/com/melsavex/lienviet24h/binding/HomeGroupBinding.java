package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;
import com.smarteist.autoimageslider.SliderView;

/**
 * Base binding for the home screen, holding its views and the HomePresenter. Each view field is
 * final and set exactly once, from the matching constructor argument.
 */
public abstract class HomeGroupBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageButton buttonOne;
    public final ImageButton buttonTwo;
    public final ImageButton buttonThree;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final RelativeLayout relativeThree;
    public final RelativeLayout relativeFour;
    public final RecyclerView recyclerView;
    public final SliderView sliderView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    /**
     * Stays null until a subclass's setViewModel stores the presenter.
     */
    protected HomePresenter viewModel;

    /**
     * Many parameters share a type: five ImageViews, then three ImageButtons, then three more
     * ImageViews, two LinearLayouts, four RelativeLayouts and five TextViews. A subclass passes
     * its bindings slots by position, so swapping two of the same type compiles but wires the
     * wrong views. Keep this order in step with every subclass call and with the field assignments
     * below.
     */
    protected HomeGroupBinding(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           ConstraintLayout rootLayout,
                           FrameLayout frameLayout,
                           ImageView imageOne,
                           ImageView imageTwo,
                           ImageView imageThree,
                           ImageView imageFour,
                           ImageView imageFive,
                           ImageButton buttonOne,
                           ImageButton buttonTwo,
                           ImageButton buttonThree,
                           ImageView imageSix,
                           ImageView imageSeven,
                           ImageView imageEight,
                           LinearLayout layoutOne,
                           LinearLayout layoutTwo,
                           RelativeLayout relativeOne,
                           RelativeLayout relativeTwo,
                           RelativeLayout relativeThree,
                           RelativeLayout relativeFour,
                           RecyclerView recyclerView,
                           SliderView sliderView,
                           TextView textOne,
                           TextView textTwo,
                           TextView textThree,
                           TextView textFour,
                           TextView textFive) {
        // localFieldCount is the number of observable slots the subclass registers, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.recyclerView = recyclerView;
        this.sliderView = sliderView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public abstract void setViewModel(HomePresenter viewModel);
}
