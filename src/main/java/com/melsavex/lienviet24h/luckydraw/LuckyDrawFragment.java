/*
 * Runs the lucky-draw wheel screen. The presenter's configuration sets the turn and coin counts,
 * link texts and the ordered bonus policies that split the wheel into equal slices. Shaking the
 * phone calls goHome, which starts a long decelerating rotation and asks the presenter for a draw.
 * showRemain then steers the rotation to the won slice, and handleSpinResult turns the stored
 * result into counter updates and a LuckyDrawDialog. The spinning flag and the running animator
 * together block overlapping spins and leaving the screen, and status bars stay hidden until
 * onDestroy.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.model.BonusPolicy;
import com.melsavex.lienviet24h.model.GiftInfo;
import com.melsavex.lienviet24h.model.LuckyDrawResult;
import com.melsavex.lienviet24h.model.PolicyItem;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.binding.LuckyDrawBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ShakeDetector;

import app.util.SharedPrefs;

import java.util.Collections;
import java.util.List;

public class LuckyDrawFragment extends BindingFragment<LuckyDrawBinding, LuckyDrawPresenterImpl> implements LuckyDrawView, LuckyDrawDialog.LuckyDrawActionListener {

    /**
     * Rotation of the wheel image; while it runs, goHome and closeScreen return early.
     */
    ObjectAnimator rotationAnimator;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ShakeDetector shakeDetector;
    /**
     * Remaining spins, mirrored in valueText; goHome opens the no-turn dialog when it is zero or
     * below.
     */
    int turnCount;
    /**
     * Collected coins; only 0 to 3 change the icons in updateCoinIcons, and only 1 to 3 pick a
     * target in animateCoinToTarget.
     */
    int coinCount;
    /**
     * Degrees per slice, 360 / policyCount, so 8 policies give 45; it stays 0 until a
     * configuration with policies arrives.
     */
    private float sliceAngle = 0;
    String bannerTitle, bannerText, noTurnCode, footerText;
    private int policyCount;
    /**
     * Sorted by order number in showLuckyDrawResult, which fixes the list index that showRemain
     * turns into a wheel angle.
     */
    private List<BonusPolicy> bonusPolicies;
    /**
     * Latest draw result from showRemain, read by handleSpinResult and by the prize dialog's
     * dismiss listener.
     */
    LuckyBonusResponse lastResult;
    /**
     * Dialog last created by showDialog; each call replaces this reference.
     */
    LuckyDrawDialog resultDialog;
    /**
     * Set when goHome starts a spin and cleared by showEmpty, by showRemain on an empty code, and
     * by handleSpinResult outside its coin branch.
     */
    boolean spinning;
    /**
     * elapsedRealtime of the last accepted shake.
     */
    private long lastShakeTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_draw;
    }

    /**
     * Dismisses any result dialog and shows the status bars again, undoing initData:
     * WindowInsetsController on API 30 and later, the fullscreen window flag before that.
     */
    @Override
    public void onDestroy() {
        dismissResultDialog();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getParentNavigator().getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars());
            }
        } else {
            getParentNavigator().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The callbacks in this package reach the view through presenter.view.
        viewModel = new LuckyDrawPresenterImpl(getParentNavigator(), this);
        this.binding.setModel(this.viewModel);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getParentNavigator().getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getParentNavigator().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // When no SensorManager is returned, no detector or accelerometer is set up.
        sensorManager = (SensorManager) getParentNavigator().getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            shakeDetector = new ShakeDetector();
            shakeDetector.setListener(count -> {
                // Ignore shakes closer together than one second
                if(SystemClock.elapsedRealtime() - lastShakeTime < 1000) {
                    return;
                }
                lastShakeTime = SystemClock.elapsedRealtime();
                // A shake spins only when no result dialog is showing, so shaking while reading a
                // prize does nothing.
                if(resultDialog == null || !resultDialog.isVisible()) {
                    MFPApplication.clearSystemCode();
                    goHome();
                }
            });
        }

        binding.iconEight.setOnClickListener(new ConfirmClickListener(this));
        binding.phoneText.setOnClickListener(new RuleClickListener(this));
        binding.emailText.setOnClickListener(new PrizeClickListener(this));
        binding.nameText.setOnClickListener(new PayBillClickListener(this));
        binding.addressText.setOnClickListener(new RechargePhoneClickListener(this));
        binding.layoutTwo.setOnClickListener(new BankServiceClickListener(this));
        binding.rowOne.setOnClickListener(new GiftCoinTotalClickListener(this));
        binding.layoutThree.setOnClickListener(new NumberOfTurnClickListener(this));
        // A null result from parsing the cached configuration is ignored by loadImages.
        loadImages(JsonUtils.fromJson(SharedPrefs.getStringPref("pref_lucky_draw"), LuckyDrawConfigResponse.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening only between onResume and onPause keeps the accelerometer off while the screen
        // is not in front.
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(shakeDetector);
        super.onPause();
    }

    /**
     * dismissAllowingStateLoss lets this run after state is saved, and any exception is swallowed
     * so onDestroy continues.
     */
    private void dismissResultDialog() {
        try {
            if (resultDialog != null) {
                resultDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Starts 200 full turns over 180 seconds (10 * 1000 * 18 ms) with deceleration; showRemain or
     * showEmpty later replace the end value and duration.
     */
    private void startSpinAnimation() {
        // A second call during a spin does nothing, so the rotation is not restarted.
        if (rotationAnimator != null && rotationAnimator.isRunning()) return;

        rotationAnimator = ObjectAnimator.ofFloat(binding.iconEight, View.ROTATION, 0f, 360f * 200);
        rotationAnimator.setDuration(10 * 1000 * 18L);
        rotationAnimator.setInterpolator(new DecelerateInterpolator());
        rotationAnimator.start();

        rotationAnimator.addListener(new ButtonStateAnimatorListener(this));
    }

    /**
     * Applies lastResult once the spin is over. A missing result, or a matched policy without
     * uiType, just ends the spin with no turn used.
     */
    final void handleSpinResult() {

        if (lastResult == null) {
            spinning = false;
            return;
        }

        final BonusPolicy bonusPolicy = findPolicy(lastResult.getBonusPolicyCode());
        if (bonusPolicy != null) {

            if (TextUtils.isEmpty(bonusPolicy.getUiType())) {
                spinning = false;
                return;
            }
            // Each matched policy with a uiType uses one turn; e.g. 3 turns and a UI_GiftTurn
            // worth "2" leave 3 - 1 + 2 = 4.
            turnCount--;
            if ("UI_GiftTurn".equals(bonusPolicy.getUiType())) {
                turnCount += AppUtils.parseIntSafe(lastResult.getBonusPolicyValue());
            } else if ("UI_GiftCoin".equals(bonusPolicy.getUiType())) {
                // The coin branch plays the flying-coin animation instead of opening a dialog and
                // returns with spinning still set.
                coinCount++;
                binding.valueText.setText(String.valueOf(turnCount));
                animateCoinToTarget(bonusPolicy);
                return;
            }
            binding.valueText.setText(String.valueOf(turnCount));
            showDialog(bonusPolicy.getUiType());
            resultDialog.setGiftName(bonusPolicy.getName());
            resultDialog.setDetail(lastResult.getBonusPolicyValue());
            // Dismissing the prize dialog calls luckyDraw again with this result's lucky id.
            resultDialog.setDismissListener(() -> viewModel.luckyDraw(lastResult.getLuckyId()));

        } else if ("QUA_TANG".equals(lastResult.getBonusGroup())) {
            showDialog("UI_GiftMoney");
            resultDialog.setGiftName(lastResult.getBonusPolicyValue());
        } else {
            showDialog(lastResult.getBonusGroup());
            resultDialog.setDetail(lastResult.getBonusPolicyValue());
            // An extra-turn group adds its value to the turns without using one.
            if ("UI_GiftExtraTurn".equals(lastResult.getBonusGroup())) {
                turnCount += AppUtils.parseIntSafe(lastResult.getBonusPolicyValue());
                binding.valueText.setText(String.valueOf(turnCount));
            }
        }
        spinning = false;
    }

    /**
     * Digital-bank and bill-pay clicks ask the presenter for categories of that transaction type;
     * phone recharge opens PayTheBillFragment directly with the type under "item".
     */
    @Override
    public void onBankServiceClick() {
        viewModel.loadCategories(TransactionType.D_DIGITAL_BANK.name());
    }

    @Override
    public void onRechargePhoneClick() {
        final Bundle args = new Bundle();
        args.putString("item", TransactionType.D_RECHARGE.name());
        openForm(new PayTheBillFragment(), args);
    }

    @Override
    public void onPayBillClick() {
        viewModel.loadCategories(TransactionType.D_PAY_BILL.name());
    }

    /**
     * Back navigation is ignored while the wheel still rotates.
     */
    @Override
    public void closeScreen() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) return;

        getParentNavigator().onBackFragment();
    }

    /**
     * showGifts, showUserGifts and showHistory each open one dialog type and fill it with the
     * presenter's list.
     */
    @Override
    public void showGifts(List<GiftInfo> giftInfos) {
        showDialog("UI_LuckyDrawGift");
        resultDialog.setGifts(giftInfos);
    }

    @Override
    public void showUserGifts(List<LuckyDrawResult> giftInfos) {
        showDialog("UI_LuckyDrawUserWin");
        resultDialog.setWinners(giftInfos);
    }

    @Override
    public void showHistory(List<PolicyItem> history) {
        showDialog("UI_LuckyDrawRemain");
        resultDialog.setRemainAwards(history);
    }

    /**
     * With no turns left this shows the no-turn link as HTML. Otherwise the spinning flag blocks a
     * second request before the first answer, the wheel starts, and luckyDraw(null) asks for a
     * draw.
     */
    @Override
    public void goHome() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) return;

        if (this.turnCount <= 0) {
            showDialog("UI_NoNumberOfTurn");
            resultDialog.setHtmlContent(noTurnCode);
        } else {
            if (spinning) {
                return;
            }
            spinning = true;
            startSpinAnimation();

            viewModel.luckyDraw(null);
        }
    }

    /**
     * Ends a spin that produced nothing: a running rotation is given a new end value of 720
     * degrees and 1800 ms (30 * 10 * 6), so it settles instead of running the full 180 seconds.
     */
    @Override
    public void showEmpty() {
        spinning = false;
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.setFloatValues(720);
            rotationAnimator.setDuration(30 * 10 * 6L);
            rotationAnimator.start();
        }
    }

    /**
     * Stores the result. If a result dialog is visible, it is closed and the result handled at
     * once without animation; otherwise the running wheel is steered to the won slice.
     */
    @Override
    public void showRemain(LuckyBonusResponse bonus) {
        lastResult = bonus;
        if (resultDialog != null && resultDialog.isVisible()) {
            dismissResultDialog();
            handleSpinResult();
        } else {
            // An empty code ends the spin without touching the animator.
            if (TextUtils.isEmpty(bonus.getBonusPolicyCode())) {
                spinning = false;
                return;
            }
            if (bonusPolicies != null && bonusPolicies.size() > 0) {
                for (BonusPolicy policy : bonusPolicies) {
                    if (bonus.getBonusPolicyCode().equals(policy.getBonusPolicyCode())) {
                        // Slices run opposite to list order, so index i above 0 maps to
                        // policyCount - i, while index 0 stays 0.
                        int index = bonusPolicies.indexOf(policy);
                        if (index != 0) {
                            index = policyCount - index;
                        }
                        // Twenty full turns plus the slice offset; e.g. 8 policies and index 2
                        // give 6 slices, so 7200 + 6 * 45 = 7470 degrees.
                        int angle = 360 * 20 + (int) (sliceAngle * index);
                        // Update animation if active
                        if (rotationAnimator != null && rotationAnimator.isRunning()) {
                            rotationAnimator.setFloatValues(angle);
                            rotationAnimator.setDuration(18000L);
                            rotationAnimator.start();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Linear search by code; an empty code, no policies or no match returns null, which sends
     * handleSpinResult to its bonus-group branch.
     */
    private BonusPolicy findPolicy(String policyCode) {
        if (TextUtils.isEmpty(policyCode)) {
            return null;
        }
        if (bonusPolicies == null || bonusPolicies.size() <= 0) {
            return null;
        }
        for (BonusPolicy policy : bonusPolicies) {
            if (policyCode.equals(policy.getBonusPolicyCode())) {
                return policy;
            }
        }
        return null;
    }

    /**
     * Native or hybrid mode picks the container; showDialog makes the same choice.
     */
    @Override
    public void openForm(BaseFragment fragment, Bundle args) {
        if (MFPApplication.isNativeMode()) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
        } else {
            getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, args);
        }
    }

    /**
     * Each image URL is loaded with Glide only when non-empty, with a bundled drawable as
     * placeholder, so empty fields keep the layout's images.
     */
    private void loadImages(LuckyDrawConfigResponse response) {
        if (response == null) {
            return;
        }
        if (!TextUtils.isEmpty(response.getBackgroundImage())) {
            Glide.with(this)
                    .load(response.getBackgroundImage())
                    .placeholder(R.drawable.ic_lucky_draw_bg)
                    .into(binding.iconTwo);
        }
        if (!TextUtils.isEmpty(response.getCircleImage())) {
            Glide.with(this)
                    .load(response.getCircleImage())
                    .placeholder(R.drawable.ic_lucky_draw_rotation)
                    .into(binding.iconEight);
        }
        if (!TextUtils.isEmpty(response.getArrowImage())) {
            Glide.with(this)
                    .load(response.getArrowImage())
                    .placeholder(R.drawable.ic_lucky_draw_kim)
                    .into(binding.iconSeven);
        }
    }

    /**
     * Applies a fresh configuration. A null gift list gives policyCount 0, which leaves sliceAngle
     * unchanged and skips the sort.
     */
    @Override
    public void showLuckyDrawResult(LuckyDrawConfigResponse response) {
        loadImages(response);

        turnCount = response.getCounter();
        coinCount = response.getCoinCounter();

        bannerText = response.getPrizeLink();
        bannerTitle = response.getRuleLink();
        noTurnCode = response.getNoMoreTurnLink();
        footerText = response.getGiveTurnLink();
        bonusPolicies = response.getLuckyDrawGifts();
        policyCount = bonusPolicies != null ? bonusPolicies.size() : 0;
        if (policyCount > 0) {
            sliceAngle = 360f / policyCount;
            // Ascending orderNo ties each list index to its slice; every orderNo must be non-null
            // for compareTo.
            Collections.sort(bonusPolicies, (o1, o2) -> o1.getOrderNo().compareTo(o2.getOrderNo()));
        }

        binding.valueText.setText(String.valueOf(turnCount));
        updateCoinIcons();
    }

    /**
     * Lights the first coinCount of the three coin icons. Cases 1 to 3 only switch icons on, and
     * counts outside 0 to 3 change nothing.
     */
    final void updateCoinIcons() {
        switch (coinCount) {
            case 1:
                binding.iconThree.setImageResource(R.drawable.ic_lucky_draw_coins_on);
                break;
            case 2:
                binding.iconThree.setImageResource(R.drawable.ic_lucky_draw_coins_on);
                binding.iconFour.setImageResource(R.drawable.ic_lucky_draw_coins_on);

                break;
            case 3:
                binding.iconThree.setImageResource(R.drawable.ic_lucky_draw_coins_on);
                binding.iconFour.setImageResource(R.drawable.ic_lucky_draw_coins_on);
                binding.iconFive.setImageResource(R.drawable.ic_lucky_draw_coins_on);
                break;

            case 0:
                binding.iconThree.setImageResource(R.drawable.ic_lucky_draw_coins_off);
                binding.iconFour.setImageResource(R.drawable.ic_lucky_draw_coins_off);
                binding.iconFive.setImageResource(R.drawable.ic_lucky_draw_coins_off);
                break;
        }
    }

    /**
     * Adds a new dialog of the given type to the native or hybrid container, tagged with the class
     * name. commitAllowingStateLoss lets it run after state is saved, and exceptions are
     * swallowed.
     */
    final void showDialog(String dialogType) {
        try {
            resultDialog = LuckyDrawDialog.newInstance(dialogType);
            FragmentTransaction fragmentTransaction = getParentNavigator().getSupportFragmentManager().beginTransaction();
            if (MFPApplication.isNativeMode()) {
                fragmentTransaction.add(R.id.fl_native, resultDialog, LuckyDrawDialog.class.getSimpleName());
            } else {
                fragmentTransaction.add(R.id.fl_hybrid, resultDialog, LuckyDrawDialog.class.getSimpleName());
            }
            fragmentTransaction.commitAllowingStateLoss();

        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Slides the avatar container toward the coin slot chosen by coinCount 1 to 3: the slot's
     * window position minus the container's position, less 3/5 of an icon's size. E.g. slot x =
     * 500, width 100 and container x = 200 give toX = 500 - 200 - 60 = 240. Other counts leave the
     * location at 0, 0.
     */
    private void animateCoinToTarget(BonusPolicy bonusPolicy) {
        binding.avatarContainer.setVisibility(View.VISIBLE);
        int width = binding.iconThree.getWidth();
        int height = binding.iconThree.getHeight();

        int[] location = new int[2];
        switch (coinCount) {
            case 1:
                binding.iconThree.getLocationInWindow(location);
                break;
            case 2:
                binding.iconFour.getLocationInWindow(location);
                break;
            case 3:
                binding.iconFive.getLocationInWindow(location);
                break;
        }
        float fromX = 0;
        float toX = location[0] - binding.avatarContainer.getX() - width * 3 / 5f;
        float fromY = 0;
        float toY = location[1] - binding.avatarContainer.getY() - height * 3 / 5f;
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        translateAnimation.setDuration(3000);
        // The move lasts 3 seconds and does not persist; GiftAnimationListener gets this fragment
        // and the won policy.
        translateAnimation.setFillAfter(false);
        translateAnimation.setAnimationListener(new GiftAnimationListener(this, bonusPolicy));
        binding.avatarContainer.startAnimation(translateAnimation);
    }
}
