/*
 * Loads each Photo's thumb into a grid cell with Glide and, on tap, starts LivePhotoViewActivity
 * with the whole Photo serialized under EXTRA_PHOTO. The list is held by reference, so any change
 * to it shows only after the adapter is notified.
 */
package com.zendaria.oplive.wallpaper.besliveui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaria.oplive.wallpaper.R;
import com.zendaria.oplive.wallpaper.besliveui.activity.LivePhotoViewActivity;
import com.zendaria.oplive.wallpaper.bestlivemodel.Photo;

import java.util.ArrayList;

/**
 * Shows each photo's thumbnail; a tap opens the photo's live view.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    public Fragment fragment;
    public ArrayList<Photo> photos;

    public PhotoAdapter(Fragment fragment, ArrayList<Photo> photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_thumb);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Photo photo = photos.get(position);
        // Glide is tied to the fragment, so its loads follow the fragment's lifecycle and stop
        // when the fragment is destroyed.
        Glide.with(fragment).load(photo.thumb).into(holder.thumb);
        // A new listener is set on every bind, so a recycled cell always opens the photo now at
        // its position rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), LivePhotoViewActivity.class);
                intent.putExtra(LivePhotoViewActivity.EXTRA_PHOTO, photo);
                // The launch goes through the fragment rather than the view's context, which keeps
                // it tied to the hosting fragment.
                fragment.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
