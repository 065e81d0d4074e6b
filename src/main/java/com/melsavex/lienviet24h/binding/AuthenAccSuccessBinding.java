/*
 * Holds the content layout and toolbar of an account-authentication success screen, together with
 * the AuthenAccSuccessViewModel that subclasses store through setPresenter. Both views are final
 * and are supplied once by the subclass constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess.AuthenAccSuccessViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class AuthenAccSuccessBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CommonToolbar toolbar;
    protected AuthenAccSuccessViewModel presenter;

    protected AuthenAccSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(AuthenAccSuccessViewModel presenter);

}
