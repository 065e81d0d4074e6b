package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.transfer.friend.TransferFriendPresenter;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

/**
 * Base binding for a GuideToolbar screen. viewModel stays null until a subclass's setViewModel
 * stores the TransferFriendPresenter.
 */
public abstract class TransferFriendGuideBinding extends ViewDataBinding {
    public final GuideToolbar toolbar;
    protected TransferFriendPresenter viewModel;

    protected TransferFriendGuideBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            GuideToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TransferFriendPresenter viewModel);
}
