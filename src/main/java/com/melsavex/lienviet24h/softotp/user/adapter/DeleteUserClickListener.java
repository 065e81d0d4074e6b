/*
 * Turns a click on a row's delete button into onDeleteUser for the AuthChallenge that row was
 * bound with. It reaches the adapter's UserActionListener through the view holder at click time.
 */
package com.melsavex.lienviet24h.softotp.user.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.AuthChallenge;

class DeleteUserClickListener extends ThrottledClickListener{
    final UserListAdapter.UserViewHolder holder;
    final AuthChallenge user;

    DeleteUserClickListener(UserListAdapter.UserViewHolder holder, AuthChallenge user) {
        super();

        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onThrottledClick(View v) {
        // If no listener has been set, the click does nothing.
        if(holder.getAdapter().listener != null){
            holder.getAdapter().listener.onDeleteUser(user);
        }
    }
}
