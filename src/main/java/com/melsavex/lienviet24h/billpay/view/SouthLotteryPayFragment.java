/*
 * Screen that hosts PayBillImportPresenter. initViews reads a ServiceMenuItem from the JSON "item"
 * argument, inflates an autoload input list into layout2, creates the presenter and binds it to
 * the layout, and hides the view of the fragment found by getTopFragment; onDestroy shows that
 * view again. initData then sends provider-list and source-spinner selections to the presenter.
 * The presenter's callbacks call back through the view methods to select rows, show service
 * fields, go back, or open fragments in fl_native.
 */
package com.melsavex.lienviet24h.billpay.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapter.AutoInputAdapter;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.AutoloadInputListBinding;
import com.melsavex.lienviet24h.binding.ProviderPayBillBinding;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SouthLotteryPayFragment extends BindingFragment<ProviderPayBillBinding, PayBillImportPresenter> implements SouthLotteryPayView {
    private AutoloadInputListBinding autoloadBinding;
    private AutoInputAdapter autoloadAdapter;
    private Fragment overlayFragment;

    // The fragment below the last added when there are several, else the only one
    private Fragment getTopFragment() {
        // With fragments A, B, C it returns B; with only A it returns A; with no fragment manager
        // or an empty list it returns null.
        if (getFragmentManager() != null) {
            List<Fragment> fm = getFragmentManager().getFragments();
            if (fm.size() == 0) {
                return null;
            }
            if (fm.size() > 1) {
                return fm.get(fm.size() - 2);
            }
            return fm.get(0);
        }
        return null;
    }

    @Override
    public void selectSourceAt(int pos) {
        // Posting defers setSelection to the spinner's message queue, so calls made from network
        // callbacks run on the view's thread.
        this.binding.sourceSpinner.post(() -> this.binding.sourceSpinner.setSelection(pos));
    }

    @Override
    public void selectProviderAt(int pos) {
        this.binding.providerList.post(() -> this.binding.providerList.setSelection(pos));
    }

    @Override
    public void showServiceList(List<InputField> listServiceItems) {
        // autoloadBinding and the adapter are created together in initViews, so an earlier call is
        // ignored.
        if (autoloadBinding != null) {
            // The adapter's items are replaced by the new list, not appended to.
            autoloadAdapter.setItems(listServiceItems);
        }
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        ServiceMenuItem item = new ServiceMenuItem();
        // Without an "item" argument the presenter gets an empty ServiceMenuItem and applyUiType
        // is not called.
        if (args != null && args.containsKey("item")) {
            item = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
            applyUiType(item.getUiType());
        }
        this.binding.titleInfoHeader.setVisibility(View.VISIBLE);
        this.binding.frameLayout.setVisibility(View.VISIBLE);

        // The list is inflated with no parent and then added to layout2 by hand.
        autoloadBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_autoload_input, null, false);
        this.binding.layout2.addView(autoloadBinding.getRoot());
        autoloadAdapter = new AutoInputAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(autoloadBinding.recyclerView, autoloadAdapter, false);

        // The presenter is created after the autoload adapter exists, so service lists it delivers
        // find the adapter ready.
        this.viewModel = new PayBillImportPresenter(getContext(), this, item);
        this.binding.setViewModel(this.viewModel);
        // The fragment's view is hidden only if it already exists; onDestroy reverses this.
        this.overlayFragment = getTopFragment();
        if (overlayFragment != null && overlayFragment.getView() != null) {
            overlayFragment.getView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each provider-list selection is passed to the presenter's selectAccount.
        this.binding.providerList.setOnItemSelectListener(item -> {
            viewModel.selectAccount(item);
        });

        this.binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
    }

    @Override
    public void onDestroy() {
        // The hidden fragment's view is restored before super.onDestroy; nothing happens if that
        // fragment or its view is gone.
        if (overlayFragment != null && overlayFragment.getView() != null) {
            overlayFragment.getView().setVisibility(View.VISIBLE);
        }
        super.onDestroy();

    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle args) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    /**
     * The body is empty, so the UI type read in initViews changes nothing on this screen.
     */
    public void applyUiType(String uitype) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_southlottery_pay;
    }
}
