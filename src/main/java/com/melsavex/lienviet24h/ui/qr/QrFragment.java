/*
 * Screen that shows a QR code. initViews builds a QrPresenter, binds it to the layout and starts
 * the first load, while initData wires the submit button to reload. The presenter calls back
 * through QrView to show the bitmap, toggle the content and navigate back.
 */
package com.melsavex.lienviet24h.ui.qr;

import android.graphics.Bitmap;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ScrollFormBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class QrFragment extends BindingFragment<ScrollFormBinding, QrPresenter> implements QrView {

    @Override
    protected void initViews() {
        // Created in initViews, which runs after onCreateView and onAttach, so binding is already
        // inflated and activity is already set.
        QrPresenter presenter = new QrPresenter(activity, this);
        viewModel = presenter;
        presenter.setView(binding.footer);

        binding.setViewModel(viewModel);
        viewModel.loadQrCode();
    }

    @Override
    protected void initData() {
        bindListeners();
    }

    private void bindListeners() {
        binding.submitButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showQrCode(Bitmap qrCodeBitmap) {
        binding.image.setImageBitmap(qrCodeBitmap);
    }


    @Override
    public void setContentVisible(boolean isVisible) {
        // Both containers are shown or hidden together, because the two ternaries give the same
        // result.
        binding.scrollView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.layout.setVisibility(!isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bccard_qr;
    }
}
