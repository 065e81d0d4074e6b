/*
 * Shows one row per passenger type in a RecyclerView, with plus and minus buttons that change each
 * type's order field in place. The list passed to the constructor therefore holds the selection
 * state itself. Click handlers read counts across the whole list through getTotalCount,
 * canAddByAge and isValidGroup. These cap the total at four and tie rows of type code 2 to the
 * other rows, and the listener runs when an increase on a code 2 row is refused. updateCounts
 * loads counts from another list and getSelectedCustomers copies out the rows with a positive
 * count. Neither of these two notifies the adapter, so callers must refresh the views themselves.
 */
package com.brarador.vetaulib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.callback.VoidCallback;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {
    /**
     * Holds the row most recently inflated by createCustomerHolder. bindCustomer uses it only for
     * its Context and Resources, so a row must have been inflated before any bind.
     */
    private View itemView;
    private ArrayList<PassengerType> customers;
    private VoidCallback listener;

    public CustomerAdapter(ArrayList<PassengerType> customers) {
        this.customers = customers;
    }

    /**
     * Zeroes every count so that updateCounts leaves rows missing from its input at zero instead
     * of keeping their old values.
     */
    private void resetCounts()
    {
        for(PassengerType pt : customers)
        {
            pt.order = 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        bindCustomer(holder, position);
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCustomerHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, but the other methods iterate customers without this
        // check.
        if (customers != null)
            return customers.size();
        return 0;
    }

    public CustomerViewHolder createCustomerHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the inflater applies no layout params from
        // the row's root.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vt_customer_item, null, false);
        return new CustomerViewHolder(itemView);
    }

    /**
     * Allows another code 2 passenger only while that row's count is below 3 and at least one
     * passenger of another type is selected. Example: 1 adult and count 2 gives total 1, so the
     * result is true. A count of 3, or no other passenger, gives false.
     */
    private boolean canAddByAge(int count)
    {
        int total = 0;
        for(PassengerType pt : customers)
        {
            if(pt.passengerTypeCode != 2)
                total += pt.order;
        }

        if(count < 3 && total > 0)
            return true;

        return false;
    }

    /**
     * Returns true only when count is 0 or 1 and some code 2 row has an order of at least count.
     * Example: count 1 with a code 2 row of order 1 gives true, and count 2 always gives false.
     */
    private boolean hasGuardianFor(int count) {
        if (count >= 2)
            return false;

        for (PassengerType pt : customers) {
            if (pt.passengerTypeCode == 2) {
                if (count <= pt.order)
                    return true;
            }
        }
        return false;
    }

    /**
     * Sums the counts of non-code-2 rows into txAdults and takes the count of the last code 2 row
     * as txGuardian. With no code 2 passenger the result is true; otherwise it needs more than one
     * other passenger. Example: 2 adults and 1 code 2 gives true, while 1 adult and 1 code 2 gives
     * false.
     */
    private boolean isValidGroup()
    {
        int txAdults = 0;
        int txGuardian = 0;

        for(PassengerType pt : customers)
        {
            if(pt.passengerTypeCode == 2)
                txGuardian = pt.order;
            else
                txAdults += pt.order;
        }

        if(txGuardian == 0)
            return true;

        if(txGuardian != 0)
        {
            if(txAdults > 1)
                return true;
        }

        return false;
    }

    /**
     * Attaches new listeners on every bind, replacing the earlier ones. They capture this
     * position's customer, so a recycled holder edits the row it currently shows.
     */
    public void bindCustomer(final CustomerViewHolder holder, int position) {
        final PassengerType customer = customers.get(position);

        holder.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts never drop below zero. A non-code-2 decrement is gated by isValidGroup,
                // which checks the counts as they are before the decrement, so going from 2 adults
                // to 1 is allowed. Code 2 rows decrement without that check.
                if (customer.order > 0) {
                    if (customer.passengerTypeCode != 2) {
                        if(isValidGroup())
                        {
                            customer.order = customer.order - 1;
                            holder.quantityView.setText(customer.order + "");
                        }
                    } else {
                        customer.order = customer.order - 1;
                        holder.quantityView.setText(customer.order + "");
                    }

                    if (customer.order == 0) {
                        holder.quantityView.setTextColor(itemView.getResources().getColor(R.color.vt_black));
                    }
                }
            }
        });

        holder.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The total across all rows is capped at four, so at 4 a click changes no count,
                // though the colour check below still runs.
                if (getTotalCount() < 4) {
                    if (customer.passengerTypeCode == 2) {
                        // When the add is refused, the listener lets the caller react, and nothing
                        // happens if no listener is set.
                        if(canAddByAge(customer.order)){
                            customer.order = customer.order + 1;
                            holder.quantityView.setText(customer.order + "");
                        }
                        else {
                            if (listener != null)
                                listener.run();
                        }
                    } else {
                        customer.order = customer.order + 1;
                        holder.quantityView.setText(customer.order + "");
                    }
                }

                if (customer.order > 0) {
                    holder.quantityView.setTextColor(AppUtils.resolveThemeColor(itemView.getContext(), R.attr.attrDefaultAppColor));
                }
            }
        });

        // Colour is set on every bind because a recycled holder may still carry the colour of the
        // previous row.
        if (customer.order == 0) {
            holder.quantityView.setTextColor(itemView.getResources().getColor(R.color.vt_black));
        } else {
            holder.quantityView.setTextColor(AppUtils.resolveThemeColor(itemView.getContext(), R.attr.attrDefaultAppColor));
        }

        setPassengerIcon(customer.passengerTypeCode, holder.iconView);

        CharSequence name = customer.getLabel(itemView.getContext());
        holder.nameView.setText(name);

        // The age line is visible only for code 2 and, through the next check, code 13, which also
        // gets its fixed text.
        holder.yearOldView.setVisibility(customer.passengerTypeCode == 2 ? View.VISIBLE : View.GONE);

        if (customer.passengerTypeCode == 13) {
            holder.yearOldView.setVisibility(View.VISIBLE);
            holder.yearOldView.setText(R.string.vt_tu_60_tuoi);
        }

        holder.quantityView.setText(customer.order + "");
    }

    /**
     * Codes other than these four set no image.
     */
    private void setPassengerIcon(int passengerTypeCode, AppCompatImageView iconView) {
        switch (passengerTypeCode) {
            case 13:
                iconView.setImageResource(R.drawable.vt_datve_ic_nguoigia);
                break;
            case 12:
                iconView.setImageResource(R.drawable.vt_datve_ic_sinvien);
                break;
            case 2:
                iconView.setImageResource(R.drawable.vt_datve_ic_treem);
                break;
            case 1:
                iconView.setImageResource(R.drawable.vt_datve_ic_nguoilon);
                break;
        }
    }

    /**
     * Sums the orders of all rows, code 2 included, and the increase button compares this sum
     * against its cap.
     */
    public int getTotalCount() {
        int total = 0;
        for (PassengerType custType : customers) {
            total += custType.order;
        }
        return total;
    }

    /**
     * Builds new PassengerType objects, in list order, from each row with a positive count. The
     * result is an empty list when nothing is selected.
     */
    public ArrayList<PassengerType> getSelectedCustomers() {
        ArrayList<PassengerType> customerTyes = new ArrayList<>();
        for (PassengerType customer : customers) {
            if (customer.order > 0)
                customerTyes.add(new PassengerType(customer));
        }

        return customerTyes;
    }

    /**
     * Matches rows by passengerTypeCode, and the first adapter row with that code takes the count.
     * Codes not present in the adapter list are ignored.
     */
    public void updateCounts(ArrayList<PassengerType> passengerTypes){
        resetCounts();
        for(PassengerType pt : passengerTypes)
        {
            for(PassengerType cs : customers){
                if(pt.passengerTypeCode == cs.passengerTypeCode){
                    cs.order = pt.order;
                    break;
                }
            }
        }
    }

    public void setListener(VoidCallback listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's views, looked up once by id from the inflated layout.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView yearOldView;
        public TextView quantityView;
        public AppCompatImageView iconView;
        public AppCompatImageView increaseButton;
        public AppCompatImageView decreaseButton;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.tvName);
            this.yearOldView = (TextView) itemView.findViewById(R.id.tvYearOld);
            this.quantityView = (TextView) itemView.findViewById(R.id.tvQuantity);
            this.iconView = (AppCompatImageView) itemView.findViewById(R.id.ivCustomer);
            this.increaseButton = (AppCompatImageView) itemView.findViewById(R.id.ivIncrase);
            this.decreaseButton = (AppCompatImageView) itemView.findViewById(R.id.ivDecrase);
        }

    }
}
