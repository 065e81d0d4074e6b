// Stand-in for the MobileFirst 8 hybrid receiver of actions sent from the web part (com.worklight.androidgap.api.WLActionReceiver).
package com.ralsalor.a.b;

import org.json.JSONObject;

public interface WLActionReceiver {

    void onActionReceived(String action, JSONObject data);
}
