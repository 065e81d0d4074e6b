package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LoanDetail;

/**
 * Binds a LoanDetail that has no observable fields. onFieldChange always returns false and the
 * local field count is 0, so the texts change only through setViewModel or invalidateAll.
 */
public class LoanItemSummaryBinding extends BaseContactBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   private final TextView tvAccountNo;
   private final TextView tvInterestRate;
   private final TextView tvExpireDate;

   static {
      // Indices 4 and 5 are unbound views passed to the superclass. Indices 0–3 are bound, so
      // mapBindings needs an array of 6.
      sViewsWithIds.put(R.id.ll_loan, 4);
      sViewsWithIds.put(R.id.tv_total_loan_amount, 5);
   }

   public LoanItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   @Override
   public void setViewModel(LoanDetail loan) {
      this.viewModel = loan;
      synchronized(this) {
         // Bit 1 marks a new loan and bit 2 a full rebind. Mask 3 in executeBindings covers both.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoanDetail loan = this.viewModel;
      long loanChanged = dirtyFlags & 3L;
      String interestRate = null;
      String expireDate;
      String accountNo;
      // With a null loan, all three texts are set to null, which clears whatever was shown.
      if (loanChanged != 0L && loan != null) {
         interestRate = loan.getInterestRate();
         expireDate = loan.getExpireDate();
         accountNo = loan.getAccountNo();
      } else {
         accountNo = null;
         expireDate = null;
      }

      if (loanChanged != 0L) {
         TextViewBindingAdapter.setText(this.tvAccountNo, accountNo);
         TextViewBindingAdapter.setText(this.tvInterestRate, interestRate);
         TextViewBindingAdapter.setText(this.tvExpireDate, expireDate);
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
         // 2 alone is enough to trigger mask 3 on the next pass.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   private LoanItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[4], (TextView)bindings[5]);
      // invalidateAll at the end of the constructor overwrites this with 2.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.tvAccountNo = (TextView)bindings[1];
      this.tvAccountNo.setTag(null);
      this.tvInterestRate = (TextView)bindings[2];
      this.tvInterestRate.setTag(null);
      this.tvExpireDate = (TextView)bindings[3];
      this.tvExpireDate.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
