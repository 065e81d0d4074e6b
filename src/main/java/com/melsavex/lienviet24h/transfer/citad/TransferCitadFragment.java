/*
 * Screen for a CITAD transfer form. initViews reads a ServiceMenuItem from the "item" argument and
 * creates the presenter; initData then wires spinners, click listeners and text watchers to that
 * presenter, and it uses viewModel, which only initViews creates. The presenter's callbacks reach
 * back through CitadTransferView to set patterns, selections and labels. Province and branch
 * choices go through ProvinceActivity and return in onActivityResult. showBanks and
 * showProvincesAndBranches match a saved bill's bank, city and branch codes against the loaded
 * lists.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.CitadTransferFormBinding;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.CitadBankInfo;
import com.melsavex.lienviet24h.model.BankBranchInfo;
import com.melsavex.lienviet24h.model.ProvinceBranches;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.List;

public class TransferCitadFragment extends BindingFragment<CitadTransferFormBinding, CitadTransferPresenterImpl>
        implements CitadTransferView, TextWatcher {

    /**
     * These request codes keep the two ProvinceActivity launches apart in onActivityResult.
     */
    private final int REQUEST_PROVINCE = 100;
    private final int REQUEST_BRANCH = 101;
    int bankPosition;
    /**
     * These patterns are set by the presenter and read by AmountFormatWatcher and
     * CitadAmountWatcher on every edit; they stay null until set.
     */
    String amountPattern;
    String branchPattern;

    public TransferCitadFragment() {

    }

    @Override
    public void setAmountPattern(String amountPattern) {
        this.amountPattern = amountPattern;
    }

    @Override
    public void setBranchPattern(String branchPattern) {
        this.branchPattern = branchPattern;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_money_to_citad;
    }

    @Override
    public void setCursorPosition(int accountPosition) {
        // Posting defers the selection until the spinner's queued work has run, so it can follow
        // an adapter update made in the same callback.
        binding.sourceSpinner.post(() ->binding.sourceSpinner.setSelection(accountPosition));
    }


    @Override
    public void setProvinceName(String name) {
        binding.hintView.setText(name);
    }

    @Override
    public void showBranches(List<AreaAddress> address) {
        // The province and branch pickers both put true under "type"; the branch picker differs
        // only by its "select_branch" extra and its request code.
        boolean isProvince = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isProvince);
        bundle.putString("item", JsonUtils.toJson(address));
        Intent intent = new Intent(getContext(), ProvinceActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_PROVINCE);
    }

    public void showBranchList(List<AreaAddress> address) {
        boolean isBranch = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isBranch);
        bundle.putString("item", JsonUtils.toJson(address));
        bundle.putBoolean("select_branch", true);
        Intent intent = new Intent(getContext(), ProvinceActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_BRANCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Both branches read the chosen AreaAddress from
        // the "province" extra, then update the matching label and the presenter's code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PROVINCE) {
                if (data != null) {
                    AreaAddress areaItem = JsonUtils.fromJson(data.getStringExtra("province"), AreaAddress.class);
                    if (areaItem != null) {
                        binding.hintView.setText(areaItem.getAreaName());
                        viewModel.onProvinceCodeChanged(areaItem.getAreaCode());
                    }
                }
            } else if (requestCode == REQUEST_BRANCH) {
                if (data != null) {
                    AreaAddress areaItem = JsonUtils.fromJson(data.getStringExtra("province"), AreaAddress.class);
                    if (areaItem != null) {
                        binding.infoView.setText(areaItem.getAreaName());
                        viewModel.onBranchCodeChanged(areaItem.getAreaCode());
                    }
                }
            }
        }
    }


    @Override
    public void showMessage(String message) {
        // Without a parent navigator the message is dropped; otherwise the alert is run on the UI
        // thread, so callbacks from any thread can call this.
        if (getParentNavigator() == null) {
            return;
        }
        getParentNavigator().runOnUiThread(() -> showAlert(message));
    }

    @Override
    public void showMissingCmndError() {
        binding.emailInput.requestFocus();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        ServiceMenuItem item = null;
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        }
        // When no item is obtained from the arguments, the screen closes instead of creating the
        // presenter.
        if (item != null) {
            viewModel = new CitadTransferPresenterImpl(getContext(), this, item);
            binding.setViewModel(viewModel);
        } else {
            close();
        }
    }

    @Override
    protected void initData() {
        binding.sourceSpinner.setOnItemSelectListener(new AccountSpinnerListener(this));
        binding.spinnerLine.setOnItemSelectListener(new MethodSpinnerListener(this));
        binding.targetSpinner.setOnItemSelectListener(item -> viewModel.onBankSelected(item));
        binding.headerLayout.setOnClickListener(new ReceiverNameSearchClickListener(this));
        binding.hintView.setOnClickListener(new ProvinceClickListener(this));
        binding.infoView.setOnClickListener(new BranchClickListener(this));
        // The fragment itself watches these four inputs only to recompute the submit state after
        // every change.
        binding.phoneInput.addTextChangedListener(this);
        binding.emailInput.addTextChangedListener(this);
        binding.descriptionInput.addTextChangedListener(this);
        binding.amountInput.addTextChangedListener(this);
        binding.footerLayout.setOnClickListener(new SecondNameSearchClickListener(this));
        // Each formatting watcher is a separate object so it can remove and re-add itself while
        // rewriting its own field.
        binding.addressInput.addTextChangedListener(new AmountFormatWatcher(this));
        binding.nameInput.addTextChangedListener(new CitadAmountWatcher(this));
        // On every focus change, whether gained or lost, the name input and scroll view are passed
        // to keepEditTextVisible.
        binding.nameInput.setOnFocusChangeListener((v, hasFocus) ->
                NavigationHelper.keepEditTextVisible(binding.scrollView, binding.nameInput));
    }

    @Override
    public void close() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
    }

    @Override
    public void openDetail(Bundle bundle) {
        // The history screen's result is handled only for RESULT_OK with an "item" extra, which is
        // parsed as a SavedBill and handed to onPreInputLoaded.
        getParentNavigator().goToFragment(R.id.fl_native, new ContactTradeHistoryFragment(), bundle, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("item")) {
                    SavedBill item = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                    viewModel.onPreInputLoaded(item);
                }
            }
        });
    }

    /**
     * This saved bill is kept by showBanks for showProvincesAndBranches, and it is null until
     * showBanks runs.
     */
    private SavedBill benefitBank;

    @Override
    public void setBankPosition(int bankPosition) {
        this.bankPosition = bankPosition;
    }

    @Override
    public void showBanks(List<CitadBankInfo> listData, SavedBill bill) {
        // The bill is stored even when listData is null. Every bank whose code equals the bill's
        // code is selected and triggers reloadProvinces. IS_DIRECT "Y" passes false and "N" passes
        // true to onDirectBankSelected, while any other value passes nothing.
        benefitBank = bill;
        if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                if (bill.getBankCode().equals(listData.get(i).getBankCode())) {
                    binding.targetSpinner.setSelection(i);
                    viewModel.reloadProvinces();
                    if ("Y".equals(listData.get(i).getIS_DIRECT())) {
                        viewModel.onDirectBankSelected(false, listData.get(i));
                    } else if ("N".equals(listData.get(i).getIS_DIRECT())) {
                        viewModel.onDirectBankSelected(true, listData.get(i));
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.viewModel.updateSubmitState();
    }

    @Override
    public void showProvincesAndBranches(List<ProvinceBranches> provinceList, List<BankBranchInfo> branchList) {
        // The province is matched by the bill's city code, and the branch by comparing the bill's
        // benefitBankId with each branch's citadCode. Every match updates the label and the
        // presenter's code, so with duplicate matches the last one is what stays on the label.
        for (int i = 0; i < provinceList.size(); i++) {
            if (benefitBank.getCityCode().equals(provinceList.get(i).getProvinceCode())) {
                binding.hintView.setText(provinceList.get(i).getProvinceName());
                viewModel.onProvinceCodeChanged(provinceList.get(i).getProvinceCode());
            }
        }
        for (int i = 0; i < branchList.size(); i++) {
            if (benefitBank.getBenefitBankId().equals(branchList.get(i).getCitadCode())) {
                binding.infoView.setText(branchList.get(i).getDisplayBranchName());
                viewModel.onBranchCodeChanged(branchList.get(i).getCitadCode());
            }
        }
    }
}
