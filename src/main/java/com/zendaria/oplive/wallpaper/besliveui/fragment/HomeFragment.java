/*
 * Builds a three-column RecyclerView in code and fills it, once for each view creation, with a
 * PhotoAdapter over loadPhotos(). Subclasses override loadPhotos() to choose a different list.
 */
package com.zendaria.oplive.wallpaper.besliveui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaria.oplive.wallpaper.besliveui.adapter.PhotoAdapter;
import com.zendaria.oplive.wallpaper.bestlivedb.DBHelper;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;

import java.util.ArrayList;

/**
 * All photos, newest first, as a grid of thumbnails.
 */
public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The list is read only here, so database changes appear only when the view is created
        // again.
        recyclerView.setAdapter(new PhotoAdapter(this, loadPhotos()));
        return recyclerView;
    }

    /**
     * Subclasses override this to change which photos appear; FavoriteFragment filters the result
     * of this method.
     */
    public ArrayList<Photo> loadPhotos() {
        return DBHelper.getInstance().getPhotos();
    }
}
