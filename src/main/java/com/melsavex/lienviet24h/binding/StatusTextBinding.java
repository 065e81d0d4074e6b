/*
 * Binds a NotifyPresenterImpl to a status screen: the presenter's title, content and time
 * observables fill the toolbar title and two TextViews, and a tap on the content layout calls the
 * presenter's goBack. Observables registered in executeBindings under ids 0–2 report through
 * onFieldChange, which sets bits 1, 2 and 4 of mDirtyFlags; setViewModel sets 8 and invalidateAll
 * sets 16. executeBindings snapshots and clears the flags and updates only the views whose bits
 * are set. On passes started by invalidateAll it also attaches the click listener and shows the
 * toolbar's back and close buttons.
 */
package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.setting.password.notify.NotifyPresenterImpl;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public class StatusTextBinding extends ContentToolbarBinding implements PositionClickListener.ClickCallback{
    // views
    private final RelativeLayout rootLayout;
    /**
     * Shadows the inherited titleText: this field is bindings[3] and shows content, while
     * super.titleText is bindings[2] and shows time.
     */
    private final TextView titleText;
    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;

    public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match ids 0–2. mapBindings fills 6 slots: 0 root, 1 toolbar, 2 the
        // inherited titleText, 3 this class's titleText, 4 layoutContent, and 5 the status
        // ImageView, found by id through sViewsWithIds.
        super(bindingComponent, root, 3
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (CommonToolbar) bindings[1]
                , (TextView) bindings[2]
        );
        this.layoutContent.setTag((Object)null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        // The super qualifier is needed here, because the unqualified name refers to this class's
        // field.
        super.titleText.setTag((Object)null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Sets only 16, dropping per-observable bits. Every mask in executeBindings includes 16, so
     * all three observables are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Case numbers are the updateRegistration ids: 0 title, 1 content, 2 time. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelTitle((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelContent((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelTime((ObservableField)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each of the three handlers sets its bit (1, 2, 4) and returns true only for fieldId 0, which
     * schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTime(ObservableField<String> viewModelTime, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets 8, which masks 25, 26 and 28 all include, so the new presenter's three observables are
     * read and registered on the next pass.
     */
    @Override
    public void setViewModel(NotifyPresenterImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelTitleGet1 = null;
        String viewModelSubtitleGet = null;
        String viewModelStatusGet = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotifyPresenterImpl viewModel = this.mViewModel;
        // 31 means any bit is set; 25 = 16 + 8 + 1 (title), 26 = 16 + 8 + 2 (content), 28 = 16 + 8
        // + 4 (time).
        if((dirtyFlags & 31L) != 0L) {
            if((dirtyFlags & 25L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelTitle = null;
                if(viewModel != null) {
                    viewModelTitle = viewModel.title;
                }

                this.updateRegistration(0, viewModelTitle);
                if(viewModelTitle != null) {
                    viewModelTitleGet1 = viewModelTitle.get();
                }
            }

            if((dirtyFlags & 26L) != 0L) {
                // content is read into viewModelSubtitle and shown in this.titleText, while time,
                // read into viewModelStatus, goes to super.titleText. With no presenter, both
                // texts are set to null.
                androidx.databinding.ObservableField<String> viewModelSubtitle = null;
                if(viewModel != null) {
                    viewModelSubtitle = viewModel.content;
                }

                this.updateRegistration(1, viewModelSubtitle);
                if(viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }

            if((dirtyFlags & 28L) != 0L) {
                androidx.databinding.ObservableField<String> viewModelStatus = null;
                if(viewModel != null) {
                    viewModelStatus = viewModel.time;
                }

                this.updateRegistration(2, viewModelStatus);
                if(viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
        }

        // Only passes started by invalidateAll carry 16, so the click listener and toolbar button
        // visibility are set once per invalidate.
        if((dirtyFlags & 16L) != 0L) {
            this.layoutContent.setOnClickListener(this.clickListener);
            ViewUtils.setToolbarBackVisible(this.toolbar, true);
            ViewUtils.setToolbarCloseVisible(this.toolbar, true);
        }

        if((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }

        if((dirtyFlags & 25L) != 0L) {
            ViewUtils.setToolbarTitle(this.toolbar, viewModelTitleGet1);
        }

        if((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(super.titleText, viewModelStatusGet);
        }

    }

    @Override
    public final void onItemClick(int pos, View v) {
        // pos is ignored because layoutContent's listener is the only one. A tap leaves the
        // screen through the presenter's goBack.
        NotifyPresenterImpl viewModel = this.mViewModel;
        boolean viewModelNonNull = viewModel != null;
        if(viewModelNonNull) {
            viewModel.goBack();
        }
    }

    /**
     * There are no included layouts, and only imgStatus is found by id (slot 5); the other views
     * come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgStatus, 5);
    }

    /**
     * Returns false for any variable id, so the presenter is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
