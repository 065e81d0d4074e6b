/*
 * Drives the apartment bill payment screen. initViews reads a ServiceMenuItem from the "item"
 * argument as JSON, builds the layout for its UI type, creates the ApartmentBillPresenter and
 * hides the fragment beneath; onDestroy shows that fragment again. The presenter and its callbacks
 * then push data back through the ApartmentPayView methods, which route each list to the adapter
 * that showUiType built for the current type. Spinner selections are posted to run after the
 * current UI pass, and picked history items come back through a result callback.
 */
package com.melsavex.lienviet24h.payment.apartment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DualRecyclerBinding;
import com.melsavex.lienviet24h.binding.PayBillBinding;
import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.adapter.BillApartmentAdapter;
import com.melsavex.lienviet24h.adapter.BillApartmentOtherAdapter;
import com.melsavex.lienviet24h.adapter.CustomerApartmentAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

public class ApartmentPayFragment extends BindingFragment<PayBillBinding, ApartmentBillPresenter> implements ApartmentPayView {

    private CustomerApartmentAdapter billAdapter;
    private BillApartmentOtherAdapter otherAptAdapter;
    private BillApartmentAdapter hlAptAdapter;
    private DualRecyclerBinding contentBinding;
    private Fragment previousFragment;

    // Fragment below this one; it is hidden while this screen is shown
    private Fragment findPreviousFragment() {
        // getFragmentManager() returns null when the fragment is not attached to a manager, and
        // then nothing is hidden.
        if (getFragmentManager() != null) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            if (fragments.size() == 0)
                return null;
            // With two or more fragments the one below the last added is taken; with exactly one, that one.
            if (fragments.size() > 1)
                return fragments.get(fragments.size() - 2);
            return fragments.get(0);

        } else {
            return null;
        }
    }

    @Override
    public void showOtherAptBills(List<BillSummary> summaries) {
        if (otherAptAdapter != null) {
            otherAptAdapter.setItems(summaries);
        }
    }

    @Override
    public void openItemPicker(Bundle bundle) {
        // The picker opens in R.id.fl_native. Only a RESULT_OK result with an "item" extra is
        // parsed as SavedBill JSON and handed to the presenter; other results are dropped.
        getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(), bundle, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                SavedBill item = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                viewModel.onInputChanged(item);
            }
        });
    }

    @Override
    public void selectSpinnerGItem(int pos) {
        // Posted so setSelection runs later on the UI thread, after the caller has finished
        // filling the spinner's items.
        binding.spinnerSource.post(() -> binding.spinnerSource.setSelection(pos));
    }

    @Override
    public void selectSpinnerFItem(int pos) {
        // Same deferred selection, for the provider list.
        binding.listProvider.post(() -> binding.listProvider.setSelection(pos));
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem item = new ServiceMenuItem();
        if (bundle != null && bundle.containsKey("item")) {
            // Without an "item" argument the presenter gets an empty ServiceMenuItem and no
            // UI-type layout is built.
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
            showUiType(item.getUiType());
        }
        viewModel = new ApartmentBillPresenter(getContext(), this, item);
        binding.setViewModel(viewModel);
        // showUiType ran before the presenter was created, so the content binding it inflated is
        // given the presenter here.
        if (contentBinding != null) {
            contentBinding.setViewModel(viewModel);
        }
        // Kept in a field so onDestroy can make the same view visible again.
        previousFragment = findPreviousFragment();
        if (previousFragment != null && previousFragment.getView() != null) {
            previousFragment.getView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Provider choices go to the presenter's onSiteSelected; source-account choices go through
        // SpinnerSelectListener to setSource.
        binding.listProvider.setOnItemSelectListener(item -> viewModel.onSiteSelected(item));
        binding.spinnerSource.setOnItemSelectListener(new SpinnerSelectListener(this));
    }

    @Override
    public void showNote(String note) {
        // Null or empty notes hide llFirst; otherwise the note is rendered as HTML markup.
        if (!TextUtils.isEmpty(note)) {
            binding.llFirst.setVisibility(View.VISIBLE);
            binding.tvHint.setText(Html.fromHtml(note));
        } else {
            binding.llFirst.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (previousFragment != null && previousFragment.getView() != null) {
            previousFragment.getView().setVisibility(View.VISIBLE);
        }
        super.onDestroy();
    }

    @Override
    public void setHintText(String hint) {
        binding.etInput.setHintText(hint);
    }

    @Override
    public void clearContent() {
        if (contentBinding != null) {
            contentBinding.recyclerView.removeAllViews();
        }
    }

    @Override
    public void showUiType(String type) {
        // A null or empty type keeps the current layout. Otherwise llSecond is cleared, and a
        // fresh content layout and bill adapter replace the earlier ones on every call.
        if (TextUtils.isEmpty(type)) return;
        binding.llSecond.removeAllViews();
        binding.etInput.setVisibility(View.VISIBLE);
        // Input stays visible but read-only by default; the tuition case below hides it.
        binding.etInput.setInputEnabled(false);
        binding.flContainer.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_apartment_content, null, false);
        contentBinding.setViewModel(viewModel);

        binding.llSecond.addView(contentBinding.getRoot());

        billAdapter = new CustomerApartmentAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(contentBinding.secondRecyclerView, billAdapter, false);
        // Only the HL and other-apartment cases build a second adapter for recyclerView. The
        // tuition and unknown cases leave just the bill list in secondRecyclerView.
        switch (type) {
            case "UIPayTuitionFee_List":
                binding.etInput.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                break;
            case "UIPayHLApt_List":
            // MerchantListCallback rewrites "HL" nodes to "UIPayHLApt_List", and both values share
            // this layout.
            case "HL":
                hlAptAdapter = new BillApartmentAdapter(getParentNavigator());
                contentBinding.recyclerView.setBackgroundColor(Color.WHITE);
                ViewUtils.setupRecyclerView(contentBinding.recyclerView, hlAptAdapter, false);
                ViewCompat.setNestedScrollingEnabled(contentBinding.recyclerView, false);
                break;
            case "UIPayOtherApt_List":
                otherAptAdapter = new BillApartmentOtherAdapter(getParentNavigator());
                contentBinding.recyclerView.setBackgroundColor(Color.WHITE);
                ViewUtils.setupRecyclerView(contentBinding.recyclerView, otherAptAdapter, false);
                ViewCompat.setNestedScrollingEnabled(contentBinding.recyclerView, false);
                break;
            default:
                Log.d("UITYPE", "not define");
                break;
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showHlAptBills(List<BillParam> summaries, HashMap<String, List<BillParam>> childMap, List<BillSummary> billSummaries) {
        // Null-guarded like the other list setters: the call has no effect unless showUiType built
        // this adapter.
        if (hlAptAdapter != null) {
            hlAptAdapter.setData(summaries, childMap, billSummaries);
        }
    }

    @Override
    public void showBillList(List<BillSummary> summaries) {
        if (billAdapter != null) {
            billAdapter.setItems(summaries);
        }
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Pushes the next screen into the same R.id.fl_native container used by the picker.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apartment_pay;
    }

}
