/*
 * Backs the merchant detail screen with observable text fields, like and save state and counts,
 * and click handlers for like, save, dial, share, directions and close. On construction it fills
 * the fields from the passed merchant and requests the full profile, and ProfileDetailObserver
 * then sets the counts and flags. Like and save require login. When logged in, each sends an
 * ObjectSaveRequest with the action code like or save, and SaveMerchantObserver calls back
 * updateCounter or showResultMessage. Request subscriptions go into one CompositeSubscription that
 * is cleared on stop, and the view sits in a static field so ShareTask and the observers can reach
 * it.
 */
package com.melsavex.lienviet24h.ui.location.merchant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGatewayG;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.request.ObjectSaveRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.subscriptions.CompositeSubscription;

public class MerchantViewModel implements MerchantPresenter {

    /**
     * Static and overwritten by each constructor, so it holds the view of the most recently
     * created view model.
     */
    static MerchantView view;
    private Context context;
    private CompositeSubscription disposables;
    private ApiGatewayG repository;
    public ObservableField<String> objectName;
    public ObservableField<String> introduction;
    public ObservableField<String> address;
    public ObservableField<String> phone;
    public ObservableField<String> openTime;
    public ObservableField<String> distance;
    public ObservableField<String> likeCount;
    public ObservableField<String> saveCount;

    public ObservableBoolean liked;
    public ObservableBoolean saved;
    private SiteInfo merchant;

    /**
     * Compile-time constants, so they can serve as switch labels in updateCounter and as the save
     * code sent to the server.
     */
    private final String likeAction = "like";
    private final String saveAction = "save";

    MerchantViewModel(Context context, MerchantView view, SiteInfo merchant) {
        this.context = context;
        MerchantViewModel.view = view;
        this.merchant = merchant;

        initData();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests, and the composite stays usable for later ones.
        disposables.clear();
    }

    private void submitAction(final String actionCode) {
        // SaveMerchantObserver hides the loading indicator again, in onBeforeComplete or
        // onFailure.
        view.showLoading();

        final ObjectSaveRequest body = new ObjectSaveRequest();
        body.setObjectId(merchant.getObjectId());
        body.setObjectType(merchant.getObjectType());
        body.setSaveCode(actionCode);
        RequestEnvelope<ObjectSaveRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        // Like and save share the saveMerchant operation and differ only by the save code.
        requestEnvelope.setClientHeaderField("saveMerchant");
        final rx.Subscription subscription = repository.saveMerchant(requestEnvelope)
                .subscribe(new SaveMerchantObserver(this, actionCode));
        disposables.add(subscription);
    }

    private void initData() {
        // The repository and the subscription set must exist before loadMerchantDetail is called
        // below.
        this.repository = ApiGatewayG.getInstance();
        this.disposables = new CompositeSubscription();

        this.objectName = new ObservableField<>();
        this.introduction = new ObservableField<>();
        this.address = new ObservableField<>();
        this.phone = new ObservableField<>();
        this.openTime = new ObservableField<>();
        this.distance = new ObservableField<>();
        this.likeCount = new ObservableField<>();
        this.saveCount = new ObservableField<>();
        this.liked = new ObservableBoolean();
        this.saved = new ObservableBoolean();

        if (merchant != null) {
            if (!FormatUtils.isBlankString(merchant.getObjectName())) {
                objectName.set(merchant.getObjectName());
            }
            if (!FormatUtils.isBlankString(merchant.getObjectIntroduct())) {
                introduction.set(merchant.getObjectIntroduct());
            }
            if (!FormatUtils.isBlankString(merchant.getFullAddress())) {
                address.set(merchant.getFullAddress());
            }
            if (!FormatUtils.isBlankString(merchant.getMobilePhone())) {
                phone.set(merchant.getMobilePhone());
            }
            if (!FormatUtils.isBlankString(merchant.getOpenTime())) {
                openTime.set(merchant.getOpenTime());
            }
            // Distance is only checked for null, so an empty string is still shown.
            if (merchant.getDistanceFormat() != null) {
                distance.set(merchant.getDistanceFormat());
            }

            this.loadMerchantDetail();
        }
    }

    /**
     * Marks the flag and shows the stored count plus one. For example, 4 stored likes shows "5"
     * and passes 5 to the view. Any other action type changes nothing.
     */
    void updateCounter(final String actionType) {
        switch (actionType) {
            case likeAction:
                this.liked.set(true);

                // The flag is set even without a summary, but the counts change only when a
                // summary exists.
                if (this.merchant != null && this.merchant.getSummary() != null) {
                    this.likeCount.set(String.valueOf(1 + this.merchant.getSummary().getNumberOfLike()));
                    view.updateLikeCount(1 + this.merchant.getSummary().getNumberOfLike());
                }
                break;
            case saveAction:
                this.saved.set(true);

                if (this.merchant != null && this.merchant.getSummary() != null) {
                    this.saveCount.set(String.valueOf(1 + this.merchant.getSummary().getNumberOfSave()));
                    view.updateSaveCount(1 + this.merchant.getSummary().getNumberOfSave());
                }
                break;
        }
    }

    void showResultMessage(final String responseCode, String message) {
        // The message is shown when the code is empty or when handleBusinessError returns true.
        // Otherwise this method shows nothing.
        if (TextUtils.isEmpty(responseCode) || NavigationHelper.handleBusinessError(responseCode, message, context)) {
            view.showMessage(message);
        }
    }

    public void onLikeClick() {
        if (!MFPApplication.isLoggedIn()) {
            view.showLoginDialog();
        } else {
            // A second like is not sent, and the user sees the already-liked message instead.
            if (!liked.get()) {
                this.submitAction(likeAction);
            } else {
                view.showMessage(context.getString(R.string.location_liked));
            }
        }
    }

    /**
     * The fragment also calls this after a successful login, so the flags match the logged-in
     * user.
     */
    public void loadMerchantDetail() {
        SiteSearchRequest body = new SiteSearchRequest();
        body.setObjectId(merchant.getObjectId());
        body.setObjectType(merchant.getObjectType());
        RequestEnvelope<SiteSearchRequest> siteSearchRequestEnvelope = new RequestEnvelope<>();
        siteSearchRequestEnvelope.setBody(body);
        siteSearchRequestEnvelope.setClientHeaderField("getObjectProfileDetail");
        final rx.Subscription subscription = repository.getObjectProfileDetail(siteSearchRequestEnvelope)
                .subscribe(new ProfileDetailObserver(this));
        disposables.add(subscription);
    }

    public void closeView() {
        view.closeWithResult();
    }

    public void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // With no phone number the dialer opens empty. NEW_TASK lets the dialer start from a
        // context that may not be an activity.
        if (this.merchant != null && !FormatUtils.isBlankString(merchant.getMobilePhone())) {
            intent.setData(Uri.parse("tel:" + this.merchant.getMobilePhone()));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openDirection() {
        view.openDirection();
    }

    public void onSaveClick() {
        if (!MFPApplication.isLoggedIn()) {
            view.showLoginDialog();
        } else {
            if (!saved.get()) {
                this.submitAction(saveAction);
            }  else {
                view.showMessage(context.getString(R.string.location_saved));
            }
        }
    }

    public void shareMerchant() {
        // Loading is shown before view.shareMerchant runs and hidden after it.
        new ShareTask().execute();
    }

    /**
     * Static, so it holds no view model reference and reaches the screen through the static view
     * field.
     */
    private static class ShareTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            view.shareMerchant();
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            view.showLoading();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            view.hideLoading();
            super.onPostExecute(aVoid);
        }
    }
}
