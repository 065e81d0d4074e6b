/*
 * Binds a ResetPinViewModel's observable fields to a scrolling screen that holds a source-money
 * spinner, a toolbar, three text views and a confirm button, and updates only the views whose
 * inputs changed. Each observable gets a registration slot (0–7) and a bit in mDirtyFlags. Its
 * change handler sets that bit, the library schedules a rebind, and executeBindings then
 * re-registers and reads the dirty fields and pushes their values to the views. Every mask also
 * carries the view-model bit and the full-rebind bit, so either one refreshes every view. Taps on
 * the button and on the toolbar's back control reach onItemClick, which forwards them to the view
 * model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.resetpin.ResetPinViewModel;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class AccountSourceBinding extends ScrollSpinnerBinding implements PositionClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views found by id rather than by binding expression, each with its index in the array
    * mapBindings fills; the constructor reads index 7 as the ScrollView and index 8 as the
    * LinearLayout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // One bit per observed field, 0x100 for the view model, 0x200 for a full rebind
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   private final TextView tvAmount;
   private final TextView tvBalance;
   private final TextView tvTitle;
   private final Button btnConfirm;
   /**
    * Created once in the constructor and attached only when a pass has the full-rebind bit (512)
    * set.
    */
   private final View.OnClickListener onConfirmClick;
   private final View.OnClickListener onBackClick;

   static {
      sViewsWithIds.put(R.id.scroll_view, 7);
      sViewsWithIds.put(R.id.ll_bottom, 8);
   }

   public AccountSourceBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: index 0 is the root, 1–6 are the bound views and 7–8 are the id-mapped views,
      // and the private constructor casts each index to its view type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   /**
    * Handler for slot 0 (balanceVisible). Only fieldId 0 counts as a change. It sets bit 1 under
    * the lock and returns true, and the library then schedules a rebind that refreshes the
    * spinner's balance visibility.
    */
   private boolean onChangeModelBalanceVisible(ObservableBoolean field, int fieldId) {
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
    * Slot 3 handler: sets bit 8, which makes the next pass hand the spinner its current adapter.
    */
   private boolean onChangeModelSourceAccountAdapterState(ObservableField<SourceMoneyAdapter> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   /**
    * Slot 2 handler: sets bit 4, which makes the next pass re-read the toolbar title.
    */
   private boolean onChangeModelTitle(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   /**
    * Slot 1 handler: sets bit 2, which makes the next pass re-read totalAmount and write it into
    * tvTitle.
    */
   private boolean onChangeModelTotalAmount(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * Slot 6 handler: sets bit 64, which makes the next pass re-read transferFee and write it into
    * tvAmount.
    */
   private boolean onChangeModelTransferFee(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      }
   }

   /**
    * Bit 256 is part of every field mask in executeBindings, so the next pass re-reads and
    * re-registers all eight fields from the new model and drops any listeners on the old model's
    * fields.
    */
   @Override
   public void setViewModel(ResetPinViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // Any set bit means executeBindings still has work to do; this returns false only after a
      // pass has cleared the flags.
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
         // This assigns rather than ORs. The value 512 alone passes every mask in executeBindings,
         // because each mask includes it, so the pass refreshes every view and also attaches the
         // click listeners.
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   private AccountSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 8 is the number of observable slots and matches registrations 0–7 in executeBindings;
      // bindings[8], [7], [2] and [1] become the inherited bottom layout, scroll view,
      // spinnerSource and toolbar.
      super(bindingComponent, root, 8, (LinearLayout)bindings[8], (ScrollView)bindings[7], (SourceMoneySpinner)bindings[2], (CommonToolbar)bindings[1]);
      // A value of -1 marks everything dirty while the views are being set up, and invalidateAll
      // at the end replaces it with the full-rebind bit alone.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      // Clearing the tag removes the marker that mapBindings used to locate this view.
      this.rootLayout.setTag(null);
      this.tvAmount = (TextView)bindings[3];
      this.tvAmount.setTag(null);
      this.tvBalance = (TextView)bindings[4];
      this.tvBalance.setTag(null);
      this.tvTitle = (TextView)bindings[5];
      this.tvTitle.setTag(null);
      this.btnConfirm = (Button)bindings[6];
      this.btnConfirm.setTag(null);
      this.spinnerSource.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      // The second argument is the id that onItemClick switches on: 2 leads to onResetClicked and
      // 1 leads to onBackClicked.
      this.onConfirmClick = new PositionClickListener(this, 2);
      this.onBackClick = new PositionClickListener(this, 1);
      // Flags the first full pass, so the views get their initial values and listeners.
      this.invalidateAll();
   }

   private boolean onChangeModelAmount(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a field change that arrives
         // mid-pass sets fresh bits and causes another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ResetPinViewModel viewModel = this.mViewModel;
      boolean balanceVisible;
      String totalAmount;
      String title;
      SourceMoneyAdapter selectedSource;
      String amount;
      String serviceFee;
      String transferFee;
      boolean feeVisible;
      // The mask 1023 covers bits 0–9. When no bit is set, all locals keep their defaults and none
      // of the setters below runs.
      if ((dirtyFlags & 1023L) != 0L) {
         // Worked example: 769 = 512 + 256 + 1, meaning a full rebind, a new view model or a
         // balanceVisible change. Each later mask follows the same pattern with its own field bit,
         // for example 832 = 512 + 256 + 64 for transferFee.
         if ((dirtyFlags & 769L) != 0L) {
            ObservableBoolean balanceVisibleField;
            if (viewModel != null) {
               balanceVisibleField = viewModel.balanceVisible;
            } else {
               balanceVisibleField = null;
            }

            // Re-registers slot 0 on the current field, and passing null when there is no model
            // drops the old listener. This has to happen for later changes to this field to reach
            // onFieldChange.
            this.updateRegistration(0, balanceVisibleField);
            if (balanceVisibleField != null) {
               balanceVisible = balanceVisibleField.get();
            } else {
               // A missing model or field shows as false instead of throwing.
               balanceVisible = false;
            }
         } else {
            balanceVisible = false;
         }

         if ((dirtyFlags & 770L) != 0L) {
            ObservableField<String> totalAmountField;
            if (viewModel != null) {
               totalAmountField = viewModel.totalAmount;
            } else {
               totalAmountField = null;
            }

            this.updateRegistration(1, totalAmountField);
            if (totalAmountField != null) {
               totalAmount = totalAmountField.get();
            } else {
               totalAmount = null;
            }
         } else {
            // This default is never written to a view, because the totalAmount setter below is
            // guarded by the same 770 mask.
            totalAmount = null;
         }

         if ((dirtyFlags & 772L) != 0L) {
            ObservableField<String> titleField;
            if (viewModel != null) {
               titleField = viewModel.title;
            } else {
               titleField = null;
            }

            this.updateRegistration(2, titleField);
            if (titleField != null) {
               title = titleField.get();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((dirtyFlags & 776L) != 0L) {
            ObservableField<SourceMoneyAdapter> sourceField;
            if (viewModel != null) {
               sourceField = viewModel.sourceAccountAdapterState;
            } else {
               sourceField = null;
            }

            this.updateRegistration(3, sourceField);
            if (sourceField != null) {
               selectedSource = sourceField.get();
            } else {
               selectedSource = null;
            }
         } else {
            selectedSource = null;
         }

         if ((dirtyFlags & 784L) != 0L) {
            ObservableField<String> amountField;
            if (viewModel != null) {
               amountField = viewModel.amount;
            } else {
               amountField = null;
            }

            this.updateRegistration(4, amountField);
            if (amountField != null) {
               amount = amountField.get();
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }

         if ((dirtyFlags & 800L) != 0L) {
            ObservableField<String> serviceFeeField;
            if (viewModel != null) {
               serviceFeeField = viewModel.serviceFee;
            } else {
               serviceFeeField = null;
            }

            this.updateRegistration(5, serviceFeeField);
            if (serviceFeeField != null) {
               serviceFee = serviceFeeField.get();
            } else {
               serviceFee = null;
            }
         } else {
            serviceFee = null;
         }

         if ((dirtyFlags & 832L) != 0L) {
            ObservableField<String> transferFeeField;
            if (viewModel != null) {
               transferFeeField = viewModel.transferFee;
            } else {
               transferFeeField = null;
            }

            this.updateRegistration(6, transferFeeField);
            if (transferFeeField != null) {
               transferFee = transferFeeField.get();
            } else {
               transferFee = null;
            }
         } else {
            transferFee = null;
         }

         if ((dirtyFlags & 896L) != 0L) {
            ObservableBoolean feeVisibleField;
            if (viewModel != null) {
               feeVisibleField = viewModel.feeVisible;
            } else {
               feeVisibleField = null;
            }

            this.updateRegistration(7, feeVisibleField);
            if (feeVisibleField != null) {
               feeVisible = feeVisibleField.get();
            } else {
               feeVisible = false;
            }
         } else {
            feeVisible = false;
         }
      } else {
         feeVisible = false;
         balanceVisible = false;
         totalAmount = null;
         serviceFee = null;
         transferFee = null;
         selectedSource = null;
         title = null;
         amount = null;
      }

      // Each setter uses the same mask as the read above, so a view is only touched in a pass that
      // actually read its value. Here transferFee goes into tvAmount.
      if ((dirtyFlags & 832L) != 0L) {
         TextViewBindingAdapter.setText(this.tvAmount, transferFee);
      }

      if ((dirtyFlags & 800L) != 0L) {
         // serviceFee is shown in tvBalance.
         TextViewBindingAdapter.setText(this.tvBalance, serviceFee);
      }

      if ((dirtyFlags & 770L) != 0L) {
         // totalAmount is shown in tvTitle, while the toolbar title is set separately at the end.
         TextViewBindingAdapter.setText(this.tvTitle, totalAmount);
      }

      if ((dirtyFlags & 896L) != 0L) {
         // The confirm button follows feeVisible, so it is disabled while no model is set.
         this.btnConfirm.setEnabled(feeVisible);
      }

      // The listeners are attached only on a full rebind, because the listener objects never
      // change after construction.
      if ((dirtyFlags & 512L) != 0L) {
         this.btnConfirm.setOnClickListener(this.onConfirmClick);
         ViewUtils.setOnBackClickListener(this.toolbar, this.onBackClick);
      }

      // The spinner's adapter, balance text and balance visibility are each pushed through a
      // ViewUtils helper on their own field bit (8, 16 and 1).
      if ((dirtyFlags & 776L) != 0L) {
         ViewUtils.setSourceAdapter(this.spinnerSource, selectedSource);
      }

      if ((dirtyFlags & 784L) != 0L) {
         ViewUtils.setSourceBalance(this.spinnerSource, amount);
      }

      if ((dirtyFlags & 769L) != 0L) {
         ViewUtils.setBalanceVisible(this.spinnerSource, balanceVisible);
      }

      if ((dirtyFlags & 772L) != 0L) {
         ViewUtils.setToolbarTitle(this.toolbar, title);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Maps a registration slot (the first argument of updateRegistration) to its handler. These
      // slot numbers must match the ones in executeBindings, or a change would set the wrong dirty
      // bit.
      switch(localFieldId) {
      case 0:
         return this.onChangeModelBalanceVisible((ObservableBoolean)object, fieldId);
      case 1:
         return this.onChangeModelTotalAmount((ObservableField)object, fieldId);
      case 2:
         return this.onChangeModelTitle((ObservableField)object, fieldId);
      case 3:
         return this.onChangeModelSourceAccountAdapterState((ObservableField)object, fieldId);
      case 4:
         return this.onChangeModelAmount((ObservableField)object, fieldId);
      case 5:
         return this.onChangeModelServiceFee((ObservableField)object, fieldId);
      case 6:
         return this.onChangeModelTransferFee((ObservableField)object, fieldId);
      case 7:
         return this.onChangeModelFeeVisible((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeModelServiceFee(ObservableField<String> field, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      }
   }

   private boolean onChangeModelFeeVisible(ObservableBoolean modelFeeVisible, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }

         return true;
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      // Routes by the id given to PositionClickListener: 1 (toolbar back) calls onBackClicked and
      // 2 (confirm button) calls onResetClicked. Any other id, or a null model, does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            ResetPinViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.onResetClicked();
            }
         }
      } else {
         ResetPinViewModel viewModel = this.mViewModel;
         if (viewModel != null) {
            viewModel.onBackClicked();
         }
      }

   }

    /**
     * Always returns false, so no variable can be set by id; the model can only be supplied
     * through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
