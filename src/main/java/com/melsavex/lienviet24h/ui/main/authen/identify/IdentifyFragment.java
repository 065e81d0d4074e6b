/*
 * Shows the user's identity-verification level and method, read from the account response cached
 * in MFPApplication, and wires an IdentifyPresenter to the layout. initViews builds the presenter
 * and binds it to the layout, and initData picks the star icon and the title text. Navigation
 * requests from the presenter and its subscriber come back through navigateTo and goBack, which
 * hand them to the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.authen.identify;

import android.os.Bundle;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.ToolbarIconsBinding;

public class IdentifyFragment extends BindingFragment<ToolbarIconsBinding, IdentifyPresenter> implements IdentifyView {

    /**
     * Account part of the cached account response, set in initData; initViews passes whatever this
     * field holds at that moment to the presenter.
     */
    private AccountResponse.AccountInfo session = null;

    /*===========================================================================
    |            BASE FRAGMENT LIFECYCLE METHODS
    ==========================================================================*/

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_identify_acc;
    }

    @Override
    protected void initViews() {
        viewModel = new IdentifyPresenter(getContext(), this, this.session);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Without a cached response the icon and title keep their layout defaults.
        AccountResponse session = MFPApplication.getAccountResponse();
        if (session != null) {
            AccountResponse.IdentityInfo res = session.getIdentityInfo();
            this.session = session.getAccountInfo();
            if (res != null) {
                int index = -1;
                // Two-step mapping: the level string becomes an index from 0 to 4, then the index
                // picks a drawable; e.g. level "3" gives index 2 and ic_three_starts. Any other
                // level leaves index at -1 and the icon unchanged.
                switch (res.getIdentifyLevel()) {
                    case "1":
                        index = 0;
                        break;
                    case "2":
                        index = 1;
                        break;
                    case "3":
                        index = 2;
                        break;
                    case "4":
                        index = 3;
                        break;
                    case "5":
                        index = 4;
                        break;
                }
                switch (index) {
                    case 0:
                        this.binding.iconTwo.setImageResource(R.drawable.ic_one_starts);
                        break;
                    case 1:
                        this.binding.iconTwo.setImageResource(R.drawable.ic_two_starts);
                        break;
                    case 2:
                        this.binding.iconTwo.setImageResource(R.drawable.ic_three_starts);
                        break;
                    case 3:
                        this.binding.iconTwo.setImageResource(R.drawable.ic_four_starts);
                        break;
                    case 4:
                        this.binding.iconTwo.setImageResource(R.drawable.ic_five_starts);
                        break;
                }

                // Reset so that an unmatched identify id cannot reuse the level index.
                index = -1;
                switch (res.getIdentifyId()) {
                    case "1":
                        index = 0;
                        break;
                    case "5":
                        index = 1;
                        break;
                    case "23":
                        index = 2;
                        break;
                    case "24":
                        index = 3;
                        break;
                }
                switch (index) {
                    // Ids "1" and "5" share the five-star title, "23" and "24" choose the account
                    // and card titles, and any other id leaves the title as laid out.
                    case 0:
                    case 1:
                        this.binding.titleText.setText(getString(R.string.authen_acc_five_start));
                        break;
                    case 2:
                        this.binding.titleText.setText(getString(R.string.authen_acc_lpb_account));
                        break;
                    case 3:
                        this.binding.titleText.setText(getString(R.string.authen_acc_lpb_card));
                        break;
                }
            }
        }
    }

    /*===========================================================================
    |            VIEW INTERFACE
    ==========================================================================*/

    @Override
    public void navigateTo(BaseFragment fragment, Bundle arg) {
        // Pushes the fragment into the fl_native container through the parent navigator, with the
        // given arguments (null when called from IdentifySubscriber).
        getParentNavigator().goToFragment(R.id.fl_native, fragment, arg);
    }

    @Override
    public void goBack() {
        this.getParentNavigator().onBackFragment();
    }
}
