/*
 * Shows AuthChallenge users in a RecyclerView with data-bound rows. setItems swaps in a list and
 * redraws everything, while updateUserName copies a new name onto matching entries and redraws
 * only those rows. Each bind attaches edit, delete and change click listeners that carry the row's
 * item. They all report to the single UserActionListener given to setListener, which they look up
 * through the holder when clicked.
 */
package com.melsavex.lienviet24h.softotp.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.UserItemBaseBinding;
import com.melsavex.lienviet24h.model.AuthChallenge;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder>{
    private List<AuthChallenge> items;
    private Context context;

    /**
     * Package-private so the click listener classes can read it; it may stay null, and then row
     * clicks do nothing.
     */
    UserActionListener listener;

    public UserListAdapter(Context context){
        this.context = context;
    }

    /**
     * Keeps the given list reference; null is accepted and counts as zero rows.
     */
    public void setItems(List<AuthChallenge> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Matches by getUserID equality, so every entry with that ID gets the new name. items must be
     * non-null here and each entry's ID non-null, or the loop throws.
     */
    public void updateUserName(AuthChallenge item) {
        for (AuthChallenge authChallenge : items) {
            if (authChallenge.getUserID().equals(item.getUserID())) {
                // indexOf uses equals, so the redrawn position is that of the first entry equal to
                // the match.
                int pos = items.indexOf(authChallenge);
                authChallenge.setUserName(item.getUserName());
                notifyItemChanged(pos);
            }
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        UserItemBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_user_soft_otp, parent, false);
        return new UserViewHolder(binding);
    }

    public void setListener(UserActionListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // A recycled holder is rebound here, so all three click listeners are replaced with ones
        // carrying the item now at this position.
        holder.bind(items.get(position));
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private UserItemBaseBinding binding;

        UserViewHolder(UserItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Gives the click listeners access to the owning adapter
        UserListAdapter getAdapter() {
            return UserListAdapter.this;
        }

        public void bind(AuthChallenge item){
            this.binding.setUserInfo(item);
            this.binding.btnEditUser.setOnClickListener(new EditUserClickListener(this, item));
            this.binding.btnDeleteUser.setOnClickListener(new DeleteUserClickListener(this, item));
            this.binding.ivIcon.setOnClickListener(new ChangeUserClickListener(this, item));
        }
    }

    public interface UserActionListener{
        void onEditUser(AuthChallenge user);
        void onChangeUser(AuthChallenge user);
        void onDeleteUser(AuthChallenge user);
    }
}
