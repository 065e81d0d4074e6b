/*
 * Binds a MovieTicketViewModel to a layout whose views are mostly held by HtmlDetailBinding, plus
 * a login button kept here. Changes to three observables on the model set bits in dirtyFlags.
 * executeBindings later copies those bits to a local, clears them and pushes only the affected
 * values into the toolbar title, an amount label and the HTML view's visibility. Clicks on five
 * views go through PositionClickListener instances to onItemClick, which picks a model method by
 * position. The model must arrive through setViewModel, because setVariable accepts nothing.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.movieticket.MovieTicketViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Dirty bits: 0x1 expanded, 0x2 title, 0x4 amount, 0x8 viewModel set and 0x10 full rebind.
 * Observable slots 0 to 2 follow the same order. The method names onExpandedChanged and
 * onAmountTextChanged in fact handle the expanded slot and the amountText slot, so go by the slot
 * number and not by the name.
 */
public class AccountFormBinding extends HtmlDetailBinding implements PositionClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 17 of the array from mapBindings; the constructor also reads
     * slots 0 to 7, which have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * This is the only view this class keeps itself rather than passing it to the base class; it
     * is taken from slot 7.
     */
    private final Button loginButton;
    /**
     * Each of these listeners is a PositionClickListener whose position number tells onItemClick
     * which model method to call; the private constructor assigns the numbers.
     */
    private final View.OnClickListener openDetailClickListener;
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener viewVouchersClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before the first bind; every read and write happens under synchronized (this).
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_banner, 8);
        sViewsWithIds.put(R.id.iv_full_name, 9);
        sViewsWithIds.put(R.id.txtNumOfAdd, 10);
        sViewsWithIds.put(R.id.iv_eye_password, 11);
        sViewsWithIds.put(R.id.txt_all_location, 12);
        sViewsWithIds.put(R.id.rl_use_voucher, 13);
        sViewsWithIds.put(R.id.tv_use_voucher, 14);
        sViewsWithIds.put(R.id.txtTitleTerm, 15);
        sViewsWithIds.put(R.id.txt_terms, 16);
        sViewsWithIds.put(R.id.fl_bottom, 17);
    }

    /**
     * Maps the 18 views of the inflated root into an array, then hands it to the private
     * constructor, which picks views out by index.
     */
    public AccountFormBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 callback: it marks the title dirty (0x2) only for fieldId 0 and returns true so the
     * base class knows a rebind is needed; any other id returns false and changes nothing.
     */
    private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MovieTicketViewModel viewModel) {
        // Setting bit 0x8 makes all three read masks (0x19, 0x1a, 0x1c) match, so the next bind
        // re-reads and re-registers every observable of the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Notifies listeners of property id 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once per pass. With a null model the HTML view ends up GONE and both the title and
        // the amount stay null.
        MovieTicketViewModel model = viewModel;

        // 0 is View.VISIBLE, which is kept when expanded is true.
        int htmlVisibility = 0;
        String amount = null;
        String title = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((0x1fL & dirty) != 0) {

            // 0x19 combines expanded, viewModel and full rebind. For example, a title-only change
            // (0x2) gives 0x2 & 0x19 = 0, so this block is skipped and the visibility is left
            // untouched.
            if ((dirty & 0x19L) != 0) {

                ObservableBoolean expandedField = null;
                if (model != null) {
                    expandedField = model.expanded;
                }

                // Registering on slot 0 makes later changes to expanded reach onExpandedChanged
                // through onFieldChange.
                updateRegistration(0, expandedField);

                // A missing model or a missing field counts as not expanded.
                boolean resolvedExpanded = expandedField != null && expandedField.get();

                if ((dirty & 0x19L) != 0) {
                    dirty |= resolvedExpanded ? 0x40L : 0x20L;
                }

                // the HTML view is hidden while not expanded
                if (!resolvedExpanded) {
                    htmlVisibility = View.GONE;
                }
            }

            // 0x1a combines title, viewModel and full rebind.
            if ((dirty & 0x1aL) != 0) {

                ObservableField<String> titleField = null;
                if (model != null) {
                    titleField = model.title;
                }

                // Slot 1 is the title field, which onFieldChange routes to onTitleChanged.
                updateRegistration(1, titleField);

                if (titleField != null) {
                    title = titleField.get();
                }
            }

            // 0x1c combines amount, viewModel and full rebind; a null model or field leaves the
            // amount null.
            if ((dirty & 0x1cL) != 0) {

                ObservableField<String> amountField = null;
                if (model != null) {
                    amountField = model.amountText;
                }

                // Slot 2 is amountText, which onFieldChange routes to onAmountTextChanged.
                updateRegistration(2, amountField);

                if (amountField != null) {
                    amount = amountField.get();
                }
            }
        }

        // Listeners and toolbar setup run only on a full rebind (0x10). invalidateAll sets that
        // bit from the constructor, so they are installed once and persist through later partial
        // binds.
        if ((0x10L & dirty) != 0) {

            this.imageBanner.setOnClickListener(this.nameClickListener);
            this.loginButton.setOnClickListener(this.openDetailClickListener);
            this.sectionSecond.setOnClickListener(this.viewVouchersClickListener);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.backClickListener);
            this.labelFourth.setOnClickListener(this.termsClickListener);
        }

        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its value was recomputed above.
        if ((dirty & 0x1aL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, title);
        }
        if ((dirty & 0x1cL) != 0) {

            // amount can be null here when the model or its field is missing.
            TextViewBindingAdapter.setText(this.labelThird, amount);
        }
        if ((dirty & 0x19L) != 0) {

            // Runs for an expanded, model or full-rebind change; with a null model this hides the
            // HTML view.
            this.htmlSecond.setVisibility(htmlVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, including the gap between a change and the
        // scheduled executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so 0x10 replaces all pending bits; every mask includes
            // 0x10, so the next pass redoes everything.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The 3 passed to super is the number of observable slots that updateRegistration and
     * onFieldChange use; the array indexes must match the layout mapping built by mapBindings.
     */
    private AccountFormBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 3,
                (FrameLayout) objects[17], (ImageView) objects[8], (ImageView) objects[11],
                (TextView) objects[9], (ImageView) objects[4], (RelativeLayout) objects[0], (RelativeLayout) objects[3],
                (RelativeLayout) objects[13], (CommonToolbar) objects[1], (TextView) objects[14],
                (TextView) objects[12], (TextView) objects[2], (TextView) objects[5], (TextView) objects[10],
                (HtmlTextView) objects[16], (TextView) objects[15], (HtmlTextView) objects[6]);
        this.imageBanner.setTag(null);
        this.sectionFirst.setTag(null);
        this.loginButton = (Button) objects[7];
        this.loginButton.setTag(null);
        this.sectionSecond.setTag(null);
        this.toolbar.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.htmlSecond.setTag(null);
        setRootTag(view);
        // Position numbers: 1 is the toolbar back, 2 is sectionSecond, 3 is imageBanner, 4 is
        // labelFourth and 5 is loginButton; onItemClick switches on these.
        this.openDetailClickListener = new PositionClickListener(this, 5);
        this.nameClickListener = new PositionClickListener(this, 3);
        this.backClickListener = new PositionClickListener(this, 1);
        this.termsClickListener = new PositionClickListener(this, 4);
        this.viewVouchersClickListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first bind, which attaches the listeners
        // created just above.
        invalidateAll();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the slot
     * given to updateRegistration, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onExpandedChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onAmountTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 callback: it sets 0x1 only when fieldId is 0.
     */
    private boolean onExpandedChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 callback: it sets 0x4 only when fieldId is 0.
     */
    private boolean onAmountTextChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case calls the model only when viewModel is non-null, so clicks before setViewModel are
     * ignored. Position 1 calls onBackClicked, 2 calls onViewVouchers, 3 and 4 both call
     * onOpenVoucher, and 5 calls openDetail; any other position does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        MovieTicketViewModel model;
        Boolean model1 = null;
        switch (position) {

            case 1:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onBackClicked();
                }
                break;

            case 2:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onViewVouchers();
                }
                break;

            case 3:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onOpenVoucher();
                }
                break;

            case 4:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onOpenVoucher();
                }
                break;

            case 5:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.openDetail();
                }
                break;
        }
    }

    /**
     * Always returns false, so generic variable setting is refused and the model can only come
     * from setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
