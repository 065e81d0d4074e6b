/*
 * Presenter for card activation whose observable fields are bound to the layout. On construction
 * it reads the identity type from the logged-in account, sets the input labels, and starts three
 * local-store loads: the card label, the wrong-input limit and the terms text. Those loads are
 * handled by separate callback classes. Pressing activate validates the input and sends the
 * activation request, handled by ActivateCardCallback. The OTP id from that reply is then sent
 * with the entered code in confirmActivation, whose reply ConfirmOtpCallback handles. Loading and
 * the OTP timer are controlled through local broadcasts.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.CardActivateRequest;
import com.melsavex.lienviet24h.request.OtpVerifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.pdf.PdfViewFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Objects;

import app.model.AccountResponse;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CardActivatePresenter implements CardActivateBaseView {

    public ObservableField<String> title;

    public ObservableField<String> inputLabel;

    public ObservableField<String> inputHint;

    public ObservableField<String> idNumber;

    public ObservableField<String> cardExpiry;

    public ObservableField<String> extraInput;

    public ObservableField<String> phoneNumber;

    public ObservableBoolean showExtraField;

    public ObservableBoolean submitEnabled;

    public ObservableBoolean termsAccepted;

    private RemoteDataRepository repository;

    private ChapterRepository localStore;

    private CompositeSubscription disposables;

    /**
     * Time of the last accepted activate click, from SystemClock.elapsedRealtime.
     */
    private long lastClickTime = 0;

    /**
     * Taken from the logged-in account's unique id. It stays empty when there is no account, no
     * info or no id, which sends setupInputLabels to its default branch.
     */
    private String idType = "";

    String termsText;

    /**
     * OTP id from the activation reply, set by ActivateCardCallback and sent by confirmActivation.
     */
    String transId = "";

    /**
     * Limit of wrong inputs before the flow is ended. It stays 3 unless WrongInputCountCallback
     * reads a non-empty config value.
     */
    int maxInputCount = 3;

    /**
     * Incremented only by ActivateCardCallback and compared with maxInputCount there.
     */
    int wrongInputCount = 0;

    Context context;

    CardActivateView view;

    private String mobileNo;

    CardAccount card;


    CardActivatePresenter(Context mContext, CardActivateView mView, String mMobile, CardAccount mCard) {
        context = mContext;
        view = mView;
        mobileNo = mMobile;
        card = mCard;
        AccountResponse account = MFPApplication.getAccountResponse();
        if (account != null) {
            AccountResponse.AccountInfo info = account.getAccountInfo();
            if (info != null) {
                if (!TextUtils.isEmpty(info.getUniqueId())) {
                    idType = info.getUniqueId();
                }
            }
        }
        // Runs after context and view are assigned, because it reads strings and may call
        // view.navigateBack.
        initFields();
    }

    private void loadWrongInputCount() {
        Subscription subscription = localStore.getItem("ACTIVE_CARD", "COUNT_INPUT_WRONG")
                .subscribe(new WrongInputCountCallback(this));
        disposables.add(subscription);
    }

    private void loadCardTypes() {
        Subscription subscription = localStore.getItems("CARD_ACTIVE")
                .subscribe(new CardTypeCallback(this));
        disposables.add(subscription);
    }

    private void loadTermsText() {
        String cardType = "";
        // Checked in the order CREDIT, DEBIT, PREPAID and the first match wins. The lower-cased
        // word is the key under ACTIVE_CARD_TERM.
        if (card.getCardType().contains("CREDIT")) {
            cardType = "CREDIT".toLowerCase();
        } else if (card.getCardType().contains("DEBIT")) {
            cardType = "DEBIT".toLowerCase();
        } else if (card.getCardType().contains("PREPAID")) {
            cardType = "PREPAID".toLowerCase();
        }
        Subscription subscription = localStore.getItem("ACTIVE_CARD_TERM", cardType)
                .subscribe(new TermsCallback(this));
        disposables.add(subscription);
    }

    /**
     * Pairs with showLoading: it hides the loading indicator and resumes the OTP timer that
     * showLoading paused.
     */
    final void hideLoading() {
        Intent broadcastIntent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(broadcastIntent);
        resumeOtpTimer();
    }

    private void initFields() {
        repository = RemoteDataRepository.getInstance();
        localStore = ChapterRepository.getInstance();
        disposables = new CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.card_activate_title));
        inputLabel = new ObservableField<>();
        inputHint = new ObservableField<>();
        idNumber = new ObservableField<>();
        cardExpiry = new ObservableField<>();
        extraInput = new ObservableField<>();
        phoneNumber = new ObservableField<>();
        showExtraField = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();
        termsAccepted = new ObservableBoolean();
        // The labels are set before the loads start. The three loads fill extraInput,
        // maxInputCount and termsText asynchronously, and each subscription is kept in disposables
        // so stop can cancel it.
        setupInputLabels();
        loadCardTypes();
        loadWrongInputCount();
        loadTermsText();
    }

    @Override
    public void start() {
    }

    private void pauseOtpTimer() {
        Intent broadcastIntent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(broadcastIntent);
    }

    private void resumeOtpTimer() {
        Intent broadcastIntent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(broadcastIntent);
    }

    private void showLoading() {
        Intent broadcastIntent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(broadcastIntent);
        pauseOtpTimer();
    }

    private void setupInputLabels() {
        switch (idType) {
            case "1":
                inputLabel.set(context.getString(R.string.card_activate_input_cmnd));
                inputHint.set(context.getString(R.string.card_activate_input_cmnd_input));
                // Only the "1" type shows the extra field.
                showExtraField.set(true);
                break;
            case "2":
                inputLabel.set(context.getString(R.string.card_activate_input_passport));
                inputHint.set(context.getString(R.string.card_activate_input_passport_input));
                break;
            case "3":
                inputLabel.set(context.getString(R.string.card_activate_input_cmtqd));
                inputHint.set(context.getString(R.string.card_activate_input_cmtqd_input));
                break;
            default:
                // An empty or unknown identity type leaves the screen during construction.
                view.navigateBack();
                break;
        }
    }

    private void submitActivation() {
        // Goes through the view, not the private showLoading, so the OTP timer is not paused for
        // this request.
        view.showLoading();
        CardActivateRequest body = new CardActivateRequest();
        body.setCardId(card.getCardId());
        body.setStatus(card.getCardStatus());
        body.setUniqueId(idType);
        body.setUniqueValue(idNumber.get());
        // cardExpiry is sent as the last-4-digits field, which is why validateInputs requires
        // exactly four characters.
        body.setLast4DigitsCardNumber(cardExpiry.get());
        body.setInvitePhone(phoneNumber.get());
        body.getHeader().setMobileNo(mobileNo);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        RequestEnvelope<CardActivateRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("activateCard");

        Subscription subscription = repository.getOtpStatus(request)
                .subscribe(new ActivateCardCallback(this));
        disposables.add(subscription);
    }

    public void onTermsClicked() {
        // If the terms have not loaded yet, this click only retries the load; the next click opens
        // the viewer.
        if (!TextUtils.isEmpty(termsText)) {
            PdfViewFragment fragment = PdfViewFragment.newInstance(context.getString(R.string.card_activate_terms_title), termsText);
            view.openFragment(fragment, null);
        } else {
            loadTermsText();
        }
    }

    public void onBackClicked() {
        view.navigateBack();
    }

    public void onActivateClicked() {
        // Taps within one second of the last accepted tap are dropped. For example, a tap at 5000
        // ms is accepted, one at 5600 ms is ignored and one at 6100 ms is accepted. The time is
        // recorded before validation, so a tap that fails validation still starts the window.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        String mId = idNumber.get();
        switch (idType) {
            case "1":
                if (TextUtils.isEmpty(mId)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyCMT));
                    return;
                }
                // Type "1" accepts only 9 or 12 characters, so 10 fails. Type "2" accepts 8 to 12,
                // and type "3" only has to be non-empty.
                if (mId.length() != 9 && mId.length() != 12) {
                    view.showMessage(context.getString(R.string.RegOcr_ValidateCMT));
                    return;
                }
                break;
            case "2":
                if (TextUtils.isEmpty(mId)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyHoChieu));
                    return;
                }

                if (mId.length() < 8 || mId.length() > 12) {
                    view.showMessage(context.getString(R.string.RegOcr_ValidateHoChieu));
                    return;
                }
                break;
            case "3":
                if (TextUtils.isEmpty(mId)) {
                    view.showMessage(context.getString(R.string.RegOcr_EmptyCMTQD));
                    return;
                }
                break;
            default:
                break;
        }
        // The terms check runs for every identity type, after its own checks.
        if (!termsAccepted.get()) {
            view.showMessage(context.getString(R.string.card_activate_not_agree));
            return;
        }

        submitActivation();
    }

    public void onSelectPhoneClicked() {
        view.openPhoneSelector();
    }

    public void validateInputs() {
        // Enabled only when idNumber is non-empty and cardExpiry is exactly 4 characters; for
        // example "1234" enables and "123" or "12345" disables.
        if (TextUtils.isEmpty(idNumber.get()) || TextUtils.isEmpty(cardExpiry.get())) {
            submitEnabled.set(false);
        } else {
            if (Objects.requireNonNull(cardExpiry.get()).length() != 4) {
                submitEnabled.set(false);
            } else {
                submitEnabled.set(true);
            }
        }
    }

    @Override
    public void stop() {
        // clear unsubscribes all pending loads and requests, and the composite stays usable for
        // later subscriptions.
        disposables.clear();
    }

    final void showErrorIfInvalid(String code, String message) {
        // The message is shown when the code is empty or when NavigationHelper.handleBusinessError
        // returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    public void confirmActivation(String otpCode) {
        // Pauses the OTP timer while the code is verified; ConfirmOtpCallback resumes it through
        // hideLoading.
        showLoading();
        OtpVerifyRequest body = new OtpVerifyRequest();
        body.getHeader().setMobileNo(mobileNo);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setOtp(otpCode);
        body.setOtpId(transId);
        RequestEnvelope<OtpVerifyRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("confirmActivateCard");

        Subscription subscription = repository.verifyOtp(request)
                .subscribe(new ConfirmOtpCallback(this));
        disposables.add(subscription);
    }

    final void broadcastOtpMessage(String type, String message) {
        // Sends the message to the OTP screen first, then tells it to clear the entered code.
        Intent send = new Intent("notify-otp-show-message");
        send.putExtra("form-type", type);
        send.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(send);
        Intent intent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }
}
