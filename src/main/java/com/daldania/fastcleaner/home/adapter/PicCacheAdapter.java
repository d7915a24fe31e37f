/*
 * Binds at most four pictures of a category as thumbnails, and labels the fourth with the count
 * set through setSize.
 */
package com.daldania.fastcleaner.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;

import java.io.File;
import java.util.List;

/**
 * One row of four thumbnails of a picture category; the fourth carries the count given to setSize.
 */
public class PicCacheAdapter extends BaseQuickAdapter<CleanPicCacheInfo, BaseViewHolder> {
    private final Activity activity;
    /**
     * The count shown on the fourth thumbnail; it is 0 until setSize is called, and a change shows
     * only after the rows are bound again.
     */
    private int size;

    public PicCacheAdapter(Activity activity, List<CleanPicCacheInfo> data) {
        super(R.layout.home_item_pic_cache, data);
        this.activity = activity;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int getItemCount() {
        // A list of 10 pictures still yields 4 rows.
        return Math.min(4, super.getItemCount());
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanPicCacheInfo item) {
        // Glide refuses loads for a destroyed activity, so a late bind skips the image.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(new File(item.getFilePath())).centerCrop().into((ImageView) helper.getView(R.id.iv_pic));
        }
        TextView count = helper.getView(R.id.tv_count);
        // indexOf finds the first equal element, so the label goes on the item at position 3 of
        // the data.
        count.setVisibility(getData().indexOf(item) == 3 ? View.VISIBLE : View.GONE);
        count.setText(size + "张");
    }
}
