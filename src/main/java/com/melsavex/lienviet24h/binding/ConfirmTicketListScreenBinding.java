package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds a list screen (toolbar, title text, two buttons) to a MovieTicketPresenter. Dirty bits:
 * 0x1 title changed, 0x2 accountDesc changed, 0x4 view model replaced, 0x8 full pass requested by
 * invalidateAll().
 */
public class ConfirmTicketListScreenBinding extends ConfirmTicketRecyclerToolbarBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These become slots 5 and 6 of the bindings array. The constructor casts them to
        // RecyclerView and LinearLayout, so an id and its cast must change together.
        sViewsWithIds.put(R.id.rv_items, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }

    private final RelativeLayout rootView;

    private final TextView textTitle;

    private final android.widget.Button buttonFirst;

    private final android.widget.Button buttonSecond;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public ConfirmTicketListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots. 0 to 4 are the root, toolbar, title and two buttons, and 5 and 6
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmTicketListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the local field ids 0 and 1 dispatched in a(int, Object, int).
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (CommonToolbar) bindings[1]
        );
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        textTitle = (TextView) bindings[2];
        textTitle.setTag(null);
        buttonFirst = (android.widget.Button) bindings[3];
        buttonFirst.setTag(null);
        buttonSecond = (android.widget.Button) bindings[4];
        buttonSecond.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 match the cases in onItemClick: 1 toolbar navigation, 2
        // buttonFirst, 3 buttonSecond.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // This replaces the all-bits start value with 0x8, which both read masks include, so the
        // first pass reads everything and attaches listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field and 1 is the accountDesc field, matching the ids
        // registered in executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MovieTicketPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both title and accountDesc from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelTextGet = null;
        com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter ViewModel = mViewModel;
        ObservableField<String> ViewModelText = null;
        ObservableField<String> ViewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 or 0x8: the title changed, the model was replaced, or this is the
            // first pass.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                // This still runs when the model is null, passing null.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.accountDesc
                    ViewModelText = ViewModel.accountDesc;
                }
                updateRegistration(1, ViewModelText);


                if (ViewModelText != null) {
                    // read ViewModel.accountDesc.get()
                    ViewModelTextGet = ViewModelText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title text view shows accountDesc, not title. With no model it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, ViewModelTextGet);
        }
        // Listeners are attached only on the 0x8 pass. They read this.viewModel at click time, so
        // replacing the model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonFirst.setOnClickListener(mCallback2);
            this.buttonSecond.setOnClickListener(mCallback3);
            ViewUtils.setOnBackClickListener(this.toolbar, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, ViewModelTitleGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, including the first 0x8, has not yet been consumed by executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // The model is read once into a local so a concurrent setViewModel cannot clear it
                // between the check and the call. Clicks before a model is set do nothing.
                com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            // buttonFirst also goes to onBackClick, the same as toolbar navigation.
            case 2: {
                com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 3: {
                com.melsavex.lienviet24h.h.w.confirmticket.MovieTicketPresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
