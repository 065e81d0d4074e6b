/*
 * Holds the views shared by a layout with a save button, a container and a toolbar, together with
 * an AddressField model, so that a concrete binding subclass can fill them in.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.form.address.AddressField;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    protected AddressField mViewModel;
    public final Button btnSave;
    public final LinearLayout layoutContainer;
    public final CommonToolbar toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can register.
     */
    protected BaseToolbarBinding(Object obj, View root, int localFieldCount, Button btnSave,
                                 LinearLayout layoutContainer, CommonToolbar toolbar) {
        super(obj, root, localFieldCount);
        this.btnSave = btnSave;
        this.layoutContainer = layoutContainer;
        this.toolbar = toolbar;
    }
}
