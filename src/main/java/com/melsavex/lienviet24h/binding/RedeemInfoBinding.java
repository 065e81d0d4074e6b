/*
 * Concrete binding for a redeem-info screen bound to a RedeemPresenterImpl: the presenter's time
 * field fills the title view, and a click on the first layout goes to onBackClicked. Bit 1 marks a
 * time change, 2 a new view model and 4 the one-time setup; setters and callbacks raise bits and
 * request a rebind, and executeBindings clears them under the lock and updates only the matching
 * views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.melsavex.lienviet24h.saving.redeem.RedeemPresenterImpl;

public class RedeemInfoBinding extends SelectListBinding implements PositionClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Ids without binding expressions, mapped to slots 3 and 4 of the 5-slot bindings array that
    * the constructor passes to the superclass.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final View.OnClickListener clickListener;
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   private final TextView titleView;

   static {
      sViewsWithIds.put(R.id.ll_success, 3);
      sViewsWithIds.put(R.id.rv_redeem_info, 4);
   }

   public RedeemInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   @Override
   public void setViewModel(RedeemPresenterImpl viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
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

      RedeemPresenterImpl viewModel = this.viewModel;
      ObservableField<String> viewModelTitle = null;
      // 7 = 4 + 2 + 1, so the first pass, a new view model or a time change re-reads the text; for
      // example, flags 2 after setViewModel give 2 & 7 = 2.
      long dirtyFlagsValue = dirtyFlags & 7L;
      String viewModelTitleGet = null;
      if (dirtyFlagsValue != 0L) {
         if (viewModel != null) {
            viewModelTitle = viewModel.time;
         }

         // Registering slot 0 with the current field, or with null, moves the change listener off
         // any field of a previous view model.
         this.updateRegistration(0, viewModelTitle);
         if (viewModelTitle != null) {
            viewModelTitleGet = viewModelTitle.get();
         }
      }

      // Bit 4 only: the click listener is attached once per invalidateAll, not on every data
      // change.
      if ((dirtyFlags & 4L) != 0L) {
         this.firstLayout.setOnClickListener(this.clickListener);
      }

      if (dirtyFlagsValue != 0L) {
         TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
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
         // Replaces the word with 4, which also lies in mask 7, so a single pass does both the
         // setup and the text.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   private RedeemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the single observed field, matching registration slot 0 and onFieldChange.
      super(bindingComponent, root, 1, (LinearLayout)bindings[2], (LinearLayout)bindings[3], (RecyclerView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.firstLayout.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.setRootTag(root);
      // Index 1 comes back through onItemClick to the presenter's back handler.
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeTitle((ObservableField)object, fieldId);
      }
   }

   /**
    * Only field id 0 (the whole value) marks bit 1; other ids return false and change nothing.
    */
   private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void onItemClick(int index, View view) {
      RedeemPresenterImpl viewModel = this.viewModel;
      // A click with no view model bound is ignored.
      boolean viewModelNull = viewModel != null;
      if (viewModelNull) {
         viewModel.onBackClicked();
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
