// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation, not served here): a bottom bar of icon/title tabs with badges.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private final LinearLayout container;
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int currentItem = 0;
    private int accentColor = Color.parseColor("#F63D2B");
    private int inactiveColor = Color.parseColor("#747474");
    private int notificationBackgroundColor = Color.parseColor("#F63D2B");
    private float titleActiveTextSize;
    private float titleInactiveTextSize;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleActiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        titleInactiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        setBackgroundColor(Color.WHITE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        while (notifications.size() < items.size()) {
            notifications.add(null);
        }
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        createItems();
    }

    private void createItems() {
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = item.getDrawable();
            if (drawable != null) {
                icon.setImageDrawable(drawable.mutate());
            }
            column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            badge.setPadding(dp(4), 0, dp(4), 0);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.setMargins(dp(16), dp(4), 0, 0);
            cell.addView(badge, badgeParams);
            final int position = i;
            cell.setOnClickListener(v -> updateItems(position, true));
            container.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < container.getChildCount(); i++) {
            FrameLayout cell = (FrameLayout) container.getChildAt(i);
            LinearLayout column = (LinearLayout) cell.getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            TextView badge = (TextView) cell.getChildAt(1);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            icon.setImageTintList(ColorStateList.valueOf(color));
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? titleActiveTextSize : titleInactiveTextSize);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? View.VISIBLE : View.GONE);
            String notification = notifications.get(i);
            if (TextUtils.isEmpty(notification)) {
                badge.setVisibility(View.GONE);
            } else {
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(notificationBackgroundColor);
                badge.setBackground(background);
                badge.setText(notification);
                badge.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateItems(int itemIndex, boolean useCallback) {
        if (currentItem == itemIndex) {
            if (tabSelectedListener != null && useCallback) {
                tabSelectedListener.onTabSelected(itemIndex, true);
            }
            return;
        }
        if (tabSelectedListener != null && useCallback) {
            boolean selectionAllowed = tabSelectedListener.onTabSelected(itemIndex, false);
            if (!selectionAllowed) {
                return;
            }
        }
        currentItem = itemIndex;
        refresh();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setCurrentItem(int position) {
        if (position >= items.size()) {
            Log.w("AHBottomNavigation", "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        updateItems(position, true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        refresh();
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        setBackgroundColor(defaultBackgroundColor);
    }

    public void setNotificationBackgroundColor(int notificationBackgroundColor) {
        this.notificationBackgroundColor = notificationBackgroundColor;
        refresh();
    }

    public void setTitleTextSize(float activeSize, float inactiveSize) {
        this.titleActiveTextSize = activeSize;
        this.titleInactiveTextSize = inactiveSize;
        refresh();
    }

    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format("Cannot set notification at index %d; items size is %d",
                    itemPosition, items.size()));
        }
        notifications.set(itemPosition, title);
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }
}
