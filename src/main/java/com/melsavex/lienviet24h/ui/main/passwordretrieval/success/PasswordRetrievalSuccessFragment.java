/*
 * Activity that shows the password retrieval success screen. initData creates the view model and
 * binds it, initViews does nothing, and showMessage goes to an alert dialog.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval.success;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.ToolbarBaseBinding;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class PasswordRetrievalSuccessFragment extends BindingActivity<ToolbarBaseBinding, PasswordRetrievalSuccessViewModel>
implements PasswordRetrievalSuccessScreen {

    @Override
    public void showMessage(String message) {
        showAlertDialog(message);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        viewModel = new PasswordRetrievalSuccessViewModel(this, this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void goHome() {
        // Asks the MainActivity instance, when one exists, to back out of all its fragments before
        // this activity finishes; with no instance, only finish runs.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_retrieval_success;
    }
}
