package com.melsavex.lienviet24h.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height wraps its tallest page, so it can sit inside a scrolling layout.
 */
public class WrapHeightViewPager extends ViewPager {

  public WrapHeightViewPager(Context context) {
    super(context);
  }

  public WrapHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Each page is measured at the pager's width to the full height of its content (a grid page
    // with no height limit would measure one row only); the tallest one sets the pager's height,
    // and a pager with no pages takes none.
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
      height = Math.max(height, child.getMeasuredHeight());
    }
    if (height > 0 || getAdapter() == null || getAdapter().getCount() == 0) {
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
