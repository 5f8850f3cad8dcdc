/*
 * Binds each BottomItem as an icon cell and reports taps through BottomItemClickInterface, passing
 * the item's id rather than its position. Which cell looks selected depends only on the selected
 * index. InstagramBottomBar sets that index; a tap here never changes it.
 */
package com.zendaria.oplive.wallpaper.besliveui.helper.bottombar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaria.oplive.wallpaper.R;

import java.util.ArrayList;

/**
 * Shows the bottom bar's tabs; the selected one shows its selected icon at full strength, the
 * others are dimmed.
 */
public class BottomAdapter extends RecyclerView.Adapter<BottomAdapter.ViewHolder> {

    public ArrayList<BottomItem> items = new ArrayList<>();
    /**
     * The index into items of the highlighted tab. It starts at 0, so the first tab shows as
     * selected until selectTab says otherwise.
     */
    public int selected;
    public BottomItemClickInterface clickInterface;

    public interface BottomItemClickInterface {
        void onBottomItemClick(int id);
    }

    public BottomAdapter(BottomItemClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BottomItem item = items.get(position);
        boolean isSelected = position == selected;
        holder.icon.setImageResource(isSelected ? item.selectedIcon : item.icon);
        holder.icon.setAlpha(isSelected ? 1f : 0.4f);
        // Marking the cell view itself as selected lets state-based drawables on the cell follow
        // the highlight too.
        holder.itemView.setSelected(isSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is reported, not the position, so a tab's id need not match its place in
                // the row.
                clickInterface.onBottomItemClick(item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
