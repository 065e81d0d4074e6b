/*
 * Shows a searchable list of either service categories or providers and returns the picked entry
 * to the caller as an activity-style result. The serviceType given to newInstance picks which list
 * the ProviderPresenter requests, which hint strings are shown and which result keys are used: 0
 * means categories and any other value means providers. The presenter fetches the list and calls
 * back into showProviders. SearchTextWatcher sends typed text to the presenter's local filter,
 * which also ends in showProviders.
 */
package com.melsavex.lienviet24h.provider;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GuideBinding;
import com.melsavex.lienviet24h.model.BillItem;
import com.melsavex.lienviet24h.provider.adapter.ProviderAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ProviderFragment extends BindingFragment<GuideBinding, ProviderPresenter> implements
        ProviderListView {

    //adapter
    private ProviderAdapter adapter;
    /**
     * Initial search keyword, set only by the four-argument newInstance; in provider mode it
     * becomes the keyword of the first request.
     */
    private String presetText;
    //0: danh mục dịch vụ, khác: nhà cung cấp
    private int serviceType;
    private String code;
    private String helpType;

    @Override
    public void showProviders(List<BillItem> providerInfoList) {
        // Marks every item with the current mode before display. This runs on both fetched and
        // filtered lists, so the same objects are marked again on each filter.
        for (BillItem item : providerInfoList){
            item.setType(serviceType);
        }
        adapter.setItems(providerInfoList);
    }

    @Override
    protected void initViews() {
        viewModel = new ProviderPresenter(activity, this, code, helpType);
        binding.setViewModel(viewModel);
        // The search text must be set before loadProviders, because in provider mode the request
        // reads its keyword from searchText.
        viewModel.searchText.set(FormatUtils.isBlankString(presetText) ? ""
                : presetText);
        viewModel.enterHint.set(getString(serviceType == 0 ? R.string.add_trans_list_enter_service_category
                : R.string.add_trans_list_enter_service));
        viewModel.chooseHint.set(getString(serviceType == 0 ? R.string.add_trans_list_choose_service_category
                : R.string.add_trans_list_choose_service));

        viewModel.loadProviders(serviceType);
    }

    @Override
    protected void initData() {
        adapter = new ProviderAdapter(activity);
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        binding.searchBox.addTextChangedListener(new SearchTextWatcher(this));
        adapter.setOnItemClickListener(info -> {
            Intent in = new Intent();
            // Result keys depend on mode: category-code and category-name for 0, product-code and
            // product-name otherwise. The standing-order and bill-type extras are added in both
            // modes.
            in.putExtra(serviceType == 0 ? "category-code" : "product-code", info.getCode());
            in.putExtra(serviceType == 0 ? "category-name" : "product-name", info.getName());
            in.putExtra("standing-order", info.getIsStandingOrder());
            in.putExtra("bill-type", info.getBillType());
            setResult(Activity.RESULT_OK, in);
            finishWithResult();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_payment_choose_provider;
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    public static ProviderFragment newInstance(int serviceType, String code, String helpType) {
        ProviderFragment fragment = new ProviderFragment();
        fragment.serviceType = serviceType;
        fragment.code = code;
        fragment.helpType = helpType;
        return fragment;
    }

    /**
     * Works like the three-argument factory but also sets presetText, which the other factory
     * leaves null; initViews runs it through isBlankString before use.
     */
    public static ProviderFragment newInstance(int serviceType, String presetText, String code, String helpType) {
        ProviderFragment fragment = new ProviderFragment();
        fragment.presetText = presetText;
        fragment.serviceType = serviceType;
        fragment.code = code;
        fragment.helpType = helpType;
        return fragment;
    }
}
