package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.melsavex.lienviet24h.pdf.PdfPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the PDFView and toolbar of a layout bound to PdfPresenterImpl. The presenter stays null
 * until setViewModel is called.
 */
public abstract class OpenPdfViewerBinding extends ViewDataBinding {
    public final PDFView pdfView;

    public final CommonToolbar toolbar;

    protected PdfPresenterImpl viewModel;

    protected OpenPdfViewerBinding(Object bindingComponent, View root,
            int localFieldCount, PDFView pdfView, CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PdfPresenterImpl viewModel);
}
