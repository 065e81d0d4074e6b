/*
 * Hosts the savings-opening form: it reads a menu item from its arguments, builds the presenter
 * with it, and binds three lists, four spinners and three buttons whose events go straight to that
 * presenter. It implements the view methods that fill the adapters, set spinner selections and
 * open other screens. Screens opened for a result send back a JSON "item" extra, which is parsed
 * and handed to the presenter.
 */
package com.melsavex.lienviet24h.h.savings;

import android.app.Activity;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentTransferBinding;
import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.model.SavingsInterestOption;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.accounts.adapter.AccountListAdapter;
import com.melsavex.lienviet24h.saving.open.adapter.TermAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * Savings-opening screen. The presenter is only created in initViews, so every viewModel call in
 * the listeners assumes an "item" argument parsed there.
 */
public class SavingOpenFragment extends BindingFragment<FragmentTransferBinding, SavingsOpenPresenter> implements OpenSavingView {
    /**
     * termAdapter fills rvItems in single-select mode and rateAdapter fills rvCountries in
     * multi-select mode; both stay null until initData, so the show methods do nothing before
     * then.
     */
    private TermAdapter termAdapter;
    private TermAdapter rateAdapter;
    private AccountListAdapter packageAdapter;
    /**
     * Parsed from the "item" argument; it stays null when the argument is missing, which sends the
     * screen back.
     */
    private ServiceMenuItem item = null;

    @Override
    public void showTerms(List<EmailContact> terms) {
        // Terms go to rateAdapter in multi-select mode, where each click toggles only its own row.
        if (rateAdapter != null) {
            rateAdapter.setMultiSelect(true);
            rateAdapter.setTerms(terms);
        }
    }

    @Override
    public void selectPeriod(final int index) {
        // post queues the selection to run later on the UI thread instead of inside the caller's
        // call.
        binding.spinnerBorder1.post(() -> binding.spinnerBorder1.setSelection(index));
    }

    @Override
    public void showRates(List<EmailContact> rates) {
        // Rates go to termAdapter in single-select mode, where a click moves the single selection.
        if (termAdapter != null) {
            termAdapter.setMultiSelect(false);
            termAdapter.setTerms(rates);
        }
    }

    @Override
    public void showPackages(List<AccountChannel> packages) {
        if (packageAdapter != null) {
            packageAdapter.setItems(packages);
        }
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("item")) {
                String json = args.getString("item");
                item = JsonUtils.fromJson(json, ServiceMenuItem.class);
            }
        }

        // Without an item no presenter is created and the screen goes back, so viewModel stays
        // null.
        if (item != null) {
            viewModel = new SavingsOpenPresenter(getParentNavigator(), this, item);
            binding.setViewModel(viewModel);
        } else {
            goBack();
        }
    }

    @Override
    protected void initData() {
        // Both lists are excluded from nested scrolling with their parent layout.
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(binding.rvItems, false);
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(binding.rvCountries, false);

        termAdapter = new TermAdapter(getParentNavigator());
        // The click lambdas read viewModel when a click happens, not now, so they use the
        // presenter built in initViews.
        termAdapter.setClickListener((position, item) ->
                viewModel.onMaturityFormSelected(position));
        ViewUtils.setupRecyclerView(binding.rvItems, termAdapter, false);

        rateAdapter = new TermAdapter(getParentNavigator());
        rateAdapter.setClickListener((position, item) ->
                viewModel.selectEmailItem(position, item));
        ViewUtils.setupRecyclerView(binding.rvCountries, rateAdapter, false);

        packageAdapter = new AccountListAdapter(getParentNavigator());
        packageAdapter.setListener((account) ->
                viewModel.openSourceDetail(account));
        ViewUtils.setupRecyclerView(binding.rvBanks, packageAdapter, false);

        // spinnerSource sets the source account, spinnerBorder3 the interest type, spinnerBorder2
        // the partial cycle and spinnerBorder1 the partial day.
        binding.spinnerSource.setOnItemSelectListener(new BankSpinnerListener(this));
        binding.spinnerBorder3.setOnItemSelectListener(new TermSpinnerListener(this));
        binding.spinnerBorder2.setOnItemSelectListener(new RateSpinnerListener(this));
        binding.spinnerBorder1.setOnItemSelectListener(new AmountSpinnerListener(this));

        // The title starts the interest guide request, btnSave submits the savings, and btnCancel
        // reloads the source account links.
        binding.titleText.setOnClickListener(new ConfirmClickListener(this));
        binding.btnSave.setOnClickListener(new CancelClickListener(this));
        binding.btnCancel.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void selectAmountType(final int type) {
        // As in selectPeriod, the selection is posted to the UI queue; type is used directly as
        // the spinner position.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saving;
    }

    @Override
    public void navigateToItemResult(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // Acts only on RESULT_OK with non-null data: the "item" extra is parsed as a Contact
            // and passed to onAccountSelected, and any other outcome is dropped.
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String json = data.getStringExtra("item");
                    Contact account = JsonUtils.fromJson(json, Contact.class);
                    viewModel.onAccountSelected(account);
                }
            });
        }
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Does nothing while the fragment has no parent navigator.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }

    @Override
    public void navigateToSavingResult(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // Same contract as navigateToItemResult, but the "item" extra is parsed as a
            // SavingsInterestOption and passed to onInterestSelected.
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String json = data.getStringExtra("item");
                    SavingsInterestOption account = JsonUtils.fromJson(json, SavingsInterestOption.class);
                    viewModel.onInterestSelected(account);
                }
            });
        }
    }
}
