/*
 * Shows one merchant's details, images and description, and returns the possibly updated merchant
 * to the caller when the user goes back. The merchant arrives as JSON under "MerchantInfo".
 * initViews parses it and hands it to MerchantViewModel, which loads the details, sends like and
 * save requests and calls back through MerchantView. Image URLs fill a thumbnail list, and tapping
 * one loads it into the large image; the first URL is shown at start. Like and save callbacks
 * update the local merchant, which closeWithResult serializes under "MerchantInfoUpdate".
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseMerchantLocationBinding;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.direction.DirectionFragment;
import com.melsavex.lienviet24h.ui.location.merchantimage.MerchantImageAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailFragment extends BindingFragment<BaseMerchantLocationBinding, MerchantViewModel>
        implements MerchantView {

    /**
     * The merchant copy that the like and save callbacks update and closeWithResult returns.
     */
    private SiteInfo merchant;
    private List<String> imageUrls;
    /**
     * True while the description shows up to 10 lines rather than 3.
     */
    private boolean descriptionExpanded;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_detail;
    }

    @Override
    protected void initViews() {
        final MerchantImageAdapter adapter = new MerchantImageAdapter(getContext());
        this.imageUrls = new ArrayList<>();
        final Bundle bundle = getArguments();
        // Reset so that a rerun without arguments does not keep an earlier merchant.
        merchant = null;

        if (bundle != null) {
            if (bundle.containsKey("MerchantInfo")) {
                final String infoStr = bundle.getString("MerchantInfo");
                merchant = JsonUtils.fromJson(infoStr, SiteInfo.class);
            }
        }

        this.viewModel = new MerchantViewModel(getContext(), this, merchant);
        binding.setViewModel(viewModel);

        if (merchant != null) {
            // URLs are added in a fixed order: logo, front, then images 1 to 3, skipping blank
            // ones. For example, a blank logo with a front image and image2 gives the list [front,
            // image2].
            if (!FormatUtils.isBlankString(merchant.getImageLogo())) {
                this.imageUrls.add(merchant.getImageLogo());
            }
            if (!FormatUtils.isBlankString(merchant.getImageFrontEnd())) {
                this.imageUrls.add(merchant.getImageFrontEnd());
            }
            if (!FormatUtils.isBlankString(merchant.getImage1())) {
                this.imageUrls.add(merchant.getImage1());
            }
            if (!FormatUtils.isBlankString(merchant.getImage2())) {
                this.imageUrls.add(merchant.getImage2());
            }
            if (!FormatUtils.isBlankString(merchant.getImage3())) {
                this.imageUrls.add(merchant.getImage3());
            }
        }

        adapter.setImages(this.imageUrls);
        ViewUtils.setupRecyclerView(binding.contentList, adapter, false);
        // The listener's first argument is used as the URL. loadImage ignores the position.
        adapter.setListener((v, position) -> loadImage(v, position));

        // Hiển thị ảnh đầu tiên
        loadFirstImage();

        // Hiển thị xem thêm
        setupDescriptionToggle();
    }

    @Override
    protected void initData() {

    }

    private void loadImage(final String imageUrl, final int pos) {
        // Skipped while the fragment is detached, since Glide.with needs a context.
        if (getContext() != null) {
            com.bumptech.glide.Glide
                    .with(getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .into(binding.saveIcon);
        }
    }

    private void loadFirstImage() {
        if (imageUrls != null && imageUrls.size() > 0) {
            if (getContext() != null) {
                com.bumptech.glide.Glide
                        .with(getContext())
                        .load(imageUrls.get(0))
                        .centerCrop()
                        .into(binding.saveIcon);
            }
        }
    }

    private void setupDescriptionToggle() {
        // Posted to the main looper so it runs after the text has been laid out. Before layout,
        // getLineCount reports 0 and the toggle would never appear.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (merchant != null && !FormatUtils.isBlankString(merchant.getObjectIntroduct())) {
                // The toggle appears only when the text runs past 3 lines. Tapping it switches
                // between up to 10 lines and 3 lines ending in an ellipsis.
                if (binding.introText.getLineCount() > 3) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.introText.setMaxLines(3);
                    binding.introText.setEllipsize(TextUtils.TruncateAt.END);
                    binding.titleText.setOnClickListener(v -> {
                        if (!descriptionExpanded) {
                            descriptionExpanded = true;
                            binding.introText.setMaxLines(10);
                            binding.titleText.setText(getString(R.string.location_detail_merchant_see_less));
                        } else {
                            descriptionExpanded = false;
                            binding.introText.setMaxLines(3);
                            binding.introText.setEllipsize(TextUtils.TruncateAt.END);
                            binding.titleText.setText(getString(R.string.location_detail_merchant_see_more));
                        }
                    });
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoginDialog() {
        // Confirming this dialog starts LoginActivity through LoginDialogListener.
        showAlertDialog(R.string.common_notify,
                R.string.common_require_login_desc,
                R.string.common_accept,
                R.string.common_cancel,
                true,
                new LoginDialogListener(this));
    }

    @Override
    public void shareMerchant() {
        // Blank fields fall back to the "updating" string, except the name, which falls back to
        // empty. The four values fill the share message template in this order.
        String name = "";
        String address = getString(R.string.updating);
        String phone = getString(R.string.updating);
        String openTime = getString(R.string.updating);

        if (this.merchant != null) {
            if (!FormatUtils.isBlankString(this.merchant.getObjectName()))
                name = this.merchant.getObjectName();
            if (!FormatUtils.isBlankString(this.merchant.getFullAddress()))
                address = this.merchant.getFullAddress();
            if (!FormatUtils.isBlankString(this.merchant.getMobilePhone()))
                phone = this.merchant.getMobilePhone();
            if (!FormatUtils.isBlankString(this.merchant.getOpenTime()))
                openTime = this.merchant.getOpenTime();
        }
        final String message = getString(R.string.location_message_share, name, address, phone, openTime);

        // The activity's content view is passed to shareView together with the text message.
        final View contentView = getParentNavigator()
                .getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        NavigationHelper.shareView(getContext(), contentView, message);
    }

    @Override
    public void openDirection() {
        final Bundle bundle = new Bundle();
        if (merchant != null) {
            // Without a merchant the bundle stays empty, and DirectionFragment marks only the
            // current location.
            bundle.putString("MerchantInfoDirection", JsonUtils.toJson(merchant));
        }

        getParentNavigator().goToFragment(R.id.rl_location_root,
                new DirectionFragment(), bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the login request from LoginDialogListener. Details reload only when
        // MFPApplication.isLoggedIn() is true.
        if (requestCode == 100) {
            if (MFPApplication.isLoggedIn()) {
                // Fetching the details again refreshes the liked and saved flags and the counts
                // for the user who is now logged in.
                viewModel.loadMerchantDetail();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Phản hồi khi click back trên device
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back returns the merchant copy as a result rather than simply navigating
                    // away.
                    closeWithResult();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void updateLikeCount(int likeCount) {
        // Applies only on the change from N to Y, so a repeated callback leaves the count as it
        // is. likeCount is the total that already includes the new like.
        if ("N".equals(this.merchant.getLiked())) {
            this.merchant.setLiked("Y");
            this.merchant.getSummary().setNumberOfLike(likeCount);
        }
    }

    @Override
    public void updateSaveCount(int saveCount) {
        // Same rule as updateLikeCount: only the first change from N to Y stores the new save
        // total.
        if ("N".equals(this.merchant.getSaved())) {
            this.merchant.setSaved("Y");
            this.merchant.getSummary().setNumberOfSave(saveCount);
        }
    }

    @Override
    public void closeWithResult() {
        final Intent intent = new Intent();
        // The caller reads the updated like and save state from this extra.
        intent.putExtra("MerchantInfoUpdate", JsonUtils.toJson(this.merchant));
        setResult(Activity.RESULT_OK, intent);
        finishWithResult();
    }
}
