/*
 * Presenter for branch selection. It binds a title and a subtitle, sends the branch list request,
 * and keeps the subscription so stop can cancel it. Results come back through
 * BranchListSubscriber, which reads the view field.
 */
package com.melsavex.lienviet24h.ui.selectbranch;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BranchListRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class SelectBranchPresenterImpl implements SelectBranchPresenter {
    private Context context;
    SelectBranchView view;
    private RemoteDataRepository dataManager;
    private CompositeSubscription disposables;
    public ObservableField<String> title;
    /**
     * Filled from the application's notification text, which is read once at construction.
     */
    public ObservableField<String> subtitle;

    SelectBranchPresenterImpl(final Context context, final SelectBranchView view) {
        this.context = context;
        this.view = view;
        dataManager = RemoteDataRepository.getInstance();
        disposables = new CompositeSubscription();
        initFields();
    }

    private void initFields() {
        title = new ObservableField<>(context.getString(R.string.my_card_register_branch_title));
        subtitle = new ObservableField<>();
        subtitle.set(MFPApplication.getNotificationText());
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadBranches() {
        // Unlike the card statement loads, no network check comes first; loading is shown and the
        // request is sent regardless.
        view.showLoading();
        BranchListRequest request = new BranchListRequest();
        // The header's transaction type is the name of this enum constant, not a card or account
        // value.
        request.getHeader().setTransactionType(TransactionType.D_BUYING_PREPAID_MASTERCARD.name());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope<BranchListRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("savGetBranches");

        Subscription subscription = dataManager.getBranches(envelope)
                .subscribe(new BranchListSubscriber(this));
        // Kept in the composite so stop can unsubscribe a pending load.
        disposables.add(subscription);
    }

    public void goBack() {
        view.navigateBack();
    }


    /**
     * Broadcasts the open-notification event with the stored context, then tells the view; the
     * fragment's onSessionCleared does nothing.
     */
    public void logout() {
        NavigationHelper.broadcastOpenNotification(this.context);
        view.onSessionCleared();
    }
}
