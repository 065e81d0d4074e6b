/*
 * Supplies the fixed title and message for the password retrieval success screen from string
 * resources, set once in the constructor. It turns the continue click into the screen's goHome.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval.success;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class PasswordRetrievalSuccessViewModel implements PasswordRetrievalSuccessView {

    private Context context;

    private PasswordRetrievalSuccessScreen screen;

    public ObservableField<String> title, message;

    /**
     * Package-private, so only classes in this package, such as PasswordRetrievalSuccessFragment,
     * can create it.
     */
    PasswordRetrievalSuccessViewModel(Context context, PasswordRetrievalSuccessScreen screen) {
        this.context = context;
        this.screen = screen;
        initFields();
    }

    private void initFields() {
        title = new ObservableField<>();
        message = new ObservableField<>();
        title.set(context.getString(R.string.pass_retrieval_success_title));
        message.set(context.getString(R.string.pass_retrieval_success));
    }

    public void onContinueClick(){
        screen.goHome();
    }

    @Override
    public void start() { }

    @Override
    public void stop() { }
}
