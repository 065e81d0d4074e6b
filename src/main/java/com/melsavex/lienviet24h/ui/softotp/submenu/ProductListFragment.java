/*
 * Shows one level of a category menu, either as a list or in a UIPay_Grid layout. Its arguments
 * carry three JSON strings: the items to show, the full result list to search, and the level's own
 * form-type item. initViews parses them, lays out the screen and builds an ArticleViewModel, while
 * initData creates the SubMenuAdapter whose clicks go to the view model. Opening a deeper level
 * builds a new instance of this fragment with the same three keys. Login is requested through a
 * dialog and LoginRequiredCallback, and a successful return resumes the pending item.
 */
package com.melsavex.lienviet24h.ui.softotp.submenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ImageListGuideBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.menu.guide.adapter.SubMenuAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ProductListFragment extends BindingFragment<ImageListGuideBinding, ArticleViewModel> implements ProductListView {
    /**
     * Must equal the 101 used by LoginRequiredCallback, since onActivityResult compares against
     * it.
     */
    private final int requestCode = 101;
    private SubMenuAdapter adapter;

    /**
     * Width in pixels. On API 30 and above it is the window bounds minus the left and right
     * system-bar insets; below that it is the default display's widthPixels.
     */
    private int getScreenWidth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getParentNavigator().getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getParentNavigator().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }
    }

    private int getGridImageHeight() {
        // Image height less 40 px; for example width 1080 gives 1080*245/375 = 705 with integer
        // division, then 705 - 40 = 665.
        return getScreenWidth() * 245 / 375 - 40;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_menu;
    }

    @Override
    public BaseActivity getParentNavigator() {
        return super.getParentNavigator();
    }

    @Override
    public void refreshItems(List<CategoryItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // All three keys are required; with no arguments or any key missing, the fragment goes
        // back instead of showing.
        if (bundle != null && bundle.containsKey("item") && bundle.containsKey("form-type") && bundle.containsKey("result")) {
            List<CategoryItem> items = JsonUtils.fromJsonArray(bundle.getString("item"), CategoryItem[].class);
            List<CategoryItem> resultItems = JsonUtils.fromJsonArray(bundle.getString("result"), CategoryItem[].class);

            CategoryItem formType = JsonUtils.fromJson(bundle.getString("form-type"), CategoryItem.class);

            if ("UIPay_Grid".equals(formType.getUiType())) {
                for (CategoryItem item:items) {
                    // In grid mode each item gets view type 1 before the adapter sees it.
                    item.setViewType(1);
                }
                // adapter comes from initData, so initData must already have run.
                ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false, 2);

                // In grid mode the note holds the image source for Glide; a blank note hides the
                // image.
                if (!FormatUtils.isBlankString(formType.getNote())) {
                    binding.imageView.setVisibility(View.VISIBLE);
                    // Image spans the full usable width; at width 1080 the height below is 705.
                    binding.imageView.getLayoutParams().width = getScreenWidth();
                    binding.imageView.getLayoutParams().height = getScreenWidth() * 245 / 375; // width:height = 375:245

                    Glide.with(getParentNavigator())
                            .load(formType.getNote())
                            .centerCrop()
                            .into(binding.imageView);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    // The top margin of the item area is the image height minus 40 px, taken from
                    // getGridImageHeight.
                    params.setMargins(0, getGridImageHeight(), 0, 0);
                    binding.linearLayout.setLayoutParams(params);
                    // Rounded top background when the items sit below the image; plain colours are
                    // used otherwise.
                    binding.linearLayout.setBackground(getResources().getDrawable(R.drawable.bg_top_radius));
                } else {
                    binding.linearLayout.setBackgroundColor(getResources().getColor(R.color.white_1));
                    binding.imageView.setVisibility(View.GONE);
                }
            } else {
                ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
                binding.linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
                binding.imageView.setVisibility(View.GONE);
            }

            // The constructor calls refreshItems at once, which needs the adapter.
            viewModel = new ArticleViewModel(getContext(), this, items, resultItems, formType);
            binding.setViewModel(viewModel);
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    protected void initData() {
        // The click lambda reads viewModel only when a click happens, so the view model can be
        // assigned after this runs.
        adapter = new SubMenuAdapter(getContext(), null);
        adapter.setOnItemClickListener((item) -> viewModel.onItemClick(item));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the login started by LoginRequiredCallback counts, and only when MFPApplication.isLoggedIn()
        // returns true afterwards.
        if (requestCode == this.requestCode && MFPApplication.isLoggedIn()) {
            viewModel.resumePendingItem();
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showLoginRequired(Context context) {
        // Confirming runs LoginRequiredCallback.onConfirm, which starts LoginActivity from this
        // fragment so the result comes back to onActivityResult.
        showAlertDialog(R.string.common_notify
                , R.string.common_require_login_desc, R.string.common_accept, R.string.common_cancel, true, new LoginRequiredCallback(this, context));
    }

    @Override
    public void openSubMenu(CategoryItem formType, List<CategoryItem> items, List<CategoryItem> resultItems) {
        // Uses the same keys initViews reads, so the new level parses fresh copies of the lists
        // from JSON.
        Bundle bundle = new Bundle();
        bundle.putString("form-type", JsonUtils.toJson(formType));
        bundle.putString("item", JsonUtils.toJson(items));
        bundle.putString("result", JsonUtils.toJson(resultItems));

        // Each deeper level is a new ProductListFragment placed in R.id.fl_native.
        getParentNavigator().goToFragment(R.id.fl_native, new ProductListFragment(), bundle);
    }
}
