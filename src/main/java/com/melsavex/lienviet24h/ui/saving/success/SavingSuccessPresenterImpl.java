/*
 * Builds the bound texts and summary rows for the savings success screen from one SavingDetail.
 * Everything is computed once, from the constructor: title, subtitle, a timestamp, referrer text,
 * the tracking email and offline notes, and the label/value rows sent to the view through
 * showItems. start and stop do nothing, and onBackClick only forwards to the view.
 */
package com.melsavex.lienviet24h.ui.saving.success;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.model.response.SavingDetail;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SavingSuccessPresenterImpl implements SavingSuccessPresenter {

    /**
     * Observable fields for data binding, all created in initData. Optional ones hold null until
     * their condition sets them.
     */
    public ObservableField<String> title;
    public ObservableField<String> subTitle;
    public ObservableField<String> time;
    public ObservableField<String> accountNumber;
    public ObservableField<String> referrerText;
    public ObservableField<String> emailText;
    public ObservableField<String> offlineText;
    private Context context;
    private SavingSuccessView view;
    private SavingDetail savingData;

    SavingSuccessPresenterImpl(Context context, SavingSuccessView view, SavingDetail savingData) {
        this.context = context;
        this.view = view;
        this.savingData = savingData;
        // Runs during construction, so the view must already accept showItems when the presenter
        // is created.
        initData();
    }

    private void initData() {
        title = new ObservableField<>(context.getString(R.string.common_notify));
        subTitle = new ObservableField<>();
        // Captures the device clock when the presenter is built, not the transaction time,
        // formatted as day/month/year then 24-hour time with seconds.
        time = new ObservableField<>(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "dd/MM/yyyy - HH:mm:ss"));
        accountNumber = new ObservableField<>(savingData.getMaturityForm());
        emailText = new ObservableField<>();
        offlineText = new ObservableField<>();
        referrerText = new ObservableField<>();

        // The referrer line appears only with a non-empty ref id, and the invite code is formatted
        // into the same string.
        if (!TextUtils.isEmpty(savingData.getRefId())) {
            referrerText.set(context.getString(R.string.open_saving_success_referrer
                    , savingData.getRefId(), savingData.getInviteCode()));
        }

        subTitle.set(context.getString(R.string.open_saving_success_sub_title));
        // Tracking entries are keyed by int, and key 1 is read as the main contact. A null or
        // empty array sets neither note.
        SparseArray<EmailContact> emailsReceived = savingData.getTrackingSavings();
        if (emailsReceived != null && emailsReceived.size() > 0) {
            EmailContact main = emailsReceived.get(1);
            // Two or more entries give the email note when the main contact has an email, plus the
            // offline note in every case. A single entry gives the email note if the main contact
            // has one, and the offline note otherwise. For example, only a key-2 entry yields just
            // the offline note.
            if (emailsReceived.size() > 1) {
                if (main != null && !TextUtils.isEmpty(main.getEmail())) {
                    emailText.set(context.getString(R.string.confirm_open_saving_tracking_saving_email, main.getEmail()));
                }
                offlineText.set(context.getString(R.string.confirm_open_saving_tracking_saving_offline));
            } else if (main != null && !TextUtils.isEmpty(main.getEmail())) {
                emailText.set(context.getString(R.string.confirm_open_saving_tracking_saving_email, main.getEmail()));
            } else {
                offlineText.set(context.getString(R.string.confirm_open_saving_tracking_saving_offline));
            }
        }

        //summary content list
        buildSummaryList();
    }

    /**
     * Rows come in a fixed order: name, core account, formatted amount, period (its label includes
     * the unit name), rate, description, start date and end date, then the type-specific rows.
     * getCustomer and getCoreAccount are dereferenced directly, so both must be non-null.
     */
    private void buildSummaryList() {
        List<DisplayItem> content = new ArrayList<>();
        content.add(new DisplayItem(
                context.getString(R.string.open_saving_account_name),
                savingData.getCustomer().getCustomerName()));
        content.add(new DisplayItem(
                context.getString(R.string.open_saving_account_number),
                savingData.getAccountCoreBank()));
        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_saving_amount),
                FormatUtils.formatNumberString(savingData.getAmountSaving())));

        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_period, savingData.getUnitName()),
                savingData.getPeriod()));
        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_rate),
                savingData.getAmt()));
        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_account_desc),
                savingData.getAccountDes()));
        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_start_date),
                savingData.getEffectDate()));
        content.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_end_date),
                savingData.getExpireDate()));

        // Regular savings add the class and the formatted interest amount. Other types add the
        // auto-deposit cycle, amount and day when auto partial transfer is on, then the class.
        if ("UIBank_SavingsRegular".equals(savingData.getUiType())) {
            content.add(new DisplayItem(
                    context.getString(R.string.confirm_open_saving_class_type),
                    savingData.getCoreAccount().getSavingsClassName()));
            content.add(new DisplayItem(
                    context.getString(R.string.confirm_open_saving_interest_amount),
                    FormatUtils.formatNumberString(savingData.getAmountCoreBank())));
        } else {
            if (savingData.isAutoPartialTransfer()) {
                content.add(new DisplayItem(
                        context.getString(R.string.confirm_open_saving_auto_deposit),
                        savingData.getPartialCycleUnitName()));
                content.add(new DisplayItem(
                        context.getString(R.string.confirm_open_saving_auto_deposit_amount),
                        FormatUtils.formatNumberString(savingData.getPartialAmount())));
                content.add(new DisplayItem(
                        context.getString(R.string.confirm_open_saving_partial_date),
                        savingData.getPartialDayLabel()));
            }
            content.add(new DisplayItem(
                    context.getString(R.string.confirm_open_saving_class_type),
                    savingData.getCoreAccount().getSavingsClassName()));
        }

        // Sent once. Nothing in this presenter rebuilds the list later.
        view.showItems(content);
    }

    public void onBackClick() {
        view.backToHome();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
