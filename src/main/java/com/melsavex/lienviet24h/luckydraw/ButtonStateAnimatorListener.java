/*
 * Keeps the owner's iconEight button disabled and unclickable while the animator runs. It unlocks
 * the button again on end, cancel or repeat.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.animation.Animator;


class ButtonStateAnimatorListener implements Animator.AnimatorListener {

    final LuckyDrawFragment owner;
    ButtonStateAnimatorListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.binding.iconEight.setEnabled(false);
        owner.binding.iconEight.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.binding.iconEight.setEnabled(true);
        owner.binding.iconEight.setClickable(true);
        // Only a normal end hands over to handleSpinResult. A cancelled animation re-enables the
        // button but handles no result.
        owner.handleSpinResult();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        owner.binding.iconEight.setEnabled(true);
        owner.binding.iconEight.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // With a repeating animator the button becomes clickable again at each repeat, before the
        // final end.
        owner.binding.iconEight.setEnabled(true);
        owner.binding.iconEight.setClickable(true);
    }
}
