/*
 * Abstract holder for a layout's six ImageViews, content LinearLayout and CommonToolbar. It also
 * keeps an OcrGuidePresenter, which a concrete subclass receives through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ekyc.guide.OcrGuidePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ImageRowBinding extends ViewDataBinding {

  public final LinearLayout llContent;

  public final ImageView onboardFortyOne;

  public final ImageView onboardFortyTwo;

  public final ImageView onboardFourTwo;

  public final ImageView onboardThirtyOne;

  public final ImageView onboardThirtyOneFour;

  public final ImageView onboardThirtyTwo;

  public final CommonToolbar toolbar;

  /**
   * Protected so the concrete subclass can store and read the presenter it binds.
   */
  protected OcrGuidePresenter mViewModel;

  /**
   * The parameters come in a different order from the field declarations. Each is stored under the
   * field of the same name, and the third argument goes to ViewDataBinding unchanged.
   */
  protected ImageRowBinding(Object obj, View view, int unused, ImageView onboardThirtyOne,
                            ImageView onboardThirtyTwo, ImageView onboardThirtyOneFour, ImageView
                            onboardFortyOne, ImageView onboardFortyTwo, ImageView onboardFourTwo,
                            LinearLayout llContent, CommonToolbar toolbar) {
    super(obj, view, unused);
    this.onboardThirtyOne = onboardThirtyOne;
    this.onboardThirtyTwo = onboardThirtyTwo;
    this.onboardThirtyOneFour = onboardThirtyOneFour;
    this.onboardFortyOne = onboardFortyOne;
    this.onboardFortyTwo = onboardFortyTwo;
    this.onboardFourTwo = onboardFourTwo;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(OcrGuidePresenter viewModel);

}
