/*
 * Screen operations that the PDF presenter and its download callback call.
 */
package com.melsavex.lienviet24h.pdf;

import com.melsavex.lienviet24h.ui.base.BaseView;

import java.io.File;

public interface PdfView extends BaseView {

    void showPdf(File file);

    void showError(String message);

    void closeScreen();
}
