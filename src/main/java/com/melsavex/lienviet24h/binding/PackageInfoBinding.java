/*
 * Binds a package-information screen to an AmountInputModel view model: its observable text fields
 * fill a title, a description, a content line, the toolbar title and an HTML detail view, while
 * two observable booleans decide whether the container, the detail button and the secondary button
 * are shown. Each of the seven observable fields has its own local slot and dirty bit;
 * field-change callbacks set the bit, and executeBindings snapshots the bits, re-reads only the
 * fields whose masks match and pushes the values into the views. Visibility is derived in several
 * steps that add extra bits above 0x100 to the local copy of the flags. Five click listeners share
 * onItemClick and reach the view model by the id each was created with.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.pin.change.AmountInputModel;
import com.melsavex.lienviet24h.util.ViewUtils;

public class PackageInfoBinding extends PackageInfoHtmlContentBinding implements PositionClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final Button detailButton;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView actionView;

  @NonNull
  private final TextView descriptionView;

  @NonNull
  private final TextView contentView;

  @NonNull
  private final Button secondaryButton;

  @NonNull
  private final OnClickListener detailListener;

  @NonNull
  private final OnClickListener cancelListener;

  @NonNull
  private final OnClickListener closeListener;

  @NonNull
  private final OnClickListener secondaryListener;

  @NonNull
  private final OnClickListener infoListener;

  /**
   * Field bits: 0x1 label, 0x2 isLoading, 0x4 subtitle, 0x8 description, 0x10 content, 0x20 title,
   * 0x40 visible; 0x100 is a full invalidate. Every mask used in executeBindings includes 0x100,
   * so a full invalidate refreshes every view.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by id; the other slots of the 12-entry array are filled by
    // mapBindings from the layout's binding tags.
    sViewsWithIds.put(R.id.package_icon, 11);
  }

  public PackageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PackageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 7 is the count of observable slots, matching onFieldChange cases 0 to 6.
    super(bindingComponent, root, 7
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (com.melsavex.lienviet24h.widget.toolbar.CommonToolbar) bindings[1]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[7]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
        );
    this.container.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.detailButton = (android.widget.Button) bindings[10];
    this.detailButton.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.actionView = (android.widget.TextView) bindings[4];
    this.actionView.setTag(null);
    this.descriptionView = (android.widget.TextView) bindings[5];
    this.descriptionView.setTag(null);
    this.contentView = (android.widget.TextView) bindings[6];
    this.contentView.setTag(null);
    this.secondaryButton = (android.widget.Button) bindings[9];
    this.secondaryButton.setTag(null);
    this.toolbar.setTag(null);
    this.summaryHtml.setTag(null);
    this.detailHtml.setTag(null);
    setRootTag(root);
    // Each id given here comes back as the id argument of onItemClick: 1 close, 2 info, 3 cancel,
    // 4 secondary, 5 detail.
    this.detailListener = new PositionClickListener(this, 5);
    this.cancelListener = new PositionClickListener(this, 3);
    this.closeListener = new PositionClickListener(this, 1);
    this.secondaryListener = new PositionClickListener(this, 4);
    this.infoListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; dropping the pending field bits is harmless because 0x100 is in
        // every mask.
        mDirtyFlags = 256L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateRegistration in executeBindings, so the two
    // numberings must stay in step.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
    // Only fieldId 0 marks the flag; every other fieldId returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during this pass leaves its bit set for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabelGet = null;
    boolean viewModelIsLoadingGet = false;
    java.lang.String viewModelSubtitleGet = null;
    java.lang.String viewModelDescriptionGet = null;
    java.lang.String viewModelContentGet = null;
    // The visibility values start at 0, which is View.VISIBLE, and each is applied only when its
    // mask matches.
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelVisibleViewGONEViewVISIBLE = 0;
    boolean viewModelVisibleGet = false;
    java.lang.String viewModelTitleGet = null;
    int viewModelIsLoadingOrVisibleViewVISIBLEViewGONE = 0;
    // ObservableField<java.lang.String> viewModel.label
    ObservableField<java.lang.String> viewModelLabel = null;
    // ObservableBoolean viewModel.isLoading
    ObservableBoolean viewModelIsLoading = null;
    // ObservableField<java.lang.String> viewModel.subtitle
    ObservableField<java.lang.String> viewModelSubtitle = null;
    // ObservableField<java.lang.String> viewModel.description
    ObservableField<java.lang.String> viewModelDescription = null;
    // ObservableField<java.lang.String> viewModel.content
    ObservableField<java.lang.String> viewModelContent = null;
    // ObservableField<java.lang.String> viewModel.title
    ObservableField<java.lang.String> viewModelTitle = null;
    // ObservableBoolean viewModel.visible
    ObservableBoolean viewModelVisible = null;
    // viewModel
    AmountInputModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x1ffL) != 0) {
        if ((dirtyFlags & 0x181L) != 0) {
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.label;
            }
            // Re-points slot 0 at the current field, or at nothing when there is no view model, so
            // later changes to the field call onFieldChange case 0.
            this.updateRegistration(0, viewModelLabel);
            if (viewModelLabel != null) {
                // read viewModel.label.get()
                viewModelLabelGet = viewModelLabel.get();
            }
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            }
            this.updateRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            // Records the loading state in the local flags: 0x1000 when loading, 0x800 when not.
            // The 0x800 bit decides below whether visible must also be read.
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x1000L;
            } else {
                    dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Gives the secondary button VISIBLE while loading and GONE when not loading. When the
            // 0x182 bits are clear the result is VISIBLE, but in that case the button is not
            // updated at all.
            viewModelIsLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x182L) != 0) && (!viewModelIsLoadingGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.subtitle;
            }
            this.updateRegistration(2, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                // read viewModel.subtitle.get()
                viewModelSubtitleGet = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.description;
            }
            this.updateRegistration(3, viewModelDescription);
            if (viewModelDescription != null) {
                // read viewModel.description.get()
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }
            this.updateRegistration(4, viewModelContent);
            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            this.updateRegistration(5, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // Mask 0x1c0 covers a visible change plus the two broad bits; a change to isLoading alone
        // does not enter this block.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.visible;
            }
            this.updateRegistration(6, viewModelVisible);
            if (viewModelVisible != null) {
                // read viewModel.visible.get()
                viewModelVisibleGet = viewModelVisible.get();
            }
            if(viewModelVisibleGet) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }

            // read viewModel.visible.get() ? View.VISIBLE : View.GONE
            viewModelVisibleViewGONEViewVISIBLE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // visible is only needed for the container when isLoading is false
    if ((dirtyFlags & 0x800L) != 0) {
        // Reads visible even when only isLoading changed. Otherwise viewModelVisibleGet would keep
        // its default false and the container would be hidden while visible is true. For example,
        // dirtyFlags 0x2 with isLoading false and visible true reaches here through 0x800, so the
        // container stays VISIBLE.
        if (viewModel != null) {
            viewModelVisible = viewModel.visible;
        }
        // Registering slot 6 again is harmless when the earlier block already did it, because the
        // same field goes to the same slot.
        this.updateRegistration(6, viewModelVisible);
        if (viewModelVisible != null) {
            viewModelVisibleGet = viewModelVisible.get();
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if(viewModelVisibleGet) {
                    dirtyFlags |= 0x4000L;
            } else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
        // Folds the two booleans into one: loading forces the container on. Traces: isLoading true
        // and visible false gives VISIBLE; both false gives GONE; isLoading false and visible true
        // gives VISIBLE.
        if (viewModelIsLoadingGet) {
            viewModelVisibleGet = true;
        }
        if(viewModelVisibleGet) {
                dirtyFlags |= 0x400L;
        } else {
                dirtyFlags |= 0x200L;
        }

        // read viewModel.isLoading.get() || viewModel.visible.get() ? View.VISIBLE : View.GONE
        viewModelIsLoadingOrVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1c2L) != 0) {
        this.container.setVisibility(viewModelIsLoadingOrVisibleViewVISIBLEViewGONE);
    }
    // Click listeners are attached only on a full invalidate, because they are final fields
    // created once in the constructor.
    if ((dirtyFlags & 0x100L) != 0) {
        this.detailButton.setOnClickListener(detailListener);
        this.actionView.setOnClickListener(infoListener);
        this.secondaryButton.setOnClickListener(secondaryListener);
        ViewUtils.setOnBackClickListener(this.toolbar, closeListener);
        this.summaryHtml.setOnClickListener(cancelListener);
    }
    // A change to visible alone, dirtyFlags 0x40, updates both this button and the container,
    // since 0x40 is in both 0x1c0 and 0x1c2.
    if ((dirtyFlags & 0x1c0L) != 0) {
        this.detailButton.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, viewModelLabelGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.contentView, viewModelSubtitleGet);
    }
    // Mask 0x182 leaves out 0x40, so a change to visible alone does not touch the secondary
    // button.
    if ((dirtyFlags & 0x182L) != 0) {
        this.secondaryButton.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The content field feeds the toolbar title, and the title field feeds the HTML detail
        // view below; the mapping follows the masks, not the names.
        ViewUtils.setToolbarTitle(this.toolbar, viewModelContentGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.detailHtml.setHtml(viewModelTitleGet);
    }
  }

  @Override
  public final void onItemClick(int id, View param2) {
      // Each case calls one view model method and does nothing when no view model is set.
      switch(id) {

        case 1: {
          AmountInputModel viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.onCloseClick();
          }
          break;
        }
        case 2: {
          AmountInputModel viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.onInfoClick();
          }
          break;
        }
        case 3: {
          AmountInputModel viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.onCancelClick();
          }
          break;
        }
        case 4: {
          AmountInputModel viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.onSecondaryClick();
          }
          break;
        }
        case 5: {
          AmountInputModel viewModel = this.viewModel;

          if ((viewModel != null) ? (true) : (false)) {
            viewModel.onDetailClick();
          }
          break;
        }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable can be set through this generic
        // entry point.
        return false;
    }
}
