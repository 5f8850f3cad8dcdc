/*
 * Holds one tab's values. icon and selectedIcon are drawable resource ids that BottomAdapter
 * passes to setImageResource, and id is the value a tap reports.
 */
package com.zendaria.oplive.wallpaper.besliveui.helper.bottombar;

/**
 * One tab of the bottom bar: its id (the page index), its icon, the icon shown while selected,
 * and whether it is the last tab.
 */
public class BottomItem {
    public int id;
    public int icon;
    public int selectedIcon;
    public boolean isLast;

    public BottomItem(int id, int icon, int selectedIcon, boolean isLast) {
        this.id = id;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.isLast = isLast;
    }
}
