/*
 * Binds a DomesticBankLinkViewModel to a bank-link list screen. The view model's title drives the
 * toolbar title, its supportText drives the description view, and the toolbar back press calls
 * goBack. setViewModel, invalidateAll and the two field-change handlers record changes as bits in
 * dirtyFlags: 1 is title, 2 is supportText, 4 is a new view model and 8 is a full rebind.
 * executeBindings consumes those bits on the next rebind. The constructor ends with invalidateAll,
 * so the first pass attaches the back listener and reads both fields.
 */
package com.melsavex.lienviet24h.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.linkdomesticbank.DomesticBankLinkViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class BankLinksBinding extends DomesticBankLinkListToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to binding-array slots. btn_link goes to slot 3 and
     * rv_bank_links to slot 4, and the private constructor casts them from there for the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener onLinkClick;
    private final RelativeLayout rootLayout;
    private final TextView descriptionView;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_link, 3);
        sViewsWithIds.put(R.id.rv_bank_links, 4);
    }

    public BankLinksBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles the field registered in slot 0, which is the title. Only fieldId 0 sets bit 1; any
     * other id returns false and requests no rebind.
     */
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is in both field masks, so the next pass re-reads and re-registers title and
     * supportText against the new model. A null model leaves both the toolbar title and the
     * description with null text.
     */
    @Override
    public void setViewModel(DomesticBankLinkViewModel bankLinkViewModel) {
        this.mViewModel = bankLinkViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title = null;
        Spanned spanned = null;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DomesticBankLinkViewModel bankLinkViewModel = this.mViewModel;
        // Mask 13 is 1|4|8 and mask 14 is 2|4|8. For example, after setViewModel only bit 4 is
        // set: 4&13 and 4&14 are non-zero, so both fields are read, but 4&8 is zero, so the back
        // listener is not reattached.
        if ((15L & dirtyFlags) != 0L) {
            if ((13L & dirtyFlags) != 0L) {
                ObservableField<String> titleField = bankLinkViewModel != null ? bankLinkViewModel.title : null;
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((14L & dirtyFlags) != 0L) {
                ObservableField<Spanned> supportTextField = bankLinkViewModel != null ? bankLinkViewModel.supportText : null;
                updateRegistration(1, supportTextField);
                if (supportTextField != null) {
                    spanned = supportTextField.get();
                }
            }
        }
        if ((14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, spanned);
        }
        if ((8L & dirtyFlags) != 0L) {
            // This runs only under bit 8, so the listener is attached once per invalidateAll. It
            // still reaches the current model because onItemClick reads mViewModel when the click
            // fires.
            ViewUtils.setOnBackClickListener(this.mToolbar, this.onLinkClick);
        }
        if ((13L & dirtyFlags) != 0L) {
            ViewUtils.setToolbarTitle(this.mToolbar, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private BankLinksBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 2 local fields, one for each registration slot used in executeBindings. Slots 1
        // and 2 of the binding array hold the toolbar and the description view.
        super(bindingComponent, view, 2, (Button) bindings[3], (RecyclerView) bindings[4], (CommonToolbar) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.mToolbar.setTag(null);
        setRootTag(view);
        // onItemClick ignores source id 1, so any click through this listener calls goBack.
        this.onLinkClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeSupportText((ObservableField) object, fieldId);
            }
            case 0:
        }
        return this.onChangeTitle((ObservableField) object, fieldId);
    }

    private boolean onChangeSupportText(ObservableField<Spanned> supportText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DomesticBankLinkViewModel bankLinkViewModel = this.mViewModel;
        boolean hasViewModel = false;
        if (bankLinkViewModel != null) {
            hasViewModel = true;
        }
        // Does nothing when no model is set, because the back listener is attached on the first
        // full rebind whether or not setViewModel has run.
        if (!hasViewModel) return;
        bankLinkViewModel.goBack();
    }

    /**
     * Returns false for every id, so the view model reaches this binding only through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
