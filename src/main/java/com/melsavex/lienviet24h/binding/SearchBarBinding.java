/*
 * Holds the views of a search bar: back and clear icons, a text input and a toolbar. It also holds
 * a TextField view model. No setViewModel is declared here, so how the view model is assigned
 * depends on the subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.form.text.TextField;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final EditText inputField;

    @Nullable
    protected TextField viewModel;

    @NonNull
    public final CommonToolbar toolbar;

    /**
     * Argument order is back button, input, clear button, then toolbar, which differs from the
     * field declaration order.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, EditText inputField, ImageView clearButton,
            CommonToolbar toolbar) {
        // The local field count sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.toolbar = toolbar;
    }
}
