/*
 * Abstract binding base for the password-retrieval screen. It holds the two password inputs, the
 * frame layout and the toolbar, plus the presenter that a subclass stores through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.passwordretrieval.PasswordRetrievalPresenter;
import com.melsavex.lienviet24h.widget.customedittext.PassWordEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class PasswordBinding extends ViewDataBinding {
    public final PassWordEditTextClearable passwordInput;
    public final PassWordEditTextClearable confirmInput;
    public final FrameLayout frameLayout;
    public final CommonToolbar toolbar;
    /**
     * Protected so that the implementing subclass can read it when binding and handling clicks.
     */
    protected PasswordRetrievalPresenter mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PassWordEditTextClearable passwordInput, PassWordEditTextClearable confirmInput,
        FrameLayout frameLayout, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PasswordRetrievalPresenter viewModel);
}
