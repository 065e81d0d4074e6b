package com.melsavex.lienviet24h.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavex.lienviet24h.listener.PositionClickListener;
import com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success.LinkOtherCardSuccessViewModel;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Binds LinkOtherCardSuccessViewModel to a success screen. The toolbar title and message text
 * follow two observable fields, and the button and content layout dispatch clicks through
 * onItemClick.
 */
public class LinkCardSuccessBindingImpl extends LinkCardSuccessBinding  implements PositionClickListener.ClickCallback { 
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * null gives no extra ids a slot. All five slots, the root plus four views, come from binding
     * tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout container;
    private final TextView messageText;
    private final View.OnClickListener onClickListener;
    private final View.OnClickListener backListener;

    private long dirtyFlags = -1L;
    
    public LinkCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LinkCardSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes viewModel.title and slot 1 observes viewModel.message,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (CommonToolbar) bindings[4]
            );
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new PositionClickListener(this, 1);
        // The position numbers are the keys onItemClick switches on. The button gets 1, which
        // leads to navigateToWithdraw; the content layout gets 2, which leads to goBack.
        backListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title changed, 0x2 message changed, 0x4 view model replaced, 0x8
                // one-time setup of listeners and toolbar. Every mask in executeBindings includes
                // 0x8, so this alone rebinds everything.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public void setViewModel(LinkOtherCardSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Both read masks, 0xd and 0xe, include 0x4, so title and message are re-read and
            // re-registered on the new model.
            dirtyFlags |= 0x4L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. That is the whole-object id raised when
     * ObservableField.set changes the value.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String messageGet = null;
        String titleGet = null;
        LinkOtherCardSuccessViewModel viewModel = this.viewModel;

        // 0xf covers every bit; when none is set, no field is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = title 0x1 | model 0x4 | full setup 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // This is called even with null, so an observer left on the previous model's field
                // is dropped.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleGet = viewModelTitle.get();
                }
            }
            // 0xe = message 0x2 | model 0x4 | full setup 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    messageGet = viewModelMessage.get();
                }
            }
        }
        // Listeners and toolbar buttons do not depend on the view model, so they are set only on
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(backListener);
            ViewUtils.setToolbarBackVisible(toolbar, true);
            ViewUtils.setToolbarCloseVisible(toolbar, true);
        }
        // Each view is written under the same mask that read its value, so an unread null never
        // overwrites current text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setToolbarTitle(this.toolbar, titleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // With a null view model, either click does nothing.
        switch(position) {
            case 1: {
                LinkOtherCardSuccessViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToWithdraw();
                }
                break;
            }
            case 2: {
                LinkOtherCardSuccessViewModel viewModel = this.viewModel;
                if (viewModel != null) {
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
