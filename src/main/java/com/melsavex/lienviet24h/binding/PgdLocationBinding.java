package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.h.location.PgdLocationPresenter;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Binds the guide web layout to a PgdLocationPresenter. Dirty bits are 0x1 titleText, 0x2 view
 * model replaced, and 0x4 full rebind including click listeners.
 */
public class PgdLocationBinding extends GuideWebBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.wv_des, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener trackCategoryClickListener; // 1
    private final View.OnClickListener locationClickListener; // 2

    public PgdLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PgdLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the title text.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (ImageView) bindings[2]
                , (GuideToolbar) bindings[1]
                , (WebView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        trackCategoryClickListener = new PositionClickListener(this, 1);
        // Id 1 routes the toolbar guide click to onWebClick, and id 2 routes the navigation click
        // to onLocationClick.
        locationClickListener = new PositionClickListener(this, 2);
        // Listeners are created first so the 0x4 pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> Object, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextA = null;
        String viewModelHtmlData = null;
        ObservableField<String> titleTextB = null;
        PgdLocationPresenter viewModel = this.viewModel;


        // 0x7 is every bit, so titleText is reread on any change.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleTextB = viewModel.title;
                    }
                    updateRegistration(0, titleTextB);


                    if (titleTextB != null) {
                        titleTextA = titleTextB.get();
                    }
            // htmlData comes from a plain getter, not an observable, so it is refreshed only when
            // the view model is replaced or on a full rebind. Later changes inside the presenter
            // do not reach the toolbar.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.htmlData
                        viewModelHtmlData = viewModel.getHelpType();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setHelpType(this.toolbar, viewModelHtmlData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewUtils.setOnRightClickListener(this.toolbar, trackCategoryClickListener);
            ViewUtils.setOnBackClickListener(this.toolbar, locationClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setTitle(titleTextA);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel
        PgdLocationPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click a no-op; an unknown id is ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trackCategory();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLocationClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(PgdLocationPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Marks the view model as replaced so both the title and the html content are
                // reapplied.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
