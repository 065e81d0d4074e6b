/*
 * Reacts to the result of saving personal info. On success it locks editing, reloads the customer
 * data, stores the response in the session and shows a confirmation; on failure it passes the
 * error code and message to checkLocation.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.IdentifyPackageLongResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class EditPersonalInfoCallback extends ResultSubscriber<IdentifyPackageLongResponse> {

    final EditPersonalInfoViewModel presenter;

    EditPersonalInfoCallback(EditPersonalInfoViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdentifyPackageLongResponse response) {
        presenter.view.hideLoading();
        presenter.view.clearFocus();
        // Editing is switched off before the reload, which returns the form to read-only.
        presenter.editEnabled.set(false);
        presenter.loadCustomerEditInfo();
        presenter.saveSession(response);
        presenter.view.showMessage(presenter.context.getString(R.string.edit_personal_info_success));
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.checkLocation(exception.code(), exception.getMessage());
    }
}
