/*
 * Full-screen page that shows one lucky-draw result, passed as JSON in the "item" argument, and
 * lets the user tap its icon to open the gift. The fragment parses the result, sets
 * OpenGiftPresenter as the binding's model and wires OpenGiftClickListener. The presenter's
 * request ends in showGift, which places a LuckyDrawDialog over fl_hybrid. The status bar is
 * hidden when data is set up and shown again in onDestroy.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LoanCreditBinding;
import com.melsavex.lienviet24h.model.LuckyGameResult;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.luckydraw.LuckyDrawDialog;
import com.melsavex.lienviet24h.util.JsonUtils;

public class OpenGiftFragment extends BindingFragment<LoanCreditBinding, OpenGiftPresenter> implements OpenGiftView {
    /**
     * Parsed from the arguments in initData and read by the click listener. initViews builds the
     * presenter only when this is already set, and otherwise leaves the screen.
     */
    LuckyGameResult gift;
    /**
     * The latest dialog added by showGiftDialog, kept so that the next result can dismiss it
     * first.
     */
    private LuckyDrawDialog resultDialog;

    private void showGiftDialog(String type) {
        try {
            resultDialog = LuckyDrawDialog.newInstance(type);
            FragmentTransaction transaction = getParentNavigator().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_hybrid, resultDialog, LuckyDrawDialog.class.getSimpleName());
            // Allowing state loss lets the commit go through after the activity has saved its
            // state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews() {
        if (gift != null) {
            viewModel = new OpenGiftPresenter(getParentNavigator(), this, gift);
            binding.setModel(viewModel);
        } else {
            goBack();
        }
    }

    @Override
    protected void initData() {
        // Android R and later hide the status bar through the window's insets controller, and
        // older versions use the full-screen window flag. onDestroy undoes whichever one was
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getParentNavigator().getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getParentNavigator().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Bundle data = getArguments();
        if (data != null) {
            gift = JsonUtils.fromJson(data.getString("item"), LuckyGameResult.class);
            if (gift != null) {
                // The open-gift icon appears only for a result with a lucky id, but the click
                // listener is attached for any parsed result.
                if (!TextUtils.isEmpty(gift.getLuckyid())) {
                    binding.imageIcon.setImageResource(R.mipmap.ic_open_gift);
                }
                binding.imageIcon.setOnClickListener(new OpenGiftClickListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getParentNavigator().getWindow().getInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.statusBars());
            }
        } else {
            getParentNavigator().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_gift;
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showGift(LuckyBonusResponse gift) {
        if (resultDialog != null) {
            try {
                resultDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
            }
        }
        if (gift != null) {
            // A "QUA_TANG" group opens the "UI_GiftMoney" dialog and fills in its gift name. Any
            // other group is used as the dialog type itself and fills in its detail. A null
            // response only dismisses the previous dialog.
            if ("QUA_TANG".equals(gift.getBonusGroup())) {
                showGiftDialog("UI_GiftMoney");
                resultDialog.setGiftName(gift.getBonusPolicyValue());
            } else {
                showGiftDialog(gift.getBonusGroup());
                resultDialog.setDetail(gift.getBonusPolicyValue());
            }
        }
    }
}
