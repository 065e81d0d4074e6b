package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.ekyc.flow.EkycPresenterImpl;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CameraView;
import com.melsavex.lienviet24h.ui.ocrnew.internal.CircleProgressBar;
import com.melsavex.lienviet24h.widget.toolbar.EKYCToolbar;
import pl.droidsonroids.gif.GifImageView;

public class FragmentFaceDetectorBinding extends EKYCBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView19;
  private final Button mboundView20;
  private final Button mboundView21;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFaceDetectorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentFaceDetectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (CameraView) bindings[4]
        , (ImageView) bindings[5]
        , (GifImageView) bindings[6]
        , (GifImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[11]
        , (CircleProgressBar) bindings[12]
        , (RelativeLayout) bindings[13]
        , (EKYCToolbar) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (VideoView) bindings[18]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageFirst.setTag(null);
    this.layoutFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.cameraView.setTag(null);
    this.imageThird.setTag(null);
    this.gifFirst.setTag(null);
    this.gifSecond.setTag(null);
    this.layoutSecond.setTag(null);
    this.layoutThird.setTag(null);
    this.layoutFourth.setTag(null);
    this.titleText.setTag(null);
    this.progressBar.setTag(null);
    this.layoutFifth.setTag(null);
    this.toolbar.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    this.textThird.setTag(null);
    this.videoView.setTag(null);
    this.mboundView19 = (TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (Button) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (Button) bindings[21];
    this.mboundView21.setTag(null);
    setRootTag(root);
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
      setViewModel((EkycPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EkycPresenterImpl viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 0x100L << localFieldId;
      }
      return true;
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
    EkycPresenterImpl viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.faceHint);
    TextViewBindingAdapter.setText(this.mboundView19, viewModel.faceHint.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView20.setOnClickListener(v -> viewModel.onNextStep());
      this.mboundView21.setOnClickListener(v -> viewModel.onRetry());
    }
  }
}
