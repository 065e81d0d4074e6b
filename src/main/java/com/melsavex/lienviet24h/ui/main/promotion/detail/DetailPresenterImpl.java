/*
 * Backs the promotion detail screen: it holds the bound title, passes back taps to the view, and
 * sends the request that marks a promotion viewed. Each request's subscription goes into one
 * composite, and stop() unsubscribes that composite, so a pending reply is dropped and no success
 * broadcast follows. The constructor runs init at once, so the repository, composite and title
 * exist before the fragment binds this presenter.
 */
package com.melsavex.lienviet24h.ui.main.promotion.detail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.DataParam;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.request.ItemStatusUpdateRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class DetailPresenterImpl implements DetailPresenter {

    /**
     * Bound toolbar title, always the promotion section string resource.
     */
    public ObservableField<String> title;
    Context context;
    private PromotionDetailView view;
    private CompositeSubscription compositeSubscription;
    private StoryRepository repository;

    /**
     * context must be non-null, because init reads a string resource from it.
     */
    DetailPresenterImpl(Context context, PromotionDetailView view) {
        this.context = context;
        this.view = view;

        init();
    }

    private void init() {
        repository = StoryRepository.getInstance();
        compositeSubscription = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.promotion_lien_viet));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

        if (compositeSubscription != null) {
            // With RxJava 1, a composite that has been unsubscribed also cancels at once any
            // subscription added to it later.
            compositeSubscription.unsubscribe();
        }
    }

    public void goBack() {
        view.navigateBack();
    }

    public void markAsViewed(PromotionNews promotion) {

        // Request body: status "Y" applied to a single id entry of data type "P" that carries the
        // promotion's pmId.
        ItemStatusUpdateRequest param = new ItemStatusUpdateRequest();
        param.setStatus("Y");

        DataParam item = new DataParam();
        item.setDataType("P");
        item.setDataValue(promotion.getPmId());

        List<DataParam> items = new ArrayList<>();
        items.add(item);

        param.setIds(items);

        RequestEnvelope<ItemStatusUpdateRequest> request = new RequestEnvelope<>();
        request.setBody(param);
        request.setClientHeaderField("updateUserViewStatus");

        // The reply goes to MarkViewedSubscriber, which broadcasts on success and does nothing on
        // failure.
        Subscription requestSubscription = repository.updateUserViewStatus(request).subscribe(new MarkViewedSubscriber(this, promotion));
        compositeSubscription.add(requestSubscription);
    }


}
