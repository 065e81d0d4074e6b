/*
 * Binds the introduce screen to an IntroducePresenterImpl. The presenter's title observable sets
 * the toolbar title, its description observable sets the text of titleText, and the toolbar back
 * button calls onBackClick. Each input owns a dirty bit, so executeBindings re-reads and redraws
 * only the parts whose bits are set, after taking and clearing the mask under a lock.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.introduce.IntroducePresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ItemIntroduceBindingImpl extends IconToolbarBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are filled by id lookup; mapBindings fills slots 0 to 2 from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sub_title, 3);
        sViewsWithIds.put(R.id.iv_introduce, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback9;

    /**
     * Bits: 0x1 title changed, 0x2 description changed, 0x4 new presenter, 0x8 full refresh. All
     * bits start set, so the first pass is pending.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable IntroducePresenterImpl ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new presenter can bring new title and description observables, so 0x4 is part of
            // both the 0xd and 0xe masks below.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CommonToolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        // Sets the mask to exactly 0x8, so the first pass attaches the back listener and reads
        // both observables.
        invalidateAll();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        // fieldId 0 is what ObservableField.set reports; returning true asks ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so edits made during this pass set new bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntroducePresenterImpl viewModel = this.viewModel;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;

        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8. Example: a description edit sets only 0x2, and 0x2 & 0xd
                // is 0, so the title is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                // 0xe is 0x2 | 0x4 | 0x8, so only a description edit, a new presenter or a full
                // refresh reaches this block.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    // Points slot 1 at the current description observable, or unregisters it when
                    // the presenter is null.
                    updateRegistration(1, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
                }
        }
        // Only the initial mask and invalidateAll set 0x8, so the back listener is attached once
        // per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewUtils.setOnBackClickListener(this.toolbar, mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The description, not the title, goes into titleText; a null value reaches setText
            // when the presenter or its observable is missing.
            TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int Position, View viewClick) {
        // localize variables for thread safety
        // ViewModel
        IntroducePresenterImpl viewModel = this.viewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = (viewModel) != (null);

        // Only one click listener exists, so the position is not checked; a null presenter makes
        // the back press a no-op.
        if (ViewModelJavaLangObjectNull) {


            viewModel.onBackClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic setter rejects every id; the presenter is supplied only through
        // setViewModel.
        return false;
    }
}
