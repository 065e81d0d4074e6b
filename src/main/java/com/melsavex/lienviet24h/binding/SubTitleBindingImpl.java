/*
 * Binds a screen's toolbar title and a value text to a QrInfoPresenter. The presenter's titleText
 * goes to the toolbar and subtitleText to the value text, while the toolbar back action and a
 * footer layout both call onBackClick. Each change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits, re-registers the fields it reads and updates
 * only the views whose masks match. Click listeners are set only on the full-rebind pass, which
 * invalidateAll starts from the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.qrinfo.view.QrInfoPresenter;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class SubTitleBindingImpl extends LinearListBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_sub_title, 4);
        // Slots 4 and 5 are found by id. The other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.rv_info, 5);
    }

    private final RelativeLayout mRoot;
    private final TextView mTextValue;
    private final View.OnClickListener mCallback;
    private final View.OnClickListener mCallbackSecond;
    // One bit per observable field, 0x4 for the view model, 0x8 for a full rebind
    private long mDirtyFlags = -1;

    public SubTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: local id 0 is titleText and 1 is subtitleText, as registered in
        // executeBindings().
        super(bindingComponent, root, 2, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[5], (CommonToolbar) bindings[1]);

        // Each bound view has its tag cleared once it has been mapped into a field.
        footerLayout.setTag(null);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);

        mTextValue = (TextView) bindings[2];
        mTextValue.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);

        // In executeBindings(), callback id 1 is attached to the toolbar back action and id 2 to
        // the footer layout. onItemClick switches on these ids.
        mCallback = new PositionClickListener(SubTitleBindingImpl.this, 1);
        mCallbackSecond = new PositionClickListener(SubTitleBindingImpl.this, 2);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:

                return onSubtitleChanged((ObservableField<String>) object, fieldId);

        }

        return false;
    }

    /**
     * Field id 0 is the whole-value change an ObservableField reports. It sets the title bit 0x1
     * and returns true so a rebind is scheduled, while other ids are ignored. The subtitle handler
     * below does the same with 0x2.
     */
    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (SubTitleBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }

        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (SubTitleBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }

        return false;
    }

    @Override
    public void setViewModel(QrInfoPresenter ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        String textFieldTitle = null;
        String textFieldSubtitle = null;

        String textFieldTitleDirtyFieldTitle = null;
        String textFieldSubtitleDirtyFieldSubtitle = null;

        ObservableField<String> ViewModelTitle = null;
        ObservableField<String> ViewModelSubtitle = null;

        QrInfoPresenter ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title bit 0x1 plus model bit 0x4 and rebind bit 0x8, and 0xe swaps 0x1 for
            // subtitle bit 0x2. Example: a subtitle change leaves 0x2, so only the value text is
            // refreshed and the toolbar title is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.titleText;
                }

                // Moves the listener at id 0 to the current model's titleText. With no model, null
                // is registered and a null title is passed on.
                updateRegistration(0, ViewModelTitle);

                if (ViewModelTitle != null) {
                    textFieldTitleDirtyFieldTitle = ViewModelTitle.get();
                }

                textFieldTitle = textFieldTitleDirtyFieldTitle;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.subtitleText;
                }

                updateRegistration(1, ViewModelSubtitle);

                if (ViewModelSubtitle != null) {
                    textFieldSubtitleDirtyFieldSubtitle = ViewModelSubtitle.get();
                }

                textFieldSubtitle = textFieldSubtitleDirtyFieldSubtitle;
            }
        }
        
        // Listeners are attached only for 0x8. A model change alone keeps the ones already set,
        // which read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {


            footerLayout.setOnClickListener(mCallbackSecond);

            ViewUtils.setOnBackClickListener(toolbar, mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(mTextValue, textFieldSubtitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtils.setToolbarTitle(toolbar, textFieldTitle);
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
            // Assigning rather than or-ing drops pending field bits, but 0x8 is in every mask, so
            // all views are refreshed anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Both ids call onBackClick, so the footer and the toolbar back button act the same. With
        // no model set, a click does nothing.
        switch (viewId) {
            default:
                break;
            case 1:
                QrInfoPresenter viewModel = mViewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                QrInfoPresenter viewModelCopy = mViewModel;
                if ((viewModelCopy != null ? true : false)) {
                    viewModelCopy.onBackClick();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
