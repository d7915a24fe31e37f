/*
 * Simulates a virus scan: after a fixed delay the risk list is built from four local conditions,
 * while the installed-app count only feeds the summary text. The clipboard text and three stored
 * flags, each taken as off when absent, decide which risk lines go into the shared list. The
 * adapter is built on that same list, so adding entries and then notifying redraws it. Dealing
 * with the risks empties the clipboard and sets the three flags, so a later scan finds none of
 * them, then records the time and opens the result page.
 */
package com.daldania.fastcleaner.home.activity.virus;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.utils.ClipboardUtils;
import com.daldania.fastcleaner.vitro.cache.VitroCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Virus scan: goes over the installed apps and lists the risks home counts (text left on the
 * clipboard, real-time protection off, browsing and location traces unguarded); dealing with them
 * clears the clipboard, turns the guards on, stores the time and shows the result.
 */
public class VirusScanActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Backs the adapter directly and is filled once, inside the delayed step of onCreate.
     */
    private final List<String> risks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_virus_scan);
        StatisticsHelper.getInstance().antiVirusScanPageShow();
        TextView progress = findViewById(R.id.tv_size);
        TextView deal = findViewById(R.id.btn_clean_garbage);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, risks) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        RecyclerView list = findViewById(R.id.rv_garbage);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        deal.setText(R.string.feature_deal);
        deal.setOnClickListener(v -> dealRisks());
        // Counted before the delay, so the summary reports the packages present when the page
        // opened; for example, 57 packages and 2 risks give a summary of 57 apps scanned and 2
        // risks found.
        int apps = CommonUtils.getInstalledPackages(this).size();
        progress.setText(R.string.feature_scanning);
        // The two-second wait only paces the page; each check below is an immediate read.
        handler.postDelayed(() -> {
            if (!TextUtils.isEmpty(ClipboardUtils.getInstance(this).getClipText())) {
                risks.add("剪贴板存在隐私信息");
            }
            if (!MMKVUtil.get("key_kill_virus_open", false)) {
                risks.add("实时防护未开启");
            }
            if (!MMKVUtil.get("key_browser_status", false)) {
                risks.add("浏览记录存在泄露风险");
            }
            if (!MMKVUtil.get("key_address_status", false)) {
                risks.add("位置信息存在泄露风险");
            }
            adapter.notifyDataSetChanged();
            progress.setText("已扫描" + apps + "个应用，发现" + risks.size() + "项风险");
            deal.setEnabled(true);
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending scan step so it never touches the views of a destroyed page.
        handler.removeCallbacksAndMessages(null);
    }

    private void dealRisks() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", ""));
        MMKVUtil.set("key_kill_virus_open", true);
        MMKVUtil.set("key_browser_status", true);
        MMKVUtil.set("key_address_status", true);
        MMKVUtil.set("key_kill_virus_time", System.currentTimeMillis());
        MainHelper.setVirusKilling(true);
        MainHelper.setVirusKillingCount(0);
        VitroCache.updateVirusUsedTime();
        // Reports 0 bytes, since no files are removed here.
        CleanCompleteActivity.showResult(this, getString(R.string.home_kill_virus), 0L,
                getString(R.string.home_all_risk_deal), getString(R.string.home_phone_safe));
    }
}
