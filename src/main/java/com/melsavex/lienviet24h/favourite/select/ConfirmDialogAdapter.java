/*
 * Routes the two outcomes of the confirm dialog to the fragment's viewModel. Confirming adds the
 * item as a favourite. Choosing a provider first stores the item as the fragment's parentItem and
 * then requests providers for that item's code.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.model.ServiceMenuItem;

class ConfirmDialogAdapter implements ConfirmSelectFavouriteDialog.ConfirmDialogListener {
    final FavouriteServicesFragment fragment;

    ConfirmDialogAdapter(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(ServiceMenuItem serviceMenuItem) {
        this.fragment.viewModel.addFavourite(serviceMenuItem);
    }

    @Override
    public void onSelectProvider(ServiceMenuItem serviceMenuItem) {
        this.fragment.parentItem = serviceMenuItem;
        // parentItem is set before the provider request starts, so the fragment already holds the
        // parent when the request is made.
        this.fragment.viewModel.loadProviders(serviceMenuItem.getCode());
    }
}
