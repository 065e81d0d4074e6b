/*
 * Runs a password or fingerprint confirmation step before a card operation. The constructor picks
 * a screen title from the action type and the card's current status, and reads a saved password
 * length and username from shared preferences. A typed password reaches performAction through
 * onPasswordInput once its length matches the saved length. A fingerprint result reaches it
 * through handleToken, which turns the returned token into a timestamped encrypted token.
 * performAction routes to one submit method per action type; each builds a request, wraps it in an
 * envelope with an operation name, subscribes a callback holding this object, and adds the
 * subscription to one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.util.CryptoUtils;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.CardStatus;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BiometricLoginRequest;
import com.melsavex.lienviet24h.request.CardActionRequest;
import com.melsavex.lienviet24h.request.CardAuthRequest;
import com.melsavex.lienviet24h.request.CardStatusRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;

import rx.subscriptions.CompositeSubscription;

import org.json.JSONObject;

/**
 * start does nothing and stop cancels pending requests. Everything else is driven by the screen
 * through the public methods and by callback objects that call back into the package-private
 * handlers.
 */
public class AuthenViewModel implements AuthenBaseView {

    /**
     * Stays null when the action type or card status matches none of the constructor's branches.
     */
    public ObservableField<String> title;
    private RemoteDataRepository repository;
    private ApiGateway apiGateway;

    AuthenView view;
    private Context context;
    /**
     * Holds every request subscription from the submit methods so that stop can cancel them
     * together.
     */
    private CompositeSubscription disposables;
    private CardAccount card;
    /**
     * Compared against the length of the raw typed password. A value of zero or less makes
     * onPasswordInput never submit and validatePassword never warn.
     */
    private long savedLength;
    /**
     * Goes into the header of every request except the card info one, and is the user that the
     * fingerprint checks test against.
     */
    private String savedUsername;
    /**
     * Selects the screen title, the fingerprint prompt title and the submit method. A value other
     * than the five strings tested leaves the title unset, and performAction then does nothing.
     */
    private String actionType;

    AuthenViewModel(final Context context, final AuthenView view, final CardAccount card, final String actionType) {
        this.context = context;
        this.view = view;
        this.card = card;
        this.actionType = actionType;
        this.repository = RemoteDataRepository.getInstance();
        this.apiGateway = ApiGateway.getInstance();
        this.disposables = new CompositeSubscription();

        // The saved length is stored as a string preference and is parsed to a long here.
        this.savedLength = AppUtils.parseLongSafe(SharedPrefs.getStringPref(context, "pref_savedLength"));
        this.savedUsername = SharedPrefs.getStringPref(context, "pref_savedUsername");

        title =new ObservableField<>();
        // Only statuses CSTS0 and CSTS20 set a lock or unlock title. getCardStatus must not return
        // null here, since equals is called on its result.
        if ("update_card_status".equals(actionType)) {
            if (card.getCardStatus().equals(CardStatus.CSTS0.name())) {
                //Trình tự khóa thẻ
                title.set(context.getString(R.string.my_card_authen_title_lock_card));
            } else if (card.getCardStatus().equals(CardStatus.CSTS20.name())) {
                //Trình tự mở khóa thẻ
                title.set(context.getString(R.string.my_card_authen_title_un_lock_card));
            }
        } else if("card_info".equals(actionType)) {
            // Card info has no status check, so it always gets the same title.
            title.set(context.getString(R.string.my_card_authen_title_info_card));
        } else if("update_ecom_transaction".equals(actionType)) {
            //ACTION MỞ THẺ
            if ("1".equals(card.getEcomStatus())) {
                // E-commerce status "1" selects the open title and "0" the close title; any other
                // value leaves the title null.
                title.set(context.getString(R.string.my_card_authen_title_open_ecom_transaction));
                //ACTION ĐÓNG THẺ
            } else if ("0".equals(card.getEcomStatus())) {
                title.set(context.getString(R.string.my_card_authen_title_close_ecom_transaction));
            }
        } else if("update_international_transaction".equals(actionType)) {
            // The open title is set first as a default, so an overseas status other than "1" or
            // "0" still has a title; "0" then overwrites it.
            title.set(context.getString(R.string.my_card_authen_title_open_international_transaction));
            //ACTION MỞ THẺ
            if ("1".equals(card.getOverseasStatus())) {
                title.set(context.getString(R.string.my_card_authen_title_open_international_transaction));
                //ACTION ĐÓNG THẺ
            } else if ("0".equals(card.getOverseasStatus())) {
                title.set(context.getString(R.string.my_card_authen_title_close_international_transaction));
            }
        } else if("unsubscribe_package".equals(actionType)) {
            // The password title for unsubscribing comes from a package string resource rather
            // than a card one.
            title.set(context.getString(R.string.package_info_input_password_title));
        }
    }

