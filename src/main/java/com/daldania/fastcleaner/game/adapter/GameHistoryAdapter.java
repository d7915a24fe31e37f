/*
 * Adapts the list of played games to rows built from an inflated layout plus a centred name
 * TextView added in code. Binding sets the name and a click that passes the game to
 * CsjSdk.openGame, which records it in GameCenterCache. Subclasses change only the item layout
 * through getItemLayout.
 */
package com.daldania.fastcleaner.game.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.game.CsjSdk;
import com.daldania.fastcleaner.model.GameCenterInfo;

import java.util.List;

/**
 * The games played before, one item each (name); a tap opens the game again.
 */
public class GameHistoryAdapter extends RecyclerView.Adapter<GameHistoryAdapter.Holder> {

    protected final Context context;
    /** May be null: no items. */
    protected final List<GameCenterInfo> list;

    public GameHistoryAdapter(Context context, int type, List<GameCenterInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Overridden by subclasses to swap the row layout; its root must be a ViewGroup, because the
     * name view is added into it.
     */
    protected int getItemLayout() {
        return R.layout.game_item_history;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast fails with ClassCastException if the layout's root is not a ViewGroup.
        ViewGroup item = (ViewGroup) LayoutInflater.from(context).inflate(getItemLayout(), parent, false);
        // Replaces whatever parameters the layout gave its root, so each row wraps its content in
        // both directions.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        // Padding values are in pixels, not dp.
        name.setPadding(16, 16, 16, 16);
        item.addView(name);
        return new Holder(item, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final GameCenterInfo info = list.get(position);
        holder.name.setText(info.name);
        // context must be an Activity, or this cast throws when the row is tapped.
        holder.itemView.setOnClickListener(v -> CsjSdk.openGame((Activity) context, info));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached with a null list.
        return list == null ? 0 : list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(ViewGroup item, TextView name) {
            super(item);
            this.name = name;
        }
    }
}
