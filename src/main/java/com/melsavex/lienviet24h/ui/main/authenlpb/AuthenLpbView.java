/*
 * Operations that the list presenter and its data callback call on the fragment: navigation and
 * showing parsed items.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.IdentifyItem;

import java.util.List;

public interface AuthenLpbView extends BaseView {
    void navigate(BaseFragment fragment, Bundle bundle);
    void showList(List<IdentifyItem> items);
    void navigateBack();
}
