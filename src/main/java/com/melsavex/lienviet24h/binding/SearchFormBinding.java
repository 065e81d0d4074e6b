/*
 * Holds view references for a search form screen with a title, subtitle, icon, clearable text
 * input, toolbar and containers, plus a ContactsPresenter reference. Subclasses perform the actual
 * binding and store the presenter through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.contacts.ContactsPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SearchFormBinding extends ViewDataBinding {

    public final View divider;

    public final FrameLayout frameContainer;

    public final ImageView imageIcon;

    public final LinearLayout bottomLayout;

    public final CustomEditTextClearable inputEditText;

    public final RelativeLayout relativeContainer;

    public final CommonToolbar toolbar;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    protected ContactsPresenter viewModel;

    /**
     * Parameters arrive in a different order from the field declarations. A subclass must pass
     * views by position in exactly this order: titles, icon, input, containers, bottom layout,
     * toolbar, divider.
     */
    protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle,
            TextView tvSubtitle, ImageView imageIcon, CustomEditTextClearable inputEditText, FrameLayout frameContainer,
            RelativeLayout relativeContainer, LinearLayout bottomLayout, CommonToolbar toolbar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.imageIcon = imageIcon;
        this.inputEditText = inputEditText;
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Subclasses decide how the stored viewModel is applied to the views.
     */
    public abstract void setViewModel(ContactsPresenter viewModel);

}
