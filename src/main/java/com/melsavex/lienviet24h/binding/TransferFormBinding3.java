/*
 * Abstract binding for a transfer form. It keeps references to three buttons, a CurrencyEditText
 * amount field, a SourceMoneySpinner, three ImageViews, layouts, a ScrollView and a TextView, plus
 * a SpinnerInputViewModel slot. A concrete subclass passes every view into the constructor once.
 * Unlike the other abstract bindings here, this class declares no abstract setter, so it fixes no
 * way to assign viewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.spinnerinput.SpinnerInputViewModel;
import com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;

public abstract class TransferFormBinding3 extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final CurrencyEditText amountInput;

    public final FrameLayout frameLayout;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RelativeLayout rootLayout;

    public final ScrollView scrollView;

    public final SourceMoneySpinner sourceSpinner;

    public final TextView titleText;

    /**
     * The binding component, root and localFieldCount go to ViewDataBinding first. After that,
     * each of the fourteen views is stored in its own final field and never reassigned.
     */
    protected TransferFormBinding3(Object bindingComponent, View root, int localFieldCount, Button firstButton,  Button secondButton,  Button thirdButton,  CurrencyEditText amountInput,  FrameLayout frameLayout,  ImageView firstIcon,  ImageView secondIcon,  ImageView thirdIcon,  LinearLayout firstLayout,  LinearLayout secondLayout,  RelativeLayout rootLayout,  ScrollView scrollView,  SourceMoneySpinner sourceSpinner,  TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.amountInput = amountInput;
        this.frameLayout = frameLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sourceSpinner = sourceSpinner;
        this.titleText = titleText;
    }

    /**
     * Protected and initially null; nothing in this class assigns it.
     */
    protected SpinnerInputViewModel viewModel;

}
