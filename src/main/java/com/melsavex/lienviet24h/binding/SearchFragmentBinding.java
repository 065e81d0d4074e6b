/*
 * Binds a SearchViewModelImpl to a search screen that has a clearable input, radio filters and a
 * fragment frame. The toolbar title follows the view model's observable title, the input gets a
 * search icon, and the toolbar back action calls the view model's onBack. Bit 0 marks a title
 * change, bit 1 a new view model and bit 2 a full rebind, and executeBindings consumes them under
 * the object lock. Only the input, the toolbar and the root have their binding tags cleared; the
 * other views are found by id.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.search.SearchViewModelImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SearchFragmentBinding extends RadioFilterBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no expressions, mapped by id to slots 3 to 7 of the eight-slot bindings array.
     * Slots 0 to 2 hold the root, the toolbar and the search input.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search_toolbar, 3);
        sViewsWithIds.put(R.id.rb_group, 4);
        sViewsWithIds.put(R.id.rb_function_list, 5);
        sViewsWithIds.put(R.id.rb_location_list, 6);
        sViewsWithIds.put(R.id.fl_fragment, 7);
    }
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, for the title, and hands the views to RadioFilterBinding
        // in its constructor's parameter order.
        super(bindingComponent, root, 1
            , (CustomEditTextClearable) bindings[2]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[6]
            , (CommonToolbar) bindings[1]
        );
        this.searchInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onItemClick as the position. onItemClick ignores the position and
        // always takes the back path.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField reports when its value is
        // set, and only that marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(SearchViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModelImpl viewModel = this.viewModel;
        ObservableField<String> title = null;
        java.lang.String titleGet = null;

        // Under mask 0b111, a title change, a new view model and a full rebind all re-read the
        // title. If the view model or its title field is null, titleGet stays null and the toolbar
        // title is set to null.
        if ((dirtyFlags & 0b111L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
                // Moves slot 0's listener to the current title field, so later set calls on that
                // field reach onChangeTitle.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0b100L) != 0) {
            // Runs only for bit 2 from invalidateAll, so the search icon is applied once per full
            // rebind, at the start position with the other three sides null. The back listener is
            // attached on the same pass.
            ViewUtils.setCompoundDrawables(this.searchInput, getDrawableFromResource(this.searchInput, R.drawable.ic_search), null, null, null);
            ViewUtils.setOnBackClickListener(this.toolbar, this.clickListener);
        }
        if ((dirtyFlags & 0b111L) != 0) {
            this.toolbar.setTitle(titleGet);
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
                // Replaces any pending bits. Bit 2 also lies inside the title mask, so one pass
                // redoes everything.
                dirtyFlags = 0b100L;
        }
        requestRebind();
    }
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModelImpl viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
