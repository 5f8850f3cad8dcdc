/*
 * Connects a RecyclerView to a BottomAdapter and a GridLayoutManager, raising the span count with
 * each added item so that all tabs share one row.
 */
package com.zendaria.oplive.wallpaper.besliveui.helper.bottombar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A bottom bar of equally wide tabs in one row, on a RecyclerView.
 */
public class InstagramBottomBar {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public BottomAdapter adapter;

    public InstagramBottomBar(RecyclerView recyclerView, Context context, BottomAdapter.BottomItemClickInterface clickInterface) {
        this.recyclerView = recyclerView;
        layoutManager = new GridLayoutManager(context, 1);
        adapter = new BottomAdapter(clickInterface);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void addItem(BottomItem item) {
        adapter.items.add(item);
        // The span count equals the tab count, so four tabs give four spans and each tab takes a
        // quarter of the width.
        layoutManager.setSpanCount(adapter.items.size());
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }

    public void selectTab(int position) {
        adapter.selected = position;
        // A full rebind redraws both the tab that was selected and the one that now is.
        adapter.notifyDataSetChanged();
    }
}
