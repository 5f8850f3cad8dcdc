/*
 * A single shared Observable, created on the first getInstance() call, that SettingsFragment fires
 * when the theme changes.
 */
package com.zendaria.oplive.wallpaper.bestliveobservable;

import java.util.Observable;

/**
 * Tells every open BaseActivity that the theme setting changed.
 */
public class ThemeChangeObservable extends Observable {

    public static ThemeChangeObservable instance;

    public static ThemeChangeObservable getInstance() {
        if (instance == null) {
            instance = new ThemeChangeObservable();
        }
        return instance;
    }

    public void notifyThemeChanged() {
        // Observable notifies only after setChanged() and clears the flag again, so each call
        // reaches every observer once.
        setChanged();
        notifyObservers();
    }
}
