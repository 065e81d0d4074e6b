/*
 * A GridView that, when its layout height is wrap_content, measures tall enough to show all its
 * rows instead of scrolling. Any other height is measured as usual.
 */
package com.melsavex.lienviet24h.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {

  public WrapHeightGridView(Context context) {
    super(context);
  }

  public WrapHeightGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightSpec;

    // Integer.MAX_VALUE >> 2 keeps the size within MeasureSpec's size bits, which share the int
    // with the two mode bits. AT_MOST lets the grid take the height of all its rows, up to that
    // bound.
    if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
      // With wrap_content, let the grid measure to the full height of its content.
      heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    } else {
      heightSpec = heightMeasureSpec;
    }

    super.onMeasure(widthMeasureSpec, heightSpec);
  }
}
