/*
 * Hosts a search box and two radio options that swap a child results fragment between local and
 * remote modes. The chosen mode lives in localSearch. The text watcher reads that flag and shares
 * handler and searchRunnable with this fragment for its delayed searches. A query goes from the
 * watcher to the view model, which checks the network, and then back to onSearchQuery, which hands
 * it to the current child.
 */
package com.melsavex.lienviet24h.h.search;

import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RadioFilterBinding;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.search.service.SearchServiceFragment;

public class SearchFragment extends BindingFragment<RadioFilterBinding, SearchViewModelImpl> implements SearchView {

    /**
     * The child that receives queries; it is replaced on each mode switch, so only the shown mode
     * searches.
     */
    SearchServiceFragment currentFragment;

    /**
     * Both are set by the text watcher in remote mode and cleared here on destroy.
     */
    Handler handler;

    Runnable searchRunnable;

    /**
     * Starts true to match the local child that initViews shows first.
     */
    boolean localSearch = true;

    final void showRemoteFragment() {
        currentFragment = SearchServiceFragment.newInstance(2);
        replaceFragment(currentFragment);
    }

    final void showLocalFragment() {
        currentFragment = SearchServiceFragment.newInstance(1);
        replaceFragment(currentFragment);
    }

    @Override
    public void onSearchQuery(String query) {
        // Null until a child has been shown.
        if (currentFragment != null) {
            currentFragment.search(query);
        }
    }

    @Override
    public void onBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Replaces whatever is in the fl_fragment container; commit only schedules the transaction, so
     * the new child attaches later.
     */
    private void replaceFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, fragment);
        transaction.commit();
    }

    @Override
    protected void initViews() {
        viewModel = new SearchViewModelImpl(getContext(), this);
        binding.setViewModel(viewModel);
        showLocalFragment();
    }

    @Override
    protected void initData() {
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.radioAll.setOnClickListener(new LocalSearchClickListener(this));
        binding.radioOther.setOnClickListener(new RemoteSearchClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Cancels a pending delayed search so that it cannot run after the fragment is gone.
        if (handler != null && searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
            handler = null;
            searchRunnable = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_search;
    }
}
