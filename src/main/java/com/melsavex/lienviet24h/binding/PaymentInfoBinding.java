/*
 * Binds an AccountViewModel's four observable strings to three text views and the toolbar title,
 * and listens back on those text views. Changes set bits in dirtyFlags: 0x1 title, 0x2 edit, 0x4
 * subtitle, 0x8 info and 0x20 full rebind. executeBindings snapshots and clears the bits, then
 * re-reads and writes only the affected values. On a full rebind it also attaches text watchers
 * that fire the three sync listeners when the text changes, and five PositionClickListener
 * instances that route clicks to onItemClick by position. Observable slots 0 to 3 map to title,
 * edit, subtitle and info.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.form.AccountViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class PaymentInfoBinding extends IconListBinding implements PositionClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Each sync listener is passed to TextViewBindingAdapter.setTextWatcher on a full rebind and
     * is called when its view's text changes; these fields are not final but are never reassigned
     * here.
     */
    private InverseBindingListener titleCallback = new TitleSyncListener(this);
    private InverseBindingListener subtitleCallback = new TextSyncListener(this);
    private InverseBindingListener infoCallback = new InfoSyncListener(this);
    private final RelativeLayout rootLayout;
    /**
     * These three views are package-private, unlike the other views, so other classes in this
     * package can read them.
     */
    final TextView titleText;
    final TextView subtitleText;
    final TextView infoText;
    private final ImageView clearImage;
    private final TextView editText;
    private final ImageView deleteImage;
    private final TextView actionText;
    /**
     * Each click listener carries a position number that onItemClick turns into a model call; the
     * private constructor assigns the numbers.
     */
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener navClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener actionClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x20 before
     * the first bind.
     */
    private long dirtyFlags = -1L;

    static {
        // These ids fill slots 9 to 12 of the mapped array, which the constructor passes to the
        // base class.
        viewsWithIds.put(R.id.ll_top_content, 9);
        viewsWithIds.put(R.id.iv_sync, 10);
        viewsWithIds.put(R.id.ll_mid_content, 11);
        viewsWithIds.put(R.id.ll_bottom_content, 12);
    }

    /**
     * Maps the 13 views of the root, then hands the array to the private constructor.
     */
    public PaymentInfoBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 13, includes, viewsWithIds));
    }

    /**
     * Slot 0 callback: it sets 0x1 only when fieldId is 0 and returns true to request a rebind.
     */
    private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next bind.
            dirtyFlags = 0L;
        }
        // Each value stays null when the model or its field is missing, so the matching view is
        // set to null text.
        String textTitle = null;
        String textEdit = null;
        String textSubtitle = null;
        String textInfo = null;
        AccountViewModel model = viewModel;

        // 0x3f covers bits 0x1 through 0x20, so any pending change enters the read phase.
        if ((0x3fL & dirty) != 0) {

            // 0x31 is title (0x1) plus 0x10 and 0x20. For example, an info change alone (0x8)
            // gives 0x8 & 0x31 = 0, so the title is neither re-read nor re-registered.
            if ((dirty & 0x31L) != 0) {

                ObservableField<String> titleData = null;
                if (model != null) {
                    titleData = model.title;
                }
                // Slot 0 registration routes later title changes to onTitleChanged through
                // onFieldChange.
                updateRegistration(0, titleData);

                if (titleData != null) {
                    textTitle = titleData.get();
                }
            }
            if ((dirty & 0x32L) != 0) {

                ObservableField<String> editData = null;
                if (model != null) {
                    editData = model.edit;
                }
                // Slot 1 routes to onEditChanged; the edit value goes to the toolbar title, not to
                // editText.
                updateRegistration(1, editData);

                if (editData != null) {
                    textEdit = editData.get();
                }
            }
            if ((dirty & 0x34L) != 0) {

                ObservableField<String> subtitleData = null;
                if (model != null) {
                    subtitleData = model.subtitle;
                }
                // Slot 2 routes to onSubtitleChanged.
                updateRegistration(2, subtitleData);

                if (subtitleData != null) {
                    textSubtitle = subtitleData.get();
                }
            }
            if ((dirty & 0x38L) != 0) {

                ObservableField<String> infoData = null;
                if (model != null) {
                    infoData = model.info;
                }
                // Slot 3 routes to onInfoChanged.
                updateRegistration(3, infoData);

                if (infoData != null) {
                    textInfo = infoData.get();
                }
            }
        }

        if ((dirty & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textTitle);
        }
        // Runs only on a full rebind (0x20), so watchers and listeners are attached once; in that
        // same pass titleText has already received its value above.
        if ((dirty & 0x20L) != 0) {

            // Only the inverse listener is given; the three nulls leave the before, on and after
            // text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.subtitleCallback);
            TextViewBindingAdapter.setTextWatcher(this.infoText, null, null, null, this.infoCallback);
            this.clearImage.setOnClickListener(this.clearClickListener);
            this.editText.setOnClickListener(this.editClickListener);
            this.deleteImage.setOnClickListener(this.deleteClickListener);
            this.actionText.setOnClickListener(this.actionClickListener);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setOnBackClickListener(this.toolbar, this.navClickListener);
        }
        if ((dirty & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, textInfo);
        }
        if ((dirty & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, textSubtitle);
        }
        if ((dirty & 0x32L) != 0) {

            // The edit field feeds the toolbar title, and it rebinds only when 0x2, 0x10 or 0x20
            // is set.
            ViewUtils.setToolbarTitle(this.toolbar, textEdit);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // This assigns rather than ORs, so 0x20 drops other pending bits; every mask includes
            // 0x20, so the next pass redoes all values and listeners.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Declares 4 observable slots. Slots 0 to 8 are read here by index, and slots 1 and 9 to 12 go
     * to the base class.
     */
    private PaymentInfoBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 4,
                (ImageView) objects[10], (LinearLayout) objects[12], (LinearLayout) objects[11], (LinearLayout) objects[9],
                (CommonToolbar) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objects[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) objects[3];
        this.subtitleText.setTag(null);
        this.infoText = (TextView) objects[4];
        this.infoText.setTag(null);
        this.clearImage = (ImageView) objects[5];
        this.clearImage.setTag(null);
        this.editText = (TextView) objects[6];
        this.editText.setTag(null);
        this.deleteImage = (ImageView) objects[7];
        this.deleteImage.setTag(null);
        this.actionText = (TextView) objects[8];
        this.actionText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Position numbers: 1 is the toolbar back, 2 is clearImage, 3 is editText, 4 is
        // deleteImage and 5 is actionText.
        this.clearClickListener = new PositionClickListener(this, 2);
        this.deleteClickListener = new PositionClickListener(this, 4);
        this.navClickListener = new PositionClickListener(this, 1);
        this.editClickListener = new PositionClickListener(this, 3);
        this.actionClickListener = new PositionClickListener(this, 5);
        invalidateAll();
    }

    private boolean onSubtitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfoChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the slot number given to updateRegistration; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return this.onEditChanged((ObservableField<String>) object, fieldId);
            case 2:
                return this.onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return this.onInfoChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each case calls the model only when viewModel is non-null, so early clicks are ignored.
     * Position 1 calls onBackClicked, 2 and 3 call onEditClicked, and 4 and 5 call
     * onActionClicked; other positions do nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AccountViewModel model;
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
                    this.viewModel.onEditClicked();
                }
                break;

            case 3:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onEditClicked();
                }
                break;

            case 4:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onActionClicked();
                }
                break;

            case 5:

                model = this.viewModel;
                model1 = null;
                if (model != null) {
                    model1 = true;
                }
                if (model1 != null) {
                    this.viewModel.onActionClicked();
                }
                break;
        }
    }

    /**
     * Slot 1 callback: it sets 0x2 only when fieldId is 0.
     */
    private boolean onEditChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Always returns false, so no variable can be set through this path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
