/*
 * Confirmation screen shown after bank accounts are linked or unlinked: it reads two JSON account
 * lists from the launching Intent and shows each in its own BankAccountAdapter list. initViews
 * creates the adapters and wires the buttons, and initData, which depends on those adapters, fills
 * them and decides which sections are visible. Every exit, including Back, goes through
 * MainActivity's shared static instance when it exists and then finishes this activity, either
 * returning MainActivity to its base or opening a card screen or the account list.
 */
package com.melsavex.lienviet24h.ui.linkaccountsuccess;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LinkSuccessBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.linkcardaccount.ListCardAccountFragment;
import com.melsavex.lienviet24h.ui.main.services.linkcard.bank.accountlist.adapter.BankAccountAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import app.model.AccountResponse;

import java.util.List;

public class LinkAccountSuccessActivity extends BindingActivity<LinkSuccessBinding, LinkAccountSuccessPresenterImpl>
        implements LinkAccountSuccessView, View.OnClickListener {
    private BankAccountAdapter linkedAdapter;
    private BankAccountAdapter unlinkedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_account_success;
    }

    @Override
    public void closeScreen() {
        // MainActivity may have no live instance, in which case the screen just finishes.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        finish();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        List<LinkedAccount> linkedData = null;
        List<LinkedAccount> unlinkedData = null;
        if (intent != null) {

            if (intent.hasExtra("linked_account")) {
                String linkedAccounts = intent.getStringExtra("linked_account");
                // The extra holds a JSON array string, parsed into a list of LinkedAccount;
                // without the extra the list stays null.
                linkedData = JsonUtils.fromJsonArray(linkedAccounts, LinkedAccount[].class);
            }

            if (intent.hasExtra("un_linked_account")) {
                String unlinkedAccounts = intent.getStringExtra("un_linked_account");
                unlinkedData = JsonUtils.fromJsonArray(unlinkedAccounts, LinkedAccount[].class);
            }
            binding.tvHeading.setText(getString(R.string.link_unlink_account_success_message_content));
        }

        viewModel = new LinkAccountSuccessPresenterImpl(this, this);
        binding.setViewModel(viewModel);
        // The adapters are created in initViews, so that must already have run; a missing extra
        // passes null to setAccounts.
        linkedAdapter.setAccounts(linkedData);
        unlinkedAdapter.setAccounts(unlinkedData);
        // The scroll area appears if either extra was present, but each heading and list appears
        // only for a non-empty list, e.g. two linked accounts and an empty unlinked array show
        // tvMessage and rvFirst while tvNote and rvSecond keep their layout visibility.
        if (linkedData != null || unlinkedData != null) {
            binding.scrollView.setVisibility(View.VISIBLE);
            if (linkedData != null && linkedData.size() > 0) {
                binding.tvMessage.setVisibility(View.VISIBLE);
                binding.rvFirst.setVisibility(View.VISIBLE);
            }
            if (unlinkedData != null && unlinkedData.size() > 0) {
                binding.tvNote.setVisibility(View.VISIBLE);
                binding.rvSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
        // Nested scrolling is turned off on both lists so they move with the surrounding scroll
        // view instead of scrolling on their own.
        ViewCompat.setNestedScrollingEnabled(binding.rvFirst, false);
        ViewCompat.setNestedScrollingEnabled(binding.rvSecond, false);

        linkedAdapter = new BankAccountAdapter(this);
        // Both lists use the same adapter type with the same mode, differing only in which data
        // initData passes.
        linkedAdapter.setSelectionMode(true);
        ViewUtils.setupRecyclerView(binding.rvFirst, linkedAdapter, false);

        unlinkedAdapter = new BankAccountAdapter(this);
        unlinkedAdapter.setSelectionMode(true);
        ViewUtils.setupRecyclerView(binding.rvSecond, unlinkedAdapter, false);

        binding.btnRight.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        if (MFPApplication.isLoggedIn()) {
            AccountResponse accountResponse = MFPApplication.getAccountResponse();
            if (accountResponse != null) {
                AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();
                if (accountInfo != null) {
                    // Copy the customer number into the core bank CIF field
                    accountInfo.setCifCoreBank(accountInfo.getCustNo());
                }
            }
        }
    }

    private void openMyCards() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
            // The fragment change is posted to the main looper, so it runs in a later main-thread
            // message after the onBackAllFragments call above has returned.
            final Handler handle = new Handler(Looper.getMainLooper());
            handle.post(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("type", "UIMyCard");
                MainActivity.getInstance().goToFragment(R.id.fl_native, new CardDetailFragment(), bundle);
            });
        }
        // finish is called at once, before the posted fragment change runs.
        finish();
    }

    private void openHome() {
        if (MainActivity.getInstance() != null) {
            // Unlike openMyCards, this does not call onBackAllFragments first; the list fragment
            // is opened on top of what MainActivity currently shows.
            MainActivity.getInstance().goToFragment(R.id.fl_native, ListCardAccountFragment.newInstance(false), null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as closeScreen instead of the default behaviour, so
        // MainActivity is returned to its base as well.
        closeScreen();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Any other clicked id falls through with no action.
            case R.id.btn_skip:
                openMyCards();
                break;
            case R.id.btn_next:
                openHome();
                break;
        }
    }
}
