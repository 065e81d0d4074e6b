package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melsavex.lienviet24h.BR;
import com.melsavex.lienviet24h.cardfilter.CardFilterPresenterImpl;

public class FragmentCardFilterBinding extends ViewDataBinding {
  public final CheckBox agreeCheckBox;
  public final LinearLayout bottomLayout;
  public final ExpandableListView expandableList;
  public final ImageView leftImage;
  public final ExpandableListView listView;
  public final ImageView rightImage;
  public final Button submitButton;
  public final LinearLayout topLayout;
  protected CardFilterPresenterImpl mPresenter;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;
  private final TextView mboundView9;
  private final Button mboundView10;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCardFilterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCardFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.agreeCheckBox = (CheckBox) bindings[1];
    this.bottomLayout = (LinearLayout) bindings[2];
    this.expandableList = (ExpandableListView) bindings[3];
    this.leftImage = (ImageView) bindings[4];
    this.listView = (ExpandableListView) bindings[5];
    this.rightImage = (ImageView) bindings[6];
    this.submitButton = (Button) bindings[7];
    this.topLayout = (LinearLayout) bindings[8];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.bottomLayout.setTag(null);
    this.expandableList.setTag(null);
    this.leftImage.setTag(null);
    this.listView.setTag(null);
    this.rightImage.setTag(null);
    this.submitButton.setTag(null);
    this.topLayout.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (Button) bindings[10];
    this.mboundView10.setTag(null);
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
    if (BR.presenter == variableId) {
      setPresenter((CardFilterPresenterImpl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(CardFilterPresenterImpl presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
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
    CardFilterPresenterImpl viewModel = this.mPresenter;
    if (viewModel == null) {
      return;
    }
    updateRegistration(0, viewModel.title);
    TextViewBindingAdapter.setText(this.mboundView9, viewModel.title.get());
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView10.setOnClickListener(v -> viewModel.goBack());
    }
  }
}
