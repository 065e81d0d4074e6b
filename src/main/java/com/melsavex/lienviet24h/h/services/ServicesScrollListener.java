/*
 * Keeps the selected category tab in step with the first visible group whenever the result list's
 * scroll state changes. The scroll a tab tap started is the exception.
 */
package com.melsavex.lienviet24h.h.services;

import androidx.recyclerview.widget.RecyclerView;

class ServicesScrollListener extends RecyclerView.OnScrollListener {

    final ServicesFragment fragment;

    ServicesScrollListener(ServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Nếu đang bỏ qua để tránh xung đột thì không scroll
        if (fragment.suppressScroll && newState != RecyclerView.SCROLL_STATE_IDLE) return;

        // The first idle state after a tap ends the suppression without re-selecting, so the
        // tapped tab stays selected.
        if (fragment.suppressScroll) {
            fragment.suppressScroll = false;
            return;
        }

        int selected = fragment.categoryAdapter.getSelectedPosition();
        int firstVisible = fragment.snapHelper.getFirstVisiblePosition();

        if (selected != firstVisible)
            fragment.scrollToCategory(firstVisible);
    }
}
