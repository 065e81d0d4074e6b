/*
 * Binds an article screen's toolbar and HTML note view to an ArticleViewModel through the
 * data-binding base class. Each change is recorded as a bit in a dirty-flag mask: the observable
 * title field, the observable note field, a replaced view model and a full rebind each have their
 * own bit. executeBindings consumes that mask and updates only the views whose inputs changed.
 * Toolbar back and right clicks go through two PositionClickListener instances, which call
 * onItemClick with ids 1 and 2, and onItemClick forwards them to the view model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.softotp.submenu.ArticleViewModel;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ArticleBinding extends ImageListGuideBinding implements PositionClickListener.ClickCallback {
    private final HtmlTextView noteView;

    /**
     * Bit layout: 0x1 title field changed, 0x2 note field changed, 0x4 view model replaced, 0x8
     * full rebind. It starts at -1 (all bits set), but the constructor's invalidateAll immediately
     * replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener onBackClickListener;
    private final View.OnClickListener onTrackClickListener;

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 2 (root,
     * toolbar, note view) are not listed here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_banner, 3);
        VIEWS_WITH_IDS.put(R.id.ll_main_content, 4);
        VIEWS_WITH_IDS.put(R.id.rv_items, 5);
    }

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 toolbar, 2 note view, and 3 to 5 the id-mapped banner, content
        // layout and item list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observables, matching the title and note registrations
        // under ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (GuideToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteView = (HtmlTextView) bindings[2];
        this.noteView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onItemClick switches on, so
        // changing one side means changing the other.
        this.onBackClickListener = new PositionClickListener(this, 1);
        this.onTrackClickListener = new PositionClickListener(this, 2);
        // Sets the 0x8 bit so that the first executeBindings sets every view and attaches the
        // toolbar listeners.
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every branch mask in
                // executeBindings.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * @return true if any bindings are pending
     */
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
    public void setViewModel(ArticleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read title, note and help type from the new model and
            // move both observable registrations to its fields; the toolbar listeners are not
            // re-attached.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for titleText, 1 for noteText. Any
        // other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-object notice that ObservableField sends on set, marks the
        // title dirty. Returning true asks the base class for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNote(ObservableField<String> ViewModelNoteText, int fieldId) {
        // Works like onChangeTitle but sets bit 0x2, so only the note branch runs again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving while the views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoteTextIsBlankViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelNoteText = null;
        String viewModelNoteTextGet = null;
        String viewModelHelpType = null;
        ArticleViewModel viewModel = this.mViewModel;
        boolean viewModelNoteTextIsBlank = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is title (0x1), view model (0x4) or full rebind (0x8). Example: a title-only
                // change gives 0x1, which passes here but fails the 0xe note test below.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitle = viewModel.titleText;
                        }
                        // Registers the current field under local id 0 so its changes reach
                        // onFieldChange. With no view model, null is passed, which drops the link
                        // to the previous model's field.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0xe is note (0x2), view model (0x4) or full rebind (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noteText
                            viewModelNoteText = viewModel.noteText;
                        }
                        updateRegistration(1, viewModelNoteText);

                        if (viewModelNoteText != null) {
                            // read viewModel.noteText.get()
                            viewModelNoteTextGet = viewModelNoteText.get();
                        }

                        // FormatUtils.isBlankString also receives null here when there is no view
                        // model or no note field.
                        viewModelNoteTextIsBlank = FormatUtils.isBlankString(viewModelNoteTextGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelNoteTextIsBlank) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // a blank note hides the note view
                        viewModelNoteTextIsBlankViewGONEViewVISIBLE = ((viewModelNoteTextIsBlank) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xc is view model or full rebind only. The help type comes from a plain getter
                // rather than an observable, so it is re-read only when the model is replaced or
                // everything is rebound.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHelpType()
                            viewModelHelpType = viewModel.getHelpType();
                        }
                }
        }
        if ((0xeL & dirtyFlags) != 0) {

                // Visibility and HTML share one mask, so every note change refreshes both of them
                // together.
                this.noteView.setVisibility(viewModelNoteTextIsBlankViewGONEViewVISIBLE);
                this.noteView.setHtml(viewModelNoteTextGet);
        }
        if ((0xcL & dirtyFlags) != 0) {

                ViewUtils.setHelpType(this.toolbar, viewModelHelpType);
        }
        // The listeners are attached only on a full rebind; they read mViewModel at click time, so
        // replacing the model does not require attaching them again.
        if ((0x8L & dirtyFlags) != 0) {

                ViewUtils.setOnBackClickListener(this.toolbar, this.onBackClickListener);
                ViewUtils.setOnRightClickListener(this.toolbar, this.onTrackClickListener);
        }
        if ((0xdL & dirtyFlags) != 0) {

                this.toolbar.setTitle(viewModelTitleGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View object) {
        // localize variables for thread safety
        // viewModel
        ArticleViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 1 is the toolbar back button and 2 the right button. The model is read once
        // into a local variable, so the null check and the call see the same reference; with no
        // model, a click does nothing.
        switch(sourceId) {
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.trackCategory();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the view model is bound only through setViewModel.
        return false;
    }
}
