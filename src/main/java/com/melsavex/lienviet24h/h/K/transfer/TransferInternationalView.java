/*
 * Screen operations used by the transfer presenter and its callbacks: alerts, back or forward
 * navigation, and selecting a source account by spinner index.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface TransferInternationalView extends BaseView {

   void openFragment(BaseFragment fragment, Bundle bundle);

   void selectBank(int position);

   @Override
   void showMessage(String msg);

   void goBack();

}
