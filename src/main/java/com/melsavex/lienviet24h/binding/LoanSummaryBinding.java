/*
 * Shows a LoanDetail's interest rate, start date and expiry date in three text views.
 * setLoanSummary stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads the three getters whenever either bit is set. Nothing inside LoanDetail is
 * observed, so later changes to the same object appear only after another setLoanSummary or
 * invalidateAll.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LoanDetail;

public class LoanSummaryBinding extends SummaryBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are found by view id; slots 0–3 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loan, 4);
        sViewsWithIds.put(R.id.tv_total_loan_amount, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView interestRateText;
    private final TextView startDateText;
    private final TextView expireDateText;

    // dirty flag
    private long dirtyFlags = -1;

    public LoanSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0–5, are filled and then cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoanSummaryBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: this binding registers no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interestRateText = (android.widget.TextView) bindings[1];
        this.interestRateText.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[2];
        this.startDateText.setTag(null);
        this.expireDateText = (android.widget.TextView) bindings[3];
        this.expireDateText.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with 0x2, which falls inside the 0x3 mask, so the first
        // pass fills all three text views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void setLoanSummary(@Nullable LoanDetail loanSummary) {
        this.loanSummary = loanSummary;
        synchronized (this) {
            // Bit 0x1 also falls in the 0x3 mask, so setting a summary refreshes all three fields
            // together.
            dirtyFlags |= 0x1;
        }
        // Notifies observers of this binding with property id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setLoanSummary during the
            // pass sets a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String loanSummaryInterestRate = null;
        java.lang.String loanSummaryExpireDate = null;
        LoanDetail loanSummary = this.loanSummary;
        java.lang.String loanSummaryStartDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary the three strings stay null, and the text views are set to
                // null text.
                if (loanSummary != null) {
                    // read loanSummary.interestRate
                    loanSummaryInterestRate = loanSummary.getInterestRate();
                    // read loanSummary.expireDate
                    loanSummaryExpireDate = loanSummary.getExpireDate();
                    // read loanSummary.startDate
                    loanSummaryStartDate = loanSummary.getStartDate();
                }
        }
        // This uses the same 0x3 mask as the read above, so every pass that reads the getters also
        // writes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestRateText, loanSummaryInterestRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, loanSummaryStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateText, loanSummaryExpireDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; the summary is set only through setLoanSummary.
        return false;
    }
}
