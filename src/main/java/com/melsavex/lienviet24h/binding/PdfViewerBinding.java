/*
 * Base data-binding class for a PDF viewer screen, bound to a StatementDetailViewModel. It holds
 * the PDFView and toolbar as final references and leaves setViewModel to the concrete subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.melsavex.lienviet24h.statement.detail.StatementDetailViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final PDFView pdfView;
    public final CommonToolbar toolbar;
    protected StatementDetailViewModel viewModel;

    /**
     * The views arrive already cast by the subclass, which maps them from the inflated layout.
     */
    protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               PDFView pdfView, CommonToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StatementDetailViewModel viewModel);

}
