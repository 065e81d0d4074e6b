/*
 * Cordova plugin that reads categoryCode, uiType and systemCode from the first argument on each
 * call. It records whether the action asked for a native screen or for children, then requests the
 * product category menu from StoryRepository. The reply goes to a ShowScreenCallback built with
 * this plugin. findCategory and findDisplayedChildren search the categories list, which this
 * class's own methods never fill, so it must be set before either runs. showNoticeDialog displays
 * a message in a dialog that can only be closed with its button.
 */
package com.fenrerex.nl.xservices.plugins;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowScreenPlugin extends CordovaPlugin {
    protected JSONArray args;
    String categoryCode = "";
    List<CategoryItem> categories;
    private String systemCode = "";
    private StoryRepository service;
    private CompositeSubscription subscriptions;
    private String uiType = "";
    Boolean isNative = true;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        this.args = args;
        JSONObject jsonObject = this.args.optJSONObject(0);
        // optJSONObject returns null for a missing first argument, which fails on this line.
        // getString throws JSONException for a missing key, and execute passes that on to Cordova.
        categoryCode = jsonObject.getString("categoryCode");
        uiType = jsonObject.getString("uiType");
        systemCode = jsonObject.getString("systemCode");
        // Any action other than these two names leaves isNative at its previous value, though the
        // menu is still loaded.
        if ("show_screen_native".equalsIgnoreCase(action)) {
            isNative = true;
        } else if ("show_children".equalsIgnoreCase(action)) {
            isNative = false;
        }
        service = StoryRepository.getInstance();
        // Every execute call overwrites the repository, the subscription set and the fields above.
        subscriptions = new CompositeSubscription();
        this.loadCategories();
        return true;
    }

    /**
     * Linear search that returns the first item whose code equals catCode, or null when none
     * matches.
     */
    final CategoryItem findCategory(String catCode) {
        for (CategoryItem item : categories) {
            if (item.getCategoryCode().equals(catCode)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the first category with the given code, then collects, in list order, every category
     * whose parent id equals that item's id and whose isDisplay is "Y". An unknown code gives an
     * empty list. Example: A with id 5, plus B (parent 5, "Y") and C (parent 5, "N"), gives [B].
     */
    final List<CategoryItem> findDisplayedChildren(String code) {
        List<CategoryItem> children = new ArrayList<>();
        for (CategoryItem item : categories) {
            if (!item.getCategoryCode().equals(code)) {
                continue;
            }
            for (CategoryItem cat : categories) {
                // TextUtils.equals treats two nulls as equal, so a null category id matches
                // children whose parent id is also null.
                if (TextUtils.equals(item.getCategoryId(), cat.getParentId()) && "Y".equals(cat.getIsDisplay())) {
                    children.add(cat);
                }
            }
            break;
        }
        return children;
    }

    private void loadCategories() {
        BaseRequest param = new MenuConfigRequest();
        param.getHeader().setSystemCode(systemCode);
        RequestEnvelope request = new RequestEnvelope<BaseRequest>();
        request.setBody(param);
        request.setClientHeaderField("getListProductCategory");

        // The request is named by its client header field, and the reply arrives asynchronously at
        // ShowScreenCallback.
        rx.Subscription subscription = service.getMenuConfig(request).subscribe(new ShowScreenCallback(this));
        this.subscriptions.add(subscription);
    }

    public void showNoticeDialog(String msg) {
        final Dialog dialog = new Dialog(cordova.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // btnClose is the only way out.
        dialog.setContentView(R.layout.dialog_notice);

        ((TextView)dialog.findViewById(R.id.tvNotice)).setText(msg);
        ((TextView)dialog.findViewById(R.id.btnClose)).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
