/*
 * Concrete binding for a card QR success screen bound to a SuccessBCCardViewModel: five observable
 * strings fill the toolbar title and four text views, the share widget's click reaches
 * openPermission and the bottom layout's click reaches goBack. Bits 1, 2, 4, 8 and 16 mark
 * notifyTitle, titleText, amountText, merchantText and timeText; 32 marks a new view model and 64
 * the one-time setup. Setters and field callbacks raise bits and request a rebind; executeBindings
 * takes and clears them under the lock and refreshes each view only when its mask matches.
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
import com.melsavex.lienviet24h.ui.bccardqr.success.SuccessBCCardViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.sharedetail.ShareAndSeeDetail;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SuccessDetailBinding extends CardQrSuccessBinding implements PositionClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 8 to 13 of the 14-slot bindings array for ids without binding expressions; the
    * constructor passes them to the superclass.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final View.OnClickListener clickListener;
   private final View.OnClickListener secondClickListener;
   /**
    * Pending-change word, read and cleared in executeBindings and tested in hasPendingBindings
    * under this object's lock.
    */
   private long mDirtyFlags;
   private final LinearLayout bottomLayout;
   private final RelativeLayout rootLayout;
   private final ShareAndSeeDetail shareView;

   static {
      sViewsWithIds.put(R.id.ln_view, 8);
      sViewsWithIds.put(R.id.txt_success, 9);
      sViewsWithIds.put(R.id.img, 10);
      sViewsWithIds.put(R.id.txt_title_money, 11);
      sViewsWithIds.put(R.id.ll_bottom, 12);
      sViewsWithIds.put(R.id.tv_close, 13);
   }

   public SuccessDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   /**
    * Bit 2 re-reads titleText, whose value is written into the amountText view.
    */
   private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 1 re-reads notifyTitle, which is shown in the referenceText view.
    */
   private boolean onChangeNotifyTitle(ObservableField<String> Amount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 16 re-reads timeText for the noteText view.
    */
   private boolean onChangeTimeText(ObservableField<String> BankName, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Bit 4 re-reads the view model's amountText, which becomes the toolbar title.
    */
   private boolean onChangeAmountText(ObservableField<String> Date, int fieldId) {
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
   public void setViewModel(SuccessBCCardViewModel viewModel) {
      // Bit 32 is part of every read mask (97, 98, 100, 104, 112), so a new view model refreshes
      // all five texts and moves each registration to its fields.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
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
         // Sets the word to 64 alone; because 64 sits in every mask, one pass both rebinds all the
         // text and reattaches the listeners.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   private SuccessDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 is the count of observed local fields, matching registration slots 0 to 4 and the cases
      // of onFieldChange.
      super(bindingComponent, root, 5, (ImageView)bindings[10], (LinearLayout)bindings[12], (LinearLayout)bindings[8], (CommonToolbar)bindings[1], (TextView)bindings[13], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[11]);
      // invalidateAll at the end of the constructor overwrites this -1 with 64.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.shareView = (ShareAndSeeDetail)bindings[2];
      this.shareView.setTag((Object)null);
      this.bottomLayout = (LinearLayout)bindings[7];
      this.bottomLayout.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.amountText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.referenceText.setTag((Object)null);
      this.noteText.setTag((Object)null);
      this.setRootTag(root);
      // In onItemClick, index 2 (the bottom layout) leads to goBack and index 1 (the share widget)
      // to openPermission.
      this.secondClickListener = new PositionClickListener(this, 2);
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SuccessBCCardViewModel viewModel = this.viewModel;
      ObservableField<String> viewModelTitleText = null;
      ObservableField<String> viewModelAmount = null;
      ObservableField<String> viewModelBankName = null;
      ObservableField<String> viewModelDate = null;
      ObservableField<String> viewModelCode = null;
      String viewModelTitleTextGet = null;
      String viewModelAmountGet = null;
      String viewModelBankNameGet = null;
      String viewModelDateGet = null;
      String viewModelCodeGet = null;
      String toolbar;
      String toolbar1;
      String amountText;
      String referenceText;
      String noteText;
      // 127 is the union of all seven bits; when it is zero the else branch leaves all five texts
      // null, and every setter below is skipped in that case as well.
      if ((dirtyFlags & 127L) != 0L) {
         // 97 = 64 + 32 + 1: the first pass, a new view model or a notifyTitle change.
         if ((dirtyFlags & 97L) != 0L) {
            if (viewModel != null) {
               viewModelCode = viewModel.notifyTitle;
            }

            // Registering slot 0 with the current field, or with null, moves the change listener
            // off any field of a previous view model.
            this.updateRegistration(0, viewModelCode);
            if (viewModelCode != null) {
               viewModelCodeGet = viewModelCode.get();
            }
         }

         if ((dirtyFlags & 98L) != 0L) {
            if (viewModel != null) {
               viewModelTitleText = viewModel.titleText;
            }

            this.updateRegistration(1, viewModelTitleText);
            if (viewModelTitleText != null) {
               viewModelTitleTextGet = viewModelTitleText.get();
            }
         }

         if ((dirtyFlags & 100L) != 0L) {
            if (viewModel != null) {
               viewModelAmount = viewModel.amountText;
            }

            this.updateRegistration(2, viewModelAmount);
            if (viewModelAmount != null) {
               viewModelAmountGet = viewModelAmount.get();
            }
         }

         if ((dirtyFlags & 104L) != 0L) {
            if (viewModel != null) {
               viewModelBankName = viewModel.merchantText;
            }

            this.updateRegistration(3, viewModelBankName);
            if (viewModelBankName != null) {
               viewModelBankNameGet = viewModelBankName.get();
            }
         }

         if ((dirtyFlags & 112L) != 0L) {
            if (viewModel != null) {
               viewModelDate = viewModel.timeText;
            }

            this.updateRegistration(4, viewModelDate);
            if (viewModelDate != null) {
               viewModelDateGet = viewModelDate.get();
            }
         }

         // Values are copied into the locals used by the setters below; a field whose mask did not
         // match leaves its local null, but its setter is then skipped too.
         toolbar = viewModelCodeGet;
         toolbar1 = viewModelTitleTextGet;
         amountText = viewModelAmountGet;
         referenceText = viewModelBankNameGet;
         noteText = viewModelDateGet;
      } else {
         noteText = null;
         referenceText = null;
         amountText = null;
         toolbar1 = null;
         toolbar = null;
      }

      // Only the one-time bit: the click listeners and the toolbar visibility are set once per
      // invalidateAll rather than on each data change.
      if ((dirtyFlags & 64L) != 0L) {
         ViewUtils.setShareClickListener(this.shareView, this.clickListener);
         ViewUtils.setToolbarVisible(this.shareView, false);
         this.bottomLayout.setOnClickListener(this.secondClickListener);
         ViewUtils.setToolbarVisible(this.toolbar, true);
         ViewUtils.setToolbarEnabled(this.toolbar, true);
      }

      // For example, a change in amountText alone sets bit 4; 4 & 100 is non-zero, so only the
      // toolbar title is rewritten, while 4 & 98 and the other masks give zero.
      if ((dirtyFlags & 100L) != 0L) {
         ViewUtils.setToolbarTitle(this.toolbar, amountText);
      }

      if ((98L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.amountText, toolbar1);
      }

      if ((dirtyFlags & 104L) != 0L) {
         TextViewBindingAdapter.setText(this.dateText, referenceText);
      }

      if ((dirtyFlags & 97L) != 0L) {
         TextViewBindingAdapter.setText(this.referenceText, toolbar);
      }

      if ((dirtyFlags & 112L) != 0L) {
         TextViewBindingAdapter.setText(this.noteText, noteText);
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers match updateRegistration in executeBindings; the handlers return true only
      // for field id 0.
      switch (localFieldId) {
         case 0:
            return this.onChangeNotifyTitle((ObservableField)object, fieldId);
         case 1:
            return this.onChangeTitleText((ObservableField)object, fieldId);
         case 2:
            return this.onChangeAmountText((ObservableField)object, fieldId);
         case 3:
            return this.onChangeMerchantText((ObservableField)object, fieldId);
         case 4:
            return this.onChangeTimeText((ObservableField)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Bit 8 re-reads merchantText, which is shown in the dateText view.
    */
   private boolean onChangeMerchantText(ObservableField<String> merchantText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void onItemClick(int index, View view) {
      SuccessBCCardViewModel viewModel;
      boolean viewModelNull;
      // A null view model makes either click a no-op; indices other than 1 and 2 do nothing.
      switch (index) {
         case 1:
            viewModel = this.viewModel;
            viewModelNull = viewModel != null;
            if (viewModelNull) {
               viewModel.openPermission();
            }
            break;
         case 2:
            viewModel = this.viewModel;
            viewModelNull = viewModel != null;
            if (viewModelNull) {
               viewModel.goBack();
            }
      }

   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
