/*
 * Keeps the banner selection in step with scrolling and resizes the root layout of the selected
 * list. A programmatic scroll sets the fragment's scrollingToPosition flag. This listener then
 * ignores state changes until the scroll goes idle, and clears the flag there. Whenever the flag
 * is clear and scrolling changes state, a differing first visible indicator position is passed to
 * scrollToPage. When there are many items, scrolling down past the first two rows shrinks the root
 * layout to 60 percent of a height captured earlier. Returning to the top restores wrap-content
 * height.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


class HeaderScrollListener extends RecyclerView.OnScrollListener {
    final FavouriteServicesFragment fragment;

    HeaderScrollListener(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A user scroll is checked at every state change, but a programmatic one only once it goes
        // idle.
        if (!this.fragment.scrollingToPosition || newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.fragment.scrollingToPosition) {
                this.fragment.scrollingToPosition = false;
                return;
            }
            int currentPosition = this.fragment.bannerAdapter.getSelectedPosition();

            int selectedPosition = this.fragment.pageIndicator.getFirstVisiblePosition();
            if (currentPosition != selectedPosition) {
                this.fragment.scrollToPage(selectedPosition);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisiblePosition;
        super.onScrolled(recyclerView, dx, dy);
        if (this.fragment.hasManyItems) {
            if (dx == 0 && dy == 0) {
                // A zero delta comes from layout, not from a gesture, so the full root height is
                // captured here once while it is unshrunk.
                if (this.fragment.pendingPage == 0) {
                    this.fragment.pendingPage = this.fragment.binding.mRootLayout.getHeight();
                }

            } else {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.fragment.binding.mSelectedList.getLayoutManager();
                if (linearLayoutManager != null) {
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                } else {
                    firstVisiblePosition = 0;
                }
                // Scrolling up or sitting at rows 0 or 1 never shrinks. Only reaching row 0 while
                // shrunk restores the full height.
                if (dy <= 0 || firstVisiblePosition == 0 || firstVisiblePosition == 1) {
                    if (firstVisiblePosition == 0 && this.fragment.searchFocused) {
                        this.fragment.searchFocused = false;
                        this.fragment.binding.mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        this.fragment.binding.mRootLayout.requestLayout();
                        return;
                    }
                    return;
                }
                if (!this.fragment.searchFocused) {
                    this.fragment.searchFocused = true;
                    // Example: a captured height of 1000 gives 600 px. searchFocused marks the
                    // shrunk state so this runs once per scroll-down.
                    this.fragment.binding.mRootLayout.getLayoutParams().height = (this.fragment.pendingPage * 6) / 10;
                    this.fragment.binding.mRootLayout.requestLayout();
                }
            }
        }
    }
}
