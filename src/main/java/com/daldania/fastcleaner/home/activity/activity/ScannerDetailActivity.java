/*
 * Builds one flat list shared by the adapter and the click handler: for each GarbageType in
 * declaration order, a header followed by its entries. Scanner events either rebuild the list or
 * only refresh totals. update recomputes each header's check state from its entries and sums the
 * checked sizes for the button. The check flags are set on the entry objects taken from the
 * scanner's lists.
 */
package com.daldania.fastcleaner.home.activity.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.entity.GarbageHeaderInfo;
import com.daldania.fastcleaner.entity.GarbageType;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.adapter.ApkMainAdapter;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.utils.SDCardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Junk found by GarbageScanner, grouped by type, each entry checked to begin with; the clean button
 * opens the clearing page, which deletes the checked entries. While the scan runs the running total
 * shows, the list fills at its end (event 10101).
 */
@Route(path = "/home/scanner_detail")
public class ScannerDetailActivity extends BaseActivity {
    /**
     * Flat rows in display order; adapter positions index it directly in onCheck.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private ApkMainAdapter adapter;
    private TextView sizeView;
    private TextView cleanButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_scanner_detail);
        StatisticsHelper.getInstance().junkFilesScanListPageShow();
        sizeView = findViewById(R.id.tv_size);
        cleanButton = findViewById(R.id.btn_clean_garbage);
        adapter = new ApkMainAdapter(items);
        adapter.setOnItemChildClickListener(this::onCheck);
        RecyclerView list = findViewById(R.id.rv_garbage);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The clean button hands over to the clearing page, which reads the check flags kept on
        // the entries, and closes this list.
        cleanButton.setOnClickListener(v -> {
            IntentHelper.doOneyKeyClean(this);
            finish();
        });
        // Fills the list at once when the scan ended before the page opened; otherwise it stays
        // empty until the end event.
        load();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The end event rebuilds the whole list; a change event only refreshes the totals and the
        // button.
        if (message.getCode() == EventConstants.EVENT_CODE_SCAN_GARBAGE_END) {
            load();
        } else if (message.getCode() == EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE) {
            update();
        }
    }

    /**
     * Example: cache entries A and B plus uninstalled APK C give [cache header, A, B, uninstalled
     * header, C]; types with no entries get no header. Before the scan ends, items stay empty and
     * update shows only the running total.
     */
    private void load() {
        GarbageScanner scanner = GarbageScanner.getInstance();
        items.clear();
        if (scanner.isScanEnd()) {
            // Copied, so adding the APK entries leaves the scanner's own list unchanged.
            List<OnelevelGarbageInfo> all = new ArrayList<>(scanner.getAppCacheAndAdGarbageList());
            all.addAll(scanner.getApkFileList());
            for (GarbageType type : GarbageType.values()) {
                GarbageHeaderInfo header = new GarbageHeaderInfo();
                header.setGarbagetype(type);
                header.setSubItems(new ArrayList<>());
                for (OnelevelGarbageInfo info : all) {
                    if (info.getGarbagetype() == type) {
                        header.getSubItems().add(info);
                    }
                }
                if (!header.getSubItems().isEmpty()) {
                    items.add(header);
                    items.addAll(header.getSubItems());
                }
            }
        }
        update();
    }

    /**
     * A header tap sets all its entries to the header's toggled state: a header shown checked
     * unchecks them all, an unchecked one checks them all. An entry tap flips only that entry, and
     * update then fixes the header.
     */
    private void onCheck(BaseQuickAdapter a, android.view.View view, int position) {
        MultiItemEntity item = items.get(position);
        if (item instanceof GarbageHeaderInfo) {
            GarbageHeaderInfo header = (GarbageHeaderInfo) item;
            header.setAllchecked(!header.isAllchecked());
            for (OnelevelGarbageInfo info : header.getSubItems()) {
                info.setAllchecked(header.isAllchecked());
            }
        } else {
            ((OnelevelGarbageInfo) item).setAllchecked(!((OnelevelGarbageInfo) item).isAllchecked());
        }
        update();
    }

    /** A header is checked when all its entries are; the button offers the checked size. */
    private void update() {
        long checked = 0;
        GarbageHeaderInfo header = null;
        for (MultiItemEntity item : items) {
            if (item instanceof GarbageHeaderInfo) {
                header = (GarbageHeaderInfo) item;
                header.setAllchecked(true);
            } else if (((OnelevelGarbageInfo) item).isAllchecked()) {
                checked += ((OnelevelGarbageInfo) item).getTotalSize();
            } else {
                header.setAllchecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        GarbageScanner scanner = GarbageScanner.getInstance();
        String total = SDCardUtils.formatFileSize(scanner.getTotalSize(), false);
        // While scanning, the scanner's running total is shown, not the checked size.
        sizeView.setText(scanner.isScanEnd() ? "共发现垃圾" + total : "正在扫描 " + total);
        // Cleaning is offered only once the scan has ended and at least one byte is checked.
        cleanButton.setEnabled(scanner.isScanEnd() && checked > 0);
        cleanButton.setText(getString(R.string.onekeyclear) + " " + SDCardUtils.formatFileSize(checked, false));
    }
}
