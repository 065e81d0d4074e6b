/*
 * Binds a package detail screen to an HtmlViewModel held in the inherited field vi. Five
 * observable string fields of the model sit in slots 0 to 4 (title, toolbarTitle, note,
 * description, content), each owning one dirty bit from 0x1 to 0x10. Bit 0x40, set by
 * invalidateAll, makes every field reread and all click listeners attach. executeBindings takes
 * and clears the flags under the lock, reads only the fields whose masks match, then pushes each
 * value to its view. Four PositionClickListeners route back, price, description and action clicks
 * to onItemClick by source id.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.melsavex.lienviet24h.ui.main.setting.pin.reset.success.HtmlViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PackageDetailBinding extends HtmlContentBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Icon and bottom bar have ids but no bound values; they fill indices 9 and 10 of the 11-slot
    // bindings array and are passed to the parent constructor as they are.
    sparseIntArray.put(R.id.package_icon, 9);
    sViewsWithIds.put(R.id.fl_bottom, 10);
  }
  
  private long mDirtyFlags = -1L;
  
  private final Button mActionButton;
  
  private final View.OnClickListener mCallback1;
  
  private final View.OnClickListener mCallback2;
  
  private final View.OnClickListener mCallback3;
  
  private final View.OnClickListener mCallback4;
  
  private final TextView mDescriptionView;
  
  private final TextView mNoteView;
  
  private final TextView mPriceView;
  
  private final RelativeLayout mRootLayout;
  
  private final TextView mTitleView;
  
  public PackageDetailBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  
  private PackageDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 5 is the count of observed field slots, matching the five cases in onFieldChange.
    super(bindingComponent, view, 5, (LinearLayout)bindings[10], (ImageView)bindings[9], (CommonToolbar)bindings[1], (HtmlTextView)bindings[7], (HtmlTextView)bindings[3]);
    RelativeLayout relativeLayout = (RelativeLayout)bindings[0];
    this.mRootLayout = relativeLayout;
    relativeLayout.setTag(null);
    TextView textView = (TextView)bindings[2];
    this.mTitleView = textView;
    textView.setTag(null);
    textView = (TextView)bindings[4];
    this.mPriceView = textView;
    textView.setTag(null);
    textView = (TextView)bindings[5];
    this.mDescriptionView = textView;
    textView.setTag(null);
    textView = (TextView)bindings[6];
    this.mNoteView = textView;
    textView.setTag(null);
    Button button = (Button)bindings[8];
    this.mActionButton = button;
    button.setTag(null);
    this.toolbar.setTag(null);
    this.descriptionText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(view);
    // Source ids match the branches in onItemClick: 1 back, 2 price, 3 description, 4 action.
    this.mCallback3 = new PositionClickListener(this, 3);
    this.mCallback4 = new PositionClickListener(this, 4);
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }
  
  /**
   * Slot 2 handler, setting 0x4. Like the other handlers below, it marks a rebind only for fieldId
   * 0; any other fieldId returns false.
   */
  private boolean onChangeViewModelNote(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 0 handler; it sets 0x1, the bit executeBindings pairs with the title field.
   */
  private boolean onChangeViewModelName(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelDescription(ObservableField<String> field, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelToolbarTitle(ObservableField<String> viewModelToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    HtmlViewModel htmlViewModel = this.vi;
    String contentValue = null;
    String titleValue;
    String toolbarTitleValue;
    String noteValue;
    String descriptionValue;
    // 0x7F covers every bit this class sets, so the block runs on any pending change. Each inner
    // test pairs one field's bit with 0x60. For example, after a note change alone dirtyFlags is
    // 0x4, so only the 0x64 test passes and only the note is reread. After invalidateAll,
    // dirtyFlags is 0x40 and all five tests pass.
    if ((0x7FL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x61L) != 0L) {
        ObservableField<String> titleField;
        if (htmlViewModel != null) {
          titleField = htmlViewModel.title;
        } else {
          titleField = null;
        } 
        // Registering slot 0 makes later changes to this field call onFieldChange with
        // localFieldId 0; registering null when there is no model drops the earlier watch.
        updateRegistration(0, titleField);
        if (titleField != null) {
          titleValue = titleField.get();
        } else {
          titleValue = null;
        } 
      } else {
        titleValue = null;
      } 
      if ((dirtyFlags & 0x62L) != 0L) {
        ObservableField<String> toolbarTitleField;
        if (htmlViewModel != null) {
          toolbarTitleField = htmlViewModel.toolbarTitle;
        } else {
          toolbarTitleField = null;
        } 
        updateRegistration(1, toolbarTitleField);
        if (toolbarTitleField != null) {
          toolbarTitleValue = toolbarTitleField.get();
        } else {
          toolbarTitleValue = null;
        } 
      } else {
        toolbarTitleValue = null;
      } 
      if ((dirtyFlags & 0x64L) != 0L) {
        ObservableField<String> noteField;
        if (htmlViewModel != null) {
          noteField = htmlViewModel.note;
        } else {
          noteField = null;
        } 
        updateRegistration(2, noteField);
        if (noteField != null) {
          noteValue = noteField.get();
        } else {
          noteValue = null;
        } 
      } else {
        noteValue = null;
      } 
      if ((dirtyFlags & 0x68L) != 0L) {
        ObservableField<String> descriptionField;
        if (htmlViewModel != null) {
          descriptionField = htmlViewModel.description;
        } else {
          descriptionField = null;
        } 
        updateRegistration(3, descriptionField);
        if (descriptionField != null) {
          descriptionValue = descriptionField.get();
        } else {
          descriptionValue = null;
        } 
      } else {
        descriptionValue = null;
      } 
      if ((dirtyFlags & 0x70L) != 0L) {
        ObservableField<String> contentField;
        if (htmlViewModel != null) {
          contentField = htmlViewModel.content;
        } else {
          contentField = null;
        } 
        updateRegistration(4, contentField);
        // No else branch is needed here because contentValue already starts as null.
        if (contentField != null)
          contentValue = contentField.get(); 
      } 
    } else {
      contentValue = null;
      titleValue = null;
      toolbarTitleValue = null;
      descriptionValue = null;
      noteValue = null;
    } 
    // Each setter tests the same mask as its read, so a value left at its null default by a
    // skipped read is never written to a view.
    if ((dirtyFlags & 0x61L) != 0L)
      TextViewBindingAdapter.setText(this.mTitleView, titleValue); 
    // Only invalidateAll sets 0x40, so the four listeners are attached once per full invalidate
    // rather than on every field change.
    if ((dirtyFlags & 0x40L) != 0L) {
      this.mPriceView.setOnClickListener(this.mCallback2);
      this.mActionButton.setOnClickListener(this.mCallback4);
      ViewUtils.setOnBackClickListener(this.toolbar, this.mCallback1);
      this.descriptionText.setOnClickListener(this.mCallback3);
    } 
    if ((dirtyFlags & 0x68L) != 0L)
      TextViewBindingAdapter.setText(this.mDescriptionView, descriptionValue); 
    if ((dirtyFlags & 0x64L) != 0L)
      TextViewBindingAdapter.setText(this.mNoteView, noteValue); 
    if ((dirtyFlags & 0x62L) != 0L)
      ViewUtils.setToolbarTitle(this.toolbar, toolbarTitleValue); 
    // setHtml lets the HtmlTextView render the content string as HTML instead of as plain text.
    if ((dirtyFlags & 0x70L) != 0L)
      this.contentText.setHtml(contentValue); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    HtmlViewModel htmlViewModel;
    // The view model's click handlers never return normally.
    if (sourceId == 1) {
      htmlViewModel = this.vi;
      if (htmlViewModel != null) {
        htmlViewModel.onBackClick();
        throw null;
      } 
    } else if (sourceId == 2) {
      htmlViewModel = this.vi;
      if (htmlViewModel != null) {
        htmlViewModel.onPriceClick();
        throw null;
      } 
    } else if (sourceId == 3) {
      htmlViewModel = this.vi;
      if (htmlViewModel != null) {
        htmlViewModel.onDescriptionClick();
        throw null;
      } 
    } else if (sourceId == 4) {
      htmlViewModel = this.vi;
      if (htmlViewModel != null) {
        htmlViewModel.onActionClick();
        throw null;
      } 
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration. Slot 0 falls out of the switch
    // to the name handler, and any unknown slot returns false.
    switch (localFieldId) {
      default:
        return false;
      case 4:
        return onChangeViewModelContent((ObservableField<String>)object, fieldId);
      case 3:
        return onChangeViewModelDescription((ObservableField<String>)object, fieldId);
      case 2:
        return onChangeViewModelNote((ObservableField<String>)object, fieldId);
      case 1:
        return onChangeViewModelToolbarTitle((ObservableField<String>)object, fieldId);
      case 0:
        break;
    } 
    return onChangeViewModelName((ObservableField<String>)object, fieldId);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
