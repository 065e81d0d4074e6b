/*
 * Abstract data-binding base for a bill-payment provider screen, holding its views in public final
 * fields and a PayBillImportPresenter variable. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores the ten views it is given.
 * setViewModel is left abstract for the concrete binding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.billpay.view.PayBillImportPresenter;
import com.melsavex.lienviet24h.widget.ProviderPayBillExpandListView;
import com.melsavex.lienviet24h.widget.spinner.SourceMoneySpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class ProviderPayBillBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameLayout;
    public final LinearLayout layout;
    public final LinearLayout layout2;
    public final NestedScrollView scrollView;
    public final ProviderPayBillExpandListView providerList;
    public final SourceMoneySpinner sourceSpinner;
    public final GuideToolbar toolbar;
    public final TextView titleText;
    // variables
    protected PayBillImportPresenter viewModel;
    
    /**
     * The parameter order decides which view lands in which field. titleInfoHeader comes last and
     * is typed only as a plain View.
     */
    protected ProviderPayBillBinding(Object bindingComponent, View root, int localFieldCount
            , Button button
            , FrameLayout frameLayout
            , LinearLayout layout
            , LinearLayout layout2
            , NestedScrollView scrollView
            , ProviderPayBillExpandListView providerList
            , SourceMoneySpinner sourceSpinner
            , GuideToolbar toolbar
            , TextView titleText
            , View titleInfoHeader) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.layout = layout;
        this.layout2 = layout2;
        this.scrollView = scrollView;
        this.providerList = providerList;
        this.sourceSpinner = sourceSpinner;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.titleInfoHeader = titleInfoHeader;
    }
    public abstract void setViewModel(PayBillImportPresenter viewModel);
    
    /**
     * Although declared after the constructor, this field is still assigned there exactly once;
     * Java only requires a final field to be assigned in every constructor.
     */
    public final View titleInfoHeader;
}
