/*
 * Callbacks the guide presenter drives: close the screen, or display a loaded response.
 */
package com.melsavex.lienviet24h.ui.userguide;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.response.UserGuideResponse;

public interface UserGuideView extends BaseView {
    void close();

    void showGuides(UserGuideResponse response);
}
