/*
 * Hosts the soft OTP sync screen: it binds the presenter for the title and back action, and wires
 * the sync button to a throttled listener.
 */
package com.melsavex.lienviet24h.h.I.softotpsync;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SoftOtpSyncBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class SoftOtpSyncFragment extends BindingFragment<SoftOtpSyncBinding, SoftOtpSyncPresenter>
        implements SoftOtpSyncView {
    /**
     * Set after a successful soft OTP resync and cleared 30 seconds later; it is written both from
     * a background task and from the main thread.
     */
    boolean synced;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_syn_soft_otp;
    }

    @Override
    protected void initViews() {
        viewModel = new SoftOtpSyncPresenter(getParentNavigator(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.syncButton.setOnClickListener(new SyncClickListener(this));
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }
}
