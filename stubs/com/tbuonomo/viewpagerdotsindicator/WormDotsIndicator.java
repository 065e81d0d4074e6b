// Stand-in for dotsindicator's WormDotsIndicator (com.tbuonomo:dotsindicator, not served here): outlined dots and a worm that follows the pager.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WormDotsIndicator extends FrameLayout {

    private static final int DOTS_COLOR = Color.parseColor("#2196F3");

    private final LinearLayout dots;
    private final View worm;
    private final int dotSize;
    private final int dotSpacing;
    private ViewPager viewPager;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotSize = dp(16);
        dotSpacing = dp(4);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        worm = new View(context);
        GradientDrawable wormBackground = new GradientDrawable();
        wormBackground.setCornerRadius(dotSize / 2f);
        wormBackground.setColor(DOTS_COLOR);
        worm.setBackground(wormBackground);
        addView(worm, new LayoutParams(dotSize, dotSize, Gravity.CENTER_VERTICAL));
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("You have to set an adapter to the view pager before initializing the dots indicator !");
        }
        this.viewPager = viewPager;
        adapter.registerDataSetObserver(dataSetObserver);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                moveWorm(position, positionOffset);
            }
        });
        refreshDots();
    }

    private void refreshDots() {
        int count = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setStroke(dp(2), DOTS_COLOR);
            dot.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSpacing, 0, dotSpacing, 0);
            dots.addView(dot, params);
        }
        worm.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        moveWorm(viewPager.getCurrentItem(), 0f);
    }

    private void moveWorm(int position, float positionOffset) {
        int step = dotSize + 2 * dotSpacing;
        float start = dotSpacing + step * position;
        float stretch = positionOffset <= 0.5f ? positionOffset * 2 : (1 - positionOffset) * 2;
        float left = positionOffset <= 0.5f ? start : start + step * (positionOffset - 0.5f) * 2;
        LayoutParams params = (LayoutParams) worm.getLayoutParams();
        params.width = Math.round(dotSize + step * stretch);
        worm.setLayoutParams(params);
        worm.setTranslationX(left);
    }
}
