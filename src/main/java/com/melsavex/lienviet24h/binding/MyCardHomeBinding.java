package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.card.detail.LinkAccountPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CardToolbar;
import com.smarteist.autoimageslider.SliderView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract holder for a large screen layout plus a LinkAccountPresenter variable. The base class
 * binds nothing; subclasses create the views and implement setHomeState.
 */
public abstract class MyCardHomeBinding
        extends ViewDataBinding {

    @NonNull
    public final TextView textView1;

    @NonNull
    public final Button button1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final WebView webView;

    @NonNull
    public final GifImageView gifImageView1;

    @NonNull
    public final GifImageView gifImageView2;

    @NonNull
    public final GifImageView gifImageView3;

    @NonNull
    public final GifImageView gifImageView4;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final RelativeLayout relativeLayout6;

    @NonNull
    public final RelativeLayout relativeLayout7;

    @NonNull
    public final RelativeLayout relativeLayout8;

    @NonNull
    public final RelativeLayout relativeLayout9;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final SliderView sliderView;

    @NonNull
    public final CardToolbar cardToolbar;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final View view;


    /**
     * Null until a subclass assigns it; setHomeState is the declared way to supply it.
     */
    protected LinkAccountPresenter presenter;


    /**
     * Order matters: many parameters share a type (fourteen ImageViews, fourteen TextViews, nine
     * RelativeLayouts, six FrameLayouts, four GifImageViews). A subclass passing views in the
     * wrong order still compiles and silently binds each field to the wrong view.
     */
    protected MyCardHomeBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            TextView textView1,
            Button button1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            FrameLayout frameLayout1,
            FrameLayout frameLayout2,
            FrameLayout frameLayout3,
            FrameLayout frameLayout4,
            FrameLayout frameLayout5,
            FrameLayout frameLayout6,
            WebView webView,
            GifImageView gifImageView1,
            GifImageView gifImageView2,
            GifImageView gifImageView3,
            GifImageView gifImageView4,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView imageView9,
            ImageView imageView10,
            ImageView imageView11,
            ImageView imageView12,
            ImageView imageView13,
            ImageView imageView14,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            RelativeLayout relativeLayout1,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4,
            RelativeLayout relativeLayout5,
            RelativeLayout relativeLayout6,
            RelativeLayout relativeLayout7,
            RelativeLayout relativeLayout8,
            RelativeLayout relativeLayout9,
            RecyclerView recyclerView1,
            RecyclerView recyclerView2,
            SliderView sliderView,
            CardToolbar cardToolbar,
            TextView textView7,
            TextView textView8,
            TextView textView9,
            TextView textView10,
            TextView textView11,
            TextView textView12,
            TextView textView13,
            TextView textView14,
            View view
    ) {
        // localFieldCount sets how many observable slots a subclass may register; every id later
        // passed to updateRegistration must be below it.
        super(_bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.button1 = button1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.webView = webView;
        this.gifImageView1 = gifImageView1;
        this.gifImageView2 = gifImageView2;
        this.gifImageView3 = gifImageView3;
        this.gifImageView4 = gifImageView4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.sliderView = sliderView;
        this.cardToolbar = cardToolbar;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.view = view;
    }

    /**
     * Abstract so each subclass decides which views react to the presenter; callers may pass null.
     */
    public abstract void setHomeState(@Nullable LinkAccountPresenter presenter);
}
