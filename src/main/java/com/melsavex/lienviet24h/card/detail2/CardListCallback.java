/*
 * Resolves a service category for a card action and opens it. On success it converts the loaded
 * category rows to CategoryItem, stores them in the presenter's categories, and looks up formType
 * there; an unknown code shows a fixed message. A category with sub-categories opens
 * ProductListFragment, and one without is opened directly by its UI type, provided its status
 * allows it. Failures and a null list do nothing.
 */
package com.melsavex.lienviet24h.card.detail2;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import app.util.JsBridge;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.payment.creditcard.CardPayFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class CardListCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {
    final CardDetailPresenter owner;
    /**
     * Category code to look up; it is also used to fetch that category's sub-categories.
     */
    final String formType;
    final CardAccount card;

    CardListCallback(CardDetailPresenter owner,
                     String formType,
                     CardAccount card) {
        this.owner = owner;
        this.formType = formType;
        this.card = card;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> items) {
        if (items != null) {
            List<CategoryItem> convertedItems = new ArrayList<>();
            for (ProductCategoryDbItem item : items) {
                CategoryItem converted = JsonUtils.convert(item, CategoryItem.class);
                convertedItems.add(converted);
            }

            // Stored before the lookups; the same list is serialized into the bundle further down.
            owner.categories = convertedItems;

            CategoryItem planned = owner.findCategoryByCode(formType);
            if (planned != null) {
                List<CategoryItem> subs = owner.getSubCategories(formType);
                // isEmpty is called on subs directly, so getSubCategories must return a non-null
                // list.
                if (subs.isEmpty()) {
                    // No sub-categories: open the service itself if it is active
                    ServiceMenuItem serviceMenuItem = NavigationHelper.toServiceMenuItem(planned);
                    // Only statuses "1" and "4" let the service open. Any other status, including
                    // null, shows the service's own message, or common_service_upgraded when that
                    // message is empty; for example, status "2" with no message shows the upgraded
                    // text.
                    if (!"1".equals(serviceMenuItem.getStatus()) &&
                            !"4".equals(serviceMenuItem.getStatus())) {
                        String message = TextUtils.isEmpty(serviceMenuItem.getMessage()) ?
                                owner.context.getString(R.string.common_service_upgraded)
                                : serviceMenuItem.getMessage();
                        owner.view.showMessage(message);
                    } else {
                        // The UI type picks the route: auto-payment goes to the JavaScript bridge
                        // with the card id, credit-card payment opens CardPayFragment, and
                        // anything else goes through NavigationHelper.
                        if ("UIAutoPayment".equals(serviceMenuItem.getUiType())) {
                            try {
                                // A JSONException from the bridge call is swallowed, so nothing
                                // opens and no message is shown.
                                JsBridge.callFunction("AutoPaymentCredit.gotoPageFromMyCard",
                                        card.getCardId());
                            } catch (JSONException ignored) { }
                        } else if ("UIPayCreditCard".equals(serviceMenuItem.getUiType())) {
                            Bundle data = new Bundle();
                            // The service code travels under "item", next to the fragment built
                            // from the card number and the card's response.
                            data.putString("item", serviceMenuItem.getCode());
                            owner.view.openScreenWithData(
                                    CardPayFragment.newInstance(card.getCardNumber(), card.getResponse()),
                                    data);
                        } else {
                            // Opens through MainActivity.getInstance() rather than the presenter's
                            // context.
                            NavigationHelper.openServiceMenuItem(
                                    MainActivity.getInstance(), serviceMenuItem);
                        }
                    }
                } else {
                    // Every value is JSON: "form-type" holds the chosen category, "item" its
                    // sub-categories and "result" every converted category.
                    Bundle data = new Bundle();
                    data.putString("form-type", JsonUtils.toJson(planned));
                    data.putString("item", JsonUtils.toJson(subs));
                    data.putString("result", JsonUtils.toJson(owner.categories));
                    owner.view.openScreenWithData(new ProductListFragment(), data);
                }
            } else {
                // Shown when formType matches no category; the text is fixed here, not a string
                // resource.
                owner.view.showMessage("Dịch vụ chưa được khai báo.");
            }
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
