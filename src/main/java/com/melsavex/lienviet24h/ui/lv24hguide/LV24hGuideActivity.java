/*
 * Shows the guide as a swipeable pager of text-and-image pages built from a string array, with a
 * dot indicator and a tap area that advances or closes. initViews creates pagerAdapter and wires
 * the pager, indicator and listeners. initData creates the presenter, binds it and fills the
 * adapter, so it must run after initViews or setItems hits a null adapter. Leaving the screen goes
 * through close, which finishes the activity.
 */
package com.melsavex.lienviet24h.ui.lv24hguide;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GuidePagerBinding;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.model.GuideInfo;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.lv24hguide.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LV24hGuideActivity
        extends BindingActivity<GuidePagerBinding, GuidePresenter>
        implements GuideView {

    private GuidePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lv24h_guide;
    }

    @Override
    protected void initViews() {
        // Records under the open_lv_24h_guide preference key that the guide was opened, as soon as
        // the views are set up.
        SharedPrefsManager.getInstance().putBoolean("open_lv_24h_guide", true);

        pagerAdapter = new GuidePagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.dotsIndicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new GuidePageListener(this));

        // Each tap moves one page forward with animation, for example from 2 to 3. On the last
        // page the tap finishes the activity instead.
        binding.frameLayout.setOnClickListener(v -> {
            int currentItem = binding.viewPager.getCurrentItem();
            // Page index 4 is the last guide page.
            if (currentItem == 4) {
                close();
            } else {
                binding.viewPager.setCurrentItem(currentItem + 1, true);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new GuidePresenter(this, this);
        binding.setViewModel(viewModel);
        pagerAdapter.setItems(buildGuideItems());
    }

    /**
     * Builds one GuideInfo per entry of the lv24h_guide array, using the entry as the text and its
     * 1-based position as the image key. Entry 0 gets "1", which the adapter turns into
     * ic_guide_step_1.
     */
    private List<GuideInfo> buildGuideItems() {
        List<GuideInfo> items = new ArrayList<>();
        String[] guides = getResources().getStringArray(R.array.lv24h_guide);
        for (int i = 0; i < guides.length; i++) {
            GuideInfo item = new GuideInfo();
            item.setTvGuide(guides[i]);
            item.setIvGuide(String.valueOf(i + 1));
            items.add(item);
        }
        return items;
    }

    /**
     * Back presses are swallowed, so the back key does not leave the guide. The last-page tap is
     * the in-screen way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Finishes the activity. It is reached from the last-page tap here and from
     * GuidePresenter.onCloseRequested.
     */
    @Override
    public void close() {
        finish();
    }
}
