/*
 * Binds a NotificationMessage and an enabled flag to a news row with two alternative panels,
 * details and extra, that each show the same title, short description and date. The enabled flag
 * chooses which panel is visible and sets the other to GONE. A blank short description hides the
 * subtitle in both panels. setEnabled sets bit 0x1, setViewModel sets 0x2 and invalidateAll sets
 * 0x4. executeBindings runs the visibility group for mask 0x5 and the text group for mask 0x6, so
 * each setter only recomputes the views that depend on it.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

public class NewsItemBinding extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_icon has no expression of its own, so it is found by id and placed in slot 9, which
        // the constructor hands to the superclass as its ImageView.
        sViewsWithIds.put(R.id.iv_icon, 9);
    }
    // views
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutDetails;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView dateView;
    private final LinearLayout layoutExtra;
    private final TextView extraTitleView;
    private final TextView extraSubtitleView;
    private final TextView extraDateView;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;
    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: indexes 0 to 8 are tagged layouts and texts, and index 9 is the icon from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDetails = (LinearLayout) bindings[1];
        this.layoutDetails.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.layoutExtra = (LinearLayout) bindings[5];
        this.layoutExtra.setTag(null);
        this.extraTitleView = (TextView) bindings[6];
        this.extraTitleView.setTag(null);
        this.extraSubtitleView = (TextView) bindings[7];
        this.extraSubtitleView.setTag(null);
        this.extraDateView = (TextView) bindings[8];
        this.extraDateView.setTag(null);
        setRootTag(root);
        // Both groups need the full-rebind bit, so without this call a new row would show nothing
        // until both setters had run.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both 0x5 and 0x6, so a full rebind recomputes panel visibility
            // and all texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Only the 0x5 group reacts to this bit. Toggling enabled swaps the panels without
            // reading the model again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the enabled property changed, using field id 16.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationMessage ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read even when only the model changed; its value is used only inside the
        // 0x5 block.
        boolean viewModelEnabled = this.enabled;
        NotificationMessage viewModelViewModel = this.viewModel;
        String viewModelViewModelTitle = null;
        boolean viewModelViewModelShortDescBlankString = false;
        String viewModelViewModelShortDesc = null;
        String viewModelViewModelCreatedDate = null;
        int viewModelViewModelShortDescBlankStringViewGONEViewVISIBLE = 0;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        int viewModelEnabledViewVISIBLEViewGONE = 0;

        // enabled true gives details GONE and extra VISIBLE, and false gives the reverse, so
        // exactly one panel shows at any time.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read enabled ? View.GONE : View.VISIBLE
                viewModelEnabledViewGONEViewVISIBLE = ((viewModelEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read enabled ? View.VISIBLE : View.GONE
                viewModelEnabledViewVISIBLEViewGONE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6 means the model changed or a full rebind is due. With a null model the three
        // strings stay null, and isBlankString gets null as its input.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModelViewModel != null) {
                    // read viewModel.shortDesc
                    viewModelViewModelShortDesc = viewModelViewModel.getShortDesc();
                    // read viewModel.title
                    viewModelViewModelTitle = viewModelViewModel.getTitle();
                    // read viewModel.createdDate
                    viewModelViewModelCreatedDate = viewModelViewModel.getCreatedDate();
                }


                // read FormatUtils.isBlankString(viewModel.shortDesc)
                viewModelViewModelShortDescBlankString = FormatUtils.isBlankString(viewModelViewModelShortDesc);
            if((dirtyFlags & 0x6L) != 0) {
                // The blank test is computed once here and used for both subtitle views, so the
                // two panels always agree.
                if(viewModelViewModelShortDescBlankString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read FormatUtils.isBlankString(viewModel.shortDesc) ? View.GONE : View.VISIBLE
                viewModelViewModelShortDescBlankStringViewGONEViewVISIBLE = ((viewModelViewModelShortDescBlankString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both panels are written in the same step, so their visibility stays opposite even after
        // repeated setEnabled calls.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutDetails.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
            this.layoutExtra.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        // Both panels get the same text, so swapping panels later through setEnabled needs no text
        // rewrite.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelViewModelTitle);
            this.subtitleView.setVisibility(viewModelViewModelShortDescBlankStringViewGONEViewVISIBLE);
            // The description goes through ViewUtils.setText, while title and date use
            // TextViewBindingAdapter.
            ViewUtils.setText(this.subtitleView, viewModelViewModelShortDesc);
            TextViewBindingAdapter.setText(this.dateView, viewModelViewModelCreatedDate);
            TextViewBindingAdapter.setText(this.extraTitleView, viewModelViewModelTitle);
            this.extraSubtitleView.setVisibility(viewModelViewModelShortDescBlankStringViewGONEViewVISIBLE);
            ViewUtils.setText(this.extraSubtitleView, viewModelViewModelShortDesc);
            TextViewBindingAdapter.setText(this.extraDateView, viewModelViewModelCreatedDate);
        }
    }

    /**
     * Returns false for every id; the typed setters are the only way in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
