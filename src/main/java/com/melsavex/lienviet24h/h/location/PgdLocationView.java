/*
 * Lets the location presenter open the location screen with a Bundle, or leave.
 */
package com.melsavex.lienviet24h.h.location;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PgdLocationView extends BaseView {

    void openLocation(Bundle param);

    void goBack();
}
