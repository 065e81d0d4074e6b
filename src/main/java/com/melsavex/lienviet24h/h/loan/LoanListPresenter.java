/*
 * Drives the loan list screen through three gateway calls. On construction it checks that the
 * customer exists; LoanCheckCallback then starts the list query, and a row click starts a
 * single-account query handled by LoanSelectCallback. All subscriptions go into one
 * CompositeSubscription that stop clears. The callbacks share state through package fields:
 * cifNumber from the check feeds both queries, cifName is copied onto the chosen loan, and loan
 * supplies the product code and UI type.
 */
package com.melsavex.lienviet24h.h.loan;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGatewayF;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CifAccountRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * This listens to user action from the {@link LoanListView},
 * retrieves the loan information and updates the
 * UI as required.
 */
public class LoanListPresenter implements LoanListContract {

    private Context context;
    public ObservableField<String> title;
    public ObservableField<String> cifName;
    public ObservableField<String> accountNo;
    private CompositeSubscription disposables;
    LoanListView view;
    private ApiGatewayF loanRepository;
    /**
     * Set by LoanCheckCallback only when the customer exists; both loan queries send it.
     */
    String cifNumber;
    ServiceMenuItem loan;

    LoanListPresenter(Context context, LoanListView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.loan = item;
        initPresenter();
    }

    @Override
    public void start() {

    }

    /**
     * Dispose resource
     */
    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes every pending call, so no later result reaches the view, and it
            // leaves the composite usable for new calls.
            disposables.clear();
        }
    }

    /**
     * Handle the back event from UI
     */
    public void onBackClicked() {
        view.goBack();
    }

    /**
     * Select an account
     *
     * @param id AccountId
     */
    public void selectAccount(String id) {
        // This is reached only from a listed row, and rows exist only after queryLoan succeeded,
        // so cifNumber is already set here.
        view.showLoading();
        CifAccountRequest body = new CifAccountRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setProductCode(loan.getCode());
        body.setCifNo(cifNumber);
        body.setAccountNo(id);
        // This key is built from both the customer number and the account number, while the key in
        // queryLoan uses the customer number alone.
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, body, cifNumber, id));
        RequestEnvelope<CifAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("cclQueryLoan");
        Subscription disposable = loanRepository.getLoanQuery(envelope).subscribe(new LoanSelectCallback(this));
        disposables.add(disposable);
    }

    /**
     * Query loan account
     */
    final void queryLoan() {
        // There is no showLoading here: the indicator shown by checkCifExistence stays up until
        // LoanQueryCallback hides it.
        CifAccountRequest body = new CifAccountRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setProductCode(loan.getCode());
        body.setCifNo(cifNumber);
        String header = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, body, cifNumber);
        body.setHeaderField(header);
        RequestEnvelope<CifAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("cclQueryLoan");
        Subscription disposable = loanRepository.getLoanQuery(envelope).subscribe(new LoanQueryCallback(this));
        disposables.add(disposable);
    }

    private void checkCifExistence() {
        view.showLoading();
        // The body carries only the header fields, the device id and the product code.
        BaseRequest body = new BaseRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setProductCode(loan.getCode());
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("cclCheckCIFExistence");
        Subscription disposable = loanRepository.checkCif(envelope).subscribe(new LoanCheckCallback(this));
        disposables.add(disposable);
    }

    /**
     * Initiate the presenter
     */
    private void initPresenter() {
        // The gateway and the composite must exist before checkCifExistence runs, because it uses
        // both; that is why it is called last.
        loanRepository = ApiGatewayF.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.loans_title));
        cifName = new ObservableField<>();
        accountNo = new ObservableField<>();
        checkCifExistence();
    }

    /**
     * Show error
     */
    final void showError(String code, String message) {

        // A message is shown when the code is empty or when handleBusinessError returns true for
        // it; otherwise nothing is shown here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
