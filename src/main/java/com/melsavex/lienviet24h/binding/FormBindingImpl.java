/*
 * Binds a form screen to a SavingRedeemViewModelImpl. Five observable fields drive the scroll
 * content and empty-state visibility, the subtitle text, the toolbar title and the spinner
 * adapter, and the help type is read per model. Each field change sets its own bit in mDirtyFlags
 * and requests a rebind; executeBindings copies and clears the bits and updates only views whose
 * mask matches. setViewModel sets 0x20 and invalidateAll sets 0x40, and every mask contains both,
 * so either refreshes all bound views. Three click callbacks route back, right-button and submit
 * clicks into onItemClick.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.savingredeem.SavingRedeemViewModelImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public class FormBindingImpl extends SpinnerGuideBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the bottom container has an id entry, at slot 10. The other slots up to 9 are
        // filled from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }

    private final RelativeLayout mRoot;
    private final NestedScrollView mScrollView;
    private final TextView mTextTitle;
    private final LinearLayout mBottomLayout;
    private final TextView mTextSubtitle;
    private final View mDivider;
    private final Button mButtonSubmit;
    private final View.OnClickListener mCallbackSubmit;
    private final View.OnClickListener mCallbackFirst;
    private final View.OnClickListener mCallbackSecond;
    // One bit per observable field, 0x20 for the view model, 0x40 for a full rebind
    private long mDirtyFlags = -1;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The listener table is sized by this count of 5, so the registration ids 0 to 4 used in
        // executeBindings() must stay below it.
        super(bindingComponent, root, 5, (LinearLayout) bindings[10], (RecyclerView) bindings[5], (CustomSpinner) bindings[3], (GuideToolbar) bindings[1]);

        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);

        mScrollView = (NestedScrollView) bindings[2];
        mScrollView.setTag(null);

        mTextTitle = (TextView) bindings[4];
        mTextTitle.setTag(null);

        mBottomLayout = (LinearLayout) bindings[6];
        mBottomLayout.setTag(null);

        mTextSubtitle = (TextView) bindings[7];
        mTextSubtitle.setTag(null);

        mDivider = (View) bindings[8];
        mDivider.setTag(null);

        mButtonSubmit = (Button) bindings[9];
        mButtonSubmit.setTag(null);

        layout.setTag(null);
        spinner.setTag(null);
        toolbar.setTag(null);

        setRootTag(root);

        // Callback ids pick the branch in onItemClick: 1 for toolbar back, 2 for the toolbar right
        // button, 3 for submit. Their pairing with views is made in executeBindings().
        mCallbackSubmit = new PositionClickListener(FormBindingImpl.this, 3);
        mCallbackFirst = new PositionClickListener(FormBindingImpl.this, 1);
        mCallbackSecond = new PositionClickListener(FormBindingImpl.this, 2);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations in executeBindings(): 0 contentVisible, 1 balance, 2 title, 3
        // emptyVisible, 4 typeAdapter. Method names do not match the fields they track.
        switch (localFieldId) {
            case 0:
                return onContentVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:

                return onTextChanged((ObservableField<String>) object, fieldId);

            case 2:

                return onTitleChanged((ObservableField<String>) object, fieldId);

            case 3:

                return onVisibleChanged((ObservableBoolean) object, fieldId);

            case 4:

                return onAdapterChanged((ObservableField<ArrayAdapter<SavingRedeemViewModelImpl.TypeOption>>) object, fieldId);

        }

        return false;
    }

    /**
     * Field id 0 is the whole-value change these observables report. It sets this field's bit and
     * returns true so a rebind is scheduled, and any other id returns false. The four handlers
     * below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onContentVisibleChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FormBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onTextChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FormBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FormBindingImpl.this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FormBindingImpl.this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onAdapterChanged(ObservableField<ArrayAdapter<SavingRedeemViewModelImpl.TypeOption>> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FormBindingImpl.this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }

        return false;
    }

    @Override
    public void setViewModel(SavingRedeemViewModelImpl ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility values start at 0, which equals View.VISIBLE, but each is applied only under
        // the same mask that computes it.
        int scrollViewOnIsVisi = 0;
        int mTextTitleAndroidVisibl = 0;
        int mBottomLayoutAndroidVi = 0;
        String textFieldBalance = null;
        ObservableField<String> ViewModelBalance = null;
        String viewModelHelpType = null;
        ObservableField<String> ViewModelTitle = null;
        ArrayAdapter<SavingRedeemViewModelImpl.TypeOption> spinnerAdapterViewModelT = null;
        boolean viewModelOnIsVisibleViewModelEmpt = false;
        String textFieldBalanceDirtyFieldBalance = null;
        ObservableBoolean ViewModelEmptyVisible = null;
        String textFieldTitleDirtyFieldTitle = null;
        boolean viewModelOnIsVisibleViewModelConte = false;
        ObservableBoolean ViewModelContentVisible = null;
        ObservableField<ArrayAdapter<SavingRedeemViewModelImpl.TypeOption>> ViewModelTypeAdapter = null;
        SavingRedeemViewModelImpl ViewModel = mViewModel;

        // 0x7f is the union of the five field bits, the model bit and the rebind bit, so any
        // pending work enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a model change sets 0x20, which matches 0x61, so contentVisible is read
            // again from the new model. A balance change (0x2) does not match 0x61 and skips this
            // block.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    ViewModelContentVisible = ViewModel.contentVisible;
                }

                // Swaps the listener at id 0 to the current model's field. A null model registers
                // null, and the boolean then stays false, so the scroll view is hidden.
                updateRegistration(0, ViewModelContentVisible);


                if (ViewModelContentVisible != null) {
                    viewModelOnIsVisibleViewModelConte = ViewModelContentVisible.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelOnIsVisibleViewModelConte) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // The scroll view is shown only while the content is visible
                scrollViewOnIsVisi = ((!viewModelOnIsVisibleViewModelConte) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    ViewModelBalance = ViewModel.balance;
                }

                updateRegistration(1, ViewModelBalance);

                if (ViewModelBalance != null) {
                    textFieldBalanceDirtyFieldBalance = ViewModelBalance.get();
                }

                textFieldBalance = textFieldBalanceDirtyFieldBalance;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.title;
                }

                updateRegistration(2, ViewModelTitle);

                if (ViewModelTitle != null) {
                    textFieldTitleDirtyFieldTitle = ViewModelTitle.get();
                }

            }
            // The help type comes from a plain getter, not an observable. It is read only on a
            // model change or a full rebind, and later changes to it are not seen until one of
            // those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                if (ViewModel != null) {
                    viewModelHelpType = ViewModel.getHelpType();
                }

            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    ViewModelEmptyVisible = ViewModel.emptyVisible;
                }

                // With no model or no field, the flag stays false, so the title text is hidden and
                // the bottom views are shown.
                updateRegistration(3, ViewModelEmptyVisible);


                if (ViewModelEmptyVisible != null) {
                    viewModelOnIsVisibleViewModelEmpt = ViewModelEmptyVisible.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelOnIsVisibleViewModelEmpt) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // The empty state shows the title text and hides the bottom part
                mTextTitleAndroidVisibl = ((viewModelOnIsVisibleViewModelEmpt) ? (View.VISIBLE) : (View.GONE));
                mBottomLayoutAndroidVi = ((viewModelOnIsVisibleViewModelEmpt) ? (View.GONE) : (View.VISIBLE));
            }
            // A null model or an empty field leaves the adapter null, and that null is passed on
            // to setSpinnerAdapter.
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    ViewModelTypeAdapter = ViewModel.typeAdapter;
                }

                updateRegistration(4, ViewModelTypeAdapter);

                if (ViewModelTypeAdapter != null) {
                    spinnerAdapterViewModelT = ViewModelTypeAdapter.get();
                }
            }
        }
        
        if ((dirtyFlags & 0x61L) != 0) {


            mScrollView.setVisibility(scrollViewOnIsVisi);
        }
        // One computed value drives four views. The bottom container, divider and layout share the
        // same visibility, opposite to the title text.
        if ((dirtyFlags & 0x68L) != 0) {


            mTextTitle.setVisibility(mTextTitleAndroidVisibl);
            mBottomLayout.setVisibility(mBottomLayoutAndroidVi);
            mDivider.setVisibility(mBottomLayoutAndroidVi);
            layout.setVisibility(mBottomLayoutAndroidVi);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(mTextSubtitle, textFieldBalance);
        }
        // Listeners are attached only on a full rebind, because the callbacks are fixed for the
        // binding's life and read mViewModel only when clicked.
        if ((dirtyFlags & 0x40L) != 0) {


            mButtonSubmit.setOnClickListener(mCallbackSubmit);

            ViewUtils.setOnBackClickListener(toolbar, mCallbackFirst);
            ViewUtils.setOnRightClickListener(toolbar, mCallbackSecond);

        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewUtils.setSpinnerAdapter(spinner, spinnerAdapterViewModelT);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewUtils.setHelpType(toolbar, viewModelHelpType);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title goes through the toolbar's own setTitle, while the subtitle uses
            // TextViewBindingAdapter.
            toolbar.setTitle(textFieldTitleDirtyFieldTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask in executeBindings().
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // The callback id passed to each PositionClickListener selects the case. Ids 1 and 3 both
        // call goBack, 2 calls trackCategory, and nothing happens while no model is set.
        switch (viewId) {
            default:
                break;
            case 1:
                SavingRedeemViewModelImpl viewModel = mViewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.goBack();
                }
                break;
            case 2:
                SavingRedeemViewModelImpl viewModelCopy = mViewModel;
                if ((viewModelCopy != null ? true : false)) {
                    viewModelCopy.trackCategory();
                }
                break;
            case 3:
                SavingRedeemViewModelImpl viewModelCopy2 = mViewModel;
                if ((viewModelCopy2 != null ? true : false)) {
                    viewModelCopy2.goBack();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
