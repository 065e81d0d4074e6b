/*
 * Shows a list of savings interest options and returns the one the user taps to the caller as a
 * JSON string. The option list is handed in through newInstance and held in a field, while the
 * code that picks the subtitle arrives as an "item" string in the fragment arguments. initViews
 * builds the view model from that code, or leaves the screen if the argument is absent. initData
 * fills the list, and a tap sets an OK result and finishes.
 */
package com.melsavex.lienviet24h.savinginfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RecyclerTextToolbarBinding;
import com.melsavex.lienviet24h.model.SavingsInterestOption;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.saving.open.adapter.SavingAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SavingInfoFragment extends BindingFragment<RecyclerTextToolbarBinding, SavingInfoViewModelImpl> implements SavingInfoView {

    public static SavingInfoFragment newInstance(List<SavingsInterestOption> items) {

        SavingInfoFragment fragment = new SavingInfoFragment();
        // The list is kept in a plain field rather than in the arguments Bundle.
        fragment.items = items;

        return fragment;
    }

    private List<SavingsInterestOption> items;

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            String item = args.getString("item");
            // The string under "item" is used as the code that chooses which subtitle the view
            // model shows.
            viewModel = new SavingInfoViewModelImpl(getParentNavigator(), this, item);
            binding.setViewModel(viewModel);
        }
        else {
            closeScreen();
        }
    }

    @Override
    protected void initData() {
        SavingAdapter adapter = new SavingAdapter(getParentNavigator());
        adapter.setItems(items);
        adapter.setListener(item -> {

            Intent intent = new Intent();
            // The chosen option is serialized to JSON under the same "item" key the caller reads
            // back.
            intent.putExtra("item", JsonUtils.toJson(item));

            setResult(Activity.RESULT_OK, intent);
            finishWithResult();
        });
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saving_info;
    }
}
