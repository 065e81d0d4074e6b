/*
 * Binds a choose-image screen's CommonToolbar to a ChooseImageViewModel. The title and subtitle
 * come from two observable fields, and the toolbar's back and right buttons call into the model.
 * Changes are recorded as bits in mDirtyFlags; executeBindings re-reads only the fields whose
 * masks match and pushes them to the toolbar through ViewUtils. Clicks reach onItemClick through
 * two PositionClickListener instances with ids 1 and 2. The subtitle is held in a local variable
 * named viewModelContent.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.chooseimage.ChooseImageViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class ImageListBinding extends ServiceTypesBinding implements PositionClickListener.ClickCallback {
    /**
     * Bit layout: 0x1 title, 0x2 subtitle, 0x4 view model replaced, 0x8 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener onBackClickListener;
    private final View.OnClickListener showPickerClickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 2, the image list, is found by id; slot 0 (root) and slot 1 (toolbar) are not
        // listed here.
        sViewsWithIds.put(R.id.rv_list_image, 2);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observables: the title under id 0 and the subtitle under id
        // 1.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (CommonToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the cases in onItemClick.
        this.onBackClickListener = new PositionClickListener(this, 1);
        this.showPickerClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes every branch mask, so every toolbar value and listener is
                // set on the next pass.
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
    public void setViewModel(ChooseImageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both fields from the new model and move the
            // registrations to them; the listeners are not re-attached.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration id used in executeBindings: 0 for the title, 1 for the
        // subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object notice that ObservableField sends on set, marks the
            // title dirty; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        switch (fieldId) {
            // Works the same as the title handler but sets bit 0x2.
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
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;
        ChooseImageViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // The title branch runs for 0x1, 0x4 or 0x8. Example: a subtitle-only change (0x2)
                // skips this branch, passes the 0xe test below, and so only setToolbarSubtitle
                // runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registers the title field under id 0 so its changes reach onFieldChange.
                        // When the model is null, the null passed here drops the previous
                        // registration.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelContent = viewModel.subtitle;
                        }
                        updateRegistration(1, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.subtitle.get()
                            viewModelContentGet = viewModelContent.get();
                        }
                }
        }
        if ((0xeL & dirtyFlags) != 0) {

                ViewUtils.setToolbarSubtitle(this.toolbar, viewModelContentGet);
        }
        // The listeners are attached only on a full rebind; they read mViewModel when clicked.
        if ((0x8L & dirtyFlags) != 0) {

                ViewUtils.setOnBackClickListener(this.toolbar, this.onBackClickListener);
                ViewUtils.setOnRightClickListener(this.toolbar, this.showPickerClickListener);
        }
        if ((0xdL & dirtyFlags) != 0) {

                ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View object) {
        // localize variables for thread safety
        // viewModel
        ChooseImageViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 1 calls onBackClick and 2 calls showPicker. The model is read once into a local
        // variable; with a null model, the click is ignored.
        switch(sourceId) {
            case 1:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick();
                }
                break;
            }
            case 2:
            {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showPicker();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the model is set only through setViewModel.
        return false;
    }
}
