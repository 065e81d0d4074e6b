/*
 * A ViewPager that ignores all touch input, so pages change only through code, and whose page
 * scrolls always last 350 ms. Each constructor uses reflection to replace ViewPager's private
 * mScroller field with a FixedSpeedScroller. If that field can't be found or set, the stack trace
 * is printed and the default scroller stays.
 */
package com.melsavex.lienviet24h.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {


  public NonSwipeableViewPager(Context context) {
    super(context);
    replaceScroller();
  }

  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    replaceScroller();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false here and in onTouchEvent means the pager neither takes events from its
    // children nor handles drags itself.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return false;
  }

  public class FixedSpeedScroller extends Scroller {

    public FixedSpeedScroller(Context context) {
      super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // The requested duration is discarded, so every scroll this scroller starts runs for 350 ms.
      super.startScroll(startX, startY, dx, dy, 350);
    }
  }

  private void replaceScroller() {
    try {
      Field scroller = ViewPager.class.getDeclaredField("mScroller");
      scroller.setAccessible(true);
      scroller.set(this, new FixedSpeedScroller(getContext()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
