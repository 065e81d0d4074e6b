/*
 * Single callback through which the success presenter ends the flow.
 */
package com.melsavex.lienviet24h.ui.main.signfacesuccess;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SignFaceSuccessView extends BaseView {
  void exitFlow();
}
