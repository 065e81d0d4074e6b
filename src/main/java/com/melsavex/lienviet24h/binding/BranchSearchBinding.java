/*
 * Binds a search screen's toolbar to a SelectBranchPresenterImpl view model: the toolbar shows the
 * title and subtitle held in the view model's observable fields, and its back and right-hand
 * buttons call the view model's goBack and logout. Changes reach the view through a dirty-bit
 * word: setViewModel, invalidateAll and the two field-change callbacks each set a bit, request a
 * rebind, and executeBindings later reads and clears those bits and re-reads only the values they
 * cover. Clicks come back through PositionClickListener into onItemClick, which picks the view
 * model method by the id each listener was built with.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.selectbranch.SelectBranchPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;

public class BranchSearchBinding extends BranchSearchListBinding implements PositionClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final OnClickListener logoutListener;

  @NonNull
  private final OnClickListener backListener;

  /**
   * Dirty bits: 0x1 title field changed, 0x2 subtitle field changed, 0x4 view model replaced, 0x8
   * full invalidate; every read and write of this word is done under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to their slots in the array mapBindings fills; slot 0 is the root layout and
    // slot 1 the toolbar, which are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_send, 2);
    sViewsWithIds.put(R.id.sw_refresh, 3);
    sViewsWithIds.put(R.id.rv_branch, 4);
    sViewsWithIds.put(R.id.tv_no_branch, 5);
  }

  public BranchSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BranchSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 2 is the number of observable slots this binding tracks, matching the slot ids 0 and 1
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The second argument is the id that comes back to onItemClick, so 1 must stay back and 2 must
    // stay logout.
    this.logoutListener = new PositionClickListener(this, 2);
    this.backListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending field bits are dropped; this loses nothing
        // because 0x8 sits in both the title mask 0xd and the subtitle mask 0xe, so both values
        // are read again.
        mDirtyFlags = 0x8L;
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
  public void setViewModel(@Nullable SelectBranchPresenterImpl viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Reports the change to property listeners with id 6 before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a change reported with fieldId 0 marks the title dirty; any other fieldId returns false
   * and schedules nothing.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots the bits and clears them under the lock, so a change that arrives while this pass
    // runs sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelQueryGet = null;
    java.lang.String viewModelEmptyTextGet = null;
    // ObservableField<java.lang.String> viewModel.query
    ObservableField<java.lang.String> viewModelQuery = null;
    // ObservableField<java.lang.String> viewModel.emptyText
    ObservableField<java.lang.String> viewModelEmptyText = null;
    // viewModel
    SelectBranchPresenterImpl viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd covers title change, new view model and full invalidate. For example, a title
        // change alone gives dirtyFlags 0x1: 0x1 & 0xd is nonzero, so the title is re-read, while
        // 0x1 & 0xe is 0, so the subtitle is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.query
                viewModelQuery = viewModel.title;
            }
            // Points observable slot 0 at the current field, or at nothing when the view model is
            // null, so later changes to that field arrive in onFieldChange as case 0.
            this.updateRegistration(0, viewModelQuery);
            if (viewModelQuery != null) {
                // read viewModel.query.get()
                viewModelQueryGet = viewModelQuery.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyText
                viewModelEmptyText = viewModel.subtitle;
            }
            this.updateRegistration(1, viewModelEmptyText);
            if (viewModelEmptyText != null) {
                // read viewModel.emptyText.get()
                viewModelEmptyTextGet = viewModelEmptyText.get();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewUtils.setToolbarSubtitle(this.toolbar, viewModelEmptyTextGet);
    }
    // Listeners are set only on a full invalidate, because they are final and never change after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewUtils.setOnBackClickListener(this.toolbar, backListener);
        ViewUtils.setOnRightClickListener(this.toolbar, logoutListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewUtils.setToolbarTitle(this.toolbar, viewModelQueryGet);
    }
  }

  @Override
  public final void onItemClick(int id, View param2) {
      // A click that arrives while no view model is set is dropped.
      switch(id) {

        case 1: {
          SelectBranchPresenterImpl viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.goBack();
          }
          break;
        }
        case 2: {
          SelectBranchPresenterImpl viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.logout();
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the view model is set only through setViewModel.
        return false;
    }
}
