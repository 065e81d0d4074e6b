package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;
import com.smarteist.autoimageslider.SliderView;

public class FragmentHomeGroupHdpiBinding extends HomeGroupBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeGroupHdpiBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentHomeGroupHdpiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[10]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[19]
        , (RecyclerView) bindings[20]
        , (SliderView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.frameLayout.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.imageFour.setTag(null);
    this.imageFive.setTag(null);
    this.buttonOne.setTag(null);
    this.buttonTwo.setTag(null);
    this.buttonThree.setTag(null);
    this.imageSix.setTag(null);
    this.imageSeven.setTag(null);
    this.imageEight.setTag(null);
    this.layoutOne.setTag(null);
    this.layoutTwo.setTag(null);
    this.relativeOne.setTag(null);
    this.relativeTwo.setTag(null);
    this.relativeThree.setTag(null);
    this.relativeFour.setTag(null);
    this.recyclerView.setTag(null);
    this.sliderView.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    setRootTag(root);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HomePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(HomePresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageOne.setOnClickListener(mCallback1);
      this.buttonOne.setOnClickListener(mCallback2);
      this.buttonTwo.setOnClickListener(mCallback3);
      this.buttonThree.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    HomePresenter viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    if (position == 4) {
      viewModel.onSessionExpired();
    } else {
      viewModel.onSystemSelected(position - 1);
    }
  }
}
