/*
 * Fragment that hosts either a mobile recharge form or a phone card form as a child fragment,
 * chosen by the "item" argument and later by two radio buttons. It creates a PayTheBillPresenter,
 * which loads saved contacts and passes them back through showBillItems. The fragment keeps those
 * contacts in its own list and gives that list to whichever child forms exist. Each child is
 * swapped in with a replace transaction that is put on the back stack.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RadioGroupBinding;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.feature.recharge.card.MobileCardFragment;
import com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment;

import java.util.ArrayList;
import java.util.List;

public class PayTheBillFragment extends BindingFragment<RadioGroupBinding, PayTheBillPresenter>
        implements BillView {

    private RechargeMobileFragment rechargeFragment;
    private MobileCardFragment phoneCardFragment;
    /**
     * Created in initViews before the presenter, so showBillItems always has a list to add to.
     */
    private List<Contact> billItems;

    private String title = null;
    private String formType = null;
    private String selectedType = null;
    @Override
    protected void initViews() {
        this.billItems = new ArrayList<>();
        Bundle arguments = this.getArguments();
        // Each argument is optional; a missing key leaves the field null.
        if (arguments != null && arguments.containsKey("item")) {
            this.selectedType = arguments.getString("item");
        }

        if (arguments != null && arguments.containsKey("title")) {
            this.title = arguments.getString("title");
        }

        if (arguments != null && arguments.containsKey("form-type")) {
            this.formType = arguments.getString("form-type");
        }

        this.viewModel = new PayTheBillPresenter(getContext(), this);
        // The title argument is shown only when no form is chosen; each show method below replaces
        // it, e.g. an "item" of D_RECHARGE ends with the recharge title.
        this.viewModel.setTitle(this.title);
        this.binding.setViewModel(this.viewModel);

        if(TransactionType.D_RECHARGE.name().equals(this.selectedType)){
            binding.radioSecond.setChecked(true);
            this.showRechargeForm();
        }
        else if(TransactionType.D_PHONE_CARD.name().equals(this.selectedType)){
            this.binding.radioFirst.setChecked(true);
            this.showPhoneCardForm();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_the_bill;
    }

    @Override
    protected void initData() {
        // Each radio is disabled for 1500 ms after a tap, so repeated taps in that window cannot
        // start another replace transaction.
        this.binding.radioSecond.setOnClickListener(view -> {
            binding.radioSecond.setEnabled(false);
            selectedType = TransactionType.D_RECHARGE.name();
            showRechargeForm();
            binding.radioSecond.postDelayed(() -> binding.radioSecond.setEnabled(true),1500);
        });

        this.binding.radioFirst.setOnClickListener(view -> {
            binding.radioFirst.setEnabled(false);
            selectedType = TransactionType.D_PHONE_CARD.name();
            showPhoneCardForm();
            binding.radioFirst.postDelayed(() -> binding.radioFirst.setEnabled(true),1500);
        });
    }

    /**
     * Only the recharge form also receives the form-type argument.
     */
    private void showRechargeForm() {
        viewModel.setTitle(getString(R.string.pay_the_bill_recharge_mobile));
        Bundle bundle = new Bundle();
        bundle.putString("item", selectedType);
        bundle.putString("form-type", formType);
        rechargeFragment = new RechargeMobileFragment();
        rechargeFragment.setArguments(bundle);
        // Passes the contacts known so far; later arrivals are pushed in by showBillItems.
        rechargeFragment.setSuggestions(billItems);
        showChildFragment(rechargeFragment);
    }

    private void showPhoneCardForm() {
        viewModel.setTitle(getString(R.string.pay_the_bill_by_card_mobile));
        Bundle bundle = new Bundle();
        bundle.putString("item", selectedType);
        phoneCardFragment = new MobileCardFragment();
        phoneCardFragment.setArguments(bundle);
        phoneCardFragment.setContacts(billItems);
        showChildFragment(phoneCardFragment);
    }

    @Override
    public void showBillItems(List<Contact> contacts) {
        // Contacts are added to the existing list rather than replacing it, then pushed to each
        // child form that has been created.
        if (contacts != null)
            this.billItems.addAll(contacts);
        if (phoneCardFragment != null)
            this.phoneCardFragment.setContacts(this.billItems);
        if (rechargeFragment != null)
            this.rechargeFragment.setSuggestions(this.billItems);
    }

    @Override
    public void navigateBack() {
        this.getParentNavigator().onBackFragment();
    }

    private void showChildFragment(BaseFragment fragment){
        // Skips the transaction when the fragment has no activity.
        if(getActivity() == null){
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, fragment);
        // Putting each form on the child back stack lets back return to the previously shown form.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
