// Stand-in for the MobileFirst 8 client's response listener (com.worklight.wlclient.api.WLResponseListener).
package com.ralsalor.e.a;

public interface WLResponseListener {

    void onSuccess(WLResponse response);

    void onFailure(WLFailResponse response);
}
