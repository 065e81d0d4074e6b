/*
 * Concrete binding for a web-view look-up screen that drives its toolbar from a LookUpViewModel.
 * Two observable fields, title and sessionValue, are registered as local fields 0 and 1. A change
 * to either one sets its dirty bit, and executeBindings then pushes only the affected text into
 * the toolbar. Both toolbar click listeners are PositionClickListener instances that call back
 * into onItemClick with ids 1 and 2. onItemClick routes those ids to the model's back and support
 * actions. Listeners are attached only on a full invalidation.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.lookup.LookUpViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class WebViewLookUpBinding extends LookUpDetailWebViewBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This puts the WebView in slot 2 of the mapped array. Slot 0 is the root and slot 1 the
        // toolbar, both found by their binding tags.
        sViewsWithIds.put(R.id.webViewLookUp, 2);
    }


    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * There are four dirty bits. 0x1 means the title changed, 0x2 the sessionValue changed, 0x4 a
     * new model was set, and 0x8 a full invalidation occurred.
     */
    private long mDirtyFlags = -1L;

    public WebViewLookUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewLookUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two registration slots used in executeBindings: 0
        // for title and 1 for sessionValue.
        super(bindingComponent, root, 2
        , (CommonToolbar) bindings[1]
        , (WebView) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The tags are cleared once the views are mapped. The WebView was found by id rather than
        // by tag, so it is not reset here.
        this.toolbar.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, and it falls inside both the 0xd and 0xe masks. A full invalidation
            // therefore refreshes the title, the subtitle and the listeners.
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

    private boolean onChangeTitleText(ObservableField<String> TitleText, int bR) {
        // Property id 0 is what an ObservableField reports when its whole value is replaced by
        // set(). Other ids are ignored and return false.
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSessionValue(ObservableField<String> Subtitle, int bR) {
        if (bR == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bR) {
        // localFieldId comes from the slot passed to updateRegistration: 0 for the title field and
        // 1 for the sessionValue field. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, bR);
            case 1:
                return onChangeSessionValue((ObservableField<String>) object, bR);
        }
        return false;
    }

    @Override
    public void setViewModel(LookUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> TitleTextViewModelTitle = null;
        String SubtitleViewModelSubtitleGet = null;
        ObservableField<String> SubtitleViewModelSubtitle = null;
        String TitleTextViewModelTitleGet = null;
        LookUpViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf is the union of all four bits. Example: flags 0x1 after a title change give 0x1 &
        // 0xd = 1 and 0x1 & 0xe = 0, so only the title is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    TitleTextViewModelTitle = viewModel.title;
                }
                // Registration runs even when the field is null. Passing null removes any listener
                // left on a field from a previous model.
                updateRegistration(0, TitleTextViewModelTitle);


                if (TitleTextViewModelTitle != null) {
                    TitleTextViewModelTitleGet = TitleTextViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    SubtitleViewModelSubtitle = viewModel.sessionValue;
                }
                updateRegistration(1, SubtitleViewModelSubtitle);


                if (SubtitleViewModelSubtitle != null) {
                    SubtitleViewModelSubtitleGet = SubtitleViewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewUtils.setToolbarSubtitle(this.toolbar, SubtitleViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These listeners are set only under 0x8, which invalidateAll sets, so a later
            // setViewModel does not attach them again.
            ViewUtils.setOnBackClickListener(this.toolbar, (View.OnClickListener) mCallback1);
            ViewUtils.setOnRightClickListener(this.toolbar, (View.OnClickListener) mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(this.toolbar, TitleTextViewModelTitleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        LookUpViewModel viewModel = this.viewModel;


        switch (sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSupport();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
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
