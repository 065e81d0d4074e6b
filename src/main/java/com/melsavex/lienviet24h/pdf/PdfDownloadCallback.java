/*
 * Reports a background PDF download to the presenter's view. It hides the loading indicator only
 * when this download showed it, and shows the file when the download returned true. Otherwise it
 * raises the general error only if no file exists.
 */
package com.melsavex.lienviet24h.pdf;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

import java.io.File;

class PdfDownloadCallback implements AsyncTaskRunner.Callback<Boolean> {

    final PdfPresenterImpl presenter;
    final boolean showLoading;
    final File file;

    PdfDownloadCallback(final PdfPresenterImpl presenter, final boolean showLoading, File file) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.file = file;
    }

    @Override
    public void onSuccess(Boolean result) {
        if (showLoading) {
            presenter.view.hideLoading();
        }
        if (result) {
            presenter.view.showPdf(file);
        } else {
            if (file == null) {
                presenter.view.showError(presenter.context.getString(R.string.common_error_general));
            } else {
                // A failed refresh leaves an earlier cached copy in place, and that copy was
                // already shown, so no error is raised.
                if (!file.exists()) {
                    presenter.view.showError(presenter.context.getString(R.string.common_error_general));
                }
            }
        }
    }

    @Override
    public void onFailure() {
        if (showLoading) {
            presenter.view.hideLoading();
        }
        // Same rule as for a false result: an existing cached file suppresses the error.
        if (file == null) {
            presenter.view.showError(presenter.context.getString(R.string.common_error_general));
        } else {
            if (!file.exists()) {
                presenter.view.showError(presenter.context.getString(R.string.common_error_general));
            }
        }
    }
}
