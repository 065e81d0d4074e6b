/*
 * Base binding for a form input row made of two images, an edit text, a label and a divider, with
 * a CardViewModel as its one variable. Subclasses supply the views through the constructor and
 * implement setFormState to store the model and schedule a rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.softotp.user.dialog.CardViewModel;

public abstract class FormInputBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View divider;


    /**
     * The bound model. The setFormState implementation writes it and reads it during binding.
     */
    protected CardViewModel formState;


    protected FormInputBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            EditText editText,
            ImageView imageView2,
            TextView textView,
            View divider
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.divider = divider;
    }

    public abstract void setFormState(@Nullable CardViewModel formState);
}
