/*
 * Shows a frameless guide overlay whose animation loops until the overlay closes. onViewCreated
 * starts the animation with a GuideAnimationListener that restarts it on each end. A tap on the
 * root layout or a main-thread timer closes the dialog, whichever comes first.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;

public class GuideDialog extends DialogFragment {

    /**
     * Any exception from the dismissal is swallowed with no log, so a failed close leaves no
     * trace.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {

        }
    }

    public static GuideDialog newInstance() {
        GuideDialog dialog = new GuideDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_guide, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FrameLayout layout = view.findViewById(R.id.fl_root);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.guide_animation);
        // The listener gets the dialog itself so it can stop the loop once the dialog is no longer
        // added.
        animation.setAnimationListener(new GuideAnimationListener(this, view));
        view.startAnimation(animation);

        layout.setOnClickListener((v) -> {
            dismissSafely();
        });

        // 15000 ms is 15 seconds; the post is not removed on a tap, so it still runs later and
        // goes through dismissSafely.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dismissSafely();
        }, 15000L);
    }
}
