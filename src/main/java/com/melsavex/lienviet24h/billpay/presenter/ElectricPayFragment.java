/*
 * Hosts a bill-payment screen whose lower section is built at run time from a UI-type string.
 * initViews reads a ServiceMenuItem from the "item" argument, lets setUiType inflate the matching
 * sub-layout and adapters, and then creates the BillPaymentPresenter. The presenter drives the
 * screen back through the ElectricPayView methods. Bindings and adapters stay null unless the
 * chosen UI type created them, so most update methods check for null first. While this fragment
 * exists it hides the view of the fragment returned by findTopFragment, and onDestroy shows it
 * again.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseRecyclerBinding;
import com.melsavex.lienviet24h.binding.CurrencyRecyclerBinding;
import com.melsavex.lienviet24h.binding.DoubleListBinding;
import com.melsavex.lienviet24h.binding.AutoloadInputListBinding;
import com.melsavex.lienviet24h.binding.PaymentInfoBaseBinding;
import com.melsavex.lienviet24h.binding.ElectricProviderPayBillBinding;
import com.melsavex.lienviet24h.binding.TransportContentBinding;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.DisplayColumn;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.adapter.AutoInputAdapter;
import com.melsavex.lienviet24h.adapter.BillElectricAdapter;
import com.melsavex.lienviet24h.adapter.BillHaui2Adapter;
import com.melsavex.lienviet24h.adapter.BillHauiAdapter;
import com.melsavex.lienviet24h.adapter.PayBillInfoAdapter;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * Serves as the ElectricPayView for BillPaymentPresenter; viewModel is assigned in initViews and
 * read by listeners and SpinnerSelectListener.
 */
public class ElectricPayFragment extends BindingFragment<ElectricProviderPayBillBinding, BillPaymentPresenter> implements ElectricPayView {
    /**
     * Set by the Prudential, VWA and South Lottery UI types; updateFieldList uses it to tell that
     * an input list exists.
     */
    private AutoloadInputListBinding autoloadBinding;

    /**
     * Checkbox list of bills for the Electric and Transport UI types; changes are forwarded to
     * updateBillSelection.
     */
    private BillElectricAdapter selectAdapter;
    /**
     * Display-column list filled by updateServiceList; every UI type creates it except TuitionFee,
     * Prudential, VWA and South Lottery.
     */
    private PayBillInfoAdapter accountAdapter;

    /**
     * Set only by the Tele and Postpaid UI types.
     */
    private PaymentInfoBaseBinding postpaidBinding;
    /**
     * Set by the Electric, HaUI1 and DaiiChi UI types, which share the pay_electric_content
     * layout.
     */
    private DoubleListBinding electricBinding;
    /**
     * Set by the VietCapital, ElectricTuition and NEU UI types.
     */
    private BaseRecyclerBinding tuitionBinding;
    private TransportContentBinding transportBinding;
    /**
     * Input-field list used by the Prudential, VWA, South Lottery, VietCapital, ElectricTuition
     * and NEU UI types.
     */
    private AutoInputAdapter autoloadAdapter;
    /**
     * Fragment whose view is hidden while this one lives; it is restored in onDestroy.
     */
    private Fragment hostFragment;
    private BillHauiAdapter haui1Adapter;
    /**
     * Set only by the HaUI2 UI type; initViews binds the presenter to it again once the presenter
     * exists.
     */
    private CurrencyRecyclerBinding haui2Binding;
    private BillHaui2Adapter haui2Adapter;

    // The fragment below this one (the last added) when there are several, otherwise the only one.
    private Fragment findTopFragment() {
        if (getFragmentManager() != null) {
            List<Fragment> frags = getFragmentManager().getFragments();

            // Example: with fragments [A, B, C], size 3 gives index 1, so B is returned. With a
            // single fragment, that fragment is returned.
            if (frags.size() == 0) {
                return null;
            } else if (frags.size() > 1) {
                return frags.get(frags.size() - 2);
            } else {
                return frags.get(0);
            }
        }

        return null;
    }

