/*
 * Scans storage for .apk files each time the fragment resumes and shows them in a two-level list,
 * grouped under one header per garbage type, with the installed group placed above the others.
 * Scan callbacks turn each file into an entry and post it as a message to handler, which inserts
 * headers and children into items on the handler's looper thread. The finish message from
 * scanProgress is what unlocks deletion. totalSize holds the summed size of checked entries: it is
 * updated by the scan, by check toggles and by removals, and it drives the delete button's label
 * and the confirm flow. Deleting goes through a confirm dialog, while installing acts at once on
 * the checked entries.
 */
package com.daldania.fastcleaner.home.fragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldania.ad.download.optimize.FissionLeader;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingFragment;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.dialog.CommonDeleteDialog;
import com.daldania.fastcleaner.common.utils.CommonToastUtils;
import com.daldania.fastcleaner.databinding.HomeFragmentApkBinding;
import com.daldania.fastcleaner.entity.GarbageHeaderInfo;
import com.daldania.fastcleaner.entity.GarbageType;
import com.daldania.fastcleaner.entity.OnelevelGarbageInfo;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.adapter.ApkMainAdapter;
import com.daldania.fastcleaner.manager.TempDataManager;
import com.daldania.fastcleaner.utils.CleanAllFileScanUtil;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.utils.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Apk管理
 */
public class ApkFragment extends DataBindingFragment<HomeFragmentApkBinding> implements CleanAllFileScanUtil.OnFileCheckByScan, BaseQuickAdapter.OnItemChildClickListener {

    public static final int MSG_ALL_CLEARED        = 0X02;
    /**
     * Carries one OnelevelGarbageInfo in msg.obj, built by getFileByScan.
     */
    public static final int MSG_ADD_ITEM           = 0X0A;// 添加扫描到的文件
    public static final int MSG_SCAN_PROGRESS      = 0X03;// 扫描进度
    public static final int MSG_SCAN_FINISHED      = 0X0B;// 扫描结束

    /**
     * Flat backing list for the adapter, holding headers and their children interleaved in display
     * order.
     */
    public List<MultiItemEntity> items = new ArrayList<>();
    /**
     * One entry per garbage type, in the same order the headers appear in items.
     */
    public List<GarbageHeaderInfo> headers = new ArrayList<>();
    /**
     * Static, so the value is shared by every instance of the fragment; initData zeroes it before
     * each scan.
     */
    public static long totalSize;//总大小
    public static long unInstallApkSize;//未安装apk文件大小
    public static long installApkSize;//已安装apk文件大小
    public ApkMainAdapter adapter;
    public boolean isCanDelete = false;//扫描结束后才允许删除
    /**
     * Number of checked entries counted when the delete button was pressed; it is sent in the
     * delete event.
     */
    public int  deleteCount = 0;// 删除个数

    public CommonDeleteDialog deleteDialog;

    @Override
    public int initContentViewRes() {
        return R.layout.home_fragment_apk;
    }

    /**
     * Called on every resume, so the list, the sizes and the adapter are rebuilt from scratch
     * before a new scan starts.
     */
    private void initData(){
        unInstallApkSize = 0;
        installApkSize = 0;
        totalSize = 0;
        isCanDelete = false;

        if(items != null){
            items.clear();
        }

        if(headers != null){
            headers.clear();
        }

        // The same listener handles the page buttons and, through showConfirmDialog, the dialog
        // buttons.
        binding.setListener(clickListener);

        adapter = new ApkMainAdapter(items);
        binding.rvApk.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvApk.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // Starts a scan filtered to the ".apk" suffix, with this fragment receiving the results
        // through getFileByScan and scanProgress.
        new CleanAllFileScanUtil().scanAllFiles(this, ".apk");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning here means APKs handed to the installer, or changed elsewhere, are re-read
        // when the user comes back.
        initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticsHelper.getInstance().uselessAPKListPageShow();
    }

