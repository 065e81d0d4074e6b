/*
 * Shows the guide screen after registration and decides where the flow goes next. GuideViewModel
 * forwards its buttons here. Back clears the fragment stack, and next clears it too and then opens
 * either the authentication choice or the account screen, depending on the logged-in account info.
 */
package com.melsavex.lienviet24h.h.E.registersuccess.guide;

import android.view.KeyEvent;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarListBinding;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;

import app.model.AccountResponse;

public class GuideFragment extends BindingFragment<ToolbarListBinding, GuideViewModel>
    implements GuideNavigator {

    private String description;

    /**
     * Inject value
     */
    public static GuideFragment newInstance(String description) {
        GuideFragment fragment = new GuideFragment();
        fragment.description = description;
        return fragment;
    }

    @Override
    protected void initViews() {
        // The parent navigator is passed in as the view model's context, so the view model's
        // string lookups go through it.
        viewModel = new GuideViewModel(getParentNavigator(), this, description);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Consumes only the release of the back key; the press event and all other keys
                // pass on.
                return event.getAction() == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
    }

    @Override
    public void backToHome() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    public void navigateAfterGuide(BaseFragment fragment) {
        getParentNavigator().onBackAllFragments();
        AccountResponse.AccountInfo account = MFPApplication.accountResponse.getAccountInfo();
        // A null account info, or any openEkyc value other than "Y", leads to the account screen.
        // This requires MFPApplication.accountResponse to be set.
        if (account != null && "Y".equals(account.getOpenEkyc())) {
            MainActivity.getInstance().goToFragment(R.id.fl_native,
                new ChooseAuthenFragment(), null);
        } else {
            MainActivity.getInstance().goToFragment(R.id.fl_native,
                AccountFragment.newInstance(false), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
