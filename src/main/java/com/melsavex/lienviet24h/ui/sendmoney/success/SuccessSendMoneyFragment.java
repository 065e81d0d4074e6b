/*
 * Shows the screen that ends the send-money flow, using a PeriodUnitConfig passed to newInstance.
 * initViews builds and binds the presenter from that data, and initData attaches a ConfirmAdapter
 * to the recycler view. From onResume, the back key clears the whole fragment stack.
 */
package com.melsavex.lienviet24h.ui.sendmoney.success;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentSuccessSendMoneyBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.util.ViewUtils;

public class SuccessSendMoneyFragment extends BindingFragment<FragmentSuccessSendMoneyBinding, SuccessSendMoneyPresenterImpl> implements SuccessSendMoneyView {
    private ConfirmAdapter adapter;
    /**
     * Set only by newInstance. The presenter sends the user back at once if this is null or has no
     * core account.
     */
    private PeriodUnitConfig sendMoneyData;

    public static SuccessSendMoneyFragment newInstance(PeriodUnitConfig sendMoneyData) {
        SuccessSendMoneyFragment fragment = new SuccessSendMoneyFragment();
        fragment.sendMoneyData = sendMoneyData;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_send_money;
    }

    @Override
    protected void initViews() {
        viewModel = new SuccessSendMoneyPresenterImpl(getParentNavigator(), this, sendMoneyData);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and focused so its key listener receives
        // back.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of back is consumed. Other keys and the key-down return false.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backToHome();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    @Override
    public void backToHome() {
        // Clears every fragment rather than one, so back never returns into the transfer flow.
        getParentNavigator().onBackAllFragments();
    }

}
