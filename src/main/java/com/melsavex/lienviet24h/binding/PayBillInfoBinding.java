/*
 * Binds a pay-bill screen to a PayBillImportPresenter. Five presenter observables (spinner items,
 * loading flag, source text, title and provider adapter) are tracked in local field slots 0 to 4,
 * and a change to one sets one dirty bit. A rebind runs executeBindings, which snapshots and
 * clears the bits, re-reads only the observables whose mask matches, and pushes their values to
 * the spinner, toolbar, provider list and loading frame. Toolbar and pay-button clicks go through
 * PositionClickListener into onItemClick, which calls presenter methods by source id. mDirtyFlags
 * is shared under synchronized(this) by the change callbacks, setViewModel and the binding pass.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.billpay.view.PayBillImportPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class PayBillInfoBinding extends ProviderPayBillBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that need no binding expression to slots 6 to 10 of the array that
     * mapBindings fills. Slot 0 is the root RelativeLayout, and the constructor reads slots 1 to 5
     * as the toolbar, spinner, provider list, loading frame and pay button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.ll_pay_info, 8);
        sViewsWithIds.put(R.id.ll_note, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener toolbarNavListener; // 2
    /**
     * The trailing numbers are the source ids each PositionClickListener passes back to
     * onItemClick: 1 logs the category, 2 goes back, 3 submits.
     */
    private final View.OnClickListener payButtonListener; // 3
    private final View.OnClickListener logCategoryListener; // 1

    public PayBillInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 sizes that array to cover slot 0 through slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PayBillInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves local field slots 0 to 4, one for each presenter observable that
        // executeBindings registers with updateRegistration.
        super(bindingComponent, root, 5
                , (Button) bindings[5]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (NestedScrollView) bindings[6]
                , (ProviderPayBillExpandListView) bindings[3]
                , (SourceMoneySpinner) bindings[2]
                , (GuideToolbar) bindings[1]
                , (TextView) bindings[10]
                , (View) bindings[7]
        );
        // Clears the tags that mapBindings used to find the views carrying bound values;
        // setRootTag then links the root view to this binding.
        this.button.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.providerList.setTag(null);
        this.sourceSpinner.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        toolbarNavListener = new PositionClickListener(this, 2);
        payButtonListener = new PositionClickListener(this, 3);
        logCategoryListener = new PositionClickListener(this, 1);
        // Listeners are created before invalidateAll() so they already exist when the full rebind pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so a
                // full invalidation recomputes every value and also attaches the click listeners,
                // which only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are the observable slots read in executeBindings(); any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerItems((ObservableField<SourceMoneyAdapter>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSourceDisplay((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAdapter((ObservableField<ArrayAdapter<ProviderItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only for fieldId 0, a change of the whole observable
     * value, and returns true so a rebind is scheduled. The bits are 0x1 spinner items, 0x2
     * loading, 0x4 source text, 0x8 title and 0x10 provider adapter.
     */
    private boolean onChangeSpinnerItems(ObservableField<SourceMoneyAdapter> spinnerItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSourceDisplay(ObservableField<String> sourceDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdapter(ObservableField<ArrayAdapter<ProviderItem>> Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        PayBillImportPresenter viewModel = this.viewModel;
        String viewModelNote = null;
        int viewModelLoadingInt0VISIBLE8GONE = 0;
        SourceMoneyAdapter viewModelSpinnerDataA = null;
        ArrayAdapter<ProviderItem> viewModelAdapterA = null;
        ObservableField<String> viewModelTitleB = null;
        ObservableField<String> viewModelNoteB = null;
        ObservableField<SourceMoneyAdapter> viewModelSpinnerDataB = null;
        ObservableField<ArrayAdapter<ProviderItem>> viewModelAdapterB = null;
        ObservableBoolean viewModelLoadingA = null;
        boolean viewModelLoadingAPrimitive = false;

        // 0x7f covers bits 0x1 to 0x40. Each block below runs when its own observable bit, the
        // view-model bit 0x20 or the full-invalidation bit 0x40 is set; for example, the spinner
        // block uses 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerData
                        viewModelSpinnerDataB = viewModel.spinnerItems;
                    }
                    // Points slot 0 at whichever spinnerItems field the current presenter holds,
                    // so a later change to it reaches onChangeSpinnerItems. With no presenter the
                    // field stays null, and the adapter passed on is null.
                    updateRegistration(0, viewModelSpinnerDataB);


                    if (viewModelSpinnerDataB != null) {
                        viewModelSpinnerDataA = viewModelSpinnerDataB.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingA = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoadingA);


                    // Worked case: onChangeLoading sets 0x2, and 0x2 & 0x62 is nonzero. A loading
                    // value of true gives VISIBLE (0) so the loading frame shows, and false gives
                    // GONE (8). A missing presenter or loading field counts as false.
                    if (viewModelLoadingA != null) {
                        viewModelLoadingAPrimitive = viewModelLoadingA.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLoadingAPrimitive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingInt0VISIBLE8GONE = ((viewModelLoadingAPrimitive) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // The value kept as viewModelNote is read from the presenter's sourceDisplay
                    // field, registered in slot 2 and later set as the spinner's text.
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNoteB = viewModel.sourceDisplay;
                    }
                    updateRegistration(2, viewModelNoteB);


                    if (viewModelNoteB != null) {
                        viewModelNote = viewModelNoteB.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleB = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitleB);


                    if (viewModelTitleB != null) {
                        viewModelTitle = viewModelTitleB.get();
                    }
            }
            // Slot 4 tracks accountAdapters, whose current adapter becomes the provider list's
            // adapter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapterB = viewModel.accountAdapters;
                    }
                    updateRegistration(4, viewModelAdapterB);


                    if (viewModelAdapterB != null) {
                        viewModelAdapterA = viewModelAdapterB.get();
                    }
            }
        }
        // Listener wiring depends only on 0x40, so setViewModel alone does not attach them again;
        // the listeners reach the presenter through onItemClick at click time instead.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(payButtonListener);
            ViewUtils.setOnRightClickListener(this.toolbar, logCategoryListener);
            ViewUtils.setOnBackClickListener(this.toolbar, toolbarNavListener);
        }
        // Each view is written only when the same mask matched above, so views whose inputs did
        // not change keep their previous state.
        if ((dirtyFlags & 0x62L) != 0) {

            this.frameLayout.setVisibility(viewModelLoadingInt0VISIBLE8GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.providerList.setAdapter(viewModelAdapterA);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewUtils.setSourceAdapter(this.sourceSpinner, viewModelSpinnerDataA);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewUtils.setSourceText(this.sourceSpinner, viewModelNote);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        PayBillImportPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches on the id given to each PositionClickListener. The presenter is read once
        // into a local, so a concurrent setViewModel cannot swap it between the null check and the
        // call, and a click with no presenter does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logCategory();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goBack();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
        }
    }
    /**
     * Stores the presenter and sets 0x20 before requesting a rebind; the new presenter's
     * observables are only registered on the next executeBindings pass.
     */
    @Override
    public void setViewModel(PayBillImportPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Setting 0x20 makes every view-model-derived block in executeBindings() recompute, since each
                // of their masks includes it.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so setViewModel is the way to supply the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
