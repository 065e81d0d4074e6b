/*
 * Turns a click on a row's edit button into onEditUser for the AuthChallenge that row was bound
 * with. It finds the adapter's UserActionListener through the view holder at click time.
 */
package com.melsavex.lienviet24h.softotp.user.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.AuthChallenge;

class EditUserClickListener extends ThrottledClickListener{
    final UserListAdapter.UserViewHolder holder;
    final AuthChallenge user;

    EditUserClickListener(UserListAdapter.UserViewHolder holder, AuthChallenge user) {
        super();

        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onThrottledClick(View v) {
        // If no listener has been set, the click is ignored.
        if(holder.getAdapter().listener != null){
            holder.getAdapter().listener.onEditUser(user);
        }
    }
}
