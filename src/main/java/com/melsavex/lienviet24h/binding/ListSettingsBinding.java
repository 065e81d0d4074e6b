/*
 * Keeps typed references to the views of a settings-style screen: a submit button, an agreement
 * checkbox, a clearable input, two ExpandableListViews, a scroll view and a common toolbar. It
 * also holds the CardFilterPresenterImpl that subclasses receive through setPresenter. The
 * constructor copies each view it is given, and passes the root and the number of observable
 * fields to watch on to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.cardfilter.CardFilterPresenterImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ListSettingsBinding extends ViewDataBinding {
    public final Button submitButton;
    public final CheckBox agreeCheckBox;
    public final CustomEditTextClearable inputField;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Two separate ExpandableListView references are held; each is whatever view the subclass
     * passes in that position.
     */
    public final ExpandableListView listView;
    public final ExpandableListView expandableList;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;
    protected CardFilterPresenterImpl presenter;

    protected ListSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, CheckBox agreeCheckBox, CustomEditTextClearable inputField,
            ImageView leftImage, ImageView rightImage, LinearLayout contentLayout,
            RelativeLayout topLayout, RelativeLayout bottomLayout, ExpandableListView listView,
            ExpandableListView expandableList, ScrollView scrollView, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.inputField = inputField;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        this.expandableList = expandableList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations decide how the presenter is stored and which views refresh from it.
     */
    public abstract void setPresenter(CardFilterPresenterImpl presenter);

}
