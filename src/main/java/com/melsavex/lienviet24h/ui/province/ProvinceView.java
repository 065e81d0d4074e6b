/*
 * View contract for the area picker: showing a list, closing, and recording the chosen province
 * and district, on top of the loading and message calls from BaseView.
 */
package com.melsavex.lienviet24h.ui.province;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.AreaAddress;

import java.util.List;

public interface ProvinceView extends BaseView {
    void showProvinces(List<AreaAddress> areaAddresses);

    void closeScreen();

    void setProvince(AreaAddress province);

    void setDistrict(AreaAddress district);
}
