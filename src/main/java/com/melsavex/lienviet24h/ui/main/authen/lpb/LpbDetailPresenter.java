/*
 * Backs the account-verification form. Name, id number, issue date and card number are exposed for
 * data binding, prefilled from the cached account response, and validated before an
 * identity-verify request is sent. accountType is shared state: loadAccountInfo seeds it, the
 * fragment's spinner listener overwrites it, and submitVerification picks the id rule and the
 * request value from it. The request result goes to an LpbDetailSubscriber tracked in disposables,
 * which stop clears.
 */
package com.melsavex.lienviet24h.ui.main.authen.lpb;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.model.AccountResponse;
import app.util.MaDocChecker;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.IdentityVerifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LpbDetailPresenter implements LpbDetailContract {
    LpbDetailView view;

    private Context context;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    /**
     * Stored id type, "1" by default, so a form with no saved uniqueId validates as type "1".
     */
    private String accountType = "1";

    public ObservableField<String> title;
    public ObservableField<String> cardNumber;
    public ObservableField<String> fullName;
    public ObservableField<ArrayAdapter<String>> typeAdapter;
    public ObservableField<String> idNumber;
    public ObservableField<String> issueDate;
    public ObservableBoolean enableSubmit;

    LpbDetailPresenter(Context context, LpbDetailView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        this.disposables = new CompositeSubscription();
        this.repository = ApiGateway.getInstance();
        this.title = new ObservableField<>(context.getString(R.string.authen_acc_title1));
        this.idNumber = new ObservableField<>();
        this.typeAdapter = new ObservableField<>();
        this.cardNumber = new ObservableField<>();
        this.fullName = new ObservableField<>();
        this.issueDate = new ObservableField<>();
        this.enableSubmit = new ObservableBoolean();
        // Runs in the constructor, so selectType reaches the fragment before setViewModel is
        // called.
        this.loadAccountInfo();
    }

    private void loadAccountInfo() {
        AccountResponse account = MFPApplication.getAccountResponse();
        if (account != null) {
            AccountResponse.IdentityInfo session = account.getIdentityInfo();
            if (session != null) {
                // Only non-empty values are copied; blank ones leave the field null.
                if (!TextUtils.isEmpty(session.getCustomerName())) {
                    this.fullName.set(session.getCustomerName());
                }
                if (!TextUtils.isEmpty(session.getUniqueValue())) {
                    this.idNumber.set(session.getUniqueValue());
                }
                if (!TextUtils.isEmpty(session.getUniqueId())) {
                    this.accountType = session.getUniqueId();
                }
                if (!TextUtils.isEmpty(session.getDateOfIssue())) {
                    this.issueDate.set(session.getDateOfIssue());
                }
            }
        }
        // Runs even without an account response, so the spinner always gets its items.
        this.setupTypeSpinner();
    }

    private void setupTypeSpinner() {
        ArrayAdapter<String> adapter = new SimpleSpinnerAdapter<String>(context);
        String[] arr = context.getResources().getStringArray(R.array.type);
        for (String a : arr) {
            adapter.add(a);
        }
        // Replaces the field made in initialize; the binding reads this one because setViewModel
        // comes after construction.
        this.typeAdapter = new ObservableField<>();
        this.typeAdapter.set(adapter);

        // stored type "2" maps to spinner item 1, type "3" to item 2
        int index = -1;
        // Type "1", or any other value, leaves index at -1 and calls no selectType, so the spinner
        // keeps its own default item.
        switch (this.accountType) {
            case "2":
                index = 0;
                break;
            case "3":
                index = 1;
                break;
        }
        switch (index) {

            case 0:
                view.selectType(1);
                break;
            case 1:
                view.selectType(2);
                break;
        }
    }

    private void submitVerification() {
        // Requires the context to be a BaseActivity; with no network the method returns without
        // sending anything.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        String item = this.fullName.get();

        // A name of only spaces, e.g. "   ", becomes "" once spaces are removed and is rejected by
        // the else branch.
        if (!TextUtils.isEmpty(item) && !item.replace(" ", "").equals("")) {
            // reject names containing SQL keywords
            if (item.toLowerCase().contains("select") || item.toUpperCase().contains("SELECT")
                    || item.toLowerCase().contains("insert") || item.toUpperCase().contains("INSERT")) {
                view.showMessage(context.getString(R.string.RegOcr_InvalidName));
                return;
            }
            // Rejected when stripSpecialChars leaves nothing, that is, when the name has no
            // characters it keeps.
            if (TextUtils.isEmpty(FormatUtils.stripSpecialChars(item))) {
                view.showMessage(context.getString(R.string.RegOcr_InvalidName));
                return;
            }
            if (MaDocChecker.matchesMaDoc(item, context)) {
                view.showMessage(context.getString(R.string.RegOcr_InvalidName));
                return;
            }
        } else {
            view.showMessage(context.getString(R.string.RegOcr_InvalidName));
            return;
        }
        String sId = this.idNumber.get();
        int index = -1;
        // Same string-to-index pattern: "1" gives 0 and "2" gives 1; type "3" or any other value
        // skips the id checks.
        switch (this.accountType) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
        }
        switch (index) {
            case 0:
                if (TextUtils.isEmpty(sId)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyCMT));
                    return;
                }
                // Type "1" accepts exactly 9 or 12 characters: "123456789" passes, while a
                // 10-character value gets RegOcr_ValidateCMT.
                if (sId.length() != 9 && sId.length() != 12) {
                    view.showMessage(context.getString(R.string.RegOcr_ValidateCMT));
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(sId)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyHoChieu));
                    return;
                }
                // Type "2" accepts 8 to 12 characters inclusive, so 7 characters fail and 12 pass.
                if (sId.length() < 8 || sId.length() > 12) {
                    view.showMessage(context.getString(R.string.RegOcr_ValidateHoChieu));
                    return;
                }
                break;
        }
        String dateOfIssue = this.issueDate.get();
        // The issue date is required here even though updateSubmitState ignores it.
        if (TextUtils.isEmpty(dateOfIssue)) {
            this.view.showMessage(context.getString(R.string.RegOcr_issue_date_empty));
            return;
        }
        // Loading is shown only after every check passes, so the early returns leave no loading
        // indicator to hide.
        view.showLoading();
        IdentityVerifyRequest body = new IdentityVerifyRequest();
        RequestEnvelope<IdentityVerifyRequest> request = new RequestEnvelope<>();
        body.setAccountNo(this.cardNumber.get());
        body.setFullName(item);
        body.setDateOfIssue(dateOfIssue);
        body.setUniqueId(this.accountType);
        body.setUniqueValue(sId);
        // Signed last, after every body field is set, so getLoanCacheKey receives the complete
        // body.
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        request.setBody(body);
        request.setClientHeaderField("verifyByLPBAccountStep1");
        Subscription subscription = repository.fetchIdentityVerify(request)
                .subscribe(new LpbDetailSubscriber(this, item));
        disposables.add(subscription);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    /*===========================================================================
    |        VIEW API
    ==========================================================================*/

    public void goBack() {
        this.view.goBack();
    }

    public void goBackToRoot() {
        this.view.goBackToRoot();
    }

    public void submit() {
        this.submitVerification();
    }

    public void updateSubmitState() {
        // Enables submit only when card number, name and id number are all non-empty; e.g. a blank
        // card number keeps it false. Issue date and type are checked only in submitVerification.
        if (TextUtils.isEmpty(this.cardNumber.get()) || TextUtils.isEmpty(this.fullName.get())
                || TextUtils.isEmpty(this.idNumber.get())) {
            this.enableSubmit.set(false);
            return;
        }
        this.enableSubmit.set(true);
    }


    public void setAccountType(String accountType) {
        // Called by LpbSpinnerListener with "1", "2" or "3" for spinner items 0, 1 and 2.
        this.accountType = accountType;
    }

    final void showErrorIfInvalid(String code, String msg){
        // An empty code always shows msg. Otherwise handleBusinessError decides, and msg shows
        // only when it returns true.
        boolean show = TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, msg, this.context);
        if(show){
            this.view.showMessage(msg);
        }
    }
}
