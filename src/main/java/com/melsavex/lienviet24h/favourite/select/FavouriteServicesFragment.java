/*
 * Shows the favourite-service picker: a row of category tabs, a list of category groups whose
 * services can be added, and a pager of the chosen favourites with a dot indicator. The presenter
 * created in initViews drives the screen through the view callbacks, which fill the four adapters,
 * and user taps are passed back to it. The listeners set up in initData call that presenter, so it
 * must exist before they fire. Tapping a tab scrolls both the tab row and the group list to the
 * same index. Two local broadcast receivers registered in initData are unregistered in onDestroy,
 * which also restores the window's soft input mode.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.text.TextUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContactPickerFragmentBinding;
import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.ProviderExpandListViewActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.favourite.adapter.DotIndicatorAdapter;
import com.melsavex.lienviet24h.h.favourite.adapter.FavouritePagerAdapter;
import com.melsavex.lienviet24h.h.favourite.adapter.ServiceCategoryAdapter;
import com.melsavex.lienviet24h.favorite.FavoriteFragment;
import com.melsavex.lienviet24h.service.list.ServiceTypeAdapter;
import com.melsavex.lienviet24h.widget.recyclerview.CenterSmoothScroller;
import com.melsavex.lienviet24h.widget.recyclerview.FirstVisibleFinder;
import com.melsavex.lienviet24h.widget.recyclerview.StartSnapScroller;

import java.util.ArrayList;
import java.util.List;

public class FavouriteServicesFragment extends BindingFragment<ContactPickerFragmentBinding, FavouriteSelectPresenterImpl> implements FavouriteSelectView {
    ServiceTypeAdapter bannerAdapter;
    private ServiceCategoryAdapter categoryAdapter;
    DotIndicatorAdapter dotIndicatorAdapter;
    FavouritePagerAdapter pagerAdapter;
    private RecyclerView.SmoothScroller favouriteScroller;
    private RecyclerView.SmoothScroller categoryScroller;
    FirstVisibleFinder pageIndicator;
    ServiceMenuItem parentItem;
    /**
     * Request code for the provider picker started in showProviders; onActivityResult only acts on
     * results that carry this code.
     */
    private final int requestCode = 100;
    private FlaggedReceiver addReceiver = null;
    private FlaggedReceiver removeReceiver = null;
    boolean scrollingToPosition = false;

    boolean searchFocused = false;
    /**
     * Index of the favourites page to show; showFavourites clamps it to the last existing page and
     * marks its dot as selected.
     */
    int currentPage = 0;
    int pendingPage = 0;
    /**
     * True when more than four favourites were last shown; only then do the service and
     * add-category taps reset the header to wrap-content height.
     */
    boolean hasManyItems = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourite_services;
    }

    /**
     * Clears the added mark on the group whose category code matches, so its add icon shows again;
     * does nothing before initData has built the adapter.
     */
    @Override
    public void restoreCategory(String item) {
        if (categoryAdapter != null) {
            categoryAdapter.resetAddFav(item);
        }
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    protected void initViews() {
        String formType = null;
        Bundle args = getArguments();
        // The form-type argument is optional; without it the presenter is built with a null form
        // type.
        if (args != null && args.containsKey("form-type")) {
            formType = args.getString("form-type");
        }
        viewModel = new FavouriteSelectPresenterImpl(getContext(), this, formType);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void initData() {
        bannerAdapter = new ServiceTypeAdapter(getContext(), null);
        ViewUtils.setupRecyclerView(binding.mActionsList, bannerAdapter, false);

        favouriteScroller = new CenterSmoothScroller(getContext());
        categoryScroller = new StartSnapScroller(getContext());

        categoryAdapter = new ServiceCategoryAdapter(getContext(), null, R.layout.item_service, R.layout.item_sub_menu_small);
        categoryAdapter.setOnItemClickListener((item, view)->{
            // Undoes the zero header height set while the search field had focus, so the header is
            // visible again after a pick.
            if(hasManyItems) {
                searchFocused = false;
                binding.mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.mRootLayout.requestLayout();
            }

            // Services flagged Y need a provider choice first, so a confirm dialog that cannot be
            // cancelled is shown; any other item is added directly.
            if ("Y".equals(item.getGetProvider())) {
                ConfirmSelectFavouriteDialog dialog = ConfirmSelectFavouriteDialog.newInstance(item);
                dialog.setCancelable(false);
                dialog.setListener(new ConfirmDialogAdapter(FavouriteServicesFragment.this));
                dialog.show(getParentFragmentManager(), getTag());
            } else {
                viewModel.addFavourite(item);
            }
        });


        categoryAdapter.setAddFavouriteListener(category->{
            if(hasManyItems) {
                searchFocused = false;
                binding.mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.mRootLayout.requestLayout();
            }

            viewModel.onCategoryAdded(category);
        });
        ViewUtils.setupRecyclerView(binding.mSelectedList, categoryAdapter, false);

        pagerAdapter = new FavouritePagerAdapter(getChildFragmentManager(), null);
        // The adapter has no pages yet, so this sets a limit of 1 until showFavourites changes it.
        binding.mPager.setOffscreenPageLimit(pagerAdapter.getCount() == 0 ? 1 : pagerAdapter.getCount());
        binding.mPager.setAdapter(pagerAdapter);

        dotIndicatorAdapter = new DotIndicatorAdapter(getContext(), null);
        ViewUtils.setupRecyclerView(binding.mItemsList, dotIndicatorAdapter, false);

        pageIndicator = FirstVisibleFinder.create(binding.mSelectedList);
        binding.mSelectedList.addOnScrollListener(new HeaderScrollListener(this));

        // Tab p and category group p share an index: the tab at p is selected and scrolled to, and
        // the group list is smooth-scrolled to group p.
        bannerAdapter.setOnTypeClickListener((banner, position)->{
            scrollingToPosition = true;
            scrollToPage(position);
            categoryScroller.setTargetPosition(position);
            RecyclerView.LayoutManager layoutManager = binding.mSelectedList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(categoryScroller);
            }
        });

        // Posted so the first tab is selected only after the tab row has been attached and laid
        // out.
        binding.mActionsList.post(()->{
            scrollToPage(0);
        });

        binding.mSearchField.addTextChangedListener(new SearchTextWatcher(this));
        binding.mPager.addOnPageChangeListener(new PageChangeListener(this));
        binding.mBtnCancel.setOnClickListener(new CloseClickListener(this));
        binding.mBtnAccept.setOnClickListener(new SaveSelectionClickListener(this));

        // Collapse the header while the search field has focus, restore it afterwards
        binding.mSearchField.setOnFocusChangeListener((v, hasFocus) ->{
            // The height change runs 100 ms after the focus event on the main thread; losing focus
            // also clears searchFocused.
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                if(hasFocus) {
                    binding.mRootLayout.getLayoutParams().height = 0;
                    binding.mRootLayout.requestLayout();
                } else {
                    binding.mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    binding.mRootLayout.requestLayout();

                    searchFocused = false;
                }
            }, 100);
        });

        binding.mSearchField.setOnEditorActionListener((v, actionId, event) -> {

            // Done clears focus, which through the focus listener restores the header, and hides
            // the keyboard; returning false leaves the action to default handling as well.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.mSearchField.clearFocus();
                NavigationHelper.hideKeyboard(getParentNavigator());
            }
            return false;
        });

        addReceiver = new ItemSelectedReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(addReceiver, new IntentFilter("notify-remove-fav-item"));

        removeReceiver = new ItemPositionReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(removeReceiver, new IntentFilter("notify_change_position_fav_item"));
        // While this screen is open, the window does not resize for the keyboard; onDestroy sets
        // it back to adjust-resize.
        if (getParentNavigator() != null) {
            getParentNavigator().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    public void onDestroy() {
        // Unregister errors are swallowed so onDestroy still reaches the soft input reset and
        // super.onDestroy.
        if (addReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(addReceiver);
            } catch(Exception ex) {

            }
        }
        if (removeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(removeReceiver);
            } catch(Exception ex) {

            }
        }
        if (getParentNavigator() != null) {
            getParentNavigator().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        super.onDestroy();
    }

    @Override
    public void showSearchResults(List<CategoryGroup> categories) {
        categoryAdapter.setCategories(categories);
    }

    @Override
    public void showEmpty() {
        // Tells other receivers to reload favourites before this fragment is popped.
        Intent intent = new Intent("notify-refresh-fav-item");
        LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(intent);

        getParentNavigator().onBackFragment();
    }

    @Override
    public void showProviders(List<ProviderItem> providers) {

        // Providers travel as JSON in the item extra; the picked ones come back in the same extra
        // to onActivityResult.
        SearchableList lstProvider = new SearchableList();
        lstProvider.setLstItems(providers);
        Intent intent = new Intent(getContext(), ProviderExpandListViewActivity.class);
        intent.putExtra("item", JsonUtils.toJson(lstProvider));
        startActivityForResult(intent, requestCode);

    }

    @Override
    public void dismissView() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showCategoryTabs(List<Banner> banners) {
        bannerAdapter.setTypes(banners);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideCategory(CategoryGroup category) {
        bannerAdapter.removeType(category);
    }

    final void scrollToPage(int position) {
        // Bounds are checked against the category group count, not the tab count; with 5 groups
        // only positions 0 to 4 pass.
        if(position < 0 || position > categoryAdapter.getItemCount() - 1) {
            return;
        }
        bannerAdapter.setSelectedPosition(position);

        bannerAdapter.notifyDataSetChanged();
        // Posted so the scroll starts after the tabs rebind with the new selection; nothing
        // scrolls if there are no tabs.
        binding.mActionsList.post(()->{
            if(bannerAdapter.getItemCount() == 0) {
                return;
            }

            favouriteScroller.setTargetPosition(position);
            RecyclerView.LayoutManager layoutManager = binding.mActionsList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(favouriteScroller);
            }
        });
    }

    @Override
    public void showFavourites(List<ServiceMenuItem> items) {
        // Favourites are shown in pages of 8 items
        int pages = (int) Math.ceil(items.size() / (float)8);

        List<FavoriteFragment> fragments = new ArrayList<>();
        List<Boolean> selectedDots = new ArrayList<>();
        // Example: 19 items give ceil(19/8) = 3 pages holding items 0-7, 8-15 and 16-18; the break
        // only fires if a page would be empty.
        for(int i = 0; i < pages; i++) {
            List<ServiceMenuItem> pageItems = new ArrayList<>();
            for(int j = i * 8; j < (i + 1) * 8 && j < items.size(); j++) {
                pageItems.add(items.get(j));
            }
            if(pageItems.isEmpty()) {
                break;
            }
            fragments.add(FavoriteFragment.newInstance(pageItems));

        }

        hasManyItems = items.size() > 4;
        // setPages does not notify on its own, so notifyDataSetChanged is needed here; the adapter
        // then rebuilds every page.
        pagerAdapter.setPages(fragments);
        pagerAdapter.notifyDataSetChanged();
        binding.mPager.setOffscreenPageLimit(0);
        // Keeps the current page in range after favourites are removed; for example, page 2 with
        // only two pages left becomes page 1.
        if(currentPage > pagerAdapter.getCount() - 1) {
            currentPage = pagerAdapter.getCount() - 1;
        }

        binding.mPager.setCurrentItem(currentPage);

        // One dot per page, with only the current page's dot marked as selected.
        for(int index = 0; index < pagerAdapter.getCount(); index++) {
            if(index == currentPage) {
                selectedDots.add(true);
            } else {
                selectedDots.add(false);
            }
        }
        dotIndicatorAdapter.setDots(selectedDots);
    }

    @Override
    public void insertCategory(int position, CategoryGroup category) {
        bannerAdapter.insertType(position, category);

    }

    @Override
    public void updateCategory(CategoryGroup category) {
        boolean isExist = false;
        // Groups are matched by category id; a match gets the new item list in place, otherwise
        // the group is appended. The adapter must already hold a list.
        for(CategoryGroup group : categoryAdapter.getCategories()) {
            if(TextUtils.equals(group.getCategoryId(), category.getCategoryId())) {
                group.setLstItems(category.getLstItems());
                isExist = true;
                break;
            }
        }
        if(!isExist) {
            categoryAdapter.getCategories().add(category);
        }
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAdapter() {
        // Moves the pager to its last page.
        binding.mPager.setCurrentItem(pagerAdapter.getCount() - 1);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Each picked provider becomes its own favourite. parentItem supplies the service code and
        // the provider supplies its name, icon and code, so parentItem must be set before the
        // picker returns.
        if (reqCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    List<ProviderItem> lstProvider = com.melsavex.lienviet24h.util.JsonUtils.fromJsonArray(data.getStringExtra("item"), ProviderItem[].class);
                    if (!lstProvider.isEmpty()) {
                        for (ProviderItem provider : lstProvider) {
                            ServiceMenuItem item = new ServiceMenuItem();
                            item.setCode(parentItem.getCode());
                            item.setTitle(provider.getProviderName());
                            item.setIcon(provider.getIcon());
                            item.setProviderCode(provider.getProviderCode());
                            viewModel.addFavourite(item);
                        }
                    }
                }
            }
        }
    }
}
