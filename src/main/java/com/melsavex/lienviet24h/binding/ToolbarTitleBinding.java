/*
 * Binds a toolbar layout with a title and a subtitle to a LimitDetailFragment. The label
 * observable becomes the toolbar title, the hint observable the subtitle text, and a click on the
 * container calls the fragment's onLifecycleDestroy. Field changes and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears them under the lock and
 * refreshes only the affected views.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.limit.detail.LimitDetailFragment;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ToolbarTitleBinding extends SimpleToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id map, all four binding slots are filled without view ids.
     */
    private static final SparseIntArray VIEW_ID_MAP = null;

    private final RelativeLayout rootLayout;
    private final TextView tvSubtitle;
    private final View.OnClickListener onBackClick;

    /**
     * Bit 0x1 marks a label change, 0x2 a hint change and 0x8 the one-time setup, while 0x4
     * appears in both field masks. The constructor's invalidateAll replaces the initial -1 with
     * 0x8.
     */
    private long dirtyFlags = -1L;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleGet = null;
        String subtitleGet = null;
        LimitDetailFragment viewModel = this.viewModel;
        ObservableField<String> subtitle = null;
        ObservableField<String> title = null;

        // Label and hint sit in separate blocks, so a change to one leaves the other's
        // registration and view alone. Example: a new label value gives 0x1, which passes 0xd but
        // not 0xe, so only the toolbar title is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            subtitle = viewModel.hint;
                        }
                    // Hint is registered as local field 1 and label as 0, matching the ids in
                    // onFieldChange; a null observable drops the registration.
                    updateRegistration(1, subtitle);


                    if (subtitle != null) {
                        // read viewModel.subtitle.get()
                        subtitleGet = subtitle.get();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            title = viewModel.label;
                        }
                    updateRegistration(0, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
                }
        }
        // The container click listener and the toolbar's title and back visibility depend on no
        // data, so they are set only on the 0x8 pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(onBackClick);
            ViewUtils.setTitleVisible(this.toolbar, true);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
        }
        // With no view model subtitleGet stays null, so tvSubtitle is cleared.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed fields (label and hint). Slot 3 becomes the
        // container and slot 1 the toolbar, while slots 0 and 2 are kept in this class.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (CommonToolbar) bindings[1]
                );
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onBackClick = new PositionClickListener(this, 1);
        // invalidate target and rebind if needed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> label, int fieldId) {
        // Only fieldId 0, the whole-value notice, marks the bit; returning true makes the base
        // class request a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // viewModel
        LimitDetailFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The container's listener is the only one, so sourceId is not checked; without a view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLifecycleDestroy();
        }
    }

    /**
     * Returns false for every id, so setVariable never stores a view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
