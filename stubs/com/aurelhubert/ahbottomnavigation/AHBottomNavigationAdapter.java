// Stand-in for AHBottomNavigation's AHBottomNavigationAdapter (com.aurelhubert:ahbottomnavigation, not served here): menu resource to items.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigationAdapter {

    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        PopupMenu popupMenu = new PopupMenu(activity, null);
        menu = popupMenu.getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        List<AHBottomNavigationItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(new AHBottomNavigationItem(String.valueOf(item.getTitle()), item.getIcon()));
        }
        bottomNavigation.removeAllItems();
        bottomNavigation.addItems(items);
    }
}
