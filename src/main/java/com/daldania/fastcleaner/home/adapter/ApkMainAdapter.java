package com.daldania.fastcleaner.home.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.entity.GarbageHeaderInfo;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.utils.SDCardUtils;

import java.util.List;

/**
 * Junk list grouped by GarbageType (the APK list has the installed / not installed groups): a
 * header per group above its rows, each with its check box; the check areas report as child clicks.
 */
public class ApkMainAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /** Group titles in GarbageType order. */
    private static final String[] GROUPS = {"缓存垃圾", "广告垃圾", "已安装", "未安装"};

    public ApkMainAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(GarbageHeaderInfo.ITEM_TYPE, R.layout.home_item_apk_header);
        addItemType(OnelevelGarbageInfo.ITEM_TYPE, R.layout.home_item_apk);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        CheckBox check = helper.getView(R.id.cb_check);
        if (item instanceof GarbageHeaderInfo) {
            GarbageHeaderInfo header = (GarbageHeaderInfo) item;
            helper.setText(R.id.tv_name, GROUPS[header.getGarbagetype().ordinal()] + "（" + header.getSubItems().size() + "）");
            check.setChecked(header.isAllchecked());
            helper.addOnClickListener(R.id.ll_head_check);
        } else {
            OnelevelGarbageInfo apk = (OnelevelGarbageInfo) item;
            helper.setText(R.id.tv_name, apk.getAppGarbageName());
            helper.setText(R.id.tv_descp, apk.getDescp());
            helper.setText(R.id.tv_size, SDCardUtils.formatFileSize(apk.getTotalSize(), false));
            check.setChecked(apk.isAllchecked());
            helper.addOnClickListener(R.id.ll_apk_check);
        }
    }
}
