/*
 * Shows a statement as a PDF. newInstance keeps the Base64 text in a field. initViews creates the
 * view model and binds it, and initData decodes the text and loads the bytes into the binding's
 * pdfView. Back goes to the parent navigator.
 */
package com.melsavex.lienviet24h.statement.detail;

import android.util.Base64;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PdfViewerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class StatementDetailFragment extends BindingFragment<PdfViewerBinding, StatementDetailViewModel> implements StatementDetailView {
    private String encodedStatement;
    public static StatementDetailFragment newInstance(String encodedStatement) {
        StatementDetailFragment fragment = new StatementDetailFragment();
        // The text is kept only in this field, not in arguments, so it is not restored with the
        // fragment.
        fragment.encodedStatement = encodedStatement;
        return fragment;
    }

    @Override
    protected void initViews() {
        // The view model takes this fragment as its view, so its onBackClick reaches onBack here.
        viewModel = new StatementDetailViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // A screen the system rebuilds has lost the statement, which lives only in the field.
        if (encodedStatement == null) {
            return;
        }
        // The decoded bytes go straight to the viewer, so invalid Base64 fails at this step.
        byte[] data = Base64.decode(encodedStatement, Base64.NO_WRAP);
        binding.pdfView.fromBytes(data).load();
    }

    @Override
    public void onBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_statement_detail;
    }
}
