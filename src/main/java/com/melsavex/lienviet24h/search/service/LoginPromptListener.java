package com.melsavex.lienviet24h.search.service;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;

/**
 * Callback confirm -> mo dang nhap khi user se dung dich vu yeu cau auth.
 */
class LoginPromptListener implements ActionListener {

    final SearchServiceFragment fragment;

    LoginPromptListener(SearchServiceFragment searchServiceFragment) {
        this.fragment = searchServiceFragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        // Request code 101 must match loginRequestCode in SearchServiceFragment. onActivityResult
        // only reopens the pending item for that code.
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void onCancel() {
    }
}