    @Override
    protected void initViews() {
        // Without an "item" argument the presenter gets an empty ServiceMenuItem and setUiType is
        // never called, so no bottom section is inflated.
        Bundle bundle = getArguments();
        ServiceMenuItem item = new ServiceMenuItem();
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
            // setUiType runs before the presenter below is created. The listeners it installs are
            // lambdas that read viewModel only when they fire.
            setUiType(item.getUiType());
        }
        viewModel = new BillPaymentPresenter(getContext(), this, item);
        binding.setViewModel(viewModel);
        // Binds the HaUI2 sub-layout to the presenter just created, because its setViewModel call
        // inside setUiType ran before this assignment.
        if (haui2Binding != null) {
            haui2Binding.setViewModel(viewModel);
        }
        // Hides the fragment's view so only this screen shows; onDestroy makes it visible again.
        hostFragment = findTopFragment();
        if (hostFragment != null && hostFragment.getView() != null) {
            hostFragment.getView().setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electric_pay;
    }

    @Override
    protected void initData() {
        // Provider picks go straight to the presenter; source-account picks go through
        // SpinnerSelectListener.
        binding.providerList.setOnItemSelectListener(item -> {
            viewModel.onProviderSelected(item);
        });
        binding.sourceSpinner.setOnItemSelectListener(new SpinnerSelectListener(this));
    }

