/*
 * Shows a booking form as a RecyclerView list. The list has one collapsible form per PassengerInfo
 * entry and a contact-and-invoice form for the CustomerInfo entry. Each passenger gets its own
 * view type, and binding records each passenger holder once in customerHolders and the contact
 * holder in contactHolder. validateInputs, getCustomerItems and getContactItem later read the
 * typed values back from those holders rather than from the items list. These three methods
 * therefore depend on the rows having been created and bound first, because contactHolder and
 * currentView are only set during creation and binding. The date picker writes a display string
 * into the birth-date field and a second, request-side string into that field's tag, and
 * getCustomerItems reads the tag.
 */
package com.brarador.vetaulib.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.CustomerInfo;
import com.brarador.vetaulib.Entity.PassengerInfo;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.Constants;
import com.brarador.vetaulib.Utils.InputValidationWatcher;
import com.brarador.vetaulib.Utils.PatternMatcher;
import com.brarador.vetaulib.Utils.StringUtils;
import com.brarador.vetaulib.widget.VTCustomEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for a mixed list of PassengerInfo and CustomerInfo objects. It also holds the holders so
 * the form values can be validated and collected after the user edits them.
 */
public class CustomerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CONTACT = 0;
    /**
     * Passenger rows use this value plus their position as the view type, so any type of 1 or more
     * stands for a passenger row. Type 0 is the contact row.
     */
    private static final int VIEW_TYPE_CUSTOMER = 1;
    private static final int VIEW_TYPE_UNKNOWN = 2;
    /**
     * The row view most recently inflated in onCreateViewHolder. Its resources are used for the
     * age note in binding and for the message strings in validateInputs, so a row must have been
     * created before either runs.
     */
    private View currentView;
    /**
     * Entries are expected to be PassengerInfo or CustomerInfo. getItemViewType maps any other
     * object to -1.
     */
    private ArrayList<Object> items;
    /**
     * Passenger holders kept in the order they were first bound, with at most one per itemId
     * (seatCount). validateInputs checks them in this order and getCustomerItems emits them in
     * this order.
     */
    public List<CustomerViewHolder> customerHolders = new ArrayList();
    /**
     * Replaced every time the contact row is bound. It stays null until then, and validateInputs
     * and getContactItem dereference it without a check.
     */
    private ContactViewHolder contactHolder;
    private VTBaseActivity activity;
    /**
     * Called from the contact row's continue button with the current invoice choice.
     */
    private CustomerInfoAdapter.InvoiceOptionListener invoiceOptionListener;
    /**
     * Handed the continue button once, inside the ContactViewHolder constructor. It must be set
     * before that holder is created to take effect.
     */
    private ContinueListener continueListener;
    /**
     * Configuration read once in the constructor; its name, phone, email and id values prefill the
     * contact row on every bind.
     */
    VTConfig.VTTicketInputBuilder inputBuilder;

    /**
     * The list is kept as given, so later changes to it show up in the adapter once RecyclerView
     * is told to refresh.
     */
    public CustomerInfoAdapter(ArrayList<Object> items, VTBaseActivity activity) {
        this.items = items;
        this.activity = activity;
        inputBuilder = VTConfig.getConfig(activity.getApplicationContext());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for items [passenger, passenger, contact] the types are 1, 2 and 0. A passenger
        // at position 4 gets type 5.
        if (this.items.get(position) instanceof PassengerInfo) {
            // One view type per passenger: the input lives in the holder, so a holder is never rebound to another passenger
            return VIEW_TYPE_CUSTOMER + position;
        } else {
            // The contact entry is type 0, and anything else is -1.
            return this.items.get(position) instanceof CustomerInfo ? 0 : -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than taken from the holder, and then
        // folded so that every passenger type lands in case 1.
        int viewType = this.getItemViewType(position);
        // Example: view type 3 folds to 1 (passenger), 0 stays 0 (contact), and -1 matches neither
        // case, so nothing is bound.
        switch(viewType >= VIEW_TYPE_CUSTOMER ? VIEW_TYPE_CUSTOMER : viewType) {
            case 1:
                final CustomerViewHolder customerHolder = (CustomerViewHolder)holder;
                final PassengerInfo passenger = (PassengerInfo)this.items.get(position);
                // The expanded state lives on the PassengerInfo object, so a rebind restores the
                // arrow icon and the content visibility that the user left.
                if (passenger.getSelected()) {
                    customerHolder.arrowIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconOvalArrowDown));
                } else {
                    customerHolder.arrowIcon.setImageResource(R.drawable.vt_thongtin_ic_hide);
                }

                customerHolder.titleView.setText(passenger.seatCode);
                customerHolder.contentLayout.setVisibility(passenger.getSelected() ? View.VISIBLE : View.GONE);
                // seatCount becomes the holder's itemId. That id is the key for de-duplication in
                // customerHolders and is passed back out in getCustomerItems.
                customerHolder.itemId = passenger.seatCount;
                customerHolder.ageType = passenger.personType;
                customerHolder.customerTitle = passenger.seatCode;
                // The header click flips the selected flag on the model first and then redraws
                // from it, keeping the model and the view in step.
                customerHolder.headerLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        passenger.setSelected(!passenger.getSelected());
                        if (passenger.getSelected()) {
                            customerHolder.arrowIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconOvalArrowDown));
                        } else {
                            customerHolder.arrowIcon.setImageResource(R.drawable.vt_thongtin_ic_hide);
                        }

                        customerHolder.contentLayout.setVisibility(passenger.getSelected() ? View.VISIBLE : View.GONE);
                    }
                });
                // enabled picks between two identification modes. When true, the ID field is shown
                // and its tick icon is set; when false, the birth-date row is shown instead.
                if (passenger.enabled) {
                    customerHolder.ttcnCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                    customerHolder.dobCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                } else {
                    customerHolder.ttcnCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                    customerHolder.dobCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                }

                customerHolder.idInput.setVisibility(passenger.enabled ? View.VISIBLE : View.GONE);
                customerHolder.dobRow.setVisibility(!passenger.enabled ? View.VISIBLE : View.GONE);
                // The mode is stored as a Boolean tag on infoLayout. validateInputs and
                // getCustomerItems cast this tag back to Boolean to decide whether to read the ID
                // or the birth date.
                customerHolder.infoLayout.setTag(passenger.enabled);
                // Both optional layouts start hidden. Only personType 1 shows infoLayout, and only
                // its birth-date choice shows noteLayout.
                customerHolder.infoLayout.setVisibility(View.GONE);
                customerHolder.noteLayout.setVisibility(View.GONE);
                // personType 2 always uses the birth date. Calendar field 1 is YEAR, so minDate is
                // exactly ten years before now and maxDate is now. Together they limit the picker
                // to the last ten years.
                if (passenger.personType == 2) {
                    final Calendar minDate = Calendar.getInstance();
                    final Calendar maxDate = Calendar.getInstance();
                    minDate.add(1, -10);
                    customerHolder.idInput.setVisibility(View.GONE);
                    customerHolder.dobRow.setVisibility(View.VISIBLE);
                    // The container and the row both open the same picker, so tapping anywhere on
                    // the field works.
                    customerHolder.containerView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, minDate, maxDate);
                        }
                    });
                    customerHolder.dobRow.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, minDate, maxDate);
                        }
                    });
                    // The note text is built around the age string from currentView's resources.
                    customerHolder.noteText.setText(StringDecryptor.decryptString("") + this.currentView.getResources().getString(R.string.vt_tuoi) + StringDecryptor.decryptString(""));
                } else if (passenger.personType == 13) {
                    Calendar minDate = Calendar.getInstance();
                    minDate.add(1, -60);
                    customerHolder.idInput.setVisibility(View.GONE);
                    customerHolder.dobRow.setVisibility(View.VISIBLE);
                    customerHolder.containerView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, (Calendar)null, minDate);
                        }
                    });
                    customerHolder.dobRow.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, (Calendar)null, minDate);
                        }
                    });
                    customerHolder.noteText.setText(StringDecryptor.decryptString(""));
                } else if (passenger.personType == 1) {
                    customerHolder.infoLayout.setVisibility(View.VISIBLE);
                    // Choosing the birth-date option stores enabled = false on the passenger and
                    // then refreshes the icons, the field visibility and the infoLayout tag from
                    // that flag. It also shows the note.
                    customerHolder.dobLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            passenger.enabled = false;
                            if (passenger.enabled) {
                                customerHolder.ttcnCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                                customerHolder.dobCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                            } else {
                                customerHolder.ttcnCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                                customerHolder.dobCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                            }

                            customerHolder.idInput.setVisibility(passenger.enabled ? View.VISIBLE : View.GONE);
                            customerHolder.dobRow.setVisibility(!passenger.enabled ? View.VISIBLE : View.GONE);
                            customerHolder.infoLayout.setTag(passenger.enabled);
                            customerHolder.noteLayout.setVisibility(View.VISIBLE);
                        }
                    });
                    // Choosing the ID option stores enabled = true, refreshes the same views and
                    // tag, and hides the note again.
                    customerHolder.ttcnLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            passenger.enabled = true;
                            if (passenger.enabled) {
                                customerHolder.ttcnCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                                customerHolder.dobCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                            } else {
                                customerHolder.dobCheckIcon.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                                customerHolder.ttcnCheckIcon.setImageResource(R.drawable.vt_datve_ic_unselect);
                            }

                            customerHolder.idInput.setVisibility(passenger.enabled ? View.VISIBLE : View.GONE);
                            customerHolder.dobRow.setVisibility(passenger.enabled ? View.GONE : View.VISIBLE);
                            customerHolder.infoLayout.setTag(passenger.enabled);
                            customerHolder.noteLayout.setVisibility(View.GONE);
                        }
                    });
                    // Field 1 is YEAR and field 5 is DATE. The local minDate therefore ends up ten
                    // years and one day before now. It is passed as the picker's maximum, so the
                    // latest selectable birth date is one day more than ten years ago.
                    final Calendar minDate = Calendar.getInstance();
                    minDate.add(1, -10);
                    minDate.add(5, -1);
                    customerHolder.containerView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, (Calendar)null, minDate);
                        }
                    });
                    customerHolder.dobRow.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            CustomerInfoAdapter.this.showDatePicker(customerHolder.dobInput, (Calendar)null, minDate);
                        }
                    });
                    customerHolder.noteText.setText("");
                } else {
                    customerHolder.idInput.setVisibility(View.VISIBLE);
                    customerHolder.dobRow.setVisibility(View.GONE);
                    customerHolder.noteText.setText("");
                }

                // Track each passenger holder only once, keyed by its item id
                if (!this.hasHolderFor(this.customerHolders, customerHolder.itemId)) {
                    // Because each passenger has its own view type, a holder added here is not
                    // rebound to a different passenger. That keeps each tracked holder tied to one
                    // itemId.
                    this.customerHolders.add(customerHolder);
                }
                break;
            // The holder reference is overwritten on each bind, so validateInputs and
            // getContactItem read whichever contact holder was bound last.
            case 0:
                this.contactHolder = (ContactViewHolder)holder;
                final CustomerInfo customer = (CustomerInfo) this.items.get(position);
                // Choosing an invoice sets customerType 2 on the model and mirrors it into the
                // holder's invoiceOption, which validateInputs and getContactItem read. It also
                // shows the company fields.
                contactHolder.invoiceOptionRow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        customer.customerType = 2;
                        contactHolder.invoiceInfoLayout.setVisibility(View.VISIBLE);
                        contactHolder.invoiceCheck.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                        contactHolder.noInvoiceCheck.setImageResource(R.drawable.vt_datve_ic_unselect);
                        contactHolder.invoiceOption = customer.customerType;
                    }
                });
                // Choosing no invoice sets 1 and hides the company fields. Until one of the two
                // rows is tapped, invoiceOption stays 0 and validateInputs rejects the form.
                contactHolder.noInvoiceLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        customer.customerType = 1;
                        contactHolder.invoiceInfoLayout.setVisibility(View.GONE);
                        contactHolder.invoiceCheck.setImageResource(R.drawable.vt_datve_ic_unselect);
                        contactHolder.noInvoiceCheck.setImageDrawable(AppUtils.getThemeDrawable(activity, R.attr.attrIconTickOval));
                        contactHolder.invoiceOption = customer.customerType;
                    }
                });
                // These fields are refilled from the configuration on every bind, so a rebind
                // replaces whatever the user typed into them.
                contactHolder.nameInput.contentEdit.setText(inputBuilder.getUserName());
                contactHolder.phoneInput.contentEdit.setText(inputBuilder.getPhone());
                contactHolder.emailInput.contentEdit.setText(inputBuilder.getEmail());
                contactHolder.idInput.contentEdit.setText(inputBuilder.getParnerId());
                contactHolder.emailInput.contentEdit.setText(inputBuilder.getEmail());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passenger types fold into case 1 here as well, so every passenger row uses the same
        // layout even though each has its own type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType >= VIEW_TYPE_CUSTOMER ? VIEW_TYPE_CUSTOMER : viewType) {
            case 0:
                // Storing the inflated view in currentView makes its resources available later in
                // binding and validation.
                currentView = inflater.inflate(R.layout.vt_customer_contact_item, parent, false);
                return new ContactViewHolder(currentView);
            case 1:
                currentView = inflater.inflate(R.layout.vt_customer_infor_item, parent, false);
                return new CustomerViewHolder(currentView);
            default:
                return null;
        }
    }

    /**
     * Checks passenger holders first, then the contact row. At the first failure it shows one
     * message and returns false, so the user sees only the earliest problem. It returns true only
     * when every required field passes.
     */
    public boolean validateInputs() {
        Iterator holderIterator = this.customerHolders.iterator();

        // Every path after the inner loop returns, so the outer loop body runs once.
        while(true) {
            while(holderIterator.hasNext()) {
                CustomerViewHolder holder = (CustomerViewHolder)holderIterator.next();
                // A name is required for every passenger, and the message names the passenger by
                // its title.
                if (StringUtils.isEmpty(holder.nameInput.getText().toString())) {
                    this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ho_ten, holder.customerTitle));
                    return false;
                }

                // Types 2 and 13 always need a birth date. Other types follow the infoLayout tag:
                // in ID mode the ID must be non-empty and at least 8 characters (for example
                // "1234567" fails and "12345678" passes), and otherwise a birth date is required.
                if (holder.ageType != 2 && holder.ageType != 13) {
                    if ((Boolean)holder.infoLayout.getTag()) {
                        if (StringUtils.isEmpty(holder.idInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu, holder.customerTitle));
                            return false;
                        }

                        if (holder.idInput.getText().toString().length() < 8) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_cmnd_ho_chieu_invalid, holder.customerTitle));
                            return false;
                        }
                    } else if (StringUtils.isEmpty(holder.dobInput.getText().toString())) {
                        this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ngay_sinh, holder.customerTitle));
                        return false;
                    }
                } else if (StringUtils.isEmpty(holder.dobInput.getText().toString())) {
                    this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ngay_sinh, holder.customerTitle));
                    return false;
                }
            }

            // The contact checks run in a fixed order: name, then ID presence and a minimum of 8
            // characters, then phone presence, a length of at least 10 and a required prefix.
            if (StringUtils.isEmpty(this.contactHolder.nameInput.getText().toString())) {
                this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat));
                return false;
            } else if (StringUtils.isEmpty(this.contactHolder.idInput.getText().toString())) {
                this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_cmnd_nguoi_dat));
                return false;
            } else if (this.contactHolder.idInput.getText().toString().length() < 8) {
                this.activity.showMessageDialog(this.activity.getString(R.string.vt_cmnd_nguoi_dat_k_hop_le));
                return false;
            } else if (StringUtils.isEmpty(this.contactHolder.phoneInput.getText().toString())) {
                this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_so_dien_thoai));
                return false;
            } else if (this.contactHolder.phoneInput.getText().toString().length() < 10 || !this.contactHolder.phoneInput.getText().toString().startsWith(StringDecryptor.decryptString(""))) {
                this.activity.showMessageDialog(this.activity.getString(R.string.vt_so_dt_nguoi_dat_k_hop_le));
                return false;
            } else if (AppUtils.validatePhoneNumber(this.contactHolder.phoneInput.getText().toLowerCase(), this.activity)) {
                if (StringUtils.isEmpty(this.contactHolder.emailInput.getText().toString())) {
                    this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_email));
                    return false;
                } else if (new PatternMatcher().matches(this.contactHolder.emailInput.getText())) {
                    // With an invoice requested, the contact checks are repeated and the company
                    // fields are required as well. The tax code needs at least 10 characters, and
                    // the company phone needs at least 10 characters and the same prefix.
                    if (this.contactHolder.invoiceOption == 2) {
                        if (StringUtils.isEmpty(this.contactHolder.nameInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ho_ten_nguoi_dat));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.idInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_cmnd_nguoi_dat));
                            return false;
                        } else if (this.contactHolder.idInput.getText().toString().length() < 8) {
                            this.activity.showMessageDialog(this.activity.getString(R.string.vt_cmnd_nguoi_dat_k_hop_le));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.phoneInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_so_dien_thoai));
                            return false;
                        } else if (this.contactHolder.phoneInput.getText().toString().length() < 10 || !this.contactHolder.phoneInput.getText().toString().startsWith(StringDecryptor.decryptString(""))) {
                            this.activity.showMessageDialog(this.activity.getString(R.string.vt_cmnd_nguoi_dat_k_hop_le));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.emailInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_email));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.companyNameInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ten_doanh_nghiep));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.taxCodeInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_ma_so_thue));
                            return false;
                        } else if (this.contactHolder.taxCodeInput.getText().toString().length() < 10) {
                            this.activity.showMessageDialog(this.activity.getString(R.string.vt_ma_st_k_hop_le));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.companyAddressInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_dia_chi_doanh_nghiep));
                            return false;
                        } else if (StringUtils.isEmpty(this.contactHolder.companyPhoneInput.getText().toString())) {
                            this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_can_nhap_sdt_doanh_nghiep));
                            return false;
                        } else if (this.contactHolder.companyPhoneInput.getText().toString().length() < 10 || !this.contactHolder.companyPhoneInput.getText().toString().startsWith(StringDecryptor.decryptString(""))) {
                            this.activity.showMessageDialog(this.activity.getString(R.string.vt_so_dien_thoai_doanh_nghiep_khong_hop_le));
                            return false;
                        }
                    } else if (this.contactHolder.invoiceOption == 0) {
                        this.activity.showMessageDialog(this.activity.getString(R.string.vt_yeu_chon_xuat_hd_de_tiep_tuc));
                        return false;
                    }

                    // Option 1 passes here. Option 2 passes only if AppUtils also accepts the
                    // company phone.
                    return this.contactHolder.invoiceOption != 2 || AppUtils.validatePhoneNumber(this.contactHolder.companyPhoneInput.getText().toLowerCase(), this.activity);
                }

                this.activity.showMessageDialog(currentView.getResources().getString(R.string.vt_email_invalid));
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the current texts from the contact holder. The four company values are included only
     * when invoiceOption is 2 and are empty strings otherwise, and the last argument is always
     * empty.
     */
    public CustomerInfo getContactItem() {
        CustomerInfo customerInfo = new CustomerInfo(this.contactHolder.nameInput.getText(), this.contactHolder.idInput.getText(), this.contactHolder.emailInput.getText(), this.contactHolder.phoneInput.getText(), this.contactHolder.invoiceOption == 2 ? this.contactHolder.companyNameInput.getText() : "", this.contactHolder.invoiceOption == 2 ? this.contactHolder.companyAddressInput.getText() : "", this.contactHolder.invoiceOption == 2 ? this.contactHolder.taxCodeInput.getText() : "", this.contactHolder.invoiceOption == 2 ? this.contactHolder.companyPhoneInput.getText() : "", "");
        return customerInfo;
    }

    /**
     * Opens the picker at the current date. The bounds are passed through unchanged, including
     * null ones.
     */
    private void showDatePicker(final VTCustomEditText dobInput, Calendar minDate, Calendar maxDate) {
        Calendar now = Calendar.getInstance();
        AppUtils.showDatePicker(this.activity, minDate, maxDate, now, new AppUtils.DateSetListener() {
            @Override
            public void onDateSelected(Calendar selectedDate) {
                // Shown text and request value (kept in the tag) use separate formats
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decryptString(""));
                // Text shown to the user in the field.
                String formattedDate = (new SimpleDateFormat(StringDecryptor.decryptString(""))).format(selectedDate.getTime());
                dobInput.contentEdit.setText(formattedDate);
                String requestDate = sdf.format(selectedDate.getTime());
                // The request-format value is kept in the field's tag, where getCustomerItems
                // reads it. The tag is set only here, together with the text that validateInputs
                // checks.
                dobInput.setTag(requestDate);
            }
        });
    }

    /**
     * Linear scan by itemId. A null list or no match returns false, so a holder is added only when
     * its id is new.
     */
    private boolean hasHolderFor(List<CustomerViewHolder> customerHolders, int itemId) {
        if (customerHolders != null) {
            Iterator holderIterator = customerHolders.iterator();

            while(holderIterator.hasNext()) {
                CustomerViewHolder holder = (CustomerViewHolder)holderIterator.next();
                if (holder.itemId == itemId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds one PassengerInfo per tracked holder, in tracking order, from the current input
     * values, so it reflects edits and not the original items list.
     */
    public List<PassengerInfo> getCustomerItems() {
        List<PassengerInfo> items = new ArrayList();
        Iterator holderIterator = this.customerHolders.iterator();

        while(holderIterator.hasNext()) {
            CustomerViewHolder holder = (CustomerViewHolder)holderIterator.next();
            // For types 2 and 13 the third argument is empty and the fourth is the birth-date tag.
            // For other types the third argument is the ID text in ID mode or the birth-date tag
            // in birth-date mode, and the fourth is empty. Example: an ID-mode type-1 passenger
            // yields (name, 1, idText, "", title, itemId).
            PassengerInfo item = new PassengerInfo(holder.nameInput.getText(), holder.ageType, holder.ageType != 2 && holder.ageType != 13 ? ((Boolean)holder.infoLayout.getTag() ? holder.idInput.getText() : holder.dobInput.getTag().toString()) : "", holder.ageType != 2 && holder.ageType != 13 ? "" : (String)holder.dobInput.getTag(), holder.titleView.getText().toString(), holder.itemId);
            items.add(item);
        }

        return items;
    }

    /**
     * Used by the continue button in the contact row, and checked for null on each click.
     */
    public void setInvoiceOptionListener(com.brarador.vetaulib.adapter.CustomerInfoAdapter.InvoiceOptionListener invoiceOptionListener) {
        this.invoiceOptionListener = invoiceOptionListener;
    }

    /**
     * The listener is only consulted when a ContactViewHolder is constructed.
     */
    public void setContinueListener(ContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    public interface InvoiceOptionListener {
        /**
         * Receives 0 for no choice, 1 for no invoice or 2 for invoice, as set by the contact row
         * clicks.
         */
        void onInvoiceOptionSelected(int invoiceOption);
    }

    public interface ContinueListener {
        /**
         * Receives the contact row's continue button, for example so the caller can attach its own
         * behaviour to it.
         */
        void onContinueClick(Button button);
    }

    /**
     * Views for one passenger form. itemId, ageType and customerTitle are copied from the
     * PassengerInfo during binding so validation and collection can work from the holder alone.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout headerLayout;
        public LinearLayout contentLayout;
        public LinearLayout infoLayout;
        public LinearLayout noteLayout;
        public TextView noteText;
        public LinearLayout dobLayout;
        public LinearLayout ttcnLayout;
        public AppCompatImageView dobCheckIcon;
        public AppCompatImageView ttcnCheckIcon;
        public AppCompatImageView arrowIcon;
        public VTCustomEditText nameInput;
        public VTCustomEditText dobInput;
        public VTCustomEditText idInput;
        public LinearLayout dobRow;
        public View containerView;
        public int itemId;
        public int ageType;
        public String customerTitle;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView)itemView.findViewById(R.id.tvContent);
            this.headerLayout = (LinearLayout)itemView.findViewById(R.id.lnHeader);
            this.contentLayout = (LinearLayout)itemView.findViewById(R.id.lnContent);
            this.infoLayout = (LinearLayout)itemView.findViewById(R.id.lnInfo);
            this.noteLayout = (LinearLayout)itemView.findViewById(R.id.lnNote);
            this.ttcnCheckIcon = (AppCompatImageView)itemView.findViewById(R.id.ivTTCN);
            this.dobCheckIcon = (AppCompatImageView)itemView.findViewById(R.id.ivDOB);
            this.dobLayout = (LinearLayout)itemView.findViewById(R.id.lnDOB);
            this.ttcnLayout = (LinearLayout)itemView.findViewById(R.id.lnTTCN);
            this.arrowIcon = (AppCompatImageView)itemView.findViewById(R.id.ivRight);
            this.noteText = (TextView)itemView.findViewById(R.id.tvNote);
            this.nameInput = (VTCustomEditText)itemView.findViewById(R.id.tvHoTen);
            // The 100-character limit matches the limit given to the name watcher below.
            this.nameInput.setMaxLength(100);
            this.containerView = itemView.findViewById(R.id.viewContainer);
            this.dobInput = (VTCustomEditText)itemView.findViewById(R.id.tvNgaySinh);
            this.idInput = (VTCustomEditText)itemView.findViewById(R.id.tvCMND);
            // The 15-character limit matches the ID watcher below. validateInputs requires at
            // least 8 characters.
            this.idInput.setMaxLength(15);
            this.dobRow = (LinearLayout)itemView.findViewById(R.id.lnNgaySinh);
            // The overrides only call super, so filtering and limits come from
            // InputValidationWatcher with the given length and input type.
            nameInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, nameInput.contentEdit, 100, Constants.InputType.TEXT_FULL_NAME) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // The ID field uses the TEXT_ONLY input type with the same 15-character limit.
            idInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, idInput.contentEdit, 15, Constants.InputType.TEXT_ONLY) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
        }
    }

    /**
     * Views for the contact and invoice form. invoiceOption starts at 0 and is set to 1 or 2 by
     * the two choice rows during binding.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private VTCustomEditText nameInput;
        private VTCustomEditText idInput;
        private VTCustomEditText phoneInput;
        private VTCustomEditText emailInput;
        private LinearLayout invoiceOptionRow;
        private LinearLayout invoiceInfoLayout;
        private LinearLayout noInvoiceLayout;
        private AppCompatImageView invoiceCheck;
        private AppCompatImageView noInvoiceCheck;
        private VTCustomEditText companyNameInput;
        private VTCustomEditText taxCodeInput;
        private VTCustomEditText companyAddressInput;
        private VTCustomEditText companyPhoneInput;
        private TextView noteText;
        public Button continueButton;
        public int invoiceOption = 0;

        @SuppressLint({"StringFormatInvalid"})
        public ContactViewHolder(View itemView) {
            super(itemView);
            this.nameInput = (VTCustomEditText)itemView.findViewById(R.id.tvHoTen);
            this.noteText = (TextView)itemView.findViewById(R.id.tvNote);
            // Theme color as a hex string, inserted into the HTML note
            int color = AppUtils.resolveThemeColor(itemView.getContext(), R.attr.attrDefaultAppColor);
            // The theme color is formatted and its first two characters dropped before use.
            String hex = String.format(StringDecryptor.decryptString(""), color).substring(2);
            // The same color string fills both placeholders of the note resource, and the result
            // is rendered as HTML.
            this.noteText.setText(Html.fromHtml(String.format(itemView.getResources().getString(R.string.vt_chi_xuat_hoa_don_mot_lan_dat_ve), hex, hex)));
            this.nameInput.setMaxLength(100);
            this.idInput = (VTCustomEditText)itemView.findViewById(R.id.tvCMND);
            this.emailInput = (VTCustomEditText)itemView.findViewById(R.id.tvEmail);
            this.emailInput.setMaxLength(100);
            // The contact ID is capped at 12 characters here, which is within the 15 given to its
            // watcher.
            this.idInput.setMaxLength(12);
            this.continueButton = (Button)itemView.findViewById(R.id.btnContinue);
            this.phoneInput = (VTCustomEditText)itemView.findViewById(R.id.tvSDT);
            this.phoneInput.setMaxLength(11);
            this.invoiceOptionRow = (LinearLayout)itemView.findViewById(R.id.rlXuatHoaDon);
            this.invoiceInfoLayout = (LinearLayout)itemView.findViewById(R.id.lnXuatHoaDon);
            this.noInvoiceLayout = (LinearLayout)itemView.findViewById(R.id.lnNoXuatHoaDon);
            this.invoiceCheck = (AppCompatImageView)itemView.findViewById(R.id.ivXuatHoaDon);
            this.noInvoiceCheck = (AppCompatImageView)itemView.findViewById(R.id.ivNoXuatHoaDon);
            this.companyNameInput = (VTCustomEditText)itemView.findViewById(R.id.tvDoanhNghiep);
            this.companyNameInput.setMaxLength(100);
            this.taxCodeInput = (VTCustomEditText)itemView.findViewById(R.id.tvMST);
            this.taxCodeInput.setMaxLength(13);
            this.companyAddressInput = (VTCustomEditText)itemView.findViewById(R.id.tvDiaChiDN);
            this.companyAddressInput.setMaxLength(250);
            this.companyPhoneInput = (VTCustomEditText)itemView.findViewById(R.id.tvSDTDN);
            this.companyPhoneInput.setMaxLength(11);
            // The click reads invoiceOption from the adapter's contactHolder field, which points
            // to the last bound contact holder.
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (invoiceOptionListener != null) {
                        invoiceOptionListener.onInvoiceOptionSelected(contactHolder.invoiceOption);
                    }
                }
            });
            // This runs once per holder creation. A listener set after the contact row exists is
            // never handed the button.
            if (continueListener != null) {
                continueListener.onContinueClick(continueButton);
            }
            // Numeric input limited to 11 characters, the same as the field's max length.
            companyPhoneInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, companyPhoneInput.contentEdit, 11, Constants.InputType.NUMBER) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (count == 1) {
                        s.toString().equals(StringDecryptor.decryptString(""));
                    }
                }
            });
            // The contact phone gets the same numeric, 11-character settings as the company phone.
            phoneInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, phoneInput.contentEdit, 11, Constants.InputType.NUMBER) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (count == 1) {
                        s.toString().equals(StringDecryptor.decryptString(""));
                    }
                }
            });
            // The contact name uses the full-name input type with a 100-character limit.
            nameInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, nameInput.contentEdit, 100, Constants.InputType.TEXT_FULL_NAME) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // The contact ID watcher uses TEXT_ONLY with a limit of 15.
            idInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, idInput.contentEdit, 15, Constants.InputType.TEXT_ONLY) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // The email watcher uses the EMAIL2 input type with a 100-character limit, matching
            // the field's max length.
            emailInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, emailInput.contentEdit, 100, Constants.InputType.EMAIL2) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // Another watcher with the same numeric, 11-character settings is attached to the
            // contact phone.
            phoneInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, phoneInput.contentEdit, 11, Constants.InputType.NUMBER) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // The tax code allows up to 13 characters. validateInputs requires at least 10.
            taxCodeInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, taxCodeInput.contentEdit, 13, Constants.InputType.TEXT_ONLY) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
            // Another watcher with the same numeric, 11-character settings is attached to the
            // company phone.
            companyPhoneInput.contentEdit.addTextChangedListener(new InputValidationWatcher(activity, companyPhoneInput.contentEdit, 11, Constants.InputType.NUMBER) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                }
            });
        }
    }

}
