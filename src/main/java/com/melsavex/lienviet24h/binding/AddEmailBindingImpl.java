/*
 * Binds an email entry layout to an AddEmailPresenter: the presenter's title field sets the
 * toolbar title, and its email field sets the input text and whether the clear icon is shown.
 * Three click listeners route back, clear and submit taps to the presenter. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and resets those bits under the same lock, then updates only the views whose bits are set.
 * Text typed into the input flows back through emailChangedListener.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class AddEmailBindingImpl extends CardListBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views found only by id to their slots 5 to 9 in the mapped array; slots 0 to 4
     * are the root, toolbar, input, clear icon and submit button.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_add_new_email_label, 5);
        sViewsWithIds.put(R.id.ll_input_email, 6);
        sViewsWithIds.put(R.id.bgTextSuggest, 7);
        sViewsWithIds.put(R.id.tvSuggest, 8);
        sViewsWithIds.put(R.id.fl_bottom, 9);
    }

    private final android.widget.ImageView ivClear;
    private final android.widget.Button btnSubmit;
    private final android.widget.RelativeLayout rootLayout;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener backClickListener;
    /**
     * Handed to the input's text watcher as its after-change hook in executeBindings, created with
     * this binding as its owner.
     */
    private InverseBindingListener emailChangedListener = new ReceiveGuideInverseListener(this);
    /**
     * Dirty bits: 0x1 title changed, 0x2 email changed, 0x4 presenter replaced, 0x8 full
     * invalidate. The constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AddEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 10-slot view array from the root and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(AddEmailPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only a fieldId of 0 marks the title dirty; other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> email, int fieldId) {
        // Same rule as for the title, but sets bit 0x2 so only the email views rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final AddEmailPresenter presenter = this.mViewModel;

        final ObservableField<String> viewModelEmail;
        final String viewModelEmailGet;
        final ObservableField<String> viewModelSuggest;
        final String viewModelSuggestGet;
        final int viewModelEmailEmptyViewGONEViewVISIBLE;
        final boolean viewModelEmailEmpty;

        // Mask 0xf covers all four bits; every later check uses a subset of it, so when none is
        // set no view is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is the title, presenter and full-invalidate bits; the field read here is
            // presenter.title, held in the local named viewModelSuggest.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelSuggest = presenter != null ? presenter.title : null;
                // Ties slot 0 to the current field, or to null with no presenter, so later set
                // calls on that field reach onFieldChange.
                updateRegistration(0, viewModelSuggest);

                viewModelSuggestGet = viewModelSuggest != null ? viewModelSuggest.get() : null;
            } else {
                viewModelSuggestGet = null;
            }

            // Mask 0xe is the email, presenter and full-invalidate bits. Example: after only the
            // email changes dirtyFlags is 0x2, so this branch runs while the title branch (0x2 &
            // 0xd is 0) and the listener block (0x2 & 0x8 is 0) are skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelEmail = presenter != null ? presenter.email : null;
                updateRegistration(1, viewModelEmail);

                viewModelEmailGet = viewModelEmail != null ? viewModelEmail.get() : null;

                // TextUtils.isEmpty treats null and an empty string alike, so a missing presenter
                // or field hides the clear icon just as an empty email does.
                viewModelEmailEmpty = android.text.TextUtils.isEmpty(viewModelEmailGet);

                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelEmailEmpty ? 0x20L : 0x10L;
                }

                viewModelEmailEmptyViewGONEViewVISIBLE = viewModelEmailEmpty ? View.GONE : View.VISIBLE;
            } else {
                viewModelEmailGet = null;
                viewModelEmailEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }
        } else {
            viewModelSuggest = null;
            viewModelSuggestGet = null;
            viewModelEmail = null;
            viewModelEmailGet = null;
            viewModelEmailEmptyViewGONEViewVISIBLE = View.VISIBLE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelEmailGet);
            this.ivClear.setVisibility(viewModelEmailEmptyViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate, so once on the first pass and again
        // after each invalidateAll, not on every field change.
        if ((0x8L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null
                 , null
                 , null, emailChangedListener);
            this.ivClear.setOnClickListener(clearClickListener);
            this.btnSubmit.setOnClickListener(submitClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
        }

        // Uses the same 0xd mask as the title read; with no presenter the toolbar title is set
        // from null.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelSuggestGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it; 0x8 lies in both the 0xd and 0xe masks, so the next
        // pass still rebinds the title, the email and the listeners.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private AddEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the title and email registrations 0
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
        );
        // Clears the tag that mapBindings used to find each bound view.
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[3];
        this.ivClear.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.btnSubmit.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // These ids are the cases onItemClick switches on: 1 back, 2 clear, 3 submit.
        this.submitClickListener = new PositionClickListener(this, 3);
        this.clearClickListener = new PositionClickListener(this, 2);
        this.backClickListener = new PositionClickListener(this, 1);
        // Comes after the listeners are assigned, so the full pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    /**
     * Listener.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // Each case calls the presenter only when one is set; a tap before setViewModel, or an
        // unknown id, does nothing.
        switch (id) {
            case 1: {
                boolean viewModelNotNull = mViewModel != null;
                if (viewModelNotNull) {
                    mViewModel.goBack();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = mViewModel != null;
                if (viewModelNotNull) {
                    mViewModel.clearEmail();
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull = mViewModel != null;
                if (viewModelNotNull) {
                    mViewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can be given only through setViewModel.
        return false;
    }
}
