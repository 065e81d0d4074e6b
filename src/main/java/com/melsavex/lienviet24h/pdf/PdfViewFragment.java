/*
 * Fragment that shows a downloaded PDF. newInstance stores the name and URL, and initViews builds
 * the presenter, which starts loading at once, and binds it. The presenter calls back to show the
 * file in pdfView, or to show an alert whose confirm goes back a screen.
 */
package com.melsavex.lienviet24h.pdf;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OpenPdfViewerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

import java.io.File;

public class PdfViewFragment extends BindingFragment<OpenPdfViewerBinding, PdfPresenterImpl> implements PdfView {

    private String fileName;
    private String fileUrl;


    public static PdfViewFragment newInstance(String fileName, String fileUrl) {
        PdfViewFragment fragment = new PdfViewFragment();
        fragment.fileName = fileName;
        fragment.fileUrl = fileUrl;
        return fragment;
    }

    @Override
    public void showPdf(File file) {
        binding.pdfView.fromFile(file).load();
    }

    @Override
    public void showError(String message) {
        getParentNavigator().showAlertDialog(message, new BackDialogListener(this));
    }

    @Override
    protected void initViews() {
        // fileName becomes the presenter's sourceUrl, and fileUrl becomes the URL it downloads
        // from.
        viewModel = new PdfPresenterImpl(getContext(), this, fileName, fileUrl);
        binding.setViewModel(viewModel);
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_pdf;
    }

    @Override
    protected void initData() {

    }

}
