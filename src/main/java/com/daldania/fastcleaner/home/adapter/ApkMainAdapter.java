package com.daldania.fastcleaner.home.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.entity.GarbageHeaderInfo;
import com.daldania.fastcleaner.entity.GarbageType;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.utils.SDCardUtils;

import java.util.List;

/**
 * APK list: a header per group (installed / not installed) above its APK rows, each with its
 * check box; the check areas report as child clicks.
 */
public class ApkMainAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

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
            boolean installed = header.getGarbagetype() == GarbageType.TYPE_APK_INSTALLED;
            helper.setText(R.id.tv_name, (installed ? "已安装" : "未安装") + "（" + header.getSubItems().size() + "）");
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
