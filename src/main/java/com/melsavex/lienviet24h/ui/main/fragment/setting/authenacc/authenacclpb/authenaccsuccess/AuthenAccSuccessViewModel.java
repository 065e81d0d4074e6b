/*
 * Backs the authentication success layout. It fills an observable title from a string resource
 * when it is built, and it turns button actions into calls on its view. Going back closes the
 * flow. The card-list action opens a list fragment directly. The my-card action first clears
 * MainActivity's fragment stack and then posts the card detail navigation, with its type argument,
 * to the main looper.
 */
package com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.linkcardaccount.ListCardAccountFragment;

public class AuthenAccSuccessViewModel implements AuthenAccSuccessContract {

    private Context context;
    private AuthenAccSuccessView view;

    public ObservableField<String> title;

    AuthenAccSuccessViewModel(Context context, AuthenAccSuccessView view) {
        this.context = context;
        this.view = view;

        initTitle();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void initTitle() {
        title = new ObservableField<>();
        title.set(context.getString(R.string.common_notify));
    }

    public void goBack() {
        view.closeAll();
    }

    public void navigateToMyCard() {
        MainActivity.getInstance().onBackAllFragments();

        // Posting puts the navigation in a later main-thread message, so it runs only after
        // onBackAllFragments has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle args = new Bundle();
            args.putString("type", "UIMyCard");

            view.navigateTo(new CardDetailFragment(), args);
        });
    }

    public void navigateToCardList() {
        view.navigateTo(ListCardAccountFragment.newInstance(false), null);
    }
}
