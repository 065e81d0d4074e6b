/*
 * Holds a row layout with a SwitchCompat and a label, plus a bindable LinkedAccount; the concrete
 * binding implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.LinkedAccount;

public abstract class SwitchItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout switchRow;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final TextView label;
    @Bindable
    protected LinkedAccount viewModel;

    protected SwitchItemBinding(Object bindingComponent, View rootView, int localFieldCount,
            RelativeLayout root, RelativeLayout switchRow, SwitchCompat switchView, TextView label) {
        // rootView becomes the base class's root, while the root field below is a separate
        // RelativeLayout passed in by the caller.
        super(bindingComponent, rootView, localFieldCount);

        this.root = root;
        this.switchRow = switchRow;
        this.switchView = switchView;
        this.label = label;
    }

    /**
     * Null is accepted; handling is left to the subclass.
     */
    public abstract void setViewModel(@Nullable LinkedAccount viewModel);
}
