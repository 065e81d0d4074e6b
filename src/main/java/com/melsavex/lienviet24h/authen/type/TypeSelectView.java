/*
 * Callbacks the type selection view model uses to leave or push a fragment.
 */
package com.melsavex.lienviet24h.authen.type;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TypeSelectView extends BaseView {
    void onBack();

    void navigate(BaseFragment fragment);
}
