/*
 * Asks for a four-digit setting PIN and hands it to an UnlockSettingPresenter for server checking.
 * initViews creates the presenter with the parent navigator as its context. initData then
 * schedules focus and the keyboard, attaches a PinTextWatcher, and makes taps on the content area
 * refocus the field. The watcher redraws four indicators and submits the PIN once four characters
 * are typed. The presenter answers through the UnlockSettingView callbacks: a wrong-PIN alert,
 * home navigation into SettingFragment, or a header reset with a result for the previous screen.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarEditBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.setting.SettingFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * Screen that asks for the four-digit setting PIN.
 */
public class UnlockSettingFragment extends BindingFragment<ToolbarEditBinding, UnlockSettingPresenter>
        implements UnlockSettingView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_setting;
    }

    /**
     * Init the view model.
     */
    @Override
    protected void initViews() {
        viewModel = new UnlockSettingPresenter(getParentNavigator(), this);
        binding.setPresenter(viewModel);
    }

    /**
     * Focus the PIN field and set up its listeners.
     */
    @Override
    protected void initData() {

        // Focus and the keyboard are requested 100 ms later on the main looper, not during
        // initData itself.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
        {
            binding.editText.requestFocus();
            binding.editText.setFocusable(true);
            NavigationHelper.showKeyboard(getParentNavigator());
        }, 100);

        binding.editText.addTextChangedListener(new PinTextWatcher(this));
        // Tapping the content area restores focus and the keyboard, for example after onPause has
        // hidden the keyboard.
        binding.contentLayout.setOnClickListener(v -> {
            binding.editText.requestFocus();
            binding.editText.setFocusable(true);
            NavigationHelper.showKeyboard(getParentNavigator());
        });
    }

    @Override
    public void showWrongPinAlert(String message) {
        // ClearPinListener empties the field and reopens the keyboard when the alert is confirmed,
        // so the next four digits start a fresh check.
        super.showAlertDialog("", message, false, new ClearPinListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void navigateHome() {
        getParentNavigator().onBackFragment();
        MainActivity.getInstance().hideTopBar();
        MainActivity.getInstance().goToFragment(R.id.home_group_container,
                new SettingFragment(),
                new Bundle());
    }

    /**
     * Notify backward screen if the password has been updated.
     */
    @Override
    public void onPasswordUpdated() {
        MainActivity.getInstance().resetHeader();

        finishWithResult();
    }

    /**
     * Update the indicators
     */
    void updateIndicators(int index1, int index2, int index3, int index4) {
        // An index of 0 marks an empty slot and draws a line; any other value marks a filled slot
        // and draws a circle. For example, three typed digits arrive as (1, 1, 1, 0): the back,
        // clear and search views become circles while the close view stays a line.
        binding.backButton.setBackgroundResource(index1 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.clearButton.setBackgroundResource(index2 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.searchButton.setBackgroundResource(index3 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.closeButton.setBackgroundResource(index4 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
    }
}
