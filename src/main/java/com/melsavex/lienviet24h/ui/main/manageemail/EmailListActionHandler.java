/*
 * Turns adapter row actions into fragment work: editing opens ChangeEmailFragment with the whole
 * list, verifying goes through the presenter, and removing first asks for confirmation in a
 * dialog.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.EmailRecord;
import com.melsavex.lienviet24h.ui.main.manageemail.changeemail.ChangeEmailFragment;

import java.util.List;

import app.config.RequestContext;

class EmailListActionHandler implements EmailListAdapter.EmailActionListener {
    final AddressSelectorScreen fragment;

    EmailListActionHandler(AddressSelectorScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(EmailRecord email, List<EmailRecord> emails) {
        fragment.navigateTo(ChangeEmailFragment.newInstance(email, emails), null);
    }

    @Override
    public void onVerify(EmailRecord email) {
        // Only a primary user may verify; others get a permission message.
        if ("Y".equals(RequestContext.RequestPayload.primaryUser)) {
            // "N" asks the server for a new verification, and "P" reuses the OTP id and dates
            // already on the record. A verified or other status does nothing.
            if ("N".equals(email.getVerifyStatus())) {
                fragment.viewModel.verifyEmail(email.getEmailAddress());
            } else if ("P".equals(email.getVerifyStatus())) {
                fragment.viewModel.startVerifyEmail(email);
            }
        } else {
            fragment.showMessage(fragment.getString(R.string.edit_personal_info_invalid_permission_edit));
        }
    }

    @Override
    public void onRemove(EmailRecord email) {
        // Removal starts only from the dialog's accept button, through RemoveEmailConfirmListener.
        this.fragment.showAlertDialog("", this.fragment
                        .getString(R.string.manage_email_confirm_remove, email.getEmailAddress()),
                this.fragment.getString(R.string.common_accept),
                this.fragment.getString(R.string.common_cancel), false,
                new RemoveEmailConfirmListener(this, email));
    }
}
