/*
 * Screen operations that the presenter and its subscribers call beyond BaseView: showing emails,
 * navigating, finishing with the primary address, and managing the OTP screen and its receiver.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.EmailRecord;

import java.util.List;

public interface EmailListView extends BaseView {

    void showEmails(List<EmailRecord> emails);

    void navigateTo(BaseFragment fragment, Bundle args);

    void finishWithPrimaryEmail();

    void showOtpScreen(Bundle args);

    void removeOtpReceiver();

}