    /**
     * The finish message is sent once progress reaches total, after the progress message for the
     * same step.
     */
    @Override
    public void scanProgress(int progress, int total) {
        handler.sendEmptyMessage(MSG_SCAN_PROGRESS);
        if(progress == total){
            handler.sendEmptyMessage(MSG_SCAN_FINISHED);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SCAN_FINISHED:
                    // Delete and install stay blocked until this point, because updateDeleteButton
                    // checks the flag.
                    isCanDelete = true;
                    if (items.size() == 0) {// 空
                        handler.sendEmptyMessage(MSG_ALL_CLEARED);
                    } else {
                        // With nothing checked, the button is left in whatever state it already
                        // has.
                        if (totalSize > 0) {
                            updateDeleteButton();
                        }
                    }
                    break;
                case MSG_ADD_ITEM:// 添加扫描到的垃圾文件
                    OnelevelGarbageInfo onelevelGarbageInfo = (OnelevelGarbageInfo)msg.obj;
                    // Each entry is grouped by its type, so the first entry of a type creates that
                    // type's header.
                    GarbageHeaderInfo headerInfo = findHeader(onelevelGarbageInfo.getGarbagetype());
                    if (headerInfo == null) {
                        headerInfo = new GarbageHeaderInfo();
                        headerInfo.setGarbagetype(onelevelGarbageInfo.getGarbagetype());
                        // An installed header goes to the top of both the adapter and headers, and
                        // any other header is appended, which keeps the two lists in the same
                        // order.
                        if (headerInfo.getGarbagetype() == GarbageType.TYPE_APK_INSTALLED) {
                            adapter.addData(0, headerInfo);
                        }else{
                            adapter.addData(items.size(), headerInfo);
                        }
                        headerInfo.setSubItems(new ArrayList<>());
                        headerInfo.setExpanded(true);
                        if (headerInfo.getGarbagetype() == GarbageType.TYPE_APK_INSTALLED) {
                            headers.add(0, headerInfo);
                        }else{
                            headers.add(headers.size(), headerInfo);
                        }
                    }
                    // A new child goes right after the last child already under its header, or
                    // right after the header if it has none: a header at 0 with children at 1 and
                    // 2 gets the new child at 3.
                    if (headerInfo.isExpanded()) {
                        if (headerInfo.getSubItems().size() > 0) {
                            adapter.addData(items.indexOf(headerInfo.getSubItem(headerInfo.getSubItems().size() - 1)) + 1, onelevelGarbageInfo);
                        } else {
                            adapter.addData(items.indexOf(headerInfo) + 1, onelevelGarbageInfo);
                        }
                    }
                    // The child joins subItems only after its position is worked out, so the
                    // lookup above sees the previous last child.
                    headerInfo.getSubItems().add(onelevelGarbageInfo);
                    // Every header is rechecked: a header is all-checked only when none of its
                    // children is unchecked, so auto-checked installed entries keep their header
                    // checked and one unchecked uninstalled entry clears its header.
                    for (GarbageHeaderInfo header : headers) {
                        header.setAllchecked(true);
                        for (MultiItemEntity child : header.getSubItems()) {
                            if (child instanceof OnelevelGarbageInfo && !((OnelevelGarbageInfo) child).isAllchecked()) header.setAllchecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_head_check:
                MultiItemEntity headerEntity = items.get(position);
                if (headerEntity instanceof GarbageHeaderInfo) {
                    GarbageHeaderInfo headerInfo = (GarbageHeaderInfo)headerEntity;
                    headerInfo.setAllchecked(!headerInfo.isAllchecked());
                    // Only children whose state differs from the header's new state change
                    // totalSize, so nothing is counted twice: when a header is checked with a 10
                    // MB child already checked and a 5 MB child unchecked, totalSize grows by 5
                    // MB.
                    for (OnelevelGarbageInfo onelevelGarbageInfo : headerInfo.getSubItems()) {
                        if (headerInfo.isAllchecked() != onelevelGarbageInfo.isAllchecked()) {
                            if (onelevelGarbageInfo.isAllchecked()) {
                                totalSize -= onelevelGarbageInfo.getTotalSize();
                            } else {
                                totalSize += onelevelGarbageInfo.getTotalSize();
                            }
                        }
                        onelevelGarbageInfo.setAllchecked(headerInfo.isAllchecked());
                    }
                    this.adapter.notifyDataSetChanged();
                    updateDeleteButton();
                    if (headerInfo.getGarbagetype() == GarbageType.TYPE_APK_INSTALLED) {
                        StatisticsHelper.getInstance().uselessAPKInstalledSelectBtnClick();
                    } else if (headerInfo.getGarbagetype() == GarbageType.TYPE_APK_UNINSTALLED) {
                        StatisticsHelper.getInstance().uselessAPKUninstallSelectBtnClick();
                    }
                }
                break;
            case R.id.ll_apk_check:
                MultiItemEntity apkEntity = items.get(position);
                if (apkEntity instanceof OnelevelGarbageInfo) {
                    // Toggling one APK moves its size in or out of totalSize, and then its
                    // header's check mark is recomputed from all of its siblings.
                    OnelevelGarbageInfo item = (OnelevelGarbageInfo)apkEntity;
                    item.setAllchecked(!item.isAllchecked());
                    if (item.isAllchecked()) {
                        totalSize += item.getTotalSize();
                    } else {
                        totalSize -= item.getTotalSize();
                    }
                    // The header is found by the item's type, matching how the handler grouped it.
                    GarbageHeaderInfo headerInfo = findHeader(item.getGarbagetype());
                    boolean all = true;
                    for (OnelevelGarbageInfo child : headerInfo.getSubItems()) {
                        if (!child.isAllchecked()) {
                            all = false;
                            break;
                        }
                    }
                    headerInfo.setAllchecked(all);
                    this.adapter.notifyDataSetChanged();
                    updateDeleteButton();
                }
                break;
        }
    }

    private void updateDeleteButton() {
        // Enabled only when something is selected and the scan has finished; the label appends the
        // formatted selected size.
        if(totalSize != 0 && isCanDelete){
            binding.btnDeleteApk.setEnabled(true);
            binding.btnDeleteApk.setText(new StringBuilder("删除").append(SDCardUtils.formatFileSize(totalSize, false)).toString());
        }else{
            binding.btnDeleteApk.setEnabled(false);
            binding.btnDeleteApk.setText(new StringBuilder("删除").toString());
        }
    }

    /**
     * Removes every checked APK from disk and from both lists, keeping totalSize equal to the size
     * still selected; one that cannot be deleted stays listed and checked. The j-- and i-- after a
     * removal step back so the loop's increment lands on the element that slid into the freed slot.
     */
    private void deleteSelectedApks() {
        // Sets the TempDataManager flag before any file is touched.
        TempDataManager.getInstance().setNeedShowCleanEnd(true);
        for (int i = 0; i < headers.size(); i++) {
            GarbageHeaderInfo header = headers.get(i);
            for (int j = 0; j < header.getSubItems().size(); j++) {
                OnelevelGarbageInfo apk = header.getSubItems().get(j);
                // Entries that are unchecked, null or without a path are left untouched.
                if (apk != null && apk.getGarbageCatalog() != null && apk.isAllchecked()) {
                    File file = new File(apk.getGarbageCatalog());
                    // A checked entry whose file no longer exists stays in the list and keeps its
                    // size in totalSize.
                    if (file.exists()) {
                        // On API 21 and above, paths containing "sdcard1" are deleted through
                        // SDCardUtils.deleteFiles, using the tree URI stored under "clean_sd_uri".
                        if (Build.VERSION.SDK_INT >= 21 && apk.getGarbageCatalog().contains("sdcard1")) {
                            String uri = SPUtils.getInstance().getString("clean_sd_uri");
                            // Without a stored URI, the entry is skipped with no toast.
                            if(!TextUtils.isEmpty(uri)){
                                if (SDCardUtils.deleteFiles(new File(apk.getGarbageCatalog()), Uri.parse(uri), mActivity)) {
                                    items.remove(apk);
                                    totalSize -= apk.getTotalSize();
                                    header.removeSubItem(apk);
                                    j--;
                                    // When a header loses its last child, it is dropped from both
                                    // lists; its inner loop then ends because the header is now
                                    // empty.
                                    if (header.getSubItems().size() == 0) {
                                        headers.remove(header);
                                        i--;
                                        items.remove(header);
                                    }
                                    adapter.notifyDataSetChanged();
                                    updateDeleteButton();
                                    // Once the list is empty, MSG_ALL_CLEARED is posted.
                                    if (items.size() == 0) {
                                        handler.obtainMessage().what = MSG_ALL_CLEARED;
                                        handler.sendEmptyMessage(MSG_ALL_CLEARED);
                                    }
                                } else {
                                    CommonToastUtils.showToast("删除失败");
                                }
                            }
                        } else {
                            File delfile = new File(apk.getGarbageCatalog());
                            if (!delfile.delete()) {
                                CommonToastUtils.showToast("删除失败");
                                continue;
                            }
                            items.remove(apk);
                            header.removeSubItem(apk);
                            j--;
                            totalSize -= apk.getTotalSize();
                            if (header.getSubItems().size() == 0) {
                                headers.remove(header);
                                i--;
                                items.remove(header);
                            }
                            adapter.notifyDataSetChanged();
                            updateDeleteButton();
                            if (items.size() == 0) {
                                handler.obtainMessage().what = MSG_ALL_CLEARED;
                                handler.sendEmptyMessage(MSG_ALL_CLEARED);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the lists the same way deleteSelectedApks does, but hands each checked, existing APK
     * to SystemUtil.installApk and then removes it from the lists and from totalSize without
     * deleting the file. Such entries come back on the next resume's rescan if the file is still
     * there.
     */
    private void installSelectedApks() {
        TempDataManager.getInstance().setNeedShowCleanEnd(true);
        for (int i = 0; i < headers.size(); i++) {
            GarbageHeaderInfo header = headers.get(i);
            for (int j = 0; j < header.getSubItems().size(); j++) {
                OnelevelGarbageInfo apk = header.getSubItems().get(j);
                if (apk != null && apk.getGarbageCatalog() != null && apk.isAllchecked()) {
                    File file = new File(apk.getGarbageCatalog());
                    if (file.exists()) {
                        if (Build.VERSION.SDK_INT >= 21 && apk.getGarbageCatalog().contains("sdcard1")) {
                            String uri = SPUtils.getInstance().getString("clean_sd_uri");
                            // Removable-card paths are skipped when no tree URI is stored, so
                            // those entries stay listed and checked.
                            if(!TextUtils.isEmpty(uri)){
                                com.daldania.fastcleaner.common.utils.SystemUtil.installApk(new File(apk.getGarbageCatalog()));
                                items.remove(apk);
                                totalSize -= apk.getTotalSize();
                                header.removeSubItem(apk);
                                j--;
                                if (header.getSubItems().size() == 0) {
                                    headers.remove(header);
                                    i--;
                                    items.remove(header);
                                }
                                adapter.notifyDataSetChanged();
                                updateDeleteButton();
                                if (items.size() == 0) {
                                    handler.obtainMessage().what = MSG_ALL_CLEARED;
                                    handler.sendEmptyMessage(MSG_ALL_CLEARED);
                                }
                            }
                        } else {
                            // The entry is removed from the list right after the call, without
                            // checking any result.
                            com.daldania.fastcleaner.common.utils.SystemUtil.installApk(new File(apk.getGarbageCatalog()));
                            items.remove(apk);
                            header.removeSubItem(apk);
                            j--;
                            totalSize -= apk.getTotalSize();
                            if (header.getSubItems().size() == 0) {
                                headers.remove(header);
                                i--;
                                items.remove(header);
                            }
                            adapter.notifyDataSetChanged();
                            updateDeleteButton();
                            if (items.size() == 0) {
                                handler.obtainMessage().what = MSG_ALL_CLEARED;
                                handler.sendEmptyMessage(MSG_ALL_CLEARED);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one entry per scanned file and posts it to handler; any exception while reading the
     * file drops that file.
     */
    @Override
    public void getFileByScan(File file) {
        try {
            OnelevelGarbageInfo onelevelGarbageInfo = new OnelevelGarbageInfo();
            onelevelGarbageInfo.setTotalSize(file.length());
            onelevelGarbageInfo.setLastModified(file.lastModified());
            onelevelGarbageInfo.setGarbageCatalog(file.getAbsolutePath());
            // The archive is parsed with PackageManager, and a null result means it could not be
            // read as a package.
            PackageInfo packageInfo = App.getPm().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // Packages in the FissionLeader list are skipped entirely and never shown.
                List<String> fissionPackages = FissionLeader.getInstance().queryFissionApkList();
                if(fissionPackages.size() > 0){
                    if(fissionPackages.contains(packageInfo.packageName)){
                        return;
                    }
                }
                // Pointing both source paths at the archive lets getApplicationLabel load the
                // label from the uninstalled file.
                packageInfo.applicationInfo.sourceDir = file.getAbsolutePath();
                packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();
                onelevelGarbageInfo.setAppPackageName(packageInfo.packageName);
                onelevelGarbageInfo.setVerionName(packageInfo.versionName);
                onelevelGarbageInfo.setVerionCode(packageInfo.versionCode);
                onelevelGarbageInfo.setAppGarbageName(App.getPm().getApplicationLabel(packageInfo.applicationInfo).toString());
                // Installed packages start checked and count toward totalSize; uninstalled ones
                // start unchecked and add nothing to it.
                if (SystemUtil.isAppInstalled(App.getInstance(), packageInfo.packageName)) {
                    onelevelGarbageInfo.setDescp("已安装");
                    onelevelGarbageInfo.setGarbagetype(GarbageType.TYPE_APK_INSTALLED);
                    onelevelGarbageInfo.setAllchecked(true);
                    totalSize += onelevelGarbageInfo.getTotalSize();
                    installApkSize += onelevelGarbageInfo.getTotalSize();
                    Message message = handler.obtainMessage();
                    message.what = MSG_ADD_ITEM;
                    message.obj = onelevelGarbageInfo;
                    handler.sendMessage(message);
                } else {
                    onelevelGarbageInfo.setDescp("未安装");
                    onelevelGarbageInfo.setGarbagetype(GarbageType.TYPE_APK_UNINSTALLED);
                    onelevelGarbageInfo.setAllchecked(false);
                    unInstallApkSize += onelevelGarbageInfo.getTotalSize();
                    Message message = handler.obtainMessage();
                    message.what = MSG_ADD_ITEM;
                    message.obj = onelevelGarbageInfo;
                    handler.sendMessage(message);
                }
            } else {
                // An unparseable file is named after the text following the last "/", so
                // "/x/a.apk" gives "a.apk". It starts checked and counted, is grouped under the
                // installed type, and gets the damaged-file description.
                onelevelGarbageInfo.setAppGarbageName(file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1));
                onelevelGarbageInfo.setAllchecked(true);
                onelevelGarbageInfo.setGarbagetype(GarbageType.TYPE_APK_INSTALLED);
                totalSize += onelevelGarbageInfo.getTotalSize();
                onelevelGarbageInfo.setDescp(App.getInstance().getString(R.string.clean_apk_file_damage));
                Message message = handler.obtainMessage();
                message.what = MSG_ADD_ITEM;
                message.obj = onelevelGarbageInfo;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除二次确认弹窗
    private void showConfirmDialog(String msg){
        if(deleteDialog != null && deleteDialog.isShowing()){
            return;
        }
        deleteDialog = new CommonDeleteDialog(getContext(), msg);
        // The dialog reports its confirm and close clicks to clickListener, which handles them
        // under tv_sure_delete and iv_close.
        deleteDialog.setOnClickListener(clickListener);
        deleteDialog.show();
        StatisticsHelper.getInstance().uselessAPKConfirmPopupShow();
    }

    // 事件点击
    public View.OnClickListener clickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_delete_apk:
                    StatisticsHelper.getInstance().uselessAPKListPageDeleteBtnClick();
                    // Recounted on every press. For example, three checked entries produce a
                    // prompt asking to confirm three packages.
                    deleteCount = 0;
                    // A zero totalSize means nothing checked counts toward the total, so the user
                    // is asked to select first.
                    if(totalSize == 0){
                        CommonToastUtils.showToast("请选择需要清理的安装包");
                    }else{
                        boolean noCheck = true;
                        for(GarbageHeaderInfo headerInfo: headers){
                            for(OnelevelGarbageInfo onelevelGarbageInfo : headerInfo.getSubItems()){
                                if(onelevelGarbageInfo.isAllchecked()){
                                    deleteCount ++;
                                    noCheck = false;
                                }
                            }
                        }
                        if(noCheck) {
                            CommonToastUtils.showToast("请选择需要清理的安装包");
                        }else{
                            showConfirmDialog("确认删除" + deleteCount + "安装包？");
                        }
                    }
                    break;
                // Install runs immediately, with no confirm dialog and no check that anything is
                // selected.
                case R.id.btn_install_app:
                    StatisticsHelper.getInstance().uselessAPKListPageIstallBtnClick();
                    installSelectedApks();
                    break;
                case R.id.tv_sure_delete:
                    StatisticsHelper.getInstance().uselessAPKConfirmPopupConfirmClick();
                    // The toast takes the size before deleteSelectedApks runs, while totalSize still
                    // holds the full checked size; the event takes what the deletes freed, which is
                    // what totalSize has lost.
                    long deleteSize = totalSize;
                    CommonToastUtils.showToast("已成功释放空间" + SDCardUtils.formatFileSize(totalSize, false));
                    deleteSelectedApks();
                    // Worked example: with 30 MB checked and one 10 MB file that fails to delete,
                    // totalSize ends at 10 MB, so deleteSize is 20 MB while the toast showed 30
                    // MB.
                    deleteSize -= totalSize;
                    // The dialog is cleared here so the next delete press builds a new one.
                    if(deleteDialog != null){
                        deleteDialog.dismiss();
                        deleteDialog = null;
                    }
                    EventMessage message = new EventMessage(Constants.EVENT_APK_DELETE_SUCCESS);
                    JSONObject data = new JSONObject();
                    // deleteCount is the number checked when the button was pressed, not the
                    // number actually removed.
                    data.put("deleteAmount", deleteCount);
                    data.put("deleteSize", deleteSize);
                    message.setData(data);
                    EventBusUtils.post(message);
                    break;
                case R.id.iv_close:
                    StatisticsHelper.getInstance().uselessAPKConfirmPopupCancelClick();
                    break;
            }
        }
    };

    /**
     * Linear search of headers by type, returning null when no header of that type has been
     * created yet.
     */
    private GarbageHeaderInfo findHeader(GarbageType type) {
        for (GarbageHeaderInfo header : headers) {
            if (type == header.getGarbagetype()) {
                return header;
            }
        }
        return null;
    }
}
