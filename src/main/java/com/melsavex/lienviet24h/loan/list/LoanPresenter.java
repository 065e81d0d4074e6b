/*
 * Drives the loan list screen. Construction shows a loader and sends a CIF-existence check. Each
 * later load (branch locations, the open-loan category, loans and overdrafts, manual fee payment)
 * subscribes to a gateway or repository call and passes the reply to a callback object built with
 * this presenter. Every subscription goes into one CompositeSubscription, which stop() clears.
 * applyLoanData merges the loan and overdraft replies into two lists and a formatted total, then
 * publishes them through the observable fields and the view.
 */
package com.melsavex.lienviet24h.loan.list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.gateway.PaymentApiGateway;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.LoanAmountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.LoanQueryResult;
import com.melsavex.lienviet24h.model.OverdraftInfo;
import com.melsavex.lienviet24h.model.OverdraftSummary;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoanPresenter implements LoanListPresenter {
    /**
     * Data-binding observables: setting one of these updates any layout bound to it.
     */
    public ObservableField<String> title;
    public ObservableField<String> ovdLimit;
    public ObservableField<String> totalAmount;
    public ObservableField<String> note;

    public ObservableBoolean hasSavingsAccounts;
    public ObservableBoolean hasOverdrafts;
    public ObservableBoolean hasLoans;
    LoanListView view;
    ServiceMenuItem loanInfo;
    /**
     * Default code and value that openLocationPicker puts in the picker bundle.
     */
    String locationCode = "PGD";
    long locationValue = 500;
    Context context;
    /**
     * Holds every subscription this presenter starts, so stop() can cancel them together.
     */
    private CompositeSubscription subscriptions;
    private ChapterRepository session;
    private ApiGatewayF config;

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (subscriptions != null) {
            // clear() unsubscribes all held subscriptions but leaves the composite usable, so
            // later loads can still add to it.
            subscriptions.clear();
        }
    }

    /**
     * Construction already starts network work, because initialize() runs the CIF check. The view
     * must be able to show a loader at this point, and info must be non-null.
     */
    LoanPresenter(Context context, LoanListView view, ServiceMenuItem info) {
        this.context = context;
        this.view = view;
        this.loanInfo = info;

        initialize();
    }

    private void initialize() {
        session = ChapterRepository.getInstance();
        config = ApiGatewayF.getInstance();

        subscriptions = new CompositeSubscription();


        // The fields are created before the note is set and before the CIF check starts, so
        // callbacks always find them non-null.
        this.title = new ObservableField<>(context.getString(R.string.loans_title));
        this.ovdLimit = new ObservableField<>();
        this.totalAmount = new ObservableField<>();
        this.note = new ObservableField<>();

        this.hasSavingsAccounts = new ObservableBoolean();
        this.hasOverdrafts = new ObservableBoolean();
        this.hasLoans = new ObservableBoolean();


        this.note.set(loanInfo.getNote());

        checkCifExistence();
    }

    public void openLocationPicker() {
        Bundle bundle = new Bundle();
        bundle.putString("pgd-location-code", locationCode);
        bundle.putLong("pgd-location-value", locationValue);
        view.openLocation(bundle);
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Shows the loader, then asks the gateway whether a CIF exists for this product. The reply
     * goes to LoanRedeemCallback, which is given this presenter.
     */
    private void checkCifExistence() {
        view.showLoading();

        BaseRequest request = new BaseRequest();
        request.getHeader().setProductCode(loanInfo.getCode());

        RequestEnvelope<BaseRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("savCheckCIFExistence");


        Subscription subscription = config.checkCifExistence(requestEnvelope)
                .subscribe(new LoanRedeemCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Package-private, so other classes in this package can trigger it. It reads the items stored
     * under the PGD_LOCATION key.
     */
    final void loadPgdLocation() {
        Subscription subscription = session.getItems("PGD_LOCATION")
                .subscribe(new NearestBranchCallback(this));

        subscriptions.add(subscription);


    }

    /**
     * Looks up the displayed open-loan category for this device, keyed by the device id and the UI
     * type.
     */
    public void loadOpenLoans() {
        ProductCategoryDbItem dbItem = new ProductCategoryDbItem();
        dbItem.setSystemCode(MFPApplication.getUniqueDeviceId());
        dbItem.setUiType("UIBank_OpenLoans");

        Subscription subscription = StoryRepository.getInstance().findDisplayedCategory(dbItem).subscribe(new LoanRecordCallback(this));

        subscriptions.add(subscription);
    }

    /**
     * Queries both loans and overdrafts for the given CIF number in one request.
     */
    void loadLoans(String cif) {
        CifAccountRequest request = new CifAccountRequest();
        request.getHeader().setProductCode(loanInfo.getCode());
        request.setCifNo(cif);

        // The key is built after the product code and CIF are set, so the request passed to the
        // key builder already carries them.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context,
                request,
                cif));

        RequestEnvelope<CifAccountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("queryLoanAndOverDrafts");


        Subscription subscriptionqueryLoanAndOverDrafts = config.queryLoanAndOverDrafts(requestEnvelope)
                .subscribe(new LoanOpenCallback(this));

        subscriptions.add(subscriptionqueryLoanAndOverDrafts);

    }

    /**
     * Either argument may be null, and its part is then skipped. Overdrafts always go to the
     * redeem list, while loans are split by channel.
     */
    void applyLoanData(LoanQueryResult detailItems, OverdraftSummary overdraftSummary) {


        List<LoanDetail> redeemList = new ArrayList<>();
        List<LoanDetail> openLoanList = new ArrayList<>();

        // Worked example: an overdraft utilisation of 2,000 plus a loan total of 5,000 gives
        // 7,000. If overdraftSummary is null, the total is 5,000 alone.
        long total = 0;
        if (overdraftSummary != null) {
            total += overdraftSummary.getOvdTotalUtilisation();

            List<OverdraftInfo> infos = overdraftSummary.getOverDrafts();

            if (infos != null) {
                // Each overdraft is converted to a LoanDetail so both lists hold one type.
                for (OverdraftInfo info : infos) {
                    LoanDetail detail = toOverdraftItem(info);
                    redeemList.add(detail);
                }
            }


        }

        if (detailItems != null) {
            total += detailItems.getTotalAmount();
            List<LoanDetail> loanDetails = detailItems.getAccountQueries();

            if (loanDetails != null) {


                for (LoanDetail detail : loanDetails) {

                    // Only VVONLINE loans join the overdrafts in the redeem list. Any other
                    // channel, including null, goes to the open list, and calling equals on the
                    // constant avoids a null dereference.
                    if ("VVONLINE".equals(detail.getChannel())) {
                        redeemList.add(detail);
                    } else {
                        openLoanList.add(detail);
                    }


                }
            }
        }

        // These flags are only ever raised here. An empty result leaves an earlier true value in
        // place.
        if (openLoanList.size() > 0) {
            hasSavingsAccounts.set(true);
        }

        if (redeemList.size() > 0) {
            hasOverdrafts.set(true);
        }

        this.totalAmount.set(FormatUtils.formatLongObject(total));

        view.showRedeemLoans(redeemList);
        view.showOpenLoans(openLoanList);


    }


    /**
     * The account number goes into the contact-number field, and the end date fills both the
     * expire and expected dates.
     */
    private LoanDetail toOverdraftItem(OverdraftInfo info) {
        LoanDetail detail = new LoanDetail();
        detail.setCustomerName(info.getOvdOwner());
        detail.setContactNo(info.getOvdAccountNo());
        detail.setPrincipalOutAmount(info.getOvdUtilisation());
        detail.setInterestRate(info.getOvdInterest());
        detail.setStartDate(info.getOvdStartDate());
        detail.setExpireDate(info.getOvdEndDate());
        detail.setExpectedDate(info.getOvdEndDate());

        // Tags converted overdrafts so they can be told apart from VVONLINE loans in the same
        // redeem list.
        detail.setChannel("VVOVERDRAFT");

        return detail;
    }

    /**
     * Shows the loader, then requests the manual fee payment for one loan. LoanPaymentCallback
     * receives both this presenter and the loan.
     */
    public void payFeeManually(LoanDetail loanDetail) {
        view.showLoading();

        LoanAmountRequest request = new LoanAmountRequest();
        request.getHeader().setProductCode(loanInfo.getCode());
        request.getHeader().setSystemCode(MFPApplication.getUniqueDeviceId());
        request.getHeader().setTransactionType("RL");

        request.setLoanAccount(loanDetail);

        // The cache key is derived from the loan's account number and CIF number.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context,
                request,
                loanDetail.getAccountNo(),
                loanDetail.getCifNo()));


        RequestEnvelope<LoanAmountRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);


        requestEnvelope.setClientHeaderField("loanGetFeePaymentManualOffline");


        Subscription subscription = PaymentApiGateway.getInstance().loanGetFeePaymentManualOffline(requestEnvelope)
                .subscribe(new LoanPaymentCallback(this, loanDetail));

        subscriptions.add(subscription);

    }


    /**
     * An empty code shows the message without calling the helper. Otherwise the message is shown
     * only when handleBusinessError returns true.
     */
    void showMessageIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) ||
                NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
