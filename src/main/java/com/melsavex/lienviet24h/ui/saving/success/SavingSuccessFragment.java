/*
 * Shows the screen that follows opening a savings account. newInstance stores the saving detail,
 * initViews builds and binds the presenter from it, and initData creates the list adapter that
 * showItems fills. Pressing back clears the whole fragment stack instead of stepping back once.
 */
package com.melsavex.lienviet24h.ui.saving.success;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SavingSuccessRecyclerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SavingSuccessFragment extends BindingFragment<SavingSuccessRecyclerBinding, SavingSuccessPresenterImpl> implements SavingSuccessView {
    private ConfirmAdapter adapter;
    /**
     * Set only through newInstance and read once, when initViews builds the presenter.
     */
    private SavingDetail savingData;

    public static SavingSuccessFragment newInstance(SavingDetail savingData) {
        SavingSuccessFragment fragment = new SavingSuccessFragment();
        fragment.savingData = savingData;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_saving;
    }

    @Override
    protected void initViews() {
        viewModel = new SavingSuccessPresenterImpl(getParentNavigator(), this, savingData);
        binding.setViewModel(viewModel);
    }

    @Override
    public void showItems(List<DisplayItem> items) {
        // Does nothing while the adapter is still null, so rows reach the list only after initData
        // has created it.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and focused for its key listener to
        // receive the back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of back is consumed. Its key-down and all other keys return
                // false and pass on.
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
        // Pops all fragments rather than one, so back cannot return into the savings flow.
        getParentNavigator().onBackAllFragments();
    }

}
