/*
 * The callbacks DirectionViewModel uses to reach its fragment.
 */
package com.melsavex.lienviet24h.ui.location.direction;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface DirectionView extends BaseView {

    void navigateBack();

}
