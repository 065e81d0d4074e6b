/*
 * Lets the user drill down from province to district to ward, or pick one entry from a supplied
 * list, and returns the choice as JSON extras. initData reads the starting state from the intent
 * and picks the first level to load. The presenter's callbacks then fill the list and move
 * selectedProvince and selectedDistrict forward. The tap handler set in initViews uses select mode
 * and the existing selections to decide whether to load the next level or finish with RESULT_OK. A
 * local broadcast receiver can close the screen and is unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.ui.province;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.binding.ProvinceListBinding;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ProvinceActivity extends BindingActivity<ProvinceListBinding, ProvincePresenter> implements ProvinceView {
    /**
     * Full list of the current level, shared with SearchTextWatcher, which filters from it; it is
     * replaced each time a level loads.
     */
    List<AreaAddress> provinces;
    AreaAdapter areaAdapter;
    private AreaAddress selectedProvince;
    private AreaAddress selectedDistrict;
    private AreaAddress selectedWard;
    private FlaggedReceiver closeOtpReceiver;
    /**
     * Set from the boolean "type" extra; when true, any tap returns that area under "province"
     * without drilling down.
     */
    private boolean isSelectMode = false;
    /**
     * When true, picking a district finishes with province and district instead of loading wards.
     */
    private boolean isLocationChooseDistrict = false;
    /**
     * Only passed to the presenter, where it chooses the starting title and hint.
     */
    private boolean isSelectBranch = false;

    @Override
    public void showProvinces(List<AreaAddress> areaAddresses) {
        provinces = areaAddresses;
        areaAdapter.setAreas(areaAddresses);
    }

    /**
     * The catch means an exception from unregistering does not stop super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (closeOtpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(closeOtpReceiver);
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Province and district extras load wards, a province alone loads districts, and neither loads
     * the province list, unless select mode shows the "item" list with no fetch. Selections are
     * checked before select mode, so extras with a province and type=true still load districts.
     */
    @Override
    protected void initData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("province")) {
                String provinceStr = bundle.getString("province");
                this.selectedProvince = JsonUtils.fromJson(provinceStr, AreaAddress.class);
            }
            if (bundle.containsKey("district")) {
                String districtStr = bundle.getString("district");
                this.selectedDistrict = JsonUtils.fromJson(districtStr, AreaAddress.class);
            }

            if (bundle.containsKey("location_choose_district")) {
                isLocationChooseDistrict = bundle.getBoolean("location_choose_district");
            }

            if (bundle.containsKey("type")) {
                isSelectMode = bundle.getBoolean("type");
            }

            if (bundle.containsKey("select_branch")) {
                isSelectBranch = bundle.getBoolean("select_branch");
            }

            if (bundle.containsKey("item")) {
                provinces = JsonUtils.fromJsonArray(bundle.getString("item"), AreaAddress[].class);
            }
        }
        // The presenter needs isSelectBranch at construction to choose its first title and hint.
        viewModel = new ProvincePresenter(this, this, isSelectBranch);

        binding.setViewModel(viewModel);
        if (selectedProvince != null && selectedDistrict != null) {
            viewModel.loadWards(selectedDistrict);
        } else if (selectedProvince != null) {
            viewModel.loadDistricts(selectedProvince);
        } else {
            if (isSelectMode) {
                if (provinces != null) {
                    showProvinces(provinces);
                }
            } else {
                viewModel.loadProvinces();
            }
        }


    }

    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    protected void initViews() {
        areaAdapter = new AreaAdapter(this);
        // Select mode returns at once. With no province a tap loads districts; with a province but
        // no district it returns both or loads wards; with both it returns all three. The
        // selections come from the extras or from successful load callbacks, so a failed request
        // leaves the level unchanged.
        areaAdapter.setOnAreaClickListener((AreaAddress area) -> {
            if (isSelectMode) {
                Intent intent = new Intent();
                intent.putExtra("province", JsonUtils.toJson(area));
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
                return;
            }
            if (selectedProvince == null) {
                this.viewModel.loadDistricts(area);
            } else if (selectedDistrict == null) {
                if (isLocationChooseDistrict) {
                    Intent intent = new Intent();
                    intent.putExtra("province", JsonUtils.toJson(selectedProvince));
                    intent.putExtra("district", JsonUtils.toJson(area));
                    this.setResult(Activity.RESULT_OK, intent);
                    this.finish();
                } else {
                    this.viewModel.loadWards(area);
                }

            } else {
                this.selectedWard = area;
                Intent intent = new Intent();
                intent.putExtra("province", JsonUtils.toJson(selectedProvince));
                intent.putExtra("district", JsonUtils.toJson(selectedDistrict));
                intent.putExtra("ward", JsonUtils.toJson(selectedWard));
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
            }
        });
        ViewUtils.setupRecyclerView(this.binding.provinceList, areaAdapter, false);
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Kept in a field so onDestroy can unregister the same instance.
        closeOtpReceiver = new CloseOtpReceiver(this);
        LocalBroadcastHelper.getInstance(this).registerReceiver(closeOtpReceiver,new IntentFilter("notify-close-otp-screen"));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_province;
    }


    /**
     * Clearing the text fires SearchTextWatcher, whose empty-text branch resets the adapter to
     * provinces, which showProvinces has just set to the new level.
     */
    @Override
    public void setProvince(AreaAddress province) {
        selectedProvince = province;
        this.binding.searchInput.setText("");
    }

    @Override
    public void setDistrict(AreaAddress district) {
        selectedDistrict = district;
        this.binding.searchInput.setText("");
    }

    // true when every keyword occurs in the text
    final boolean matchesAllKeywords(String[] keywords, String text) {
        // Plain substring test on normalised text, in any order: {"ba","dinh"} against "quan ba
        // dinh" gives true, and {"ba","vi"} returns false at "vi".
        for (String keyword : keywords) {
            if (!text.contains(keyword)) {
                return false;
            }
        }
        return true;
    }
}
