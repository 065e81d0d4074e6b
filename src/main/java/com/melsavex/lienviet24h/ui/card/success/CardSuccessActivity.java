package com.melsavex.lienviet24h.ui.card.success;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarContentBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.fenrerex.nl.xservices.plugins.StorageRequestPermission;

/**
 * Result screen shown after a card operation. The operation arrives as JSON in the "item" extra.
 */
public class CardSuccessActivity extends BindingActivity<ToolbarContentBinding, CardSuccessViewModel>
        implements CardSuccessView {
    private final int requestCode = 100;
    TransferRequest cardData = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_success;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same code that requestStoragePermission passes. On RESULT_OK the activity's content view
        // is shared.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                NavigationHelper.shareView(this, this.getWindow().getDecorView().findViewById(android.R.id.content));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press takes the same path as the close button, so finishFlow always decides where
        // the user goes next.
        viewModel.onCloseClicked();
    }

    @Override
    public void showMessage(String message) {
        showAlertDialog(message);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("item")) {
                // Without the "item" extra, cardData stays null and is passed to the view model as
                // it is.
                this.cardData = JsonUtils.fromJson(intent.getStringExtra("item"), TransferRequest.class);
            }
        }

        viewModel = new CardSuccessViewModel(this, this, cardData);
        binding.setViewModel(viewModel);
    }

    @Override
    public void finishFlow() {
        // Card activation returns the masked card number to the caller instead of unwinding
        // MainActivity's fragments.
        if ("card_activate".equals(cardData.getCardFunction())) {
            Intent result = new Intent("card_activate");
            result.putExtra("card_mask", cardData.getCardMask());
            setResult(RESULT_OK, result);
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        finish();
    }

    @Override
    public void requestStoragePermission() {
        openActivityForResult(StorageRequestPermission.class, null, requestCode);
    }
}
