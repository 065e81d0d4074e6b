/*
 * Shows a bottom-sheet list of Denomination entries passed in as JSON and returns the one the user
 * taps. initViews builds the adapter and the sheet behaviour, then initData decodes the "item"
 * extra, animates the container in, fills the list, binds the presenter and wires the sheet and
 * click callbacks. Picking an entry, pressing back and hiding the sheet all end in closeScreen.
 * Only a pick sets RESULT_OK, with the chosen entry re-encoded as JSON.
 */
package com.melsavex.lienviet24h.ui.paythebill.choosenetwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.NetworkListBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.ui.paythebill.choosenetwork.adapter.NetworkAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ChooseNetworkActivity extends BindingActivity<NetworkListBinding,
        ChooseNetworkPresenter> implements ChooseNetworkView {
    /**
     * Behaviour of binding.container, created in initViews; reaching its hidden state closes the
     * screen through ChooseNetworkSheetCallback.
     */
    private BottomSheetBehavior bottomSheet;
    private NetworkAdapter networkAdapter;

    /**
     * Finishes with a fade instead of the default exit animation, so any result must be set before
     * this call, as the click listener does.
     */
    @Override
    public void closeScreen() {
        this.finish();
        this.overridePendingTransition(R.anim.new_fade_in, R.anim.new_fade_out);
    }

    /**
     * Back goes through closeScreen, so it gets the same fade and leaves the result unset, which
     * Android reports as cancelled.
     */
    @Override
    public void onBackPressed() {
        this.closeScreen();
    }

    /**
     * Expects initViews to have created networkAdapter and bottomSheet; when the "item" extra is
     * absent, denominationList stays null.
     */
    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        List<Denomination> denominationList = null;
        if (bundle != null) {
            if (bundle.containsKey("item")) {
                String data = bundle.getString("item");
                denominationList = JsonUtils.fromJsonArray(data, Denomination[].class);
            }
        }
        Animation growFromBottom = AnimationUtils.loadAnimation(this, R.anim.anim_grow_from_bottom);
        binding.container.setAnimation(growFromBottom);
        binding.container.animate();
        growFromBottom.start();
        networkAdapter.setItems(denominationList);
        networkAdapter.setItems(denominationList);
        networkAdapter.setItems(denominationList);
        ViewUtils.setupRecyclerView(this.binding.recyclerView, networkAdapter, false);
        viewModel = new ChooseNetworkPresenter(this, this);
        binding.setViewModel(viewModel);
        this.bottomSheet.addBottomSheetCallback(new ChooseNetworkSheetCallback(this));
        // The chosen entry goes back as JSON under the same "item" key the screen read its list
        // from.
        networkAdapter.setOnNetworkClickListener((Denomination result) -> {
            Intent intent = new Intent();
            intent.putExtra("item", JsonUtils.toJson(result));
            this.setResult(Activity.RESULT_OK, intent);
            this.closeScreen();
        });
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
        this.networkAdapter = new NetworkAdapter(this);
        this.bottomSheet = BottomSheetBehavior.from(binding.container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_network;
    }
}
