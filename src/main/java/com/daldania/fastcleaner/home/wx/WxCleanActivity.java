/*
 * Shows the size of each kind of WeChat data while a scan fills the shared list of kinds, and lets
 * the user check which kinds to clear. Names, check states and list rows line up by index:
 * position i in the list, in NAMES and in checked refers to the same kind. Scan callbacks redraw
 * the page, and the clean button stays off until the scan ends. Cleaning empties the folders of
 * the checked kinds, zeroes their sizes and opens the result page; closing the page posts the
 * remaining total for home.
 */
package com.daldania.fastcleaner.home.wx;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.utils.WxCleanUtils;
import com.daldania.fastcleaner.utils.wxClear.CleanWxEasyInfo;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;
import com.daldania.fastcleaner.view.CleanWxDeleteDialog;
import com.daldania.fastcleaner.vitro.cache.VitroCache;
import com.daldania.fastcleaner.vitro.cache.VitroPosition;

import java.io.File;
import java.util.List;

/**
 * WeChat clean: measures each kind of WeChat data, the caches checked to begin with; cleaning
 * empties the folders of the checked kinds after a confirmation. Leaving tells home how much is
 * left (event 10115).
 */
public class WxCleanActivity extends BaseActivity implements CleanWxScanUtil.OnWxScanCallback {
    private static final String[] NAMES = {"垃圾文件", "朋友圈缓存", "表情缓存", "聊天图片", "聊天视频", "语音消息", "接收文件", "小程序缓存", "保存的图片视频"};
    /**
     * Filled by the scan; the adapter shows this same list, so each redraw reflects its growing
     * sizes.
     */
    private final List<CleanWxEasyInfo> infos = CleanWxScanUtil.INFOS;
    /**
     * Starts with indices 0, 1, 2 and 7 checked, matching the entries of NAMES at those places.
     */
    private final boolean[] checked = {true, true, true, false, false, false, false, true, false};
    private BaseQuickAdapter<CleanWxEasyInfo, BaseViewHolder> adapter;
    private TextView sizeView;
    private TextView cleanButton;
    private boolean scanned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_wx_clean);
        StatisticsHelper.getInstance().wechatCleanerScanPageShow();
        sizeView = findViewById(R.id.tv_size);
        cleanButton = findViewById(R.id.btn_clean_garbage);
        adapter = new BaseQuickAdapter<CleanWxEasyInfo, BaseViewHolder>(R.layout.home_item_apk, infos) {
            @Override
            protected void convert(BaseViewHolder helper, CleanWxEasyInfo item) {
                // indexOf returns the first equal entry, which gives the row's index into NAMES
                // and checked.
                helper.setText(R.id.tv_name, NAMES[infos.indexOf(item)]);
                helper.setText(R.id.tv_size, SDCardUtils.formatFileSize(item.getTotalSize(), false));
                ((CheckBox) helper.getView(R.id.cb_check)).setChecked(checked[infos.indexOf(item)]);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Toggles by position and recomputes the totals, so the button label follows at once.
            checked[position] = !checked[position];
            update();
        });
        RecyclerView list = findViewById(R.id.rv_garbage);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        cleanButton.setOnClickListener(v -> {
            CleanWxDeleteDialog dialog = new CleanWxDeleteDialog(this, "确认清理" + SDCardUtils.formatFileSize(size(true), false) + "微信文件？");
            dialog.setOnClickListener(button -> {
                // Only the confirm button cleans; any other click reported by the dialog does
                // nothing here.
                if (button.getId() == R.id.tv_sure_delete) {
                    dialog.dismiss();
                    clean();
                }
            });
            dialog.show();
        });
        // Draws the sizes held before this scan, with the button off because scanned is still
        // false.
        update();
        WxCleanUtils.startScanWx(this);
    }

    @Override
    public void changeHomeNum() {
        // Scan callbacks touch views, so they are posted to the UI thread.
        runOnUiThread(this::update);
    }

    @Override
    public void wxEasyScanFinish() {
        runOnUiThread(() -> {
            scanned = true;
            update();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventMessage<Long> message = new EventMessage<>(EventConstants.EVENT_WE_CHAT_CLEAN);
        // After a clean the cleaned kinds count as 0 here, so home gets only what is left.
        message.setData(size(false));
        EventBusUtils.post(message);
    }

    /**
     * With sizes 10, 20 and 30 and only the first and third checked, true gives 40 and false gives
     * 60.
     */
    private long size(boolean checkedOnly) {
        long size = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (!checkedOnly || checked[i]) {
                size += infos.get(i).getTotalSize();
            }
        }
        return size;
    }

    private void update() {
        adapter.notifyDataSetChanged();
        sizeView.setText(SDCardUtils.formatFileSize(size(false), false));
        // Enabled only after the scan ends and while at least one checked kind holds bytes.
        cleanButton.setEnabled(scanned && size(true) > 0);
        cleanButton.setText(getString(R.string.onekeyclear) + " " + SDCardUtils.formatFileSize(size(true), false));
    }

    private void clean() {
        // Taken before the sizes are zeroed below; otherwise the result page would report 0.
        long cleaned = size(true);
        for (int i = 0; i < infos.size(); i++) {
            if (checked[i]) {
                for (File folder : WxCleanUtils.findFolders(infos.get(i))) {
                    // Removes the contents of the folder and leaves the folder itself in place.
                    com.blankj.utilcode.util.FileUtils.deleteAllInDir(folder);
                }
                // Set to 0 rather than measured again.
                infos.get(i).setTotalSize(0);
            }
        }
        MMKVUtil.set("key_wx_clear_time", System.currentTimeMillis());
        MainHelper.isUseWxClean = true;
        VitroCache.updateLastUsedTime(VitroPosition.KEY_VITRO_HK_WX_CLEAN);
        CleanCompleteActivity.showResult(this, getString(R.string.home_wechat_clear), cleaned, "微信垃圾已清理",
                getString(R.string.home_garbage_file_cleared));
    }
}
