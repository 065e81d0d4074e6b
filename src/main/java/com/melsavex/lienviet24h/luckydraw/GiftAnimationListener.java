/*
 * Drives the gift reveal: it hides the avatar container at start, then refreshes the coin icons
 * and opens the result dialog for the gift's uiType. It fills that dialog from the gift and
 * owner.lastResult, then clears the owner's spinning flag. When the dialog's dismiss listener
 * fires, it calls the view model's luckyDraw with lastResult's next-draw parameter.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.melsavex.lienviet24h.model.BonusPolicy;

class GiftAnimationListener implements Animation.AnimationListener {

    final LuckyDrawFragment owner;
    final BonusPolicy gift;

    GiftAnimationListener(LuckyDrawFragment owner, BonusPolicy gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.binding.avatarContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.updateCoinIcons();

        // At three coins the dialog opens with the coin-full layout. After 1500 ms on the main
        // thread, the counter goes back to 0, the gift returns to UI_GiftCoin and the icons are
        // redrawn.
        if (owner.coinCount == 3) {
            gift.setUiType("UI_GiftCoinFull");
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                        owner.coinCount = 0;
                        gift.setUiType("UI_GiftCoin");
                        owner.updateCoinIcons();
                    }, 1500L);
        }
        owner.showDialog(gift.getUiType());
        owner.resultDialog.setGiftName(gift.getName());
        owner.resultDialog.setDetail(owner.lastResult.getDetail());
        owner.resultDialog.setDismissListener(
                () -> owner.viewModel
                        .luckyDraw(owner.lastResult.getNextDrawParam())
        );
        owner.spinning = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
