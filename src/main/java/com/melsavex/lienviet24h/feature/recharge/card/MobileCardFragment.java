/*
 * Shows the mobile card purchase screen and carries out what MobileCardPresenter asks of it. The
 * presenter is created in initViews, and its callbacks deliver products through showProducts.
 * There a product is chosen from the phone prefix, and loadProductLogo reports it back to the
 * presenter, which then asks for the amount grid via showDenominations. A product can also be
 * picked in ChooseNetworkActivity and a contact in ContactPickerFragment, and both results flow
 * into the presenter. PhoneTextWatcher and CardSpinnerListener use this fragment's package-visible
 * members, and the product list and selection indices are state shared between these calls.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.config.RequestContext;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SuggestListBinding;
import com.melsavex.lienviet24h.config.CarrierPrefixes;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.ui.contact.adapter.SearchContactAdapter;
import com.melsavex.lienviet24h.paybill.thebill.SpacingItemDecoration;
import com.melsavex.lienviet24h.h.mobilerecharge.RechargeNetworkAdapter;
import com.melsavex.lienviet24h.ui.paythebill.adapter.ChoiseMoneyCardAdapter;
import com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileCardFragment extends BindingFragment<SuggestListBinding, MobileCardPresenter> implements MobileCardView {

    /**
     * onActivityResult matches this code on results from ChooseNetworkActivity and ignores any
     * other code.
     */
    private final int requestCode = 100;

    /**
     * Package-visible so PhoneTextWatcher can push filtered contacts into it.
     */
    SearchContactAdapter suggestAdapter;
    private RechargeNetworkAdapter productAdapter;
    /**
     * The list findContacts searches; it stays null until setContacts is called.
     */
    private List<Contact> contacts;
    /**
     * Filled only by showProducts, which appends and never clears it, so repeated deliveries
     * accumulate. selectProductForPrefix indexes it and showDenominations searches it.
     */
    private List<Denomination> products = new ArrayList<>();

    /**
     * Index of the last option whose amount is "50000". It keeps its earlier value when the
     * current product has no such option.
     */
    private int selectedIndex;
    /**
     * Holds a one-based product order value, which selectProductForPrefix turns into a zero-based
     * list index.
     */
    private int selectedProductIndex = 1;
    //xac dinh the
    final void selectProductForPrefix(String phoneNumber) {

        // There is nothing to select until showProducts has delivered a list.
        if(products.size() == 0) {
            return;
        }

        // The first three characters pick the prefix set, so the input must have at least three.
        // Each set that contains the prefix scans every product and keeps the order of the last
        // product with that set's code.
        String prefix = phoneNumber.substring(0, 3);

        if (CarrierPrefixes.viettelPrefixes.contains(prefix)) {
            for (int i = 0; i < products.size(); i++) {
                if("VTL_C_MO".equals(products.get(i).getProductCode())){
                    selectedProductIndex = Integer.parseInt(products.get(i).getOrder());
                }
            }
        }

        if(CarrierPrefixes.vinaPrefixes.contains(prefix)) {
            for (int i = 0; i < products.size(); i++) {
                if("VNP_C_MO".equals(products.get(i).getProductCode())){
                    selectedProductIndex = Integer.parseInt(products.get(i).getOrder());
                }
            }
        }

        if(CarrierPrefixes.mobiPrefixes.contains(prefix)) {
            for (int i = 0; i < products.size(); i++) {
                if("VMS_C_MO".equals(products.get(i).getProductCode())){
                    selectedProductIndex = Integer.parseInt(products.get(i).getOrder());
                }
            }
        }

        if(CarrierPrefixes.vietnamobilePrefixes.contains(prefix)) {
            for (int i = 0; i < products.size(); i++) {
                if("VNM_C_MO".equals(products.get(i).getProductCode())){
                    selectedProductIndex = Integer.parseInt(products.get(i).getOrder());
                }
            }
        }

        if(CarrierPrefixes.gmobilePrefixes.contains(prefix)) {
            for (int i = 0; i < products.size(); i++) {
                if("GM_C_MO".equals(products.get(i).getProductCode())){
                    selectedProductIndex = Integer.parseInt(products.get(i).getOrder());
                }
            }
        }


        // Order values are one-based, so subtracting one gives the list index: order "3" gives
        // index 2. If nothing matched, the field keeps its earlier value, and from the initial 1
        // that gives index 0. Negative results clamp to 0.
        selectedProductIndex = selectedProductIndex - 1;
        if(selectedProductIndex < 0){
            selectedProductIndex = 0;
        }

        // Loading the logo also tells the presenter which product is chosen, which rebuilds the
        // amount grid and sets the Viettel flag.
        loadProductLogo(products.get(selectedProductIndex));
    }

    @Override
    public void openContactPicker() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", false);

        ContactPickerFragment contactPicker = new ContactPickerFragment();
        // The picker returns the contact as JSON under "item". Only an OK result carrying that
        // extra updates the phone number; other results are ignored.
        contactPicker.setResultListener((rCode, data) -> {
            if ((rCode == Activity.RESULT_OK) && data != null) {
                if (data.hasExtra("item")) {
                    String contactObject = data.getStringExtra("item");
                    Contact contact = JsonUtils.fromJson(contactObject, Contact.class);
                    viewModel.onContactSelected(contact);
                }
            }
        });

        getParentNavigator().goToFragment(R.id.fl_native, contactPicker, bundle);
    }


    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_by_card_mobile;
    }

    @Override
    protected void initViews() {

        // The "item" argument becomes the presenter's form type, which goes into request headers
        // and on to the confirmation screen. It stays null when the argument is absent.
        Bundle bundle = getArguments();
        String item = null;
        if (bundle != null && bundle.containsKey("item"))
            item = bundle.getString("item");

        // Constructing the presenter already starts loading source accounts. checkCarrier then
        // pre-fills the phone and sets the Viettel flag.
        viewModel = new MobileCardPresenter(getContext(), this, item);
        binding.setViewModel(viewModel);

        viewModel.checkCarrier();
    }

    @Override
    protected void initData() {
        suggestAdapter = new SearchContactAdapter(getContext());
        suggestAdapter.setAvatarEnabled(false);
        // Tapping a suggestion fills the phone field the same way as a contact chosen in the
        // picker.
        suggestAdapter.setOnItemClickListener((contact, view) -> viewModel.onContactSelected(contact));
        ViewUtils.setupRecyclerView(binding.rvSecond, suggestAdapter, false);

        // Amount options are laid out three per row; showDenominations sets their adapter later.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getParentNavigator(), 3);
        binding.rvFirst.setLayoutManager(gridLayoutManager);
        binding.rvFirst.setAnimation(null);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(Objects.requireNonNull(getParentNavigator()), R.dimen.dp_8);
        binding.rvFirst.addItemDecoration(spacingItemDecoration);



        productAdapter = new RechargeNetworkAdapter(getParentNavigator());


        binding.spinner.setOnItemSelectListener(new CardSpinnerListener(this));
        binding.edtSearch.addTextChangedListener(new PhoneTextWatcher(this));

        // Tapping the product row sends a copy of the product list as JSON to
        // ChooseNetworkActivity, and its pick comes back in onActivityResult.
        binding.llFirst.setOnClickListener(v -> {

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
    }

    @Override
    public void showProducts(List<Denomination> products) {
        // Null lists are ignored. New products are appended, then a product is chosen from the
        // prefix of RequestContext.RequestPayload.userName, which needs at least three characters.
        if (products != null) {
            this.products.addAll(products);

            productAdapter.setItems(this.products);

            selectProductForPrefix(RequestContext.RequestPayload.userName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for this screen's request code is handled. The chosen product comes
        // back as JSON under "item" and is applied through loadProductLogo; a null parse leaves
        // the current choice.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String denominationJson = data.getStringExtra("item");

                Denomination productCard = JsonUtils.fromJson(denominationJson, Denomination.class);

                if (productCard != null) {
                    loadProductLogo(productCard);
                }

            }
        }
    }

    /**
     * Matches names without regard to case or accents, or matches the trimmed phone as a plain
     * substring, with the query normalized the same way. For example, "0912" matches phone
     * "0912345678". setContacts must have supplied the list first.
     */
    public List<Contact> findContacts(String query){

        final List<Contact> filtered = new ArrayList<>();
        String normalized = TextNormalizer.removeAccents(query).toLowerCase().trim();

        for(final Contact contact : contacts){
            String normalizedName = TextNormalizer.removeAccents(contact.getFullName()).toLowerCase().trim();

            String phoneNumber = contact.getPhone().trim();

            if(normalizedName.contains(normalized) || phoneNumber.contains(normalized)){
                filtered.add(contact);
            }
        }

        return filtered;
    }


    @Override
    public void showDenominations(String productCode) {

        // Falls back to the first product when no product code equals productCode.
        if (products != null && products.size() != 0) {
            Denomination product = products.get(0);
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getProductCode().equals(productCode)) {
                    product = products.get(i);
                    break;
                }
            }

            if (product.getOptions() != null) {
                // Remembers the last option whose amount is exactly "50000" as the default.
                for (int i = 0; i < product.getOptions().size(); i++) {
                    if (product.getOptions().get(i).getAmount().equals("50000")) {
                        selectedIndex = i;
                    }
                }
                ChoiseMoneyCardAdapter adapterCard = new ChoiseMoneyCardAdapter(getActivity(), product.getOptions());
                adapterCard.setOnItemClickListener(vo -> viewModel.onAmountSelected(vo));
                binding.rvFirst.setAdapter(adapterCard);
                // The default is applied only with more than three options. With exactly two
                // options the second is preselected, and with any other count no position is set
                // here.
                if (product.getOptions().size() > 3) {
                    adapterCard.setSelectedPosition(selectedIndex);
                }
                if (product.getOptions().size() == 2){
                    adapterCard.setSelectedPosition(1);
                }
                binding.rvFirst.setHasFixedSize(true);
            }
        }
    }

    @Override
    public void showMessage(final String message) {
        // Posted through runOnUiThread so presenter callbacks can call it from any thread.
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void setSourceSelection(final int position) {
        getParentNavigator().runOnUiThread(() -> {
            // The selection is also deferred through the spinner's own queue rather than set at
            // once.
            binding.spinner.post(() -> binding.spinner.setSelection(position));
        });
    }

    private void loadProductLogo(Denomination denomination) {

        // Shows the product image, then records the product in the presenter, which rebuilds the
        // amount grid through showDenominations.
        Glide
                .with(getParentNavigator())
                .load(denomination.getImageUrl())
                .into(binding.ivRight);

        viewModel.onProductSelected(denomination.getProductCode(), denomination.getName(), denomination.getProductCode());

        // Only the exact name "Viettel" turns on Viettel mode, which makes the phone number
        // required and sends it with the form.
        if(denomination.getName().equals("Viettel")) {
            viewModel.setViettel(true);
        } else {
            viewModel.setViettel(false);
        }
    }

    @Override
    public void navigateTo(final BaseFragment fragment, final Bundle arguments) {
        // Opens the given fragment in the fl_native container on the UI thread.
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, arguments));
    }
}
