package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.E.registersuccess.guide.GuideViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Abstract binding for a layout that contains a CommonToolbar and a LinearLayout container.
 */
public abstract class ToolbarListBinding extends ViewDataBinding{

    /**
     * Holds the GuideViewModel given to setViewModel. The subclass stores it and schedules the
     * rebind.
     */
    protected GuideViewModel viewModel;

    public final LinearLayout listContainer;
    public final CommonToolbar toolbar;

    /**
     * Protected constructor used by the generated subclass.
     * Initializes references to the view components.
     *
     * @param bindingComponent DataBinding component
     * @param root             Root view of the binding layout
     * @param localFieldCount  Number of observable fields the binding tracks
     * @param listContainer    LinearLayout used as the container
     * @param toolbar          CommonToolbar instance for header interaction
     */
    protected ToolbarListBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LinearLayout listContainer,
                                 CommonToolbar toolbar) {

        // The ViewDataBinding constructor must run before the two view fields are assigned.
        // localFieldCount sizes the observable slots.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.toolbar = toolbar;
    }

    /**
     * Assigns the view model to this layout binding.
     * Implemented by subclasses.
     *
     * @param viewModel The GuideViewModel to bind
     */
    public abstract void setViewModel(GuideViewModel viewModel);

}
