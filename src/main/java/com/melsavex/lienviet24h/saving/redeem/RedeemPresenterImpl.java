/*
 * Builds the label/value rows shown after a savings redemption and hands them to the view once,
 * during construction. The constructor records the current time in an observable field, then calls
 * buildDetails. buildDetails reads the nested savings account and the response's own redeem,
 * interest, regress, remaining and debt amounts. It adds rows in a fixed order, includes three
 * groups only when their amounts are positive, and passes the finished list to the view's
 * showDetails. The lifecycle callbacks do nothing, and a back click is handed to the view's close.
 */
package com.melsavex.lienviet24h.saving.redeem;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;
import com.melsavex.lienviet24h.model.response.SavingsRedeemResponse;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RedeemPresenterImpl implements RedeemPresenter {

    private final RedeemView view;

    private final Context context;

    private SavingsRedeemResponse savingInfo;

    /**
     * Formatted once as day/month/year - hours:minutes:seconds from the construction moment and
     * never refreshed.
     */
    public ObservableField<String> time;

    /**
     * buildDetails runs inside this constructor and ends in view.showDetails, so the view must
     * already be able to accept items when the presenter is created.
     */
    RedeemPresenterImpl(Context context, RedeemView view, SavingsRedeemResponse savingInfo) {
        this.context = context;
        this.view = view;
        this.savingInfo = savingInfo;
        time = new ObservableField<>(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        buildDetails();
    }

    private void buildDetails() {
        // Both the response and its nested savings object are dereferenced without checks, so
        // neither may be null.
        SavingsAccountDetail saving = savingInfo.getSavings();
        List<DisplayItem> displayItems = new ArrayList<>();
        displayItems.add(
                new DisplayItem(context.getString(R.string.saving_redeem_owner_name),
                        FormatUtils.emptyIfNull(saving.getFullName())));
        displayItems.add(
                new DisplayItem(context.getString(R.string.saving_redeem_saving_number),
                        FormatUtils.emptyIfNull(saving.getAccountNo())));
        // The unit name is a format argument of the label, so the period value appears under a
        // unit-specific caption.
        displayItems
                .add(new DisplayItem(context.getString(R.string.confirm_open_saving_period,
                        FormatUtils.emptyIfNull(saving.getUnitName())),
                        FormatUtils.emptyIfNull(saving.getPeriod())));
        displayItems.add(
                new DisplayItem(context.getString(R.string.saving_redeem_interest),
                        FormatUtils.emptyIfNull(saving.getRate())));
        displayItems
                .add(new DisplayItem(context.getString(R.string.confirm_open_saving_start_date),
                        FormatUtils.emptyIfNull(saving.getOpenDate())));
        displayItems
                .add(new DisplayItem(context.getString(R.string.confirm_open_saving_end_date),
                        FormatUtils.emptyIfNull(saving.getEndDate())));
        displayItems.add(new DisplayItem(context.getString(R.string.saving_redeem_date),
                FormatUtils.emptyIfNull(savingInfo.getRedeemDate())));
        // The numeric amounts go through formatLongObject, while the string amounts further down
        // go through formatNumberString.
        displayItems.add(new DisplayItem(
                context.getString(R.string.confirm_open_saving_saving_amount),
                FormatUtils.formatLongObject(saving.getTdAmountNumber())));
        displayItems.add(new DisplayItem(
                context.getString(R.string.saving_redeem_interest_amount_receiver),
                FormatUtils.formatLongObject(savingInfo.getAccruedInterest())));

        // The row needs all three conditions: a non-null amount, an amount above zero, and a class
        // type other than "CK". A null or 0 amount, or a "CK" account, leaves the row out.
        if (savingInfo.getRedeemInterestAmount() != null
                && savingInfo.getRedeemInterestAmount() > 0L
                && !"CK".equals(saving.getSavingsClassType())) {
            displayItems.add(new DisplayItem(
                    context.getString(R.string.saving_redeem_interest_received),
                    FormatUtils.formatLongObject(savingInfo.getRedeemInterestAmount())));
        }

        // parseLongOrZero turns a null or unparsable total into 0, so such input hides the row;
        // "0" hides it too, and any positive number shows it.
        if (FormatUtils.parseLongOrZero(savingInfo.getTotalRegressAmount()) > 0L
                && !"CK".equals(saving.getSavingsClassType())) {
            displayItems.add(new DisplayItem(
                    context.getString(R.string.saving_redeem_interest_withdrawal2),
                    FormatUtils.formatNumberString(savingInfo.getTotalRegressAmount())));
        }
        // This row is always present and shows the remaining amount.
        displayItems.add(new DisplayItem(
                context.getString(R.string.saving_redeem_total_money_redeem_date),
                FormatUtils.formatNumberString(savingInfo.getRemainAmount())));
        // With a positive debt, two rows follow: the debt, then the remaining amount again under a
        // different label, so remainAmount appears twice. A blank or zero debt adds neither row.
        if (!FormatUtils.isBlankString(savingInfo.getDebtAmount())
                && FormatUtils.parseLongOrZero(savingInfo.getDebtAmount()) > 0) {
            displayItems.add(new DisplayItem(
                    context.getString(R.string.saving_redeem_debt_amount),
                    FormatUtils.formatNumberString(savingInfo.getDebtAmount())));
            displayItems.add(new DisplayItem(
                    context.getString(R.string.saving_redeem_remain_amount),
                    FormatUtils.formatNumberString(savingInfo.getRemainAmount())));
        }

        // The list is pushed once; nothing in this class rebuilds it later.
        view.showDetails(displayItems);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }


    /**
     * The view decides how far back to go; the success fragment pops the whole flow.
     */
    public void onBackClicked() {
        view.close();
    }
}
