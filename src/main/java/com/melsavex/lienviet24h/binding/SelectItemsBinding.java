/*
 * Concrete binding for a contact picker screen bound to a ContactPickerPresenterImpl: it shows the
 * search text, toolbar title and a status message, toggles a hint, a clear image, a divider and a
 * total label from two observable flags, and sends toolbar back and clear-image clicks to the
 * presenter. Six observed fields each own one dirty bit (1 hasResults, 2 friendsOnly, 4
 * searchText, 8 isLoading, 16 contactsTitle, 32 statusMessage); bit 64 means a new view model and
 * bit 128 the one-time setup. Callbacks set bits and request a rebind, and executeBindings clears
 * the word under the lock and refreshes only the views whose masks match.
 */
package com.melsavex.lienviet24h.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SelectItemsBinding extends ContactPickerGuideFormBinding implements PositionClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids for views without binding expressions, mapped to slots 7 to 13 of the 14-slot bindings
    * array so the constructor can hand them to the superclass.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final View.OnClickListener backClickListener;
   private final View.OnClickListener refreshClickListener;
   /**
    * Assigned once in the constructor and attached to inputText's text watcher on the one-time
    * pass.
    */
   private InverseBindingListener textListener;
   /**
    * Pending-change bits; read and cleared together in executeBindings and tested in
    * hasPendingBindings, always under this object's lock.
    */
   private long mDirtyFlags;
   private final View divider;
   private final TextView hintView;
   private final RelativeLayout rootLayout;
   private final TextView totalView;

   static {
      sViewsWithIds.put(R.id.ll_search, 7);
      sViewsWithIds.put(R.id.tv_total_select, 8);
      sViewsWithIds.put(R.id.rv_items, 9);
      sViewsWithIds.put(R.id.rv_quict_actions, 10);
      sViewsWithIds.put(R.id.ll_bottom, 11);
      sViewsWithIds.put(R.id.btn_cancel, 12);
      sViewsWithIds.put(R.id.btn_accept, 13);
   }

   public SelectItemsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   /**
    * Marks bit 8 so the clear image's clickability is recomputed; any field id other than 0 (the
    * whole value) is ignored and returns false.
    */
   private boolean onChangeIsLoading(ObservableBoolean EnabledFlag, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 2 reruns the friendsOnly branch, which drives the visibility of the clear image, the
    * divider and the total label.
    */
   private boolean onChangeFriendsOnly(ObservableBoolean SelectAllFlag, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setViewModel(ContactPickerPresenterImpl viewModel) {
      // Bit 64 belongs to every read mask below, so a new view model re-reads all six fields and
      // moves each registration to the new instance.
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ContactPickerPresenterImpl viewModel = this.mViewModel;
      // Locals keep these defaults when their branch is skipped; the matching view setters further
      // down are skipped in the same cases.
      int selectionVisibility = 0;
      int enabledValue = 0;
      int hintVisibility = 0;
      String searchTextValue = null;
      String titleValue = null;
      String totalTextValue = null;
      // 255 is the union of all eight bits; when nothing is pending, every field read is skipped
      // at once.
      if ((dirtyFlags & 255L) != 0L) {
         // 193 = 128 + 64 + 1: the initial pass, a new view model or a hasResults change.
         long showDirtyFlags = dirtyFlags & 193L;
         if (showDirtyFlags != 0L) {
            ObservableBoolean showFlag;
            if (viewModel != null) {
               showFlag = viewModel.hasResults;
            } else {
               showFlag = null;
            }

            this.updateRegistration(0, showFlag);
            // A null field counts as no results, so the hint stays visible while no view model is
            // bound.
            boolean showFlagOff = showFlag != null ? !showFlag.get() : true;
            // branch bits; not read below
            if (showDirtyFlags != 0L) {
               dirtyFlags |= showFlagOff ? 2048L : 1024L;
            }

            // For example, hasResults true gives showFlagOff false and the hint GONE; false or
            // missing gives VISIBLE.
            if (!showFlagOff) {
               hintVisibility = View.GONE;
            } else {
               hintVisibility = View.VISIBLE;
            }
         }

         // 194 = 128 + 64 + 2, the friendsOnly bit plus the two shared triggers.
         long selectAllDirtyFlags = dirtyFlags & 194L;
         if (selectAllDirtyFlags != 0L) {
            ObservableBoolean selectAllFlag;
            if (viewModel != null) {
               selectAllFlag = viewModel.friendsOnly;
            } else {
               selectAllFlag = null;
            }

            this.updateRegistration(1, selectAllFlag);
            // Defaults to false, so without a view model the three selection views are hidden.
            boolean selectAll = false;
            if (selectAllFlag != null) {
               selectAll = selectAllFlag.get();
            }

            if (selectAllDirtyFlags != 0L) {
               dirtyFlags |= selectAll ? 512L : 256L;
            }

            if (selectAll) {
               selectionVisibility = View.VISIBLE;
            } else {
               selectionVisibility = View.GONE;
            }
         }

         // 196 = 128 + 64 + 4 for the search text shown in inputText.
         if ((dirtyFlags & 196L) != 0L) {
            ObservableField<String> searchText;
            if (viewModel != null) {
               searchText = viewModel.searchText;
            } else {
               searchText = null;
            }

            this.updateRegistration(2, searchText);
            if (searchText != null) {
               searchTextValue = searchText.get();
            }
         }

         // 200 = 128 + 64 + 8; isLoading is folded to 1 or 0 so that it fits the int local.
         if ((dirtyFlags & 200L) != 0L) {
            ObservableBoolean enabledFlag;
            if (viewModel != null) {
               enabledFlag = viewModel.isLoading;
            } else {
               enabledFlag = null;
            }

            this.updateRegistration(3, enabledFlag);
            if (enabledFlag != null) {
               enabledValue = enabledFlag.get() ? 1 : 0;
            }
         }

         // 208 = 128 + 64 + 16 for contactsTitle, which becomes the toolbar title.
         if ((dirtyFlags & 208L) != 0L) {
            ObservableField<String> title;
            if (viewModel != null) {
               title = viewModel.contactsTitle;
            } else {
               title = null;
            }

            this.updateRegistration(4, title);
            if (title != null) {
               titleValue = title.get();
            }
         }

         // 224 = 128 + 64 + 32 for the status message shown in totalView.
         if ((224L & dirtyFlags) != 0L) {
            ObservableField<String> totalText;
            if (viewModel != null) {
               totalText = viewModel.statusMessage;
            } else {
               totalText = null;
            }

            this.updateRegistration(5, totalText);
            if (totalText != null) {
               totalTextValue = totalText.get();
            }
         }
      }

      // Each view update reuses the mask of the value it shows, so a view is written only when
      // that value was just recomputed above.
      if ((dirtyFlags & 194L) != 0L) {
         this.imageClear.setVisibility(selectionVisibility);
         this.divider.setVisibility(selectionVisibility);
         this.totalView.setVisibility(selectionVisibility);
      }

      if ((dirtyFlags & 200L) != 0L) {
         // Passing false when isLoading is false or unbound leaves the listener set but makes the
         // clear image non-clickable; a click with index 2 reaches refreshContacts.
         ViewBindingAdapter.setOnClick(this.imageClear, this.refreshClickListener, enabledValue != 0);
      }

      if ((dirtyFlags & 196L) != 0L) {
         TextViewBindingAdapter.setText(this.inputText, searchTextValue);
      }

      // Bit 128 only: the search icon goes in the first compound-drawable slot with the other
      // three null, and the text watcher and the toolbar back listener are set once per
      // invalidateAll.
      if ((128L & dirtyFlags) != 0L) {
         ViewUtils.setCompoundDrawables(this.inputText, ViewDataBinding.getDrawableFromResource(this.inputText, R.drawable.ic_search), (Drawable)null, (Drawable)null, (Drawable)null);
         TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textListener);
         ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
      }

      if ((dirtyFlags & 224L) != 0L) {
         TextViewBindingAdapter.setText(this.totalView, totalTextValue);
      }

      if ((dirtyFlags & 193L) != 0L) {
         this.hintView.setVisibility(hintVisibility);
      }

      if ((dirtyFlags & 208L) != 0L) {
         ViewUtils.setToolbarTitle(this.toolbar, titleValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the word instead of ORing into it; 128 alone still matches every read mask, so
         // a full refresh follows.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   private SelectItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 6 is the count of observed local fields, matching registration slots 0 to 5 and the cases
      // of onFieldChange.
      super(bindingComponent, root, 6, (Button)bindings[13], (Button)bindings[12], (ImageView)bindings[4], (CustomEditTextClearable)bindings[2], (LinearLayout)bindings[11], (LinearLayout)bindings[7], (RecyclerView)bindings[9], (RecyclerView)bindings[10], (CommonToolbar)bindings[1], (TextView)bindings[8]);
      this.textListener = new InverseTitleListener(this);
      // invalidateAll at the end of the constructor overwrites this -1 with 128, so the first
      // executeBindings also does the one-time setup.
      this.mDirtyFlags = -1L;
      this.imageClear.setTag((Object)null);
      this.inputText.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.divider = (View)bindings[3];
      this.divider.setTag((Object)null);
      this.totalView = (TextView)bindings[5];
      this.totalView.setTag((Object)null);
      this.hintView = (TextView)bindings[6];
      this.hintView.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.setRootTag(root);
      // Indices 1 and 2 come back in onItemClick, where they select between back and refresh.
      this.backClickListener = new PositionClickListener(this, 1);
      this.refreshClickListener = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   private boolean onChangeContactsTitle(ObservableField<String> contactsTitle, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeStatusMessage(ObservableField<String> Hint, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers match the updateRegistration calls in executeBindings; each handler sets its
      // field's bit and returns true only for field id 0.
      switch (localFieldId) {
         case 0:
            return this.onChangeHasResults((ObservableBoolean)object, fieldId);
         case 1:
            return this.onChangeFriendsOnly((ObservableBoolean)object, fieldId);
         case 2:
            return this.onChangeSearchText((ObservableField)object, fieldId);
         case 3:
            return this.onChangeIsLoading((ObservableBoolean)object, fieldId);
         case 4:
            return this.onChangeContactsTitle((ObservableField)object, fieldId);
         case 5:
            return this.onChangeStatusMessage((ObservableField)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeHasResults(ObservableBoolean hasResults, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeSearchText(ObservableField<String> Hint, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void onItemClick(int index, View view) {
      ContactPickerPresenterImpl viewModel;
      boolean viewModelNull;
      // Each case re-reads mViewModel and does nothing if it is null, so a click before
      // setViewModel is ignored; other indices match no case.
      switch (index) {
         case 1:
            viewModel = this.mViewModel;
            viewModelNull = viewModel != null;
            if (viewModelNull) {
               viewModel.onBackClicked();
            }
            break;
         case 2:
            viewModel = this.mViewModel;
            viewModelNull = viewModel != null;
            if (viewModelNull) {
               viewModel.refreshContacts();
            }
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
