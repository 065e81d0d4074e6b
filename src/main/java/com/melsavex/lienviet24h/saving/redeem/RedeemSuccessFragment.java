/*
 * Shows the redemption result list and replaces normal back navigation with leaving the whole
 * flow. newInstance keeps the response in a field, initViews builds and binds the presenter from
 * it, and initData creates the list adapter that showDetails fills. The back key, caught while the
 * fragment is resumed, and close both pop every fragment through the parent navigator.
 */
package com.melsavex.lienviet24h.saving.redeem;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SelectListBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class RedeemSuccessFragment extends BindingFragment<SelectListBinding, RedeemPresenterImpl> implements RedeemView {


    private SavingsRedeemResponse savingInfo;

    private ConfirmAdapter adapter;

    public static RedeemSuccessFragment newInstance(SavingsRedeemResponse savingInfo) {
        RedeemSuccessFragment fragment = new RedeemSuccessFragment();
        fragment.savingInfo = savingInfo;
        return fragment;
    }

    @Override
    public void showDetails(List<DisplayItem> items) {
        adapter.setItems(items);
    }

    @Override
    protected void initViews() {
        // The presenter's constructor calls showDetails, which dereferences adapter, so initData
        // must already have created the adapter.
        viewModel = new RedeemPresenterImpl(activity, this, savingInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.listView, adapter, false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // the back key leaves the whole flow instead of this screen only
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of back is consumed; returning true stops default back handling,
                // while key-down and other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void close() {
        // With no parent navigator the call does nothing and the screen stays.
        if (getParentNavigator() != null) {
            getParentNavigator().onBackAllFragments();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saving_redeem_success;
    }
}
