/*
 * Shows a bottom sheet of distance options, passed in as a JSON string, with the previously chosen
 * row checked, and returns the user's choice to the caller. initData binds a BottomSheetBehavior
 * to the container. initViews then fills DistanceAdapter, plays a grow-from-bottom animation and
 * registers BottomSheetStateCallback on that behavior. A tapped row ends the screen with the
 * distance as JSON plus its position. Hiding the sheet, the close button and the hardware back key
 * all go through dismissSheet, which ends it with OK and no data.
 */
package com.melsavex.lienviet24h.ui.location.distance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LocationListBinding;
import com.melsavex.lienviet24h.model.DistanceInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.distance.adapter.DistanceAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DistanceFragment extends BindingFragment<LocationListBinding, DistanceViewModel> implements DistanceNavigator {
    private DistanceAdapter adapter;
    private BottomSheetBehavior sheetBehavior;

    /**
     * Reached from the adapter's row click, after the adapter has already moved its check mark to
     * this row.
     */
    private void onDistanceSelected(DistanceInfo data, int position) {
        Intent intent = new Intent();
        intent.putExtra("Distance", JsonUtils.toJson(data));
        intent.putExtra("Position", position);
        setResult(Activity.RESULT_OK, intent);
        finishWithResult();
    }

    @Override
    public void dismissSheet() {
        // Sets only the result code, so the caller gets RESULT_OK without the Distance and
        // Position extras that a selection carries.
        setResultCode(Activity.RESULT_OK);
        finishWithResult();
    }

    @Override
    protected void initViews() {

        List<DistanceInfo> distances = new ArrayList<>();
        Bundle bundle = getArguments();
        // With no position argument, the first row is shown checked.
        int positionSelected = 0;
        if (null != bundle && bundle.containsKey("position_distance_selected")) {
            positionSelected = bundle.getInt("position_distance_selected", 0);
        }

        // Without this argument the list stays empty and the sheet shows no rows.
        if (null != bundle && bundle.containsKey("list_distance")) {
            String distanceList = bundle.getString("list_distance");

            List<DistanceInfo> distanceArrayList = JsonUtils.fromJsonArray(distanceList, DistanceInfo[].class);
            distances.addAll(distanceArrayList);
        }

        adapter = new DistanceAdapter(getContext());
        adapter.setDistances(distances);
        adapter.setSelectedPosition(positionSelected);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_grow_from_bottom);
        binding.llContainer.setAnimation(animation);
        binding.llContainer.animate();
        animation.start();

        viewModel = new DistanceViewModel(getContext(), this);
        binding.setModel(viewModel);

        ViewUtils.setupRecyclerView(binding.rvList, adapter, false);

        adapter.setOnDistanceClickListener(this::onDistanceSelected);

        // sheetBehavior is assigned in initData, so this line needs initData to have run before
        // initViews.
        sheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
    }

    @Override
    protected void initData() {
        sheetBehavior = BottomSheetBehavior.from(binding.llContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView() != null) {
            // Focus is needed for the root view to receive key events at all, so it is made
            // focusable and focused before the key listener is attached.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // Handle the hardware back key
            getView().setOnKeyListener( (v, keyCode, event) -> {

                // Acting only on ACTION_UP dismisses once per press; other keys fall through to
                // default handling.
                if( (keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP ) ) {
                    dismissSheet();
                    return true;
                } else {
                    return false;
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_distance;
    }
}
