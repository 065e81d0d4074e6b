/*
 * Shows the success screen after another card is linked and binds its layout to a
 * LinkOtherCardSuccessViewModel; view setup clears AppConfig.enabled. navigateTo clears the main
 * fragment stack and posts the new fragment to the main looper, so the fragment is added after the
 * clearing call returns. navigateTo and closeAll both finish this activity, and the back key
 * behaves like close.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LinkCardSuccessBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class LinkOtherCardSuccessActivity extends BindingActivity<LinkCardSuccessBinding, LinkOtherCardSuccessViewModel>
        implements LinkOtherCardSuccessView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_card_success;
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
    }

    @Override
    protected void initData() {
        viewModel = new LinkOtherCardSuccessViewModel(this, this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void navigateTo(BaseFragment fragment) {
        // If there is no MainActivity instance, nothing is shown and the activity just finishes.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();

            new Handler(Looper.getMainLooper()).post(() ->
                    MainActivity.getInstance().goToFragment(R.id.fl_native, fragment, null));
        }

        finish();
    }

    @Override
    public void closeAll() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        closeAll();
    }
}
