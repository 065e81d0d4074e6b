/*
 * Handles the merchant list response: stores the nodes on the presenter, turns each into a
 * ProviderItem for the provider spinner, and picks the selected merchant. That is either the node
 * matching the presenter's providerCode or the only node when the list has one. It then asks the
 * presenter to load bill attributes and, when a merchant can be preselected, selects it and loads
 * the minimum payment.
 */
package com.melsavex.lienviet24h.payment.apartment;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.model.MerchantNode;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.response.ServicePaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class MerchantListCallback extends ResultSubscriber<ServicePaymentResponse> {
    final ApartmentBillPresenter presenter;

    MerchantListCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ServicePaymentResponse data) {
        // Stays 0 when no node matches providerCode, so the first provider row is selected then.
        int position = 0;
        this.presenter.merchantNodes = data.getServicePayments();
        List<MerchantNode> merchantNodes = this.presenter.merchantNodes;
        if (merchantNodes != null) {
            for (MerchantNode node : merchantNodes) {
                // Renamed so the fragment's showUiType and the confirm step treat it as the HL
                // apartment list type.
                if ("HL".equals(node.getAppUIType())) {
                    node.setUiType("UIPayHLApt_List");
                    node.setAppUIType("UIPayHLApt_List");
                }
                ProviderItem item = new ProviderItem();
                // Non-leaf nodes ("N") show the merchant name, all others the site name.
                item.setTitle("N".equals(node.getIsLeaf()) ? node.getMerchantName() : node.getMerchantSiteName());
                item.setDescription(node.getPaymentName());
                item.setIcon(node.getIcon());
                item.setMerchantSiteId(node.getMerchantSiteId());
                item.setParentId(node.getParentId());
                item.setIsLeaf(node.getIsLeaf());
                item.setProviderCode(node.getProductCode());
                item.setProviderId(String.valueOf(node.getProviderId()));
                this.presenter.providers.add(item);
                if (this.presenter.providerCode != null && this.presenter.providerCode.equals(node.getProductCode())) {
                    position = this.presenter.merchantNodes.indexOf(node);
                    this.presenter.selectedMerchant = node;
                }
                // With a single node, it is selected whatever its product code.
                if (this.presenter.merchantNodes.size() == 1) {
                    this.presenter.selectedMerchant = node;
                    break;
                }
            }
            this.presenter.providerSpinnerAdapter.addAll(this.presenter.providers);
            this.presenter.providerAdapterField.set(this.presenter.providerSpinnerAdapter);
            this.presenter.loadAttrBillInfo();
            if (this.presenter.providerCode != null || this.presenter.merchantNodes.size() == 1) {
                final int selectedPosition = position;
                // Select the provider once the spinner has its items
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    this.presenter.view.selectSpinnerFItem(selectedPosition);
                    this.presenter.loadMinPaymentBill();
                }, 50);
            }
        }
    }

    @Override
    public void onFailure(AppException status) {
        this.presenter.showValidationError(status.code(), status.getMessage());
    }
}
