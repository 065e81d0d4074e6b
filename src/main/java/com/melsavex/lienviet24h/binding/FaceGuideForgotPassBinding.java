package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuidePresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding for the face-guide layout. It holds the views the subclass constructor resolves and
 * the FaceGuidePresenter it binds. Subclasses implement setViewModel and keep the presenter in the
 * protected viewModel field.
 */
public abstract class FaceGuideForgotPassBinding extends ViewDataBinding {

    public final LinearLayout formLayout;

    public final LinearLayout submitLayout;

    public final CommonToolbar toolbar;

    public final TextView titleText;

    public final TextView messageText;

    protected FaceGuidePresenter viewModel;

    protected FaceGuideForgotPassBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,

        LinearLayout formLayout
        , LinearLayout submitLayout
        , CommonToolbar toolbar
        , TextView titleText
        , TextView messageText

    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.formLayout = formLayout;
        this.submitLayout = submitLayout;
        this.toolbar = toolbar;

        this.titleText = titleText;

        this.messageText = messageText;
    }

    public abstract void setViewModel(FaceGuidePresenter viewModel);

}
