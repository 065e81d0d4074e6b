/*
 * Hosts the service search screen. newInstance stores the search type in the arguments, and
 * initViews creates the presenter, binds it to the layout and hands it that type, which for type 1
 * starts the first load. The presenter then calls back through the SearchServiceView methods to
 * fill the adapter, ask for login or open another fragment in MainActivity. Typed queries reach
 * the presenter through search. A login started from the confirm dialog returns in
 * onActivityResult, which lets the presenter resume the click that asked for it.
 */
package com.melsavex.lienviet24h.search.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RecyclerTextBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.search.adapter.ServiceAdapter;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * Tra cuu dich vu: hien thi danh sach dich vu hoac merchant theo loai tim kiem.
 */
public class SearchServiceFragment
        extends BindingFragment<RecyclerTextBinding, SearchServicePresenterImpl>
        implements SearchServiceView {

    /**
     * Must equal the request code that LoginPromptListener passes to startActivityForResult, or
     * onActivityResult will not resume the pending item.
     */
    private final int loginRequestCode = 101;
    private ServiceAdapter adapter;

    public static SearchServiceFragment newInstance(int searchType) {
        SearchServiceFragment fragment = new SearchServiceFragment();
        Bundle args = new Bundle();
        args.putInt("form-type", searchType);
        fragment.setArguments(args);
        return fragment;
    }

    // ---- BaseFragment callbacks ----------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_service_item;
    }

    @Override
    protected void initViews() {
        viewModel = new SearchServicePresenterImpl(getContext(), this);
        binding.setModel(viewModel);

        Bundle args = getArguments();
        // A missing key falls back to 1, the service-list mode; 2 selects merchant search in the
        // presenter.
        int searchType = args.getInt("form-type", 1);
        viewModel.setSearchType(searchType);
    }

    @Override
    protected void initData() {
        // Each tap goes to the presenter, which chooses between the login prompt, a sub-category
        // list, the service itself or merchant detail.
        adapter = new ServiceAdapter(getContext(), null);
        adapter.setOnServiceClickListener((item, view) ->
                viewModel.onItemClick(item));
        ViewUtils.setupRecyclerView(
                binding.recyclerView,
                adapter,
                false
        );
    }

    // ---- SearchServiceView implementation ------------------------------

    /** Cap nhat tu khoa tim kiem */
    public void search(String query) {
        viewModel.onQueryChanged(query);
    }

    @Override
    public void showResults(List<ServiceMenuItem> items) {
        // Replaces the adapter's items with the given list, whether that is the full service list,
        // a filtered subset or merchant items.
        adapter.setItems(items);
    }

    @Override
    public void showLoginDialog() {
        showConfirmDialog(
                R.string.common_notify,
                R.string.common_require_login_desc,
                R.string.common_accept,
                R.string.common_cancel,
                true,
                new LoginPromptListener(this)
        );
    }

    @Override
    public void openSubCategory(CategoryItem parent,
                                List<CategoryItem> children,
                                List<CategoryItem> allItems) {
        Bundle bundle = new Bundle();
        // The parent category is stored under the same "form-type" key that newInstance uses for
        // the search type, here as JSON, and allItems is the presenter's full category list.
        bundle.putString("form-type", JsonUtils.toJson(parent));
        bundle.putString("item", JsonUtils.toJson(children));
        bundle.putString("result", JsonUtils.toJson(allItems));
        MainActivity.getInstance().goToFragment(R.id.fl_native, new ProductListFragment(), bundle);
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle args) {
        MainActivity.getInstance().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes only when the code matches and MFPApplication.isLoggedIn() is true. The presenter then
        // opens the saved item and clears it.
        if (requestCode == loginRequestCode && MFPApplication.isLoggedIn()) {
            viewModel.openPendingItem();
        }
    }

    /** An view thong bao */
    public void hideEmptyView() {
        binding.textView.setVisibility(View.GONE);
    }
}
