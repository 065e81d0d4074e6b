/*
 * Callbacks the bank intro view model uses to close the dialog or open the location screen.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface BankIntroView extends BaseView {
	void close();
	void openLocation(Bundle bundle);
}
