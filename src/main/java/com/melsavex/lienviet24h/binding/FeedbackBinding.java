/*
 * Pushes three ObservableField<String> values of an AuthenSuccessViewModel into the views:
 * notifyTitle to the toolbar title, notifyMessage to mTitleView and dateTime to mContentView.
 * Setters and field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock and touches only the views whose bits are set.
 * mCallback, built with this binding as its callback, is attached to containerLayout, and
 * onItemClick asks the view model to close.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.authen.success.AuthenSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class FeedbackBinding extends FeedbackBaseBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final RelativeLayout mRoot;
  
  private final TextView mTitleView;
  
  private final TextView mContentView;
  
  private final View.OnClickListener mCallback;
  
  /**
   * Bits 0x1, 0x2 and 0x4 mark a change inside notifyTitle, notifyMessage and dateTime, 0x8 marks
   * a new view model and 0x10 a full invalidate; the -1 start value is replaced by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_cmt, 5);
    sViewsWithIds.put(R.id.iv_face, 6);
  }
  
  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local observable slots match the ids 0 to 2 used by updateRegistration and
    // onFieldChange; slots 1 to 4 of bindings hold the title view, content view, container and
    // toolbar.
    super(bindingComponent, root, 3, (ImageView)bindings[5], (ImageView)bindings[6], (LinearLayout)bindings[3], (CommonToolbar)bindings[4]);
    this.containerLayout.setTag(null);
    this.mRoot = (RelativeLayout)bindings[0];
    this.mRoot.setTag(null);
    this.mTitleView = (TextView)bindings[1];
    this.mTitleView.setTag(null);
    this.mContentView = (TextView)bindings[2];
    this.mContentView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x10 is set, but every mask in executeBindings includes it, so the next pass re-reads
      // all three fields and also reapplies the click listener and the hidden toolbar buttons.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setViewModel(AuthenSuccessViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x8 falls inside masks 0x19, 0x1a and 0x1c, so a new view model re-reads and re-registers
      // all three fields but leaves the one-time toolbar setup alone.
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is notifyTitle, 1 is notifyMessage
    // and 2 is dateTime; returning true tells the framework that a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((ObservableField<String>)object, fieldId);
      case 1:
        return onChangeViewModelMessage((ObservableField<String>)object, fieldId);
      case 2:
        return onChangeViewModelDateTime((ObservableField<String>)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  private boolean onChangeViewModelDateTime(ObservableField<String> viewModelDateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared inside the lock, so a change that arrives while views update
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AuthenSuccessViewModel viewModel = this.viewModel;
    String titleValue;
    String messageValue;
    String contentValue;
    if ((dirtyFlags & 0x1fL) != 0L) {
      // Example: a notifyTitle change gives flags 0x1, which passes only this mask, so only the
      // toolbar title is rewritten.
      if ((dirtyFlags & 0x19L) != 0L) {
        ObservableField<String> title;
        if (viewModel != null) {
          title = viewModel.notifyTitle;
        } else {
          title = null;
        } 
        updateRegistration(0, title);
        if (title != null) {
          titleValue = title.get();
        } else {
          titleValue = null;
        } 
      } else {
        titleValue = null;
      } 
      if ((dirtyFlags & 0x1aL) != 0L) {
        ObservableField<String> message;
        if (viewModel != null) {
          message = viewModel.notifyMessage;
        } else {
          message = null;
        } 
        updateRegistration(1, message);
        if (message != null) {
          messageValue = message.get();
        } else {
          messageValue = null;
        } 
      } else {
        messageValue = null;
      } 
      if ((dirtyFlags & 0x1cL) != 0L) {
        ObservableField<String> content;
        if (viewModel != null) {
          content = viewModel.dateTime;
        } else {
          content = null;
        } 
        updateRegistration(2, content);
        if (content != null) {
          contentValue = content.get();
        } else {
          contentValue = null;
        } 
      } else {
        contentValue = null;
      } 
    } else {
      titleValue = null;
      messageValue = null;
      contentValue = null;
    } 
    // This setup runs only after invalidateAll, not after a view model change or a field change.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.containerLayout.setOnClickListener(this.mCallback);
      ViewUtils.setBackButtonHidden(this.toolbar, true);
      ViewUtils.setCloseButtonHidden(this.toolbar, true);
    } 
    // The view held in mTitleView is filled from notifyMessage, under the same 0x1a mask that was
    // used to read it.
    if ((dirtyFlags & 0x1aL) != 0L)
      TextViewBindingAdapter.setText(this.mTitleView, messageValue); 
    if ((dirtyFlags & 0x1cL) != 0L)
      TextViewBindingAdapter.setText(this.mContentView, contentValue); 
    if ((dirtyFlags & 0x19L) != 0L)
      ViewUtils.setToolbarTitle(this.toolbar, titleValue); 
  }
  
  @Override
  public final void onItemClick(int position, View v) {
    AuthenSuccessViewModel viewModel = this.viewModel;
    if ((viewModel != null) ? true : false)
      viewModel.onClose(); 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the view model can be supplied only through
        // setViewModel.
        return false;
    }
}
