/*
 * Presenter for a screen that deposits money from a card or source account. Construction builds
 * the observable fields the view binds to, then starts two asynchronous loads, source accounts and
 * one configuration item, whose results go to callback objects that hold this presenter. User
 * actions clear or read the shared fields. They then either request promotions through loadPromocy
 * or open the confirm fragment with the request serialized to JSON. Every subscription goes into
 * one CompositeSubscription, which stop clears, and minAmount gates the continue action.
 */
package com.melsavex.lienviet24h.bankcard.link;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

/**
 * Package-private callbacks read and write the unmodifiered fields below, so those fields are
 * shared state rather than internals.
 */
public class BankCardLinkPresenter implements DomesticCardPresenter {
    Context context;
    DomesticCardView view;
    private boolean linkMode;
    public ObservableField<String> title;
    public ObservableField<SourceMoneyAdapter> sourceOptions;
    public ObservableBoolean hasAccountNumber;
    public ObservableField<String> accountNumber;
    public ObservableField<String> amount;
    private ServiceMenuItem menuItem;
    public ObservableField<String> noteText;
    private ChapterRepository chapterRepository;
    private RemoteDataRepository remoteDataRepository;
    /**
     * Filled with the chosen source's id in onSourceSelected and serialized whole into the confirm
     * bundle on continue.
     */
    PaymentRequest request = new PaymentRequest();
    String formType;
    SourceMoneyAdapter sourceMoneyAdapter;
    public ObservableField<String> promoCode;
    private CompositeSubscription disposables;
    TransferAccount selectedSource;
    /**
     * Lower bound compared against the digits-only amount. It is also formatted into noteText
     * during initialize.
     */
    long minAmount = 50000L;

    /**
     * menuItem must be non-null here because its code is read at once, even though getHelpType
     * checks it for null later.
     */
    BankCardLinkPresenter(Context context, DomesticCardView view, ServiceMenuItem menuItem, boolean linkMode) {
        this.context = context;
        this.view = view;
        this.menuItem = menuItem;
        formType = menuItem.getCode();
        this.linkMode = linkMode;
        initialize();
    }

    private void loadLinkInfo() {
        // The config result is handled by CardInfoCallback, which receives this presenter.
        rx.Subscription subscription = chapterRepository.getItem("D_DEPOSIT_EWALLET_ATM", "MIN_DEPOSIT_EWALLET").subscribe(new CardInfoCallback(this));
        disposables.add(subscription);
    }

