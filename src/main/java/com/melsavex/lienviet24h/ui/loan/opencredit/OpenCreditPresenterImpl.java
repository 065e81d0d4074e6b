/*
 * Drives the open-credit form. It fetches a LoanProductResponse, then the linked accounts, checks
 * the entered amount against that response and forwards the filled-in response to the confirmation
 * screen. The constructor starts the chain through checkLimit. AvailableLimitCallback stores the
 * result in limit and calls bindInfo and loadSourceAccounts, and SourceAccountCallback then fills
 * the account adapters and hides the loading indicator. Package-private fields are shared with
 * those callbacks, and pending requests sit in one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenCreditPresenterImpl implements OpenCreditPresenter {
    public ObservableField<String> title;
    public ObservableField<String> amountInput;
    public ObservableField<String> note;
    /**
     * Both stay empty until SourceAccountCallback sets them to the filled spinner adapters.
     */
    public ObservableField<ArrayAdapter<TransferAccount>> sourceAdapter;
    SimpleSpinnerAdapter<TransferAccount> sourceAccounts;
    public ObservableField<ArrayAdapter<TransferAccount>> targetAdapter;
    SimpleSpinnerAdapter<TransferAccount> targetAccounts;
    /**
     * Becomes true only after bindInfo has shown the rows, and is never reset here.
     */
    public ObservableBoolean limitLoaded;
    public ObservableBoolean submitEnabled;
    private TransferAccount selectedSource, selectedTarget;
    private Context context;
    private ApiGateway sourceRepo;
    private ConfigRepository limitRepo;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Null until a non-null response arrives, and submit treats null as a reason to run the check
     * again. On a valid submit this object is updated with the user's choices before it is sent
     * on.
     */
    LoanProductResponse limit;
    private ServiceMenuItem loanItem;
    OpenCreditView view;

    OpenCreditPresenterImpl(Context context, OpenCreditView view, ServiceMenuItem loanItem) {
        this.context = context;
        this.view = view;
        this.loanItem = loanItem;
        init();
    }

    private void init() {
        sourceRepo = ApiGateway.getInstance();
        limitRepo = ConfigRepository.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        sourceAccounts = new SimpleSpinnerAdapter<>(context);
        targetAccounts = new SimpleSpinnerAdapter<>(context);

        title = new ObservableField<>();
        amountInput = new ObservableField<>();
        note = new ObservableField<>(context.getString(R.string.open_loan_credit_note));

        sourceAdapter = new ObservableField<>();
        targetAdapter = new ObservableField<>();

        limitLoaded = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();

        if (TextUtils.isEmpty(loanItem.getName())) {
            title.set(loanItem.getTitle());
        } else {
            title.set(loanItem.getName());
        }

        if (!TextUtils.isEmpty(loanItem.getNote())) {
            note.set(loanItem.getNote());
        }

        // Amount edits reach updateSubmitState through this callback; account selections call it
        // directly from the setters.
        amountInput.addOnPropertyChangedCallback(new ButtonStateCallback(this));

        checkLimit();
    }

    /**
     * Enables submit only when the amount text is non-empty and both accounts are chosen. It does
     * not check the amount's value or whether the limit has loaded. Example: amount "500" with a
     * source chosen but no target leaves submit disabled.
     */
    final void updateSubmitState() {
        if (TextUtils.isEmpty(amountInput.get()) ||
                selectedSource == null ||
                selectedTarget == null) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    /**
     * Returns without touching the view when no limit is stored. Otherwise it shows six rows:
     * sumLimit and loanAvail go through formatNumberString, and maxLoanAmount goes through
     * formatLongObject.
     */
    final void bindInfo() {
        if (limit == null) {
            return;
        }
        List<DisplayItem> msgList = new ArrayList<>();
        msgList.add(new DisplayItem(context.getString(R.string.open_loan_customer_name_label), limit.getFullName(), true));
        msgList.add(new DisplayItem(context.getString(R.string.common_credit_limit), FormatUtils.formatNumberString(limit.getSumLimit())));
        msgList.add(new DisplayItem(context.getString(R.string.common_limit_available), FormatUtils.formatNumberString(limit.getLoanAvail())));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_amount), FormatUtils.formatLongObject(limit.getMaxLoanAmount())));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_interest_rates), limit.getInterestRate()));
        msgList.add(new DisplayItem(context.getString(R.string.common_loan_due_date), limit.getDueDate()));
        view.showInfo(msgList);

        limitLoaded.set(true);
    }

    private void checkLimit() {
        view.showLoading();
        BaseRequest body = new BaseRequest();
        // The device id and product code are filled in before the body is passed to
        // CacheKeyBuilder.
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setProductCode(loanItem.getCode());
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("cclCheckAvailableLimit");
        rx.Subscription subscription = sourceRepo.send(envelope)
                .subscribe(new AvailableLimitCallback(this));
        subscriptions.add(subscription);
    }

    final void loadSourceAccounts() {
        // Unlike checkLimit, this request uses a BareRequest with no cache key and goes through
        // limitRepo.
        BaseRequest body = new BareRequest();
        body.getHeader().setProductCode(loanItem.getCode());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        envelope.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscription = limitRepo.getSourceAccounts(envelope)
                .subscribe(new SourceAccountCallback(this));
        subscriptions.add(subscription);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (subscriptions != null) {
            // clear unsubscribes every pending request but, unlike unsubscribe, leaves the
            // composite usable, so a later checkLimit can still add to it.
            subscriptions.clear();
        }
    }

    public void goBack() {
        view.closeScreen();
    }

    public void submit() {
        // With no limit yet, submit only retries the request and validates nothing.
        if (limit == null) {
            checkLimit();
        } else {
            long amount = AppUtils.parseLongSafe(FormatUtils.extractDigits(amountInput.get()));
            // Both bounds are inclusive. With a minimum of 1000000, an amount of 500000 shows the
            // minimum message and stops, while exactly 1000000 passes.
            if (amount < limit.getMinLoanAmount()) {
                view.showMessage(context.getString(R.string.common_loan_amount_invalidate_min, FormatUtils.formatLongObject(limit.getMinLoanAmount())));
                return;
            } else if (amount > limit.getMaxLoanAmount()) {
                view.showMessage(context.getString(R.string.common_loan_amount_invalidate_max, FormatUtils.formatLongObject(limit.getMaxLoanAmount())));
                return;
            }

            // selectedSource and selectedTarget are dereferenced below, so this path relies on
            // both having been chosen, which is the same condition updateSubmitState needs to
            // enable submit.
            limit.setCategoryCode(loanItem.getCode());
            limit.setUiType(loanItem.getUiType());
            limit.setInputLoan(String.valueOf(amount));
            limit.setCreditSourceDes(selectedSource.getAccountDesc2());
            limit.setCreditSourceId(selectedSource.getSourceId());
            limit.setDebitSourceDes(selectedTarget.getAccountDesc2());
            limit.setDebitSourceId(selectedTarget.getSourceId());
            // The whole limit object, now holding the amount and the chosen accounts, is
            // serialized under "item" for the confirmation fragment.
            Bundle bundle = new Bundle();
            bundle.putString("item", JsonUtils.toJson(limit));
            view.navigate(new OpenLoanConfirmFragment(), bundle);
        }
    }

    public void setTargetAccount(TransferAccount target) {
        selectedTarget = target;
        updateSubmitState();
    }

    public void setSourceAccount(TransferAccount source) {
        selectedSource = source;
        updateSubmitState();
    }

    final void handleError(String errorCode, String message) {
        // A non-empty code for which handleBusinessError returns false ends here with no dialog.
        // An empty code, or one for which it returns true, shows the message in the error dialog.
        if (!TextUtils.isEmpty(errorCode) && !NavigationHelper.handleBusinessError(errorCode, message, context)) {
            return;
        }
        view.showErrorDialog(message);
    }
}