    /**
     * Exactly one of the two arguments is meaningful. The password path passes a null signature,
     * and the fingerprint path passes a null password. Hiding the keyboard casts context to
     * AuthenActivity, so this object must be built with that activity.
     */
    private void performAction(final String password, final String signature) {
        NavigationHelper.hideKeyboard((AuthenActivity) context);
        if ("update_card_status".equals(actionType)) {
            submitCardStatus(password, signature);
        } else if("card_info".equals(actionType)) {
            submitCardInfo(password, signature);
        } else if("update_ecom_transaction".equals(actionType)) {
            submitEcomTransaction(password, signature);
        } else if("update_international_transaction".equals(actionType)) {
            submitOverseasTransaction(password, signature);
        } else if("unsubscribe_package".equals(actionType)) {
            submitUnsubscribe(password, signature);
        }
    }

    private void submitCardStatus(final String password, final String signature) {
        // Without a network the method returns before the loading indicator is shown and sends
        // nothing.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        CardStatusRequest request = new CardStatusRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed from the request after the device id is set and before the
        // username and body fields are filled.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.getHeader().setUserName(savedUsername);
        request.setCardId(card.getCardId());
        request.setStatus(card.getCardStatus());
        request.setUserPwd(password);
        request.setToken(signature);
        // "FG" is set only when a fingerprint token is present; the password path leaves the
        // biometric method unset.
        if(!TextUtils.isEmpty(signature)) {
            request.setBiologyMethod("FG");
        }
        RequestEnvelope<CardStatusRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // The operation name follows the current status: CSTS0 sends "lockCard" and CSTS20 sends
        // "unLockCard". Any other status leaves the header field unset.
        if (card.getCardStatus().equals(CardStatus.CSTS0.name())) {
            //Trình tự khóa thẻ
            envelope.setClientHeaderField("lockCard");
        } else if (card.getCardStatus().equals(CardStatus.CSTS20.name())) {
            //Trình tự mở khóa thẻ
            envelope.setClientHeaderField("unLockCard");
        }

        // Adding the subscription lets stop cancel the request if the screen goes away before a
        // reply.
        final rx.Subscription disposable = repository.updateCardStatus(envelope).subscribe(new DoneCallback(this));
        disposables.add(disposable);
    }

    private void submitUnsubscribe(final String password, final String signature) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        BiometricLoginRequest request = new BiometricLoginRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.getHeader().setUserName(savedUsername);
        request.setUserPwd(password);
        request.setToken(signature);
        if(!TextUtils.isEmpty(signature)) {
            request.setBiologyMethod("FG");
        }
        RequestEnvelope<BiometricLoginRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Unsubscribing has no card field, and it is the only action that goes through ApiGateway
        // rather than the repository.
        envelope.setClientHeaderField("unsubscribePackage");