    private void loadSourceAccounts() {
        // With no network the method returns silently and no loading indicator is shown. context
        // must be a BaseActivity or the cast throws ClassCastException.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        BareRequest baseRequest = new BareRequest();
        baseRequest.getHeader().setProductCode(formType);
        baseRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed from the request after the product code and device id are set,
        // so moving those setters below this line changes what gets signed.
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));
        RequestEnvelope<BareRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(baseRequest);
        // The client header field names the remote operation for this envelope.
        envelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = remoteDataRepository.getSourceAccounts(envelope).subscribe(new FeeListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Order matters: the repositories and disposables must exist before loadSourceAccounts and
     * loadLinkInfo use them. The fields are filled before the loads begin.
     */
    private void initialize() {
        sourceMoneyAdapter = new SourceMoneyAdapter(context);
        // In link mode a fixed resource string is the title. Otherwise the menu item's name is
        // used, falling back to its title when the name is empty.
        if (linkMode) {
            title = new ObservableField<>(context.getString(R.string.link_bank_card_title));
        } else {
            title = new ObservableField<>();
            if (TextUtils.isEmpty(menuItem.getName())) {
                title.set(menuItem.getTitle());
            } else {
                title.set(menuItem.getName());
            }
        }
        remoteDataRepository = RemoteDataRepository.getInstance();
        chapterRepository = ChapterRepository.getInstance();
        disposables = new CompositeSubscription();
        sourceOptions = new ObservableField<>();
        hasAccountNumber = new ObservableBoolean();
        accountNumber = new ObservableField<>();
        amount = new ObservableField<>();
        noteText = new ObservableField<>();
        promoCode = new ObservableField<>();

        accountNumber.set("");
        promoCode.set("");

        loadSourceAccounts();
        loadLinkInfo();

        // Formatted with minAmount as it stands once both loads have been started.
        noteText.set(context.getString(R.string.recharge_from_domestic_bank_card_note_detail,
                minAmount));
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear unsubscribes every pending load, and the composite stays usable, so later loads
        // can still be added to it.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Returns null when no menu item is set.
     */
    public String getHelpType() {
        if (menuItem != null) {
            return menuItem.getHelpType();
        }
        return null;
    }

    public void onHelpClicked() {
        view.closeScreen();
    }

    public void onCategoryClicked() {
        NavigationHelper.openUserGuide("CATEGORY", formType);
    }

    public void onContinueClicked() {
        // The amount text goes through extractDigits and parseLongSafe before the check. With
        // minAmount 50000, a parsed 49999 shows the minimum-amount message and stops, while 50000
        // passes.
        long amountValue = AppUtils.parseLongSafe(FormatUtils.extractDigits(amount.get()));
        if (amountValue < minAmount) {
            view.showMessage(context.getString(R.string.recharge_from_domestic_bank_card_min_amount_invalid, FormatUtils.formatLong(minAmount), context.getString(R.string.common_currency_symbol)));
            return;
        }
        String accNum = accountNumber.get();

        // An empty account number fetches promotions with goAway true. A non-empty one goes
        // straight to the confirm fragment.
        if (TextUtils.isEmpty(accNum)) {
            loadPromocy(true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SaveInfoDomesticBank", view.isSaveInfoChecked());
            bundle.putString("item", JsonUtils.toJson(request));
            bundle.putString("form-type", formType);
            bundle.putBoolean("ShowSourceMoney", false);
            view.navigateTo(new ConfirmDepositFragment(), bundle);
        }
    }

    /**
     * source must be non-null because its id is read before any other check.
     */
    public void onSourceSelected(TransferAccount source) {
        request.setBankCode(source.getSourceId());
        selectedSource = source;
        // The fee section is shown only when the chosen source has no object number.
        if (TextUtils.isEmpty(selectedSource.getSourceObjectNumber())) {
            view.showFeeSection(true);
        } else {
            view.showFeeSection(false);
        }

        // Changing the source invalidates any earlier promo code and account number, so both are
        // reset.
        promoCode.set("");
        accountNumber.set("");


        if (selectedSource != null) {
            // Promotions reload without navigating, and only when some amount has already been
            // typed.
            if (!TextUtils.isEmpty(amount.get())) {
                loadPromocy(false);
            }
        }
    }


    /**
     * Both promoCode and accountNumber are cleared whatever the text is. Only hasAccountNumber
     * reflects whether the new text is empty.
     */
    public void onAccountNumberChanged(String text) {
        promoCode.set("");
        accountNumber.set("");
        if (TextUtils.isEmpty(text)) {
            hasAccountNumber.set(false);
        } else {
            hasAccountNumber.set(true);
        }
    }

    /**
     * goAway is handed to FeeInfoCallback, which receives this presenter, together with the result
     * of the promotions request.
     */
    public void loadPromocy(boolean goAway) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }

        // Only the digits of the amount are sent as the request amount.
        String amountText = FormatUtils.extractDigits(amount.get());

        view.showLoading();
        ObjectQuantityRequest baseRequest = new ObjectQuantityRequest();
        baseRequest.getHeader().setProductCode(formType);
        baseRequest.setAmount(amountText);

        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(baseRequest);
        envelope.setClientHeaderField("getPromocy");
        rx.Subscription subscribe = remoteDataRepository.getPromotions(envelope).subscribe(new FeeInfoCallback(this, goAway));
        disposables.add(subscribe);
    }



    /**
     * The message is shown when the code is empty, or when NavigationHelper.handleBusinessError
     * returns true for this code and message.
     */
    final void showMessageIfValid(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

}
