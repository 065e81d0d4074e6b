// Stand-in for the MobileFirst 8 hybrid bridge plugin that carries the web part's actions to native WLActionReceivers ("sendActionToNative", [action, data]).
package com.ralsalor.a.b;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class WLActionPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, final JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (!"sendActionToNative".equals(action)) {
            return false;
        }
        final String name = args.getString(0);
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WL.getInstance().receiveActionFromJS(name, args.optJSONObject(1));
            }
        });
        callbackContext.success();
        return true;
    }
}
