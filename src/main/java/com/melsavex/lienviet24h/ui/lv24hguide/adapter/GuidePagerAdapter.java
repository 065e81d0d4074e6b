/*
 * Supplies the guide pager with one inflated page per GuideInfo. Each page shows the item's text
 * and an image found by name among mipmap resources and loaded with Glide. Items arrive through
 * setItems, which notifies the pager; until then the count is zero, so no page is created.
 * saveState returns null and restoreState ignores its input, so pages are not saved or restored.
 */
package com.melsavex.lienviet24h.ui.lv24hguide.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.binding.ItemLv24hGuideBinding;
import com.melsavex.lienviet24h.model.GuideInfo;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private Context context;
    private List<GuideInfo> items;

    public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list, before setItems has run, reports zero pages instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // The page key is the root view returned by instantiateItem, so a view matches its own
        // key.
        return v.equals(o);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with attachToRoot false and then added explicitly. The same root is
        // returned as the key that destroyItem later removes.
        ItemLv24hGuideBinding binding = ItemLv24hGuideBinding.inflate(LayoutInflater.from(context), container, false);
        GuideInfo info = items.get(position);
        // The image name is the prefix plus the item's image key, for example key "2" gives
        // ic_guide_step_2.
        Glide.with(context).load(resolveImageId("ic_guide_step_".concat(info.getIvGuide()))).into(binding.imageView);
        binding.textView.setText(info.getTvGuide());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Replaces the list reference and notifies the pager so it recounts and rebuilds its pages.
     */
    public void setItems(List<GuideInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private int resolveImageId(String imageName) {
        // getIdentifier returns 0 when this package has no mipmap with that name.
        return context.getResources().getIdentifier(imageName, "mipmap", context.getPackageName());
    }
}
