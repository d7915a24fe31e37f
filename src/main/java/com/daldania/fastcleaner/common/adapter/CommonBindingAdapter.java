/*
 * Static data-binding adapters that let layout attributes set up views: two build a game-history
 * RecyclerView, one hands an application list to an OverlapView, one shows or hides the launcher
 * icon, and one starts a scale animation. The generated binding code calls each method with the
 * attribute's current value, and the class keeps no fields, so nothing is shared between calls.
 */
package com.daldania.fastcleaner.common.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldania.basecommon.manager.AnimManager;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.image.IImageLoader;
import com.daldania.fastcleaner.common.image.ImageLoaderUtil;
import com.daldania.fastcleaner.common.utils.DensityUtils;
import com.daldania.fastcleaner.game.adapter.GameHistoryAdapter;
import com.daldania.fastcleaner.game.adapter.HomeGameHistoryAdapter;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.model.GameCenterInfo;
import com.daldania.fastcleaner.view.OverlapView;

import java.util.ArrayList;
import java.util.List;

public class CommonBindingAdapter {

    /**
     * Each call creates a new horizontal LinearLayoutManager and a new adapter, so rebinding
     * rebuilds the whole setup rather than updating the previous adapter; the bound list is passed
     * on as is.
     */
    @BindingAdapter(value = {"gameHistory"})
    public static void loadGameHistory(RecyclerView recyclerView, List<GameCenterInfo> list) {
        Context context = recyclerView.getContext();
        GameHistoryAdapter mAdapter = new GameHistoryAdapter(context,1,list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @BindingAdapter(value = {"gameHomeHistory"})
    public static void gameHomeHistory(RecyclerView recyclerView, List<GameCenterInfo> list) {
        // Copies at most the first four entries into a new list: null gives an empty list, six
        // entries give entries 0 to 3, and two entries give both. Because it is a copy, later
        // changes to the bound list don't reach this adapter.
        List<GameCenterInfo> mInfo = new ArrayList<>();
        if(list != null){
            if(list.size() >= 4){
                for (int i = 0; i < 4; i++) mInfo.add(list.get(i));
            }else{
                mInfo.addAll(list);
            }
        }
        Context context = recyclerView.getContext();
        HomeGameHistoryAdapter mAdapter = new HomeGameHistoryAdapter(context,1,mInfo);
        // Four spans with at most four items keeps the home history on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        recyclerView.setAdapter(mAdapter);
    }
    @BindingAdapter(value = {"overlap"})
    public static void overlao(OverlapView view, List<ApplicationInfo> list) {
        view.setList(list);
    }

    @BindingAdapter(value = {"iconImg"})
    public static void iconImg(ImageView imageView, long visibility) {
        // A value of 0 hides the view with GONE, which also frees its layout space; any other
        // value loads the launcher icon with corners rounded by 5dp converted to pixels.
        if(MainHelper.vitro_open_logo == 0){
            imageView.setVisibility(View.GONE);
        }else{
            IImageLoader.Options options = new IImageLoader.Options(
                    0,
                    0,
                    true,
                    1);
            ImageLoaderUtil.getInstance().loadCorner(imageView.getContext(), R.mipmap.ic_launcher,imageView,DensityUtils.dp2px(5f),options);
        }
    }


    @BindingAdapter(value = {"breatheAnim"})
    public static void breatheAnim(View viewContainer, long duration) {
        // The view's scale moves between 0.9 and 1.0, and the bound value is passed through
        // unchanged as the duration.
        AnimManager.getInstance().startScaleAnim(viewContainer,0.9f,1.0f, duration);
    }
}
