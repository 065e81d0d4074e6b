/*
 * Concrete binding for the lock-account confirmation screen that resolves 13 view slots and
 * observes only the presenter's title. dirtyFlags uses three bits: 0x1 when the title field
 * changes, 0x2 for a new view model and 0x4 for invalidateAll. executeBindings rereads the title
 * whenever any of the three bits is set and shows it on the toolbar. Only a full invalidate
 * enables the toolbar back button and its listener, and that listener reaches the presenter's
 * goBack through onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.listener.PositionClickListener.ClickCallback;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount.LockAccountConfirmPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PasswordLockBinding extends LockAccountConfirmSearchListBinding implements ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 2 to 12 hold views that have an id but no binding expression; slot 0 is the root and
   * slot 1 the toolbar, both found through tags.
   */
  private static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(R.id.tv_lock_account_label, 2);
    idMap.put(R.id.ll_password, 3);
    idMap.put(R.id.iv_password_character_1, 4);
    idMap.put(R.id.iv_password_character_2, 5);
    idMap.put(R.id.iv_password_character_3, 6);
    idMap.put(R.id.iv_password_character_4, 7);
    idMap.put(R.id.iv_password_character_5, 8);
    idMap.put(R.id.iv_password_character_6, 9);
    idMap.put(R.id.hidden_input, 10);
    idMap.put(R.id.bgTextSuggest, 11);
    idMap.put(R.id.rv_suggest, 12);
  }

  // views
  private final RelativeLayout rootLayout5;

  private final View.OnClickListener clickCallback;

  /**
   * Fully dirty until the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1;
  public PasswordLockBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, idMap));
  }
  @Override
  public void setViewModel( LockAccountConfirmPresenter viewModel) {
        // Setting 0x2 makes the next pass reread the title from the new presenter and move
        // observer slot 0 onto its title field.
        this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {

    // Snapshot and clear under the lock so a title change arriving during the bind sets a fresh
    // bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
     LockAccountConfirmPresenter viewModel = this.viewModel;
    String viewModelGetTitle = null;
     ObservableField<String> viewModelTitle = null;

    // 0x7 covers all three bits; for example, after invalidateAll the flags are 0x4 and 0x4 & 0x7
    // is nonzero, so the title is also bound on the first pass.
    if ((dirtyFlags & 0x7L) != 0) {



        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // read viewModel.title
            viewModelTitle = viewModel.title;
        }
        // Registers slot 0 on the current title field, or clears it when there is none, so later
        // set calls reach onTitleChanged.
        updateRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelGetTitle = viewModelTitle.get();
        }
    }
    // Only invalidateAll sets 0x4, so the back button and its listener are installed once and not
    // on each view model change.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewUtils.setToolbarBackVisible(this.toolbar, true);

        ViewUtils.setOnBackClickListener(this.toolbar, clickCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model or no title field the toolbar receives null.
        ViewUtils.setToolbarTitle(this.toolbar, viewModelGetTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a bind is pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags; 0x4 alone still satisfies the 0x7 mask, so it reruns the title
        // binding too.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  private PasswordLockBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field is the single observable slot used for the title.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[11]
        , (EditText) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[12]
        , (CommonToolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    // The root and toolbar were the tagged views; clearing those tags after mapping leaves them
    // untagged.
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new PositionClickListener(this, 1);
    // Schedules the first bind only after clickCallback exists, since the setup block passes it to
    // the toolbar.
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other localFieldId is ignored.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged( ObservableField<String> PresenterName, int fieldId) {
    // fieldId 0 is the whole-value change reported when the title field is set; returning true
    // asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
     // Back presses are ignored while no presenter is set; position and view are not used.
     LockAccountConfirmPresenter viewModel = this.viewModel;
    // localize variables for thread safety
    boolean callbackJavaLangObjectNull = false;



    callbackJavaLangObjectNull = (viewModel) != (null);
    if (callbackJavaLangObjectNull) {





        viewModel.goBack();
    }
  }

    /**
     * No variable is accepted by id, so the presenter must be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
