package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.savingconfirm2.ConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract base class for binding list screen layout views.
 * Links UI components like a button, a toolbar and a RecyclerView to a presenter.
 */
public abstract  class ListScreenBinding extends ViewDataBinding {

    /**
     * Holds the presenter given to setViewModel. The subclass stores it and decides when the
     * layout is rebound.
     */
    protected ConfirmPresenter viewModel;

    public final Button backButton;
    public final LinearLayout contentLayout;
    public final RecyclerView itemList;
    public final CommonToolbar toolbar;

    /**
     * Protected constructor used by the generated subclass.
     * Binds the UI elements from layout resource.
     */
    protected ListScreenBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                Button backButton,
                                LinearLayout contentLayout,
                                RecyclerView itemList,
                                CommonToolbar toolbar) {

        // The ViewDataBinding constructor must run first. localFieldCount sizes the observable
        // slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Binds a ConfirmPresenter to the view layer.
     *
     * @param viewModel The presenter handling logic and state
     */
    public abstract void setViewModel(ConfirmPresenter viewModel);

}
