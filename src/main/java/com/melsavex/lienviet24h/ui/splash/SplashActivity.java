/*
 * Splash screen that serves as the SplashView for the presenter. initData creates the presenter
 * only when the security check passes, and the presenter starts the config and banner requests at
 * once. Otherwise a warning dialog appears, and confirming it closes the screen. openMainScreen is
 * the one exit into the main flow.
 */
package com.melsavex.lienviet24h.ui.splash;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.SplashBaseBinding;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.ui.lv24hguide.LV24hGuideActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.Lv24hSecurity;

public class SplashActivity extends BindingActivity<SplashBaseBinding, SplashPresenter> implements SplashView {

    @Override
    public void openMainScreen() {
        // Runs on the UI thread so that the presenter's callbacks can call this from any thread.
        this.runOnUiThread(() -> {
            if (SharedPrefsManager.getInstance().getBoolean("open_lv_24h_guide", false)) {
                openActivity(MainActivity.class);
            } else {
                openActivity(MainActivity.class);

                // When the guide flag is false or unset, MainActivity opens first and the guide is
                // posted to open after it, on top. In both branches the splash then finishes.
                new Handler(Looper.getMainLooper()).post(() -> openActivity(LV24hGuideActivity.class));
            }

            finish();
        });
    }

    @Override
    public void showErrorMessage(String message) {
        showAlertDialog(message, new SplashDialogListener(this));
    }

    @Override
    protected void initViews() {
        // NO-OP.
    }

    @Override
    protected void initData() {
        if (Lv24hSecurity.getInstance().isSecure()) {
            viewModel = new SplashPresenter(this, this);
            binding.setViewModel(viewModel);
        } else {
            showErrorMessage(getString(R.string.app_warning));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
