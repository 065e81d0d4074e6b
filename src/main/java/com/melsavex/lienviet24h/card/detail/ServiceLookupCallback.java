/*
 * Opens the service for a given code from a card screen. It converts the loaded category rows into
 * CategoryItems, stores them on the owner, and looks up the category. A leaf category is started
 * directly or blocked with a message, depending on its status and UI type. A category with visible
 * children opens a product list page instead.
 */
package com.melsavex.lienviet24h.card.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import app.util.JsBridge;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.payment.creditcard.CardPayFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class ServiceLookupCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {
    final LinkAccountPresenter owner;
    final String serviceCode;
    final CardAccount cardInfo;

    ServiceLookupCallback(LinkAccountPresenter owner, String serviceCode, CardAccount cardInfo) {
        this.owner = owner;
        this.serviceCode = serviceCode;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> items) {
        // A null list ends the lookup without any message, and so does a failure.
        if (items == null) return;
        List<CategoryItem> converted = new ArrayList<>();
        for (ProductCategoryDbItem dbItem : items) {
            converted.add(JsonUtils.convert(dbItem, CategoryItem.class));
        }
        // Stored before the lookups; the product list page below also serializes this same list as
        // its "result" argument.
        owner.categories = converted;
        CategoryItem found = owner.findCategoryByCode(serviceCode);
        if (found != null) {
            List<CategoryItem> children = owner.getVisibleChildCategories(serviceCode);
            if (children.isEmpty()) {
                ServiceMenuItem menuItem = NavigationHelper.toServiceMenuItem(found);
                // Only status "1" or "4" counts as usable. For example, status "2" takes the
                // message branch.
                boolean isActive = "1".equals(menuItem.getStatus()) || "4".equals(menuItem.getStatus());
                if (!isActive) {
                    // A null or empty message falls back to the common service-upgraded string.
                    String msg = TextUtils.isEmpty(menuItem.getMessage())
                            ? owner.context.getString(R.string.common_service_upgraded)
                            : menuItem.getMessage();
                    owner.view.showMessage(msg);
                } else {
                    if ("UIAutoPayment".equals(menuItem.getUiType())) {
                        try {
                            // Only the card id is sent to the JavaScript page; a JSONException is
                            // swallowed, so the tap does nothing.
                            JsBridge.callFunction("AutoPaymentCredit.gotoPageFromMyCard", cardInfo.getCardId());
                        } catch (JSONException e) {
                            // ignored
                        }
                    } else if ("UIPayCreditCard".equals(menuItem.getUiType())) {
                        Bundle args = new Bundle();
                        // The menu code goes with the CardPayFragment, which itself is built from
                        // the card number and stored response.
                        args.putString("item", menuItem.getCode());
                        owner.view.showPage(
                                CardPayFragment.newInstance(cardInfo.getCardNumber(), cardInfo.getResponse()),
                                args
                        );
                    } else {
                        // Any other UI type goes through the generic menu navigation, using the
                        // MainActivity singleton instance.
                        NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), menuItem);
                    }
                }
            } else {
                Bundle args = new Bundle();
                // The chosen category, its visible children and the full category list each travel
                // as JSON strings.
                args.putString("form-type", JsonUtils.toJson(found));
                args.putString("item", JsonUtils.toJson(children));
                args.putString("result", JsonUtils.toJson(owner.categories));
                owner.view.showPage(new ProductListFragment(), args);
            }
        } else {
            // Unknown service codes show this fixed message instead of navigating.
            owner.view.showMessage("Dịch vụ chưa được khai báo.");
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
