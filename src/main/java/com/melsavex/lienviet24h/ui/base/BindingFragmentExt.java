package com.melsavex.lienviet24h.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * @see BindingFragment
 */
public abstract class BindingFragmentExt<T extends ViewDataBinding, K> extends BindingFragment<T, K> {

    /**
     * Returns the result of the inherited onBackPressed.
     */
    public boolean isReady() {
        return super.onBackPressed();
    }


}
