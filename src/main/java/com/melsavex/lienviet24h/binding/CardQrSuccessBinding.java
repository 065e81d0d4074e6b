/*
 * Holds typed references to the views of a card-QR success screen, plus a slot for a
 * SuccessBCCardViewModel. The class is abstract. A concrete binding passes every view into the
 * constructor once and implements setViewModel, which stores the model in the protected field
 * before binding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.bccardqr.success.SuccessBCCardViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CardQrSuccessBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final CommonToolbar toolbar;

    public final TextView titleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView referenceText;

    public final TextView statusText;

    public final TextView noteText;

    public final TextView detailText;

    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observables the concrete
     * binding can register. Each view is assigned once to a final field, so these references stay
     * fixed for the life of the binding.
     */
    protected CardQrSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage,  LinearLayout firstLayout,  LinearLayout secondLayout,  CommonToolbar toolbar,  TextView titleText,  TextView amountText,  TextView dateText,  TextView referenceText,  TextView statusText,  TextView noteText,  TextView detailText) {
        super(bindingComponent, root, localFieldCount);

        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.detailText = detailText;
    }

    /**
     * Stays null until the concrete setViewModel stores a model here.
     */
    protected SuccessBCCardViewModel viewModel;

    public abstract void setViewModel( SuccessBCCardViewModel viewModel);

}
