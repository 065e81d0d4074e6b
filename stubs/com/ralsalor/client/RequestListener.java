// Stand-in for the MobileFirst 8 client's internal request listener (com.worklight.wlclient.WLRequestListener).
package com.ralsalor.client;

import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.a.WLResponse;

public interface RequestListener {

    void onSuccess(WLResponse response);

    void onFailure(WLFailResponse failure);
}
