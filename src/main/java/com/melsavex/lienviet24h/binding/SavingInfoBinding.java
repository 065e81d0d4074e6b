/*
 * Binds a saving-info screen to a SavingInfoViewModelImpl. The toolbar title follows the title
 * observable and mTextView follows subtitle, each tracked by its own dirty bit, with 0x4 for a new
 * view model and 0x8 for a full invalidation. executeBindings reads and registers only what the
 * set bits require, then sets the texts and, on full invalidation, the click listeners. Both the
 * toolbar back action and a tap on frameLayout arrive in onItemClick and call goBack on the view
 * model.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.savinginfo.SavingInfoViewModelImpl;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SavingInfoBinding extends RecyclerTextToolbarBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCloseListener;
    private final TextView mTextView;
    private final RelativeLayout mRootLayout;
    private final View.OnClickListener mConfirmListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views with a plain id and no binding expression are found by id and stored at these
        // indexes: the RecyclerView at 4 and the TextView at 5, both handed to the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_saving_info, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
    }

    public SavingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private SavingInfoBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 2 observable slots: 0 for title and 1 for subtitle.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[5]
        );
        // Replaced by invalidateAll at the end of the constructor.
        mDirtyFlags = -1;
        this.frameLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView = (TextView) bindings[2];
        this.mTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCloseListener = new PositionClickListener(this, 1);
        // Id 2 is the onItemClick case reached from frameLayout; id 1 comes from the toolbar back
        // action.
        mConfirmListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask in executeBindings, so this recomputes both texts and
            // wires the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is title and slot 1 subtitle, matching the updateRegistration calls below; field
        // id 0 is the whole-value change an ObservableField sends from set.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change that arrives during this pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelMessage = null;
        SavingInfoViewModelImpl viewModel = this.mViewModel;
        String viewModelTitleGetValue = null;
        String viewModelMessageGetValue = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), new view model (0x4) or full invalidation (0x8); 0xe swaps 0x1
            // for subtitle's 0x2, so a title change leaves the message text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.subtitle;
                }
                updateRegistration(1, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGetValue = viewModelMessage.get();
                }
            }
        }
        // Listeners are set only on full invalidation; a new view model alone (0x4) does not
        // rewire them, since onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.frameLayout.setOnClickListener(mConfirmListener);
            ViewUtils.setOnBackClickListener(this.toolbar, mCloseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or observable leaves the message value null, and that null is what
            // the adapter receives.
            TextViewBindingAdapter.setText(this.mTextView, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGetValue);
        }
    }

    @Override
    public void setViewModel(SavingInfoViewModelImpl viewModel) {

        // 0x4 lies in both value masks, so the next pass re-reads and re-registers title and
        // subtitle from the new object.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View item) {
        // Both positions call goBack; nothing happens while no view model is set, and any other
        // position is ignored.
        switch (position) {
            case 1: {
                SavingInfoViewModelImpl viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                SavingInfoViewModelImpl viewModel = this.mViewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.goBack();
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
