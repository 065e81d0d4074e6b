/*
 * Binds a layout whose toolbar title tracks the presenter's observable title, whose back click
 * calls the presenter's goBack, and whose sub-title view shows a fixed string resource.
 * invalidateAll, setViewModel and the title observer each set bits in a lock-guarded dirty mask.
 * executeBindings takes and clears that mask, then runs only the blocks its bits select.
 * setViewModel stores the presenter in the inherited viewModel field.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.h.I.softotpsync.SoftOtpSyncPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SoftOtpBinding extends SoftOtpSyncBinding implements ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 and 4 come from view ids. Slots 0 to 2, the root, the toolbar and the title view, come
   * from binding tags that the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_bottom, 3);
    sViewsWithIds.put(R.id.btn_accept, 4);
  }

  // views
  private final RelativeLayout rootLayout;

  private final TextView titleView;

  private final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 means the title field changed, 0x2 the presenter was replaced, and 0x4 a full
   * rebind. The -1 start keeps bindings pending until the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public SoftOtpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SoftOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (FrameLayout) bindings[3]
            , (CommonToolbar) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the whole observable changing, marks the title dirty; other ids return
      // false.
      case 0: {
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    final SoftOtpSyncPresenter viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.goBack();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringViewModelTitleGet = null;
    ObservableField<String> viewModelTitle;

    SoftOtpSyncPresenter viewModel = this.viewModel;

      // Runs for any of the three bits, so a title change, a new presenter or a full rebind all
      // re-read the title.
      if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {

              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
            else {
              viewModelTitle = null;
            }
            // Re-points the slot-0 observer at the current title field, or removes it when there
            // is none.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
              // read viewModel.title.get()
              javaLangStringViewModelTitleGet = viewModelTitle.get();
            }
      }
      // The fixed text and the back listener only need setting on a full rebind.
      if ((dirtyFlags & 0x4L) != 0) {


            String textViewResourcesGetStringSoft_otp_syn_sub_title4 = this.titleView.getResources().getString(R.string.soft_otp_syn_sub_title_4);
            ViewUtils.setText(this.titleView, textViewResourcesGetStringSoft_otp_syn_sub_title4);
            ViewUtils.setOnBackClickListener(this.toolbar, clickListener);
      }
      // Example: setViewModel adds 0x2. Since 0x2 & 0x7 is nonzero, the new title is shown; since
      // 0x2 & 0x4 is zero, the text and listener stay as they were set.
      if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, javaLangStringViewModelTitleGet);
      }
  }

  @Override
  public void setViewModel(@Nullable SoftOtpSyncPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
