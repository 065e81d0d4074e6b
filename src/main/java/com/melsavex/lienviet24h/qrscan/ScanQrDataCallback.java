/*
 * Takes the category list looked up for a scanned QR code and turns its first entry into a service
 * menu item that carries the QR attributes. It then closes the scanner through the presenter's
 * view and passes the item to the main activity's handleLoginResult. A failed lookup does nothing,
 * so the scan screen stays open.
 */
package com.melsavex.lienviet24h.qrscan;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * Built with the attribute list taken from the QR content. That list is only attached to the item
 * and is not read here.
 */
class ScanQrDataCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final QrCodeScanPresenter presenter;
    final List attributes;

    ScanQrDataCallback(QrCodeScanPresenter presenter, List attributes) {
        this.presenter = presenter;
        this.attributes = attributes;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> result) {
        // A null or empty list means no matching category and nothing happens. When several
        // categories match, only index 0 is used.
        if (result != null && result.size() > 0) {
            CategoryItem category = JsonUtils.convert(result.get(0), CategoryItem.class);
            ServiceMenuItem categoryToRedirect = NavigationHelper.toServiceMenuItem(category);
            // A null menu item from the conversion also ends here, leaving the scanner screen in
            // place.
            if (categoryToRedirect != null) {
                //set qr content as attributes to distribute data
                categoryToRedirect.setAttrs(attributes);

                //pop up
                presenter.view.goBack();
                //navigate
                MainActivity.getInstance().handleLoginResult(categoryToRedirect);
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        //do nothing
    }
}
