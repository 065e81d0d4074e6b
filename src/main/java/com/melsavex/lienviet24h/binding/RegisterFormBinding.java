/*
 * Declares the views of a registration form layout as public final fields and a slot for the
 * RegistrationPresenter it is bound to. A concrete subclass passes the already located views into
 * the constructor, which only stores them, and implements setViewModel to apply the presenter.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.registration.RegistrationPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public final EditText fullNameInput;

    public final EditText phoneInput;

    public final EditText passwordInput;

    public final EditText confirmInput;

    public final FrameLayout passwordLayout;

    public final ImageView fullNameIcon;

    public final ImageView phoneIcon;

    public final ImageView passwordIcon;

    public final ImageView confirmIcon;

    public final ImageView termsIcon;

    public final ImageView eyeIcon;

    public final RelativeLayout submitLayout;

    public final CommonToolbar toolbar;

    public final HtmlTextView termsText;

    /**
     * The constructor leaves this null; it holds a value only after a subclass assigns it.
     */
    protected RegistrationPresenter viewModel;

    protected RegisterFormBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,

        EditText fullNameInput
        , EditText phoneInput
        , EditText passwordInput
        , EditText confirmInput
        , FrameLayout passwordLayout
        , ImageView fullNameIcon
        , ImageView phoneIcon
        , ImageView passwordIcon
        , ImageView confirmIcon
        , ImageView termsIcon
        , ImageView eyeIcon
        , RelativeLayout submitLayout
        , CommonToolbar toolbar
        , HtmlTextView termsText

    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);


        this.fullNameInput = fullNameInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.passwordLayout = passwordLayout;
        this.fullNameIcon = fullNameIcon;
        this.phoneIcon = phoneIcon;
        this.passwordIcon = passwordIcon;
        this.confirmIcon = confirmIcon;
        this.termsIcon = termsIcon;
        this.eyeIcon = eyeIcon;
        this.submitLayout = submitLayout;
        this.toolbar = toolbar;

        this.termsText = termsText;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter reaches its own views.
     */
    public abstract void setViewModel(RegistrationPresenter viewModel);

}