        final rx.Subscription disposable = apiGateway.unsubscribePackage(envelope).subscribe(new ProfileUpdateCallback(this));
        disposables.add(disposable);
    }

    private void submitEcomTransaction(final String password, final String signature) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        CardActionRequest request = new CardActionRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // Unlike the card status and card info requests, the signature here is built with the card
        // id as a suffix.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, card.getCardId()));
        request.getHeader().setUserName(savedUsername);
        request.setCardId(card.getCardId());
        request.setTransType("ECOM");
        request.setUserPwd(password);
        request.setToken(signature);
        if(!TextUtils.isEmpty(signature)) {
            request.setBiologyMethod("FG");
        }
        RequestEnvelope<CardActionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // "0" sends "disableTransactions" and "1" sends "enableTransaction". The constructor's
        // titles map these same values to close and open.
        if ("0".equals(card.getEcomStatus())) {
            //ACTION ĐÓNG THẺ
            envelope.setClientHeaderField("disableTransactions");
        } else if ("1".equals(card.getEcomStatus())) {
            //ACTION MỞ THẺ
            envelope.setClientHeaderField("enableTransaction");
        }

        final rx.Subscription disposable = repository.cardAction(envelope).subscribe(new ProceedCallback(this));
        disposables.add(disposable);
    }

    private void submitOverseasTransaction(final String password, final String signature) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        CardActionRequest request = new CardActionRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, card.getCardId()));
        request.getHeader().setUserName(savedUsername);
        request.setCardId(card.getCardId());
        // Same shape as the e-commerce request, except for the transaction type, the repository
        // method and the callback class.
        request.setTransType("OVERSEAS");
        request.setUserPwd(password);
        request.setToken(signature);
        if(!TextUtils.isEmpty(signature)) {
            request.setBiologyMethod("FG");
        }
        RequestEnvelope<CardActionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        if ("0".equals(card.getOverseasStatus())) {
            //ACTION ĐÓNG THẺ
            envelope.setClientHeaderField("disableTransactions");
        } else if ("1".equals(card.getOverseasStatus())) {
            //ACTION MỞ THẺ
            envelope.setClientHeaderField("enableTransaction");
        }

        // The overseas change goes through its own repository method and is handled by a
        // BalanceCallback.
        final rx.Subscription disposable = repository.updateCardTransaction(envelope).subscribe(new BalanceCallback(this));
        disposables.add(disposable);
    }

    @Override
    public void stop() {
        // CompositeSubscription.clear unsubscribes every held subscription and leaves the
        // composite usable for later requests.
        if(disposables != null)
            disposables.clear();
    }

    /**
     * Submits automatically while the user types. For example, with a saved length of 8, inputs of
     * 6 or 7 characters do nothing and the eighth character triggers a submit. Input of 5
     * characters or fewer never submits, and deleting then retyping to 8 characters submits again.
     */
    public void onPasswordInput(String newPassword) {
        if (savedLength > 0 && newPassword.length() > 5) {
            if (newPassword.length() == savedLength) {
                // The length check runs on the raw input, before escaping. "&" is replaced first
                // so the entities added by later replacements are not escaped again, e.g. "<"
                // becomes "&lt;", not "&amp;lt;".
                newPassword = newPassword.replaceAll("&", "&amp;")
                        .replaceAll("\"", "&quot;")
                        .replaceAll("'", "&#039;")
                        .replaceAll("<", "&lt;")
                        .replaceAll(">", "&gt;");
                // The escaped password is transformed by generatePassword, and the result is sent
                // as the user password with a null fingerprint token.
                final String decodedPwd = Lv24hSecurity.getInstance().generatePassword(newPassword);
                performAction(decodedPwd, null);
            }
        }
    }

    /**
     * Unlike the other submit methods, this request sets no username in its header.
     */
    private void submitCardInfo(final String password, final String signature) {
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        CardAuthRequest request = new CardAuthRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardId(card.getCardId());
        request.setToken(signature);
        request.setUserPwd(password);
        if(!TextUtils.isEmpty(signature)) {
            request.setBiologyMethod("FG");
        }
        RequestEnvelope<CardAuthRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Every card info request uses this single operation name, whatever the card's status.
        envelope.setClientHeaderField("getPrepaidCardCvvExpDate");

        final rx.Subscription disposable = repository.authenticateCard(envelope).subscribe(new DataCallback(this));
        disposables.add(disposable);
    }

    /**
     * Context must be an Activity for this cast to succeed.
     */
    public void onCloseClick() {
        ((Activity) context).finish();
    }

    /**
     * Forgot password only shows a call dialog with guidance text; no request is sent.
     */
    public void onForgotPassword() {
        view.showCallDialog(context.getString(R.string.UserAuthen_forgot_password_guide));
    }

    /**
     * Silent fingerprint attempt: each failed check returns false with no message. It returns true
     * only once the prompt has been started.
     */
    public boolean tryFingerprintLogin(final Activity activity) {
        if(!FingerprintAuthHelper.isFingerprintHardwareAvailable(context)) {
            return false;
        }
        if (!FingerprintAuthHelper.isCurrentUser(context, savedUsername)) {
            return false;
        }
        if(!FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
            return false;
        }
        try {
            // The prompt starts only when a MainActivity instance exists and the device runs API
            // 23 or later. Otherwise, or on a FingerprintException, the method falls through to
            // false.
            if (MainActivity.getInstance() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final FingerprintAuthHelper provider = FingerprintAuthHelper.create(activity);
                // PrimaryAuthenListener receives this view model; this differs from
                // requestFingerprint, which passes a SecondaryAuthenListener.
                provider.authenticate(this.getFingerprintTitle(), new PrimaryAuthenListener(this));
                return true;
            }
        } catch (final FingerprintException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the same branches as the constructor's title, but with fingerprint prompt strings. It
     * returns an empty string when nothing matches, because the overseas branch here has no
     * default.
     */
    private String getFingerprintTitle() {
        if ("update_card_status".equals(actionType)) {
            if (card.getCardStatus().equals(CardStatus.CSTS0.name())) {
                //Trình tự khóa thẻ
                return context.getString(R.string.my_card_finger_authen_title_lock_card);
            } else if (card.getCardStatus().equals(CardStatus.CSTS20.name())) {
                //Trình tự mở khóa thẻ
                return context.getString(R.string.my_card_finger_authen_title_un_lock_card);
            }
        } else if("card_info".equals(actionType)) {
            return context.getString(R.string.my_card_finger_authen_title_info_card);
        } else if("update_ecom_transaction".equals(actionType)) {
            //ACTION MỞ THẺ
            if ("1".equals(card.getEcomStatus())) {
                return context.getString(R.string.my_card_finger_authen_title_open_ecom_transaction);
                //ACTION ĐÓNG THẺ
            } else if ("0".equals(card.getEcomStatus())) {
                return context.getString(R.string.my_card_finger_authen_title_close_ecom_transaction);
            }
        } else if("update_international_transaction".equals(actionType)) {
            //ACTION MỞ THẺ
            if ("1".equals(card.getOverseasStatus())) {
                return context.getString(R.string.my_card_finger_authen_title_open_international_transaction);
                //ACTION ĐÓNG THẺ
            } else if ("0".equals(card.getOverseasStatus())) {
                return context.getString(R.string.my_card_finger_authen_title_close_international_transaction);
            }
        }  else if("unsubscribe_package".equals(actionType)) {
            return context.getString(R.string.package_info_finger_authen_title);
        }
        return "";
    }

    /**
     * Only warns: a length of 5 against a saved length of 8 shows the message, but nothing is
     * blocked or sent.
     */
    public void validatePassword(final String newPassword) {
        if (savedLength > 0 && newPassword.length() != savedLength) {
            view.showMessage(context.getString(R.string.my_card_authen_password_incorrect));
        }
    }

    /**
     * The message is shown when there is no error code or when handleBusinessError returns true.
     * Otherwise it is left to handleBusinessError.
     */
    final void handleError(final String errorCode, final String message) {
        if(TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Stored credentials are cleared before the message. The string is looked up by name, so a
     * missing resource makes getString throw, which is caught and printed.
     */
    final void onFingerprintsRemoved() {
        FingerprintAuthHelper.clearCredentials(context);
        try {
            final int resId = context.getResources().getIdentifier("fingers_removed_all", "string", context.getPackageName());
            view.showMessage(context.getString(resId));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * User-initiated fingerprint request: each failed check shows its own message. The checks run
     * in order: hardware, then user, then enrollment.
     */
    public boolean requestFingerprint(final Activity activity) {
        if(!FingerprintAuthHelper.isFingerprintHardwareAvailable(context)) {
            view.showMessage(context.getString(R.string.UserAuthen_no_fingerprint_support));
        } else if(!FingerprintAuthHelper.isCurrentUser(context, savedUsername)) {
            // For a user other than the saved one, the message tells apart a device with enrolled
            // fingerprints from one with none.
            if(FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
                view.showMessage(context.getString(R.string.UserAuthen_not_enable_fingerprint_in_app));
            } else {
                view.showMessage(context.getString(R.string.UserAuthen_no_fingerprint_enrolled));
            }
        } else if(!FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
            // The saved user is matched but no fingerprint is enrolled, so stored credentials are
            // cleared before the message is shown.
            FingerprintAuthHelper.clearCredentials(context);
            final int resId = context.getResources().getIdentifier("finger_changed", "string", context.getPackageName());
            view.showMessage(context.getString(resId));
        } else {
            try {
                if (MainActivity.getInstance() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final FingerprintAuthHelper provider = FingerprintAuthHelper.create(activity);
                    // SecondaryAuthenListener is used here, unlike the PrimaryAuthenListener of
                    // tryFingerprintLogin.
                    provider.authenticate(this.getFingerprintTitle(), new SecondaryAuthenListener(this));
                    return true;
                }
            } catch (final FingerprintException e) {
                e.printStackTrace();
            }
        }
        // Also reached with no message when MainActivity has no instance or the API level is below
        // 23.
        return false;
    }

    /**
     * Builds the token for the fingerprint path. A missing "token" key makes getString throw,
     * which is caught, and nothing is sent.
     */
    final void handleToken(JSONObject jsonObject) {
        if(jsonObject == null) return;
        try {
            String token = jsonObject.getString("token");
            // split drops trailing empty strings, so "s|" yields one chunk and "s" is then sent
            // unencrypted.
            String[] chunks = token.split("\\|");
            // For "seed|key", the string "seed|" plus the current milliseconds is AES-encrypted
            // with "key".
            if (chunks.length == 2) {
                String seedToken = chunks[0];
                String aesKey = chunks[1];
                token = CryptoUtils.encryptAes(seedToken + "|" + System.currentTimeMillis(), aesKey);
            } else if(chunks.length > 2) {
                String seedToken = chunks[0];
                StringBuilder combineKey = new StringBuilder();
                // For three or more chunks, every chunk after the first is rejoined with "|" as
                // the key. For example, "s|a|b" gives seed "s" and key "a|b".
                for(int i = 1; i < chunks.length - 1; i++) {
                    combineKey.append(chunks[i]).append("|");
                }
                combineKey.append(chunks[chunks.length - 1]);
                token = CryptoUtils.encryptAes(seedToken + "|" + System.currentTimeMillis(), combineKey.toString());
            }  else {
                //Only 1 chunk
                token = chunks[0];
            }
            // An empty token, as from an empty string, sends no request.
            if (!TextUtils.isEmpty(token)) {
                //Bat dau goi API voi token
                performAction(null, token);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Only the "FINGERSPRINT_CHANGED" code shows a message; any other code is ignored.
     */
    final void handleFingerprintException(FingerprintException e) {
        if ("FINGERSPRINT_CHANGED".equals(e.getErrorCode())) {
            try {
                final int resId = context.getResources().getIdentifier("finger_changed", "string", context.getPackageName());
                view.showMessage(context.getString(resId));
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Nothing needs setting up here; all state is prepared in the constructor.
     */
    @Override
    public void start() {}
}
