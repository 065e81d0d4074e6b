/*
 * Screen that shows the ID card images and hints that OcrViewModel prepares from the response
 * passed to newInstance. initViews builds and binds the view model. initData wires the secondary
 * button to next and the primary button to confirm. Navigation from the view model arrives through
 * onBack and navigate.
 */
package com.melsavex.lienviet24h.authen.ocr;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AbstractScreenBinding;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

public class OcrFragment extends BindingFragment<AbstractScreenBinding, OcrViewModel> implements OcrView {
    private EkycResponse data;

    public static OcrFragment newInstance(EkycResponse data) {
        OcrFragment fragment = new OcrFragment();
        // The response is kept in a field and passed to the view model in initViews; a null value
        // there makes the view model call onBack at once.
        fragment.data = data;
        return fragment;
    }

    @Override
    protected void initViews() {
        viewModel = new OcrViewModel(getContext(), this, data);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.buttonSecondary.setOnClickListener(new NextClickListener(this));
        binding.buttonPrimary.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigate(BaseFragment fragment, Bundle bundle) {
        // Replace this screen with the next one
        getParentNavigator().onBackFragment();
        // The pop runs first, so the new fragment takes this screen's place in the fl_native
        // container.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    // Layout resource of this screen
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ocr_reuse;
    }
}
