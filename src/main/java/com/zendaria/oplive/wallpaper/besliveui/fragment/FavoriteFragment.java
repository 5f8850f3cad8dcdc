/*
 * Reuses HomeFragment's grid but keeps only the photos that DBHelper marks as favourites, in their
 * original order.
 */
package com.zendaria.oplive.wallpaper.besliveui.fragment;

import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;

import java.util.ArrayList;

/**
 * The home grid, kept to the photos whose thumbnail is a favourite.
 */
public class FavoriteFragment extends HomeFragment {

    @Override
    public ArrayList<Photo> loadPhotos() {
        ArrayList<Photo> favorites = new ArrayList<>();
        for (Photo photo : super.loadPhotos()) {
            // Favourites are matched on the thumb value, with one isFavorite lookup per photo.
            if (DBHelper.getInstance().isFavorite(photo.thumb)) {
                favorites.add(photo);
            }
        }
        return favorites;
    }
}
