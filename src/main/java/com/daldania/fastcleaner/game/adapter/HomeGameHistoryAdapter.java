package com.daldania.fastcleaner.game.adapter;

import android.content.Context;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.model.GameCenterInfo;

import java.util.List;

/**
 * The games played before, as a grid cell each on the home screen.
 */
public class HomeGameHistoryAdapter extends GameHistoryAdapter {

    public HomeGameHistoryAdapter(Context context, int type, List<GameCenterInfo> list) {
        super(context, type, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.game_item_history_home;
    }
}
