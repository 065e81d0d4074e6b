/*
 * Shows account and card attributes as rows of a RecyclerView and picks each row's layout from the
 * item's display type. setAccounts copies the given items into the adapter's own list, drops those
 * of type AH, and refreshes the whole list; getItemCount and onBindViewHolder read only that copy.
 * Each AccountViewHolder's bind sets the visibility of every view and the name's vertical rules
 * for its branch, because holders are reused across rows of different types. Only AS rows get a
 * click handler, on their status toggle, and it reaches the listener set with
 * setOnAccountClickListener through AccountItemClickListener.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardDisplayAttr;

import java.util.ArrayList;
import java.util.List;

public class AccountCardAdapter extends RecyclerView.Adapter<AccountCardAdapter.AccountViewHolder> {
    /**
     * Adapter-owned copy filled by setAccounts. It starts empty and is never null, so clear()
     * needs no null check.
     */
    private List<CardDisplayAttr> accounts;
    private Context context;
    /**
     * Package-private so AccountItemClickListener can read it. It receives clicks on the AS status
     * toggle and is called only from there.
     */
    OnAccountClickListener listener;

    public interface OnAccountClickListener {
        void onAccountClick(CardDisplayAttr account);
    }

    /**
     * Counts the filtered copy, so AH items are never counted.
     */
    public int getItemCount() {
        if (this.accounts != null) {
            return this.accounts.size();
        }
        return 0;
    }

    public void setOnAccountClickListener(OnAccountClickListener listener) {
        this.listener = listener;
    }

    public AccountCardAdapter(Context context) {
        this.accounts = new ArrayList();
        this.context = context;
    }

    /**
     * Replaces the contents instead of keeping the caller's list, so later changes to accountList
     * reach the adapter only through another call. A null argument leaves the list empty. Example:
     * types [IM, AH, AS] give two rows.
     */
    public void setAccounts(List<CardDisplayAttr> accountList) {
        this.accounts.clear();
        if (accountList != null) {
            for (CardDisplayAttr card : accountList) {
                // Comparing from the literal keeps a null display type from throwing. Such items
                // are kept and later bound with only the name shown.
                if (!"AH".equals(card.getDisplayType())) {
                    this.accounts.add(card);
                }
            }
        }
        // Refreshes the whole list, because dropping AH items leaves no position-by-position
        // mapping from the old contents to the new.
        notifyDataSetChanged();
    }

    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_account, parent, false);
        return new AccountViewHolder(itemView);
    }

    public void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.bind(this.accounts.get(position));
    }

    /**
     * Non-static so that bind can read the adapter's context for strings and drawables.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, read by AccountItemClickListener to reach the click listener
        final AccountCardAdapter adapter = AccountCardAdapter.this;
        private TextView nameView;
        private ImageView imageView;
        private TextView valueView;
        private FrameLayout statusLayout;
        private ImageView statusLeft;
        private ImageView statusRight;

        AccountViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_display_name);
            this.valueView = itemView.findViewById(R.id.tv_display_value);
            this.imageView = itemView.findViewById(R.id.iv_display_image);
            this.statusLayout = itemView.findViewById(R.id.fl_status);
            this.statusLeft = itemView.findViewById(R.id.iv_status_left);
            this.statusRight = itemView.findViewById(R.id.iv_status_right);
        }

        /**
         * Branches on display type. IM shows a status text and icon, AM shows a masked value, AS
         * shows an on/off status toggle, and any other non-empty type shows its value as plain
         * text under the name.
         */
        public void bind(CardDisplayAttr account) {
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(account.getDisplayName());
            // An empty or null type leaves only the name visible.
            if (TextUtils.isEmpty(account.getDisplayType())) {
                this.statusLayout.setVisibility(View.GONE);
                this.valueView.setVisibility(View.GONE);
                this.imageView.setVisibility(View.GONE);
                return;
            }
            String displayType = account.getDisplayType();
            // (char) 65535 matches no case below, so any type other than IM, AM or AS reaches
            // default.
            char typeIndex = 65535;
            // The hash narrows the candidates and equals confirms the match, so a string with a
            // colliding hash cannot pick a branch. For example, "AM" hashes to 65*31+77 = 2092 and
            // maps to 1.
            int hashCode = displayType.hashCode();
            if (hashCode != 2092) {
                if (hashCode != 2098) {
                    if (hashCode == 2340 && displayType.equals("IM")) {
                        typeIndex = 0;
                    }
                } else if (displayType.equals("AS")) {
                    typeIndex = 2;
                }
            } else if (displayType.equals("AM")) {
                typeIndex = 1;
            }
            switch (typeIndex) {
                // Together they centre the name vertically for the IM, AM and AS layouts.
                case 0:
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    // Visibility is set for all three views in every branch, because a reused
                    // holder may still carry the settings of another type.
                    this.statusLayout.setVisibility(View.GONE);
                    this.valueView.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.VISIBLE);
                    String status = account.getDisplayValue();
                    // A one-letter code hashes to its character code; for example, "O" is 79 and
                    // gives index 1. A value that matches none, including an empty one, stays -1.
                    int statusIndex = -1;
                    int statusHash = status.hashCode();
                    if (statusHash != 65) {
                        if (statusHash != 67) {
                            if (statusHash != 70) {
                                if (statusHash != 76) {
                                    if (statusHash != 79) {
                                        if (statusHash == 83 && status.equals("S")) {
                                            statusIndex = 4;
                                        }
                                    } else if (status.equals("O")) {
                                        statusIndex = 1;
                                    }
                                } else if (status.equals("L")) {
                                    statusIndex = 2;
                                }
                            } else if (status.equals("F")) {
                                statusIndex = 5;
                            }
                        } else if (status.equals("C")) {
                            statusIndex = 3;
                        }
                    } else if (status.equals("A")) {
                        statusIndex = 0;
                    }
                    // A and O share the active text and icon. L, C, S and F each get their own
                    // text with the inactive icon.
                    if (statusIndex == 0 || statusIndex == 1) {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_a));
                        this.imageView.setImageResource(R.mipmap.ic_status_activate);
                        break;
                    } else if (statusIndex == 2) {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_l));
                        this.imageView.setImageResource(R.mipmap.ic_status_inactivate);
                        break;
                    } else if (statusIndex == 3) {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_c));
                        this.imageView.setImageResource(R.mipmap.ic_status_inactivate);
                        break;
                    } else if (statusIndex == 4) {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_s));
                        this.imageView.setImageResource(R.mipmap.ic_status_inactivate);
                        break;
                    } else if (statusIndex != 5) {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_default));
                        this.imageView.setImageResource(R.mipmap.ic_status_inactivate);
                        break;
                    } else {
                        this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.common_acc_status_f));
                        this.imageView.setImageResource(R.mipmap.ic_status_inactivate);
                        break;
                    }
                case 1:
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    this.statusLayout.setVisibility(View.GONE);
                    this.valueView.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    // Shows a fixed placeholder string, not the account's display value.
                    this.valueView.setText(AccountCardAdapter.this.context.getString(R.string.my_card_six_dot));
                    this.imageView.setImageResource(R.mipmap.icon_eye_1);
                    break;
                case 2:
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    this.statusLayout.setVisibility(View.VISIBLE);
                    this.valueView.setVisibility(View.GONE);
                    this.imageView.setVisibility(View.GONE);
                    // Only the exact value Y counts as on, with the inactive-style background and
                    // the right-hand icon. Any other value, null included, shows the left-hand
                    // icon on the disabled-style background.
                    if ("Y".equals(account.getDisplayValue())) {
                        this.statusLayout.setBackground(ContextCompat.getDrawable(AccountCardAdapter.this.context, R.drawable.bg_rounded_blue_button_inactive));
                        this.statusLeft.setVisibility(View.GONE);
                        this.statusRight.setVisibility(View.VISIBLE);
                    } else {
                        this.statusLayout.setBackground(ContextCompat.getDrawable(AccountCardAdapter.this.context, R.drawable.bg_rounded_blue_button_disabled));
                        this.statusLeft.setVisibility(View.VISIBLE);
                        this.statusRight.setVisibility(View.GONE);
                    }
                    // A new listener on each bind captures this row's account, so a reused holder
                    // reports the account it now shows.
                    this.statusLayout.setOnClickListener(new AccountItemClickListener(this, account));
                    break;
                // ALIGN_PARENT_TOP pins the name above the plain display value.
                default:
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    ((RelativeLayout.LayoutParams) this.nameView.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    this.statusLayout.setVisibility(View.GONE);
                    this.valueView.setVisibility(View.VISIBLE);
                    this.imageView.setVisibility(View.GONE);
                    // The raw display value is shown as given, without formatting.
                    this.valueView.setText(account.getDisplayValue());
                    break;
            }
        }
    }
}
