/*
 * Drives the settings screen. The constructor sends two category requests: the SETTING_SYSTEM
 * result is shown as the top-level rows, and the ALL_SETTING_SYSTEM result is kept as menuItems,
 * where the children of a tapped row are looked up. A tapped item whose status is not "1" or "4"
 * only shows its own message. An allowed item with no children opens its service directly; one
 * with children opens a sub-settings screen. Both request subscriptions share one composite, which
 * stop() unsubscribes.
 */
package com.melsavex.lienviet24h.ui.main.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.model.AccountResponse;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;
import com.melsavex.lienviet24h.ui.main.authen.identify.IdentifyFragment;
import com.melsavex.lienviet24h.ui.main.subsetting.SubSettingFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class SettingPresenterImpl implements SettingPresenter {

    /**
     * Bound toolbar title, set from the setting string resource.
     */
    public ObservableField<String> title;
    Context context;
    SettingView view;

    private CompositeSubscription compositeSubscription;
    private StoryRepository apiRepository;
    private ApiGateway sessionManager;
    /**
     * Package-private so the two subscribers can assign these lists when their replies arrive.
     */
    List<CategoryItem> settingItems;
    List<CategoryItem> menuItems;

    private long lastActionTime = 0;

    SettingPresenterImpl(Context context, SettingView view) {
        this.context = context;
        this.view = view;

        initialize();
    }

    private void initialize() {

        compositeSubscription = new CompositeSubscription();
        sessionManager = ApiGateway.getInstance();
        apiRepository = StoryRepository.getInstance();

        title = new ObservableField<>(context.getString(R.string.setting));

        // The two requests complete independently, so menuItems can still be null when a row is
        // tapped; filterChildren then returns null and the item opens directly.
        loadAllSettings();
        loadSettingSystem();
    }

    private void loadAllSettings() {

        ProductCategoryDbItem param = new ProductCategoryDbItem();
        param.setSystemCode("ALL_SETTING_SYSTEM");

        Subscription requestSubscription = apiRepository.refreshFilter(param)
                .subscribe(new AllSettingsSubscriber(this));
        compositeSubscription.add(requestSubscription);
    }

    private void loadSettingSystem() {

        ProductCategoryDbItem param = new ProductCategoryDbItem();
        param.setSystemCode("SETTING_SYSTEM");

        Subscription requestSubscription = apiRepository.refreshFilter(param)
                .subscribe(new SettingSystemSubscriber(this));
        compositeSubscription.add(requestSubscription);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    public void openVersionScreen() {
        // Does nothing when there is no account or no identity info; a level of 3 or below opens
        // AccountFragment.
        AccountResponse response = MFPApplication.getAccountResponse();
        if (response != null) {
            AccountResponse.IdentityInfo identityInfo = response.getIdentityInfo();

            if (identityInfo != null) {

                // Identification levels above 3 open the identify screen
                Integer status = AppUtils.parseIntSafe(identityInfo.getIdentifyLevel());
                if (status > 3) {
                    view.openScreen(new IdentifyFragment(), null);
                } else {
                    view.openScreen(new AccountFragment(), null);
                }
            }
        }
    }

    public void showUpgradedMessage() {
        view.showMessage(context.getString(R.string.common_service_upgraded));
    }

    public void goBack() {
        view.navigateBack();
    }

    public void onItemSelected(CategoryItem item) {

        // Only status "1" or "4" lets an item open; any other status shows the message stored on
        // the item.
        if (!"1".equals(item.getStatus()) && !"4".equals(item.getStatus())) {

            view.showMessage(item.getMessage());

        } else {
            List<CategoryItem> items = filterChildren(item.getCategoryCode());
            // Null (full list not loaded yet) and empty (no children) are handled the same way:
            // the item itself opens as a service menu entry.
            if (items == null || items.isEmpty()) {

                NavigationHelper.openServiceMenuItem(view.getParentNavigator(), NavigationHelper.toServiceMenuItem(item));

            } else {
                // The fingerprint helper compares the saved username preference with the current
                // user.
                boolean isSaveUser = FingerprintAuthHelper.isCurrentUser(context,
                        SharedPrefs.getStringPref(context, "pref_savedUsername"));

                // Without a matching saved user the biometric password option is hidden
                if (!isSaveUser) {
                    for (int index = 0; index < items.size(); index++) {
                        if ("D_CHANGE_PASSBIOMETRIC".equals(items.get(index).getCategoryCode())) {
                            items.remove(index);
                        }
                    }
                }

                // The sub-settings screen gets the full menu list under "item" and the filtered
                // children under "result", both as JSON.
                Bundle bundle = new Bundle();
                bundle.putString("item", JsonUtils.toJson(menuItems));
                bundle.putString("result", JsonUtils.toJson(items));
                view.openScreen(new SubSettingFragment(), bundle);
            }
        }
    }

    /**
     * Finds the first menuItems entry whose categoryCode equals the given code, then collects
     * every entry whose parentId equals that entry's categoryId, skipping UISetup_SettingFaceId
     * entries. For example, a code matching an entry with id 10 returns all entries whose parent
     * is 10. It returns an empty list when no code matches and null only while menuItems is unset.
     */
    private List<CategoryItem> filterChildren(String categoryCode) {

        if (menuItems == null) {
            return null;
        }

        List<CategoryItem> result = new ArrayList<>();
        for (CategoryItem item : menuItems) {

            if (!item.getCategoryCode().equals(categoryCode)) {
                continue;
            }

            for (CategoryItem e : menuItems) {

                if (item.getCategoryId().equals(e.getParentId()) && !"UISetup_SettingFaceId".equals(e.getUiType())) {
                    result.add(e);
                }
            }

            // Stops at the first entry with a matching code, so a later entry with the same code
            // adds no children.
            break;
        }

        return result;
    }
}
