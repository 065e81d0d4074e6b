// Stand-in for the MobileFirst 8 client's login listener (com.worklight.wlclient.api.WLLoginResponseListener).
package com.ralsalor.client.api;

import com.ralsalor.e.a.WLFailResponse;

public interface LoginResponseListener {

    void onSuccess();

    void onFailure(WLFailResponse failure);
}
