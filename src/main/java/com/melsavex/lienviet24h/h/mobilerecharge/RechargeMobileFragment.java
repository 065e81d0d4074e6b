/*
 * Mobile top-up form that builds a MobileTopupPresenter from its arguments and shows the networks
 * the presenter loads. It switches between a grid of fixed prepaid amounts and a typed amount
 * field, depending on the chosen network's product code. Typing in the phone field drives contact
 * suggestions and network detection through PhoneTextWatcher, and typing in the amount field feeds
 * AmountTextWatcher. The network can also be chosen in ChooseNetworkActivity or derived from a
 * preset phone. The watchers and listeners read and write this fragment's amount, isPrepay and
 * contactAdapter fields along with its binding and viewModel, so those are shared state.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RequestContext;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MobileRechargeTransferFormBinding;
import com.melsavex.lienviet24h.config.CarrierPrefixes;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.SearchContactAdapter;
import com.melsavex.lienviet24h.paybill.thebill.SpacingItemDecoration;
import com.melsavex.lienviet24h.ui.paythebill.adapter.ChoiseMoneyCardAdapter;
import com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeMobileFragment extends BindingFragment<MobileRechargeTransferFormBinding, MobileTopupPresenter>
        implements RechargeMobileView {

    /**
     * Request code for ChooseNetworkActivity; onActivityResult reads it as this.requestCode
     * because its parameter has the same name.
     */
    private final int requestCode = 100;

    /**
     * Digits of the typed amount, written by AmountTextWatcher and reset to empty when a prepaid
     * network is bound.
     */
    String amount = "";
    /**
     * True for networks using the fixed-amount grid, false for those taking a typed amount; passed
     * with every setAmount call.
     */
    boolean isPrepay = true;
    /**
     * Phone number passed as the form-type argument; when present it fills in the phone field and
     * decides the network once products arrive.
     */
    private String formType;

    /**
     * Networks from the last showProducts call; their order matters because selectNetworkByPhone
     * picks by position.
     */
    private List<Denomination> products = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Contacts searched by searchSuggestions; setSuggestions must have supplied a list before the
     * phone field is edited.
     */
    private List<Contact> suggestions;
    /**
     * Grid position to preselect; it keeps its previous value, initially 0, when no option equals
     * 50000.
     */
    private int selectedIndex;

    SearchContactAdapter contactAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_mobile;
    }

    @Override
    protected void initViews() {

        Bundle arguments = getArguments();
        String serviceCode = null;
        // The item argument is the service code handed to the presenter and may be null.
        if (arguments != null && arguments.containsKey("item")) {
            serviceCode = arguments.getString("item");
        }

        viewModel = new MobileTopupPresenter(getContext(), this, serviceCode);
        binding.setViewModel(viewModel);

        if (arguments != null && arguments.containsKey("form-type")) {
            formType = arguments.getString("form-type");
            // A blank form-type is ignored, so showProducts falls back to the user name when
            // picking a network.
            if (!FormatUtils.isBlankString(formType)) {
                viewModel.setPhone(formType);
            }
        }
    }

    @Override
    protected void initData() {
        recyclerView = binding.listView;

        contactAdapter = new SearchContactAdapter(getContext());
        contactAdapter.setAvatarEnabled(false);
        // Suggestion taps reach the presenter as a list position, while picker results arrive as a
        // Contact through the other onContactPicked overload.
        contactAdapter.setOnItemClickListener((position, view) -> viewModel.onContactPicked(position));
        ViewUtils.setupRecyclerView(binding.secondaryList, contactAdapter, false);

        // Fixed-amount options are laid out three per row with 8dp spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        SpacingItemDecoration decoration = new SpacingItemDecoration(getParentNavigator(), R.dimen.dp_8);
        recyclerView.addItemDecoration(decoration);

        networkAdapter = new RechargeNetworkAdapter(getActivity());

        // Phone edits drive suggestion search and network detection, and spinner picks become the
        // presenter's source account.
        binding.inputField.addTextChangedListener(new PhoneTextWatcher(this));
        binding.sourceSpinner.setOnItemSelectListener(new NetworkSelectListener(this));

        // Opens ChooseNetworkActivity with a JSON copy of the current networks; the chosen
        // Denomination comes back in onActivityResult.
        binding.rowContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (products != null) {
                List<Denomination> list = new ArrayList<>(products.size());
                list.addAll(products);
                bundle.putString("item", JsonUtils.toJson(list));
                Intent intent = new Intent(getParentNavigator(), ChooseNetworkActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
            }
        });
        binding.amountField.addTextChangedListener(new AmountTextWatcher(this));
        // Runs on both gaining and losing focus, scrolling so the amount field stays in view.
        binding.amountField.setOnFocusChangeListener((v, hasFocus) -> {
            NavigationHelper.keepEditTextVisible(binding.scrollView, binding.amountField);
        });
    }

    @Override
    public void showProducts(List<Denomination> denominations) {
        // Clears before adding, so a null result leaves an empty list, which makes
        // selectNetworkByPhone return early.
        products.clear();
        if (denominations != null) {
            products.addAll(denominations);
        }
        this.networkAdapter.setItems(products);
        // The network comes from the form-type phone when one is given, otherwise from
        // RequestContext.RequestPayload.userName.
        if (!FormatUtils.isBlankString(formType)) {
            selectNetworkByPhone(formType);
        } else {
            selectNetworkByPhone(RequestContext.RequestPayload.userName);
        }
    }

    @Override
    public void showContactPicker() {
        Bundle bundle = new Bundle();
        // The picker receives type false. A RESULT_OK result carrying an item extra is parsed as a
        // Contact and handed to the presenter; other results are ignored.
        bundle.putBoolean("type", false);
        BaseFragment fragment = new ContactPickerFragment();
        fragment.setResultListener((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
                Contact contact = JsonUtils.fromJson(data.getStringExtra("item"), Contact.class);
                viewModel.onContactPicked(contact);
            }
        });
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    public void showMessage(String message) {
        // This method and openFragment both post to the UI thread, so callers on any thread can
        // use them.
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        });
    }

    /**
     * Adapter holding the network list given to showProducts.
     */
    private RechargeNetworkAdapter networkAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this fragment's request code with RESULT_OK and data are handled; an
        // unparsable item is skipped.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Denomination item = JsonUtils.fromJson(data.getStringExtra("item"), Denomination.class);
                if (item != null) {
                    bindProduct(item);
                }
            }
        }
    }

    public void setSuggestions(List<Contact> suggestions) {
        this.suggestions = suggestions;
    }

    public List<Contact> searchSuggestions(String keyword) {
        List<Contact> result = new ArrayList<>();
        String phone;
        // Empty or exactly ten-character input skips matching and returns an empty list.
        if (!TextUtils.isEmpty(keyword) && keyword.length() != 10) {
            // Keyword and names are accent-stripped, lower-cased and trimmed before a substring
            // match, while phones are only trimmed. So keyword 091 matches any contact whose phone
            // contains 091, and an accented name matches its unaccented spelling.
            keyword = TextNormalizer.removeAccents(keyword).toLowerCase().trim();
            for (Contact c : suggestions) {
                String content = TextNormalizer.removeAccents(c.getFullName()).toLowerCase().trim();
                phone = c.getPhone().trim();
                if (content.contains(keyword) || phone.contains(keyword)) {
                    result.add(c);
                }
            }
            binding.secondaryList.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryList.setVisibility(View.GONE);
        }
        return result;
    }

    @Override
    public void showProductOptions(String productCode) {
        // With no networks loaded, no grid is shown.
        if (products == null || products.size() == 0) {
            return;
        }
        // Falls back to the first network when no product code matches.
        Denomination selectedNetwork = products.get(0);
        for (int i = 0; i < products.size(); i++) {
            if (productCode.equals(products.get(i).getProductCode())) {
                selectedNetwork = products.get(i);
                break;
            }
        }
        if (selectedNetwork.getOptions() == null) {
            return;
        }
        // When several options equal 50000, the last one wins.
        for (int i = 0; i < selectedNetwork.getOptions().size(); i++) {
            if (selectedNetwork.getOptions().get(i).getAmount().equals("50000")) {
                selectedIndex = i;
            }
        }
        ChoiseMoneyCardAdapter adapter = new ChoiseMoneyCardAdapter(getActivity(), selectedNetwork.getOptions());
        // Tapping an amount passes its discount to the presenter.
        adapter.setOnAmountSelectedListener((discount) -> viewModel.onPromotionLoaded(discount));
        recyclerView.setAdapter(adapter);
        // The preselection only applies with more than three options; with three or fewer, this
        // method preselects nothing.
        if (selectedNetwork.getOptions().size() > 3) {
            adapter.setSelectedPosition(selectedIndex);
        }
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void selectSpinnerItem(int position) {
        // Posting to the spinner after switching to the UI thread delays setSelection until the
        // spinner's queued work has run.
        Runnable runnable = () -> {
            binding.sourceSpinner.post(() -> {
                binding.sourceSpinner.setSelection(position);
            });
        };
        getParentNavigator().runOnUiThread(runnable);
    }

    /**
     * Picks the network product by the phone number's three-digit prefix. A network whose
     * position is past the end of the list is treated as unknown.
     */
    final void selectNetworkByPhone(String phone) {
        // Returns before the substring call while no networks are loaded; the Viettel branch needs
        // no size check because at least one entry exists past this point.
        if (products.size() == 0) {
            return;
        }
        // phone must have at least three characters here.
        String phoneNumber = phone.substring(0, 3);
        if (CarrierPrefixes.viettelPrefixes.contains(phoneNumber)) {
            bindProduct(products.get(0));
        } else if (CarrierPrefixes.vinaPrefixes.contains(phoneNumber) && products.size() > 1) {
            bindProduct(products.get(1));
        } else if (CarrierPrefixes.mobiPrefixes.contains(phoneNumber) && products.size() > 2) {
            bindProduct(products.get(2));
        } else if (CarrierPrefixes.vietnamobilePrefixes.contains(phoneNumber) && products.size() > 3) {
            bindProduct(products.get(3));
        } else if (CarrierPrefixes.gmobilePrefixes.contains(phoneNumber) && products.size() > 4) {
            bindProduct(products.get(4));
        } else {
            // For an unknown prefix the amount header, grid, field and amount text are all hidden,
            // so no amount can be chosen until another network is bound.
            binding.headerLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
            binding.amountField.setVisibility(View.GONE);
            binding.amountText.setVisibility(View.GONE);
        }
    }

    private void bindProduct(Denomination product) {
        // The network logo is loaded with the parent navigator as Glide's context.
        Glide.with(getParentNavigator())
                .load(product.getImageUrl())
                .into(binding.infoIcon);

        // The presenter gets the network name and product code before the layout switches mode.
        viewModel.setNetworkAndProduct(product.getName(), product.getProductCode());

        // Any non-empty product code other than VMSTOPUP and BELTOPUP takes the typed-amount
        // branch; an empty code, VMSTOPUP or BELTOPUP gets the prepaid grid.
        if (!"".equals(product.getProductCode()) && !"".equals(product.getProductCode())
                && !"VMSTOPUP".equals(product.getProductCode()) && !"".equals(product.getProductCode())
                && !"BELTOPUP".equals(product.getProductCode()) && !"".equals(product.getProductCode())) {
            binding.hintText.setText(getString(R.string.phone_type_post_paid));
            // Clearing the field fires AmountTextWatcher with empty text, which also hides the
            // header.
            binding.amountField.setText("");
            binding.titleText.setText("");
            recyclerView.setVisibility(View.GONE);
            binding.amountText.setVisibility(View.GONE);
            binding.amountField.setVisibility(View.VISIBLE);
            isPrepay = false;
            viewModel.setFixedDenomination(false);
        } else {
            binding.hintText.setText(getString(R.string.phone_type_prepay));
            binding.headerLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.amountText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            binding.amountField.setVisibility(View.GONE);
            // Resets any amount typed for a previous network so it is not carried into the prepaid
            // flow.
            amount = "";
            isPrepay = true;
            viewModel.setFixedDenomination(true);
            // The product code is passed as both the first and third arguments.
            viewModel.setServiceInfo(product.getProductCode(),
                    product.getName(), product.getProductCode());
        }
        // VMSPOSTOPUP always ends with the amount field shown.
        if ("VMSPOSTOPUP".equals(product.getProductCode())) {
            binding.amountField.setVisibility(View.VISIBLE);
        }
        // A non-empty description is rendered as HTML in the note view; otherwise the note is
        // hidden.
        if (TextUtils.isEmpty(product.getDescription())) {
            binding.noteText.setVisibility(View.GONE);
        } else {
            binding.noteText.setHtml(product.getDescription());
            binding.noteText.setVisibility(View.VISIBLE);
        }
    }
}
