/*
 * Binds a TransferToWalletPresenter to a search screen made of a clearable text input, an icon, a
 * header, a button and a guide toolbar. Three observables fill slots 0–2 with dirty bits 1, 2 and
 * 4, bit 8 marks a new presenter and bit 16 a full rebind. Every field mask includes bits 8 and
 * 16. A text watcher installed on the full rebind sends edits back through
 * searchInputTextListener. Five PositionClickListener ids route taps through onItemClick to
 * presenter methods.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.transfer.towallet.TransferToWalletPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class SearchBinding extends TransferToWalletSearchListBinding implements PositionClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views found by id rather than by binding tag, each with its index in the array mapBindings
    * fills; the constructor passes indices 6–9 to the superclass.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created in the constructor and passed on each full rebind as the text-change listener of
    * setTextWatcher. What it writes back is defined in WalletPhoneTextChangeListener.
    */
   private InverseBindingListener searchInputTextListener;
   // One bit per observed field, 8 for the view model, 16 for a full rebind
   private long mDirtyFlags;
   private final RelativeLayout rlSearch;
   private final Button btnSearch;
   private final View.OnClickListener onSearchClick;
   private final View.OnClickListener onFilterClick;
   private final View.OnClickListener onContactClick;
   private final View.OnClickListener onClearClick;
   private final View.OnClickListener onMenuClick;

   static {
      sViewsWithIds.put(R.id.rl_search, 6);
      sViewsWithIds.put(R.id.iv_contact, 7);
      sViewsWithIds.put(R.id.rv_items, 8);
      sViewsWithIds.put(R.id.fl_bottom, 9);
   }

   public SearchBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots: index 0 is the root, 1–5 are the bound views and 6–9 are the id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   /**
    * Slot 1 handler (amountFieldName): sets bit 2 on a fieldId 0 change so the toolbar title is
    * refreshed.
    */
   private boolean onChangeModelQuery(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public void setViewModel(TransferToWalletPresenter viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // The flags are copied and cleared under the lock, so a change that arrives mid-pass
         // causes another pass instead of being lost.
         this.mDirtyFlags = 0L;
      }

      TransferToWalletPresenter viewModel = this.viewModel;
      String phone;
      String amountFieldName;
      boolean phoneValid;
      String helpType;
      // The mask 31 covers bits 0–4. For example, 25 = 16 + 8 + 1 means a full rebind, a new
      // presenter or a phone change.
      if ((dirtyFlags & 31L) != 0L) {
         if ((dirtyFlags & 25L) != 0L) {
            ObservableField<String> phoneField;
            if (viewModel != null) {
               phoneField = viewModel.phone;
            } else {
               phoneField = null;
            }

            // Re-registers slot 0 on the current field, or drops it when there is no presenter, so
            // later edits to phone reach onFieldChange.
            this.updateRegistration(0, phoneField);
            if (phoneField != null) {
               phone = phoneField.get();
            } else {
               phone = null;
            }
         } else {
            phone = null;
         }

         if ((dirtyFlags & 26L) != 0L) {
            ObservableField<String> amountFieldNameField;
            if (viewModel != null) {
               amountFieldNameField = viewModel.amountFieldName;
            } else {
               amountFieldNameField = null;
            }

            this.updateRegistration(1, amountFieldNameField);
            if (amountFieldNameField != null) {
               amountFieldName = amountFieldNameField.get();
            } else {
               amountFieldName = null;
            }
         } else {
            amountFieldName = null;
         }

         if ((dirtyFlags & 28L) != 0L) {
            ObservableBoolean phoneValidField;
            if (viewModel != null) {
               phoneValidField = viewModel.phoneValid;
            } else {
               phoneValidField = null;
            }

            this.updateRegistration(2, phoneValidField);
            if (phoneValidField != null) {
               phoneValid = phoneValidField.get();
            } else {
               phoneValid = false;
            }
         } else {
            phoneValid = false;
         }

         // getHelpType is a plain call and not an observable, so it is re-read only on bit 8 or 16
         // (mask 24). A later change inside the presenter reaches the toolbar only after
         // setViewModel or invalidateAll.
         helpType = (dirtyFlags & 24L) != 0L && viewModel != null ? viewModel.getHelpType() : null;
      } else {
         helpType = null;
         phone = null;
         amountFieldName = null;
         phoneValid = false;
      }

      if ((dirtyFlags & 25L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the text is unchanged, which stops
         // a value sent back by the watcher from being written into the input again.
         TextViewBindingAdapter.setText(this.searchInput, phone);
      }

      // Runs only on a full rebind. It sets the search drawable, installs the watcher with only
      // the inverse listener, and attaches all five click listeners, which never change after
      // construction.
      if ((dirtyFlags & 16L) != 0L) {
         CustomEditTextClearable input = this.searchInput;
         ViewUtils.setCompoundDrawables(input, ViewDataBinding.getDrawableFromResource(input, R.drawable.ic_search), null, null, null);
         TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputTextListener);
         this.searchIcon.setOnClickListener(this.onContactClick);
         this.headerLayout.setOnClickListener(this.onFilterClick);
         // btnSearch gets the listener with id 5, so a tap calls checkPhone; the toolbar's back
         // and right controls get ids 1 and 2.
         this.btnSearch.setOnClickListener(this.onClearClick);
         ViewUtils.setOnBackClickListener(this.toolbar, this.onMenuClick);
         ViewUtils.setOnRightClickListener(this.toolbar, this.onSearchClick);
      }

      if ((dirtyFlags & 28L) != 0L) {
         // The button is enabled only while phoneValid is true, and it is disabled while no
         // presenter is set.
         this.btnSearch.setEnabled(phoneValid);
      }

      if ((dirtyFlags & 24L) != 0L) {
         ViewUtils.setHelpType(this.toolbar, helpType);
      }

      if ((dirtyFlags & 26L) != 0L) {
         // amountFieldName is used as the toolbar title.
         this.toolbar.setTitle(amountFieldName);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The value 16 alone passes every mask, because each includes it, so the pass refreshes
         // all views and reattaches the listeners.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 3 is the number of observable slots and matches registrations 0–2. The superclass
      // receives views by position, so the argument order decides which field each view becomes.
      super(bindingComponent, root, 3, (CustomEditTextClearable)bindings[2], (FrameLayout)bindings[9], (ImageView)bindings[7], (ImageView)bindings[3], (LinearLayout)bindings[4], (RelativeLayout)bindings[6], (RecyclerView)bindings[8], (GuideToolbar)bindings[1]);
      // This has to exist before the first full pass, which hands it to setTextWatcher.
      this.searchInputTextListener = new WalletPhoneTextChangeListener(this);
      // A value of -1 marks everything dirty during setup, and invalidateAll below replaces it
      // with bit 16 alone.
      this.mDirtyFlags = -1L;
      this.searchInput.setTag(null);
      this.searchIcon.setTag(null);
      this.headerLayout.setTag(null);
      this.rlSearch = (RelativeLayout)bindings[0];
      this.rlSearch.setTag(null);
      this.btnSearch = (Button)bindings[5];
      this.btnSearch.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      // Ids 1–5 are the values onItemClick switches on.
      this.onSearchClick = new PositionClickListener(this, 2);
      this.onFilterClick = new PositionClickListener(this, 4);
      this.onContactClick = new PositionClickListener(this, 3);
      this.onClearClick = new PositionClickListener(this, 5);
      this.onMenuClick = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               return this.onChangeModelEnabled((ObservableBoolean)object, fieldId);
            }
         } else {
            return this.onChangeModelQuery((ObservableField)object, fieldId);
         }
      } else {
         return this.onChangeModelHint((ObservableField)object, fieldId);
      }
   }

   /**
    * Sets bit 1, so the next pass rewrites the search input text.
    */
   private boolean onChangeModelHint(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   /**
    * Sets bit 4, so the next pass updates the button's enabled state.
    */
   private boolean onChangeModelEnabled(ObservableBoolean field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      TransferToWalletPresenter viewModel;
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     viewModel = this.viewModel;
                     if (viewModel != null) {
                        viewModel.checkPhone();
                     }
                  }
               } else {
                  viewModel = this.viewModel;
                  if (viewModel != null) {
                     viewModel.openWalletScreen();
                  }
               }
            } else {
               viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.openContacts();
               }
            }
         } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.logCategory();
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.goBack();
         }
      }

   }

    /**
     * Always returns false, so the presenter can only be supplied through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
