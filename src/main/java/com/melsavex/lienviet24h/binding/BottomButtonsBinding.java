/*
 * Binds a confirm-transfer layout with a list, a title text, two buttons and a toolbar to a
 * ConfirmTransferPresenter. A change to the presenter's title or sourceName observable, a new
 * presenter, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. The three click
 * listeners all call onItemClick with a position, and that position picks the presenter action.
 * Flag reads and writes are synchronized on the binding, so observer callbacks and the bind pass
 * do not overwrite each other's bits.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.confirmtransfer.otp.ConfirmTransferPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class BottomButtonsBinding extends ConfirmTransferListToolbarBinding implements PositionClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views found by id rather than by tag: rv_items goes into slot 5 and ll_bottom into slot 6 of
   * the array mapBindings builds.
   */
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.rv_items, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
  }

  private final RelativeLayout rootLayout;
  private final TextView titleText;
  private final Button firstButton;
  private final Button secondButton;
  private final View.OnClickListener secondClickListener;
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener listClickListener;
  /**
   * Bits: 0x1 title changed, 0x2 sourceName changed, 0x4 presenter replaced, 0x8 full rebind.
   * Starting at -1 sets every bit, so the binding counts as pending from construction.
   */
  private long mDirtyFlags = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
    // presenter's title field and 1 is its sourceName field.
    switch (localFieldId) {
      case 0:
        return onChangeModelText((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeModelSourceName((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Reached for slot 0, the title field. fieldId 0 is the whole-value change that
   * ObservableField.set reports. Returning true makes the framework schedule a rebind.
   */
  private boolean onChangeModelText(ObservableField<String> ModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeModelSourceName(ObservableField<String> modelSourceName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public BottomButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the number of view slots, with slot 0 being the root RelativeLayout.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BottomButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are the toolbar, the title text, the first button and the second button, found
    // through their layout tags. Slots 5 and 6 come from sViewsWithIds.
    super(bindingComponent, root, 2,
        (LinearLayout) bindings[6],
        (RecyclerView) bindings[5],
        (CommonToolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag each view was located by, now that the view is held in a field.
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.firstButton = (Button) bindings[3];
    this.firstButton.setTag(null);
    this.secondButton = (Button) bindings[4];
    this.secondButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.secondClickListener = new PositionClickListener(this, 3);
    this.firstClickListener = new PositionClickListener(this, 2);
    this.listClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of OR-ing. 0x8 alone is enough, because both 0xd and 0xe
      // include it, so every view gets bound.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock. A change that arrives during the pass sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    ConfirmTransferPresenter viewModel = this.viewModel;
    java.lang.String viewModelTitle = null;
    ObservableField<String> viewModelTitle1 = null;
    ObservableField<String> viewModelText1 = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd means title changed, presenter replaced or full rebind. Example: after setViewModel
      // only 0x4 is set. That matches both 0xd and 0xe, so both fields are re-read, but the
      // listeners are not reattached.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle1 = viewModel.title;
        }
        // Called even when the field is null. A null field unregisters slot 0 from the previous
        // presenter's title, so slot 0 always follows the current presenter.
        updateRegistration(0, viewModelTitle1);


        if (viewModelTitle1 != null) {
          // read viewModel.title.get()
          viewModelTitle = viewModelTitle1.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.sourceName
          viewModelText1 = viewModel.sourceName;
        }
        // Slot 1 follows the current presenter's sourceName in the same way.
        updateRegistration(1, viewModelText1);


        if (viewModelText1 != null) {
          // read viewModel.sourceName.get()
          viewModelText = viewModelText1.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      // The title TextView shows sourceName. The title value goes to the toolbar further down.
      TextViewBindingAdapter.setText(this.titleText, viewModelText);
    }
    // The listeners never change after construction, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      this.firstButton.setOnClickListener(firstClickListener);
      this.secondButton.setOnClickListener(secondClickListener);
      ViewUtils.setOnBackClickListener(this.toolbar, listClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      ViewUtils.setToolbarTitle(this.toolbar, viewModelTitle);
    }
  }

  @Override
  public void setViewModel(ConfirmTransferPresenter ViewModel) {
    // Stores the presenter that executeBindings and onItemClick read, marks 0x4 and schedules a
    // rebind. notifyPropertyChanged(6) reports property id 6 to observers of this binding.
    super.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final void onItemClick(int position, View view) {
    // With no presenter set, a click does nothing. Position 3 (second button) confirms; positions
    // 2 (first button) and 1 (toolbar back) both go back.
    switch(position) {
      case 3: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onConfirm()
        ConfirmTransferPresenter viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onConfirm();
        }
        break;
      }
      case 2: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goBack()
        ConfirmTransferPresenter viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.goBack();
        }
        break;
      }
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goBack()
        ConfirmTransferPresenter viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.goBack();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