    @Override
    public void setNote(String messages) {
        // Null or empty messages hide the whole top block; otherwise the text is rendered as HTML
        // by Html.fromHtml.
        if (!TextUtils.isEmpty(messages)) {
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.messageText.setText(Html.fromHtml(messages));
        } else {
            binding.layoutTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Restores the view hidden in initViews before the base class handles destruction.
        if (hostFragment != null && hostFragment.getView() != null) {
            hostFragment.getView().setVisibility(View.VISIBLE);
        }
        super.onDestroy();
    }

    @Override
    public void setHint(String hint) {
        binding.cardNumberInput.setHintText(hint);
    }

    @Override
    public void setUiType(String uiType) {
        // A null or empty type leaves the current layout untouched.
        if (TextUtils.isEmpty(uiType)) {
            return;
        }
        // Resets to a common baseline first: clears any earlier bottom section, shows the card
        // input with checking off, and hides the content container and divider. Each case below
        // changes only what differs from this baseline.
        binding.layoutBottom.removeAllViews();
        binding.cardNumberInput.setVisibility(View.VISIBLE);
        binding.cardNumberInput.setCheckEnabled(false);
        binding.contentContainer.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        switch (uiType) {
            // Electric: bill checkboxes in listFirst feed updateBillSelection, and display columns
            // fill listSecond. Nested scrolling is turned off on both lists.
            case "UIPayElectric_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                electricBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_electric_content, null, false);
                binding.layoutBottom.addView(electricBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(electricBinding.listSecond, accountAdapter, false);
                selectAdapter = new BillElectricAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(electricBinding.listFirst, selectAdapter, false);
                selectAdapter.setListener((billInfo, isChecked, type) -> {
                    viewModel.updateBillSelection(billInfo, isChecked, type);
                });
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listSecond, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listFirst, false);
                break;
            case "UIPayTele_List":
            // Tele and Postpaid share one layout with a single display list and a Continue button
            // that calls navigateNext.
            case "UIPayPostpaid_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                postpaidBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_postpaid_content, null, false);
                binding.layoutBottom.addView(postpaidBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(postpaidBinding.rvPayInfo, accountAdapter, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(postpaidBinding.rvPayInfo, false);
                postpaidBinding.btnContinue.setVisibility(View.VISIBLE);
                postpaidBinding.btnContinue.setOnClickListener(v -> {
                    viewModel.navigateNext();
                });
                break;
            // Prudential is the only case that turns input checking on for the card field. It also
            // shows the content container and an autoload input list.
            case "UIPayPrudential_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                binding.cardNumberInput.setCheckEnabled(true);
                binding.contentContainer.setVisibility(View.VISIBLE);
                autoloadBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_autoload_input, null, false);
                binding.layoutBottom.addView(autoloadBinding.getRoot());
                autoloadAdapter = new AutoInputAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(autoloadBinding.recyclerView, autoloadAdapter, false);
                break;
            case "UIPayTuitionFee_List":
                // Tuition fee inflates no bottom section and hides the card input.
                binding.cardNumberInput.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                break;
            case "UIPayVietCapital_List":
            case "UIPayElectricTuition_List":
            // VietCapital, ElectricTuition and NEU put input fields in firstList and display
            // columns in secondList.
            case "UIPayNEU_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                tuitionBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_vietcapitail_content, null, false);
                binding.layoutBottom.addView(tuitionBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(tuitionBinding.secondList, accountAdapter, false);
                autoloadAdapter = new AutoInputAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(tuitionBinding.firstList, autoloadAdapter, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(tuitionBinding.secondList, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(tuitionBinding.firstList, false);
                break;
            case "UIPayVWA_List":
            // VWA and South Lottery hide the card input, show the divider and content container,
            // and use only an autoload input list.
            case "UISouthLottery_List":
                binding.cardNumberInput.setVisibility(View.GONE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                autoloadBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_autoload_input, null, false);
                binding.layoutBottom.addView(autoloadBinding.getRoot());
                autoloadAdapter = new AutoInputAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(autoloadBinding.recyclerView, autoloadAdapter, false);
                break;

            // Transport works like Electric, except that the bill checkboxes live in amountList.
            case "UIPayTransport_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                transportBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_transport_content, null, false);
                binding.layoutBottom.addView(transportBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(transportBinding.listSecond, accountAdapter, false);
                selectAdapter = new BillElectricAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(transportBinding.amountList, selectAdapter, false);
                selectAdapter.setListener((billInfo, isChecked, type) -> {
                    viewModel.updateBillSelection(billInfo, isChecked, type);
                });
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(transportBinding.listSecond, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(transportBinding.amountList, false);
                break;
            // HaUI1 reuses the electric layout with BillHauiAdapter in a white listFirst; its
            // checkbox changes reach updateBillSelection through setCheckListener.
            case "UIPayHaUI1_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                electricBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_electric_content, null, false);
                binding.layoutBottom.addView(electricBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(electricBinding.listSecond, accountAdapter, false);
                haui1Adapter = new BillHauiAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(electricBinding.listFirst, haui1Adapter, false);
                electricBinding.listFirst.setBackgroundColor(Color.WHITE);
                haui1Adapter.setCheckListener((billInfo, isChecked, type) -> {
                    viewModel.updateBillSelection(billInfo, isChecked, type);
                });
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listSecond, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listFirst, false);
                break;
            // HaUI2 puts BillHaui2Adapter in rvPrimary and display columns in rvSecondary. The
            // container starts hidden until setContentVisibility shows it, and toggleContent flips
            // rvPrimary.
            case "UIPayHaUI2_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                haui2Binding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_haui2_content, null, false);
                haui2Binding.setViewModel(viewModel);
                binding.layoutBottom.addView(haui2Binding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(haui2Binding.rvSecondary, accountAdapter, false);
                haui2Adapter = new BillHaui2Adapter(getParentNavigator());
                ViewUtils.setupRecyclerView(haui2Binding.rvPrimary, haui2Adapter, false);
                haui2Binding.layoutContainer.setVisibility(View.GONE);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(haui2Binding.rvSecondary, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(haui2Binding.rvPrimary, false);
                break;
            // DaiiChi uses the electric layout, but only listSecond gets an adapter; tapping an
            // item calls onBillIdSelected.
            case "UIPayDaiiChi_List":
                binding.cardNumberInput.setVisibility(View.VISIBLE);
                electricBinding = DataBindingUtil.inflate(LayoutInflater.from(getParentNavigator()), R.layout.pay_electric_content, null, false);
                binding.layoutBottom.addView(electricBinding.getRoot());
                accountAdapter = new PayBillInfoAdapter(getParentNavigator());
                ViewUtils.setupRecyclerView(electricBinding.listSecond, accountAdapter, false);
                accountAdapter.setClickListener(item -> {
                    viewModel.onBillIdSelected(item);
                });
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listSecond, false);
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(electricBinding.listFirst, false);
                break;
            default:
                // Unknown types keep only the baseline reset and log a debug line.
                Log.d("UIType", "UIType not define");
        }
    }

    @Override
    public void showFirstField(InputField item) {
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void updateFilters(List<BillInfo> favourites, String phone) {
        // Pushes the same bill list to whichever checkbox adapters exist; only selectAdapter also
        // receives the phone value.
        if (selectAdapter != null) {
            selectAdapter.setBills(favourites, phone);
        }
        if (haui1Adapter != null) {
            haui1Adapter.setItems(favourites);
        }
        if (haui2Adapter != null) {
            haui2Adapter.setItems(favourites);
        }
    }

    @Override
    public void updateFieldList(List<InputField> items) {
        // Each binding checked here is created in setUiType alongside autoloadAdapter, so the
        // adapter exists whenever either binding does.
        if (autoloadBinding != null || tuitionBinding != null) {
            autoloadAdapter.setItems(items);
        }
    }

    @Override
    public void updateServiceList(List<DisplayColumn> list) {
        // Does nothing for UI types that created no display list.
        if (accountAdapter != null) {
            accountAdapter.setItems(list);
        }
    }

    @Override
    public void setFavouriteChecked(Boolean isEmpty) {
        selectAdapter.notifyIfChanged(isEmpty);
    }

    @Override
    public void openTradeHistory(Bundle bundle) {
        // Opens the history screen in fl_native. On RESULT_OK with an "item" extra, the JSON is
        // parsed into a SavedBill and passed to onInputChanged; any other result is ignored.
        getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(), bundle, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && data.hasExtra("item")) {
                SavedBill item = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                viewModel.onInputChanged(item);
            }
        });
    }

    @Override
    public void setProviderSelection(int position) {
        // Posted to the spinner's message queue so the selection is applied after pending view
        // work, such as the items that AccountSourceCallback has just set.
        binding.sourceSpinner.post(() -> {
            binding.sourceSpinner.setSelection(position);
        });
    }

    @Override
    public void setFieldSelection(int position) {
        // Posted like setProviderSelection; ProviderListCallback calls it 50 ms after publishing
        // the provider adapter.
        binding.providerList.post(() -> {
            binding.providerList.setSelection(position);
        });
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    public void setContentVisibility(Boolean showTop, Boolean showBottom) {
        // showTop makes the bottom section and every existing display list visible; showBottom
        // matters only for the checkbox lists of the electric layout and Transport. Example:
        // InquiryCallback passes (true, false), which shows listSecond and hides listFirst.
        if (showTop) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
            if (electricBinding != null) {
                electricBinding.listSecond.setVisibility(View.VISIBLE);
                if (showBottom) {
                    electricBinding.listFirst.setVisibility(View.VISIBLE);
                } else {
                    electricBinding.listFirst.setVisibility(View.GONE);
                }
            }
            if (transportBinding != null) {
                transportBinding.listSecond.setVisibility(View.VISIBLE);
                if (showBottom) {
                    transportBinding.amountList.setVisibility(View.VISIBLE);
                } else {
                    transportBinding.amountList.setVisibility(View.GONE);
                }
            }
            if (tuitionBinding != null) {
                tuitionBinding.secondList.setVisibility(View.VISIBLE);
                tuitionBinding.firstList.setVisibility(View.VISIBLE);
            }
            if (postpaidBinding != null) {
                postpaidBinding.rvPayInfo.setVisibility(View.VISIBLE);
            }
            if (haui2Binding != null) {
                haui2Binding.layoutContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // With showTop false the lists are hidden, but layoutBottom keeps its visibility.
            if (electricBinding != null) {
                electricBinding.listSecond.setVisibility(View.GONE);
                electricBinding.listFirst.setVisibility(View.GONE);
            }
            if (transportBinding != null) {
                transportBinding.listSecond.setVisibility(View.GONE);
                transportBinding.amountList.setVisibility(View.GONE);
            }
            if (tuitionBinding != null) {
                tuitionBinding.secondList.setVisibility(View.GONE);
                tuitionBinding.firstList.setVisibility(View.GONE);
            }
            if (postpaidBinding != null) {
                postpaidBinding.rvPayInfo.setVisibility(View.GONE);
            }
            if (haui2Binding != null) {
                haui2Binding.layoutContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openItemPicker() {
        // The picker receives a "type" flag set to true. The result listener is attached before
        // navigating, and a RESULT_OK result with an "item" extra is parsed as a Contact and
        // passed to onPhoneSelected.
        Bundle item = new Bundle();
        item.putBoolean("type", true);
        BaseFragment fragment = new ContactPickerFragment();
        fragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && data.hasExtra("item")) {
                Contact contact = JsonUtils.fromJson(data.getStringExtra("item"), Contact.class);
                viewModel.onPhoneSelected(contact);
            }
        });
        getParentNavigator().goToFragment(R.id.fl_native, fragment, item);
    }

    @Override
    public void toggleContent() {
        // Flips rvPrimary between VISIBLE and GONE; for every UI type other than HaUI2 this does
        // nothing.
        if (haui2Binding != null) {
            if (haui2Binding.rvPrimary.getVisibility() == View.VISIBLE) {
                haui2Binding.rvPrimary.setVisibility(View.GONE);
            } else {
                haui2Binding.rvPrimary.setVisibility(View.VISIBLE);
            }
        }
    }
}
