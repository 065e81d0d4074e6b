// Stand-in for the MobileFirst 8 client's access-token listener (com.worklight.wlclient.api.WLAccessTokenListener).
package com.ralsalor.client.api;

import com.ralsalor.e.a.WLFailResponse;
import com.ralsalor.e.auth.AccessToken;

public interface AccessTokenListener {

    void onSuccess(AccessToken accessToken);

    void onFailure(WLFailResponse failure);
}
