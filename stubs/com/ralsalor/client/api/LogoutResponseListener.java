// Stand-in for the MobileFirst 8 client's logout listener (com.worklight.wlclient.api.WLLogoutResponseListener).
package com.ralsalor.client.api;

import com.ralsalor.e.a.WLFailResponse;

public interface LogoutResponseListener {

    void onSuccess();

    void onFailure(WLFailResponse failure);
}
