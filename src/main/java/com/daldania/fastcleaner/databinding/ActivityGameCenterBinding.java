package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.model.GameCenterInfo;
import com.daldania.fastcleaner.model.GameUserInfo;

import java.util.List;

/**
 * The game centre: the user's coins or VIP term and the VIP offer (variable game), the games
 * played before as a grid of the latest four and a horizontal list (variable item), the exchange
 * button reporting to the listener.
 */
public abstract class ActivityGameCenterBinding extends BaseBinding {
    @NonNull
    public final TextView tvTitleDesc;
    @NonNull
    public final TextView tvVipDay;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final RecyclerView rvRecent;
    @NonNull
    public final RecyclerView rvHistory;

    @Bindable
    public GameUserInfo mGame;
    @Bindable
    public List<GameCenterInfo> mItem;
    @Bindable
    public View.OnClickListener mListener;

    public ActivityGameCenterBinding(Object _bindingComponent, View _root, TextView tvTitleDesc,
            TextView tvVipDay, TextView tvExchange, RecyclerView rvRecent, RecyclerView rvHistory) {
        super(_bindingComponent, _root);
        this.tvTitleDesc = tvTitleDesc;
        this.tvVipDay = tvVipDay;
        this.tvExchange = tvExchange;
        this.rvRecent = rvRecent;
        this.rvHistory = rvHistory;
    }

    public abstract void setGame(@Nullable GameUserInfo game);

    public abstract void setItem(@Nullable List<GameCenterInfo> item);

    public abstract void setListener(@Nullable View.OnClickListener listener);
}
