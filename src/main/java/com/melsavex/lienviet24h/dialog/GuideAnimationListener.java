package com.melsavex.lienviet24h.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melsavex.lienviet24h.R;

/**
 * Restarts the guide animation each time it ends, so it loops for as long as the dialog is shown.
 */
class GuideAnimationListener implements Animation.AnimationListener {
    final GuideDialog owner;
    final View view;

    GuideAnimationListener(GuideDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A dismissed dialog (tap or timer) has no context left: the chain ends with it.
        if (!owner.isAdded()) {
            return;
        }
        // Each round loads a fresh animation and reuses this listener, which keeps the chain
        // going.
        Animation nextAnimation = AnimationUtils.loadAnimation(owner.getContext(), R.anim.guide_animation);
        nextAnimation.setAnimationListener(this);
        view.startAnimation(nextAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
