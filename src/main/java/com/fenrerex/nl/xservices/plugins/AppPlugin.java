/*
 * Cordova bridge from the hybrid UI to native app features, choosing behaviour by a
 * case-insensitive action name. Some actions answer at once (mode switching, mode query, adapter
 * names, signing, app version). Others answer later through callback objects handed to
 * MainActivity or subscribed to ChapterRepository's Rx streams (lists, dates, contacts, mobile
 * config). The rest only send local broadcasts or open screens and dialogs and never answer. Many
 * branches reach MainActivity through its static getInstance(), so they depend on that activity
 * existing.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.util.JsonUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.GiftData;
import com.melsavex.lienviet24h.model.GiftResponse;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.model.ServiceEndpoints;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;
import com.melsavex.lienviet24h.ui.bccardqr.success.SuccessBCCardActivity;
import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherBHDActivity;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppPlugin extends CordovaPlugin {
    /**
     * Unmatched actions fall through to return true with no reply, so Cordova never reports them
     * as unknown.
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) {
        if ("switchToNative".equalsIgnoreCase(action)) {
            // switchAppType always returns true, so both switch actions answer OK with true once
            // the broadcast is sent.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, switchAppType(true)));
        } else if ("switchToHybrid".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, switchAppType(false)));
        } else if ("isNativeShow".equalsIgnoreCase(action)) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, isNativeShow()));
        } else if ("logout".equalsIgnoreCase(action)) {
            // Logout only sends the local "notify-logout" broadcast; the JavaScript callback is
            // never answered.
            Intent logoutIntent = new Intent("notify-logout");
            LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(logoutIntent);
        } else if ("getAdapters".equalsIgnoreCase(action)) {
            // getAdapters returns null only when serialisation throws, which is answered as ERROR
            // "Invalid argument".
            if (getAdapters() != null) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, getAdapters()));
            }
            else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } else if ("sign".equalsIgnoreCase(action)) {
            if (args != null && args.length() != 0) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, sign(args)));
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } else if ("showList".equalsIgnoreCase(action)) {
            if (args != null && args.length() != 0) {
                showList(args, callbackContext);
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } else if ("getMobileConfig".equalsIgnoreCase(action)) {
            if (args != null && args.length() != 0) {
                getMobileConfig(args, callbackContext);
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } else if ("setMobileConfig".equalsIgnoreCase(action)) {
            if (args != null && args.length() != 0) {
                setMobileConfig(args, callbackContext);
            } else {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "Invalid argument"));
            }
        } else if ("selectDate".equalsIgnoreCase(action)) {
            String currentDate = "";
            try {
                // A missing first argument or currentDateTime key leaves currentDate empty rather
                // than failing; the picked value comes back later through AppStringCallback.
                currentDate = args.getJSONObject(0).getString("currentDateTime");
            }
            catch (JSONException e) {}
            MainActivity.getInstance().showDatePicker(currentDate, new AppStringCallback(this, callbackContext));
        } else if ("pickContact".equalsIgnoreCase(action)) {
            // A missing flag or maxSelection keeps its default without stopping the rest.
            JSONArray arr = new JSONArray();
            boolean multiple = false;
            int maxSelection = 20;
            boolean isVVContact = false;
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                multiple = jsonObject.optBoolean("multiple", multiple);
                maxSelection = jsonObject.optInt("maxSelection", maxSelection);
                isVVContact = jsonObject.optBoolean("isVVContact", isVVContact);
                // listPhone is read last, so when it is missing the flags above are already set
                // and only the exclusion list stays empty.
                arr = jsonObject.getJSONArray("listPhone");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<String> existNumbers = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                try {
                    // An unreadable entry is logged and skipped, so one bad number does not drop
                    // the others.
                    existNumbers.add(arr.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The already chosen numbers are handed over through a static field, set before the
            // picker is opened.
            ContactPickerActivity.selectedPhones = existNumbers;
            // The reply is sent only when the picker returns its contacts, each converted to a
            // JSON object in the order received.
            MainActivity.getInstance().openContactPicker(isVVContact, multiple, maxSelection, contacts -> {
                JSONArray pickedContacts = new JSONArray();

                for (Contact contact : contacts) {
                    pickedContacts.put(JsonUtils.toJsonObject(contact));
                }
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, pickedContacts));
            });
        } else if ("loadFavourite".equalsIgnoreCase(action)) {
            Intent refreshFavouritesIntent = new Intent("notify-refresh-fav-item");
            // Like logout, this only sends a local broadcast and gives no reply.
            LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(refreshFavouritesIntent);
        } else if ("userGuide".equalsIgnoreCase(action)) {
            try {
                JSONObject jsonObject = args.getJSONObject(0);
                // All three keys are required; if one is missing the error is logged and the guide
                // is not opened.
                NavigationHelper.openUserGuideWithProvider(jsonObject.getString("type"), jsonObject.getString("categoryCode"), jsonObject.getString("providerCode"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("openBCCardSuccess".equalsIgnoreCase(action)) {
            Intent intent = new Intent(cordova.getActivity(), SuccessBCCardActivity.class);
                if(args!= null){
                    try {
                        // The first argument is passed as JSON text under "item"; the screen opens
                        // only if that argument is an object.
                        intent.putExtra("item", args.getJSONObject(0).toString());
                        cordova.getActivity().startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        }
        else if ("gotoListEVoucherBHD".equalsIgnoreCase(action)){
            Intent intent = new Intent(cordova.getActivity(), SeeEVoucherBHDActivity.class);
            if(args!= null){
                // The arguments are not read; any non-null array opens the list screen.
                cordova.getActivity().startActivity(intent);
            }
        } else if ("getAppVersion".equalsIgnoreCase(action)) {
            // The version is a fixed literal in this code, not read from the installed package.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "1.0.17"));
        } else if ("giftDialog".equalsIgnoreCase(action)) {
            try {
                // The dialog appears only when the response parses and carries a gift model;
                // otherwise nothing is shown and no reply is sent.
                GiftResponse giftResponse = JsonUtils.fromJson(args.getJSONObject(0).toString(), GiftResponse.class);
                if(giftResponse != null){
                    GiftData giftData = giftResponse.getGiftModel();
                    if(giftData != null){
                        MainActivity.getInstance().showNoticeDialog(giftData);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("registerSoftOTP".equalsIgnoreCase(action)) {
            if(MainActivity.getInstance() != null){
                Bundle bundle = new Bundle();
                String url = "https://wallet.example/views/scripts/page/dieukiendieukhoan.html";
                bundle.putString("item", url);
                // The two soft-OTP actions differ only in the second flag passed to
                // SoftOtpRuleFragment.newInstance, false for registration and true for activation;
                // both pass the terms page address under "item".
                MainActivity.getInstance().goToFragment(R.id.fl_hybrid, SoftOtpRuleFragment.newInstance(true, false), bundle);
            }

        } else if ("activeSoftOTP".equalsIgnoreCase(action)) {
            if(MainActivity.getInstance() != null){
                Bundle bundle = new Bundle();
                String url = "https://wallet.example/views/scripts/page/dieukiendieukhoan.html";
                bundle.putString("item", url);
                MainActivity.getInstance().goToFragment(R.id.fl_hybrid, SoftOtpRuleFragment.newInstance(true, true), bundle);
            }
        }
        return true;
    }

    private void startMainActivity(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new one,
        // and Android requires NEW_TASK when an activity is started from a context that is not an
        // activity.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void resetSwitchState(Context context){

    }

    private boolean switchAppType(boolean isNative) {
        Intent switchIntent = new Intent("notify-switch-app-type");
        switchIntent.putExtra("form-type", isNative);
        LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(switchIntent);
        // Switching to hybrid while MainActivity is not resumed also brings MainActivity back to
        // the front.
        if (!isNative && !MainActivity.getInstance().isActivityResumed()) {
            startMainActivity(MFPApplication.getInstance());
        } else if(isNative){
            resetSwitchState(MFPApplication.getInstance());
        }
        return true;
    }

    private boolean isNativeShow() {
        // Reports the mode held by MFPApplication; switchAppType only broadcasts the change and
        // does not set that mode here.
        return MFPApplication.isNativeMode();
    }

    private JSONObject getAdapters() {
        try {
            // The three adapter names are fixed; AdapterPlugin's invoke uses the same
            // RestAdapterv1017 name when calling services.
            ServiceEndpoints serviceEndpoints = new ServiceEndpoints();
            serviceEndpoints.setEsmacService("EsmacService");
            serviceEndpoints.setTransactionService("TransactionServicev1017");
            serviceEndpoints.setRestAdapter("RestAdapterv1017");
            return new JSONObject(JsonUtils.toJson(serviceEndpoints));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String sign(JSONArray args) {
        String signString = null;
        try {
            signString = args.getString(0);
            // Signs the first argument's string form with CipherHelper; null is returned only when
            // that argument cannot be read.
            return CipherHelper.getInstance(MFPApplication.getInstance()).sign(signString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showList(JSONArray args, final CallbackContext callbackContext) {
        try {
            if (args == null || args.length() == 0) return;
            JSONObject jsonObject = args.getJSONObject(0);
            SearchableList list = JsonUtils.fromJson(jsonObject.toString(), SearchableList.class);
            // Nothing is sent when MainActivity is absent, and a parse error is answered with
            // ERROR.
            if (MainActivity.getInstance() != null) MainActivity.getInstance().openExpandList(list, new AppObjectCallback(this, callbackContext));
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or non-object first argument is answered with ERROR and no list is shown.
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
        }
    }

    private void getMobileConfig(JSONArray args, final CallbackContext callbackContext) {
        CompositeSubscription mCompositeDisposable = new CompositeSubscription();
        try {
            JSONObject jsonObject = args.getJSONObject(0);
            // Missing keys become empty strings, so {"parCode":"A"} looks up getItem("A", ""); the
            // reply arrives later through AppRecordCallback, while any exception before
            // subscribing is answered with ERROR.
            String cgCode = jsonObject.has("parCode") ? jsonObject.getString("parCode") : "";
            String cgName = jsonObject.has("parName") ? jsonObject.getString("parName") : "";
            rx.Subscription subscription = ChapterRepository.getInstance().getItem(cgCode, cgName).subscribe(new AppRecordCallback(this, callbackContext));
            mCompositeDisposable.add(subscription);
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
        }
    }

    private void setMobileConfig(JSONArray args, final CallbackContext callbackContext) {
        CompositeSubscription mCompositeDisposable = new CompositeSubscription();
        try {
            JSONObject jsonObject = args.getJSONObject(0);
            String cgCode = jsonObject.has("parCode") ? jsonObject.getString("parCode") : "";
            String cgName = jsonObject.has("parName") ? jsonObject.getString("parName") : "";
            // parValue defaults to an empty string like the other keys, and the save's outcome is
            // answered later through AppLookupCallback.
            String cgValue = jsonObject.has("parValue") ? jsonObject.getString("parValue") : "";
            rx.Subscription subscription = ChapterRepository.getInstance().saveItem(cgCode, cgName, cgValue).subscribe(new AppLookupCallback(this, callbackContext));
            mCompositeDisposable.add(subscription);
        } catch (Exception e) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
        }
    }
}
