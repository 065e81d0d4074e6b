/*
 * Handles the answer to the login prompt. Confirming starts the login screen for a result, and
 * cancelling does nothing, so the presenter's pending item stays stored.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

class LoginPromptCallback implements ActionListener {
    final MenuGuideFragment fragment;

    LoginPromptCallback(MenuGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The activity is started through the fragment, not its host activity, so the result comes
        // back to MenuGuideFragment.onActivityResult.
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        // Same request code that MenuGuideFragment checks in onActivityResult
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onCancel() {

    }
}
