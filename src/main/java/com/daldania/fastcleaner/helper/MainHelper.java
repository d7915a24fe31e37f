/*
 * Holds static state shared across the process by the cleaning features: flags marking a feature
 * as used, and the latest counts and sizes those features produced. Some of its setters also
 * update other state. It also builds fragments for two screens: the main tabs, resolved through
 * ARouter paths, and a five-page file-detail pager that groups files of one type by age. The pager
 * is delivered through a Handler message with what set to 10, not returned.
 */
package com.daldania.fastcleaner.helper;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;
import com.daldania.fastcleaner.advanced.utils.AdvancedUtils;
import com.daldania.fastcleaner.common.fragment.CommonFileDetailFragment;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.FileDetail;
import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.manager.FrontNotifyManager;
import com.daldania.fastcleaner.model.NotifyInfo;
import com.daldania.fastcleaner.tracking.AdvancedEvent;

import java.util.ArrayList;
import java.util.List;

public class MainHelper {

    //处理状态标示
    public static boolean isUseCpuCooling = false;
    /**
     * IntentHelper.doOneyKeyClean sets this through setUseGarbageClean, and isGarbageCleanNoUse
     * reads it.
     */
    public static boolean isUseGarbageClean = false;
    public static boolean isUseImgsUseless = false;
    public static boolean isUseRamAccelerate = false;
    public static boolean isVirusKilling = false;
    public static boolean isUseWxClean = false;

    public static int cpuTemperature = 0;
    public static int virusKillingCount = 0;
    //使用后上一次删除的图片数量
    public static int uselessImgsCount = 0;
    //垃圾总大小
    public static long garbageSize = 0L;
    //微信垃圾大小
    public static long wxGarbageSze = 0L;
    //ram加速比例
    public static int ramAcceleratePro = 0 ;
    //ram 当前应用数量
    public static int ramAppSize = 0;
    //上一次查杀时间的差值 天
    public static int lastVirusKillTime;

    public static boolean isLockOff = false;
    public static boolean isHomePress = false;

    public static int vitro_open_logo = 0;

    /**
     * Returns the tabs in the order home, complete, optional toutiao, mine, so three or four
     * fragments. If any step throws, the tabs added so far are returned. For example, a failure
     * while reading the toutiao setting leaves only home and complete.
     */
    public static ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        try {
            Fragment homeFragment = (Fragment) ARouter.getInstance().build("/main/home").navigation();
            fragments.add(homeFragment);

            Fragment completeFragment = (Fragment) ARouter.getInstance().build("/main/complete").navigation();
            fragments.add(completeFragment);

            // The stored key_main_tab_baidu overrides the start info's main_tab_baidu, and only a
            // value of 1 adds the tab. getStartInfo() is called even when the key exists, because
            // Java evaluates the default argument first.
            int main_tab_baidu = MMKVUtil.get("key_main_tab_baidu"
                    , StartInfoManager.getInstance().getStartInfo().main_tab_baidu);
            if (main_tab_baidu == 1) {
                Fragment baiduFragment = (Fragment) ARouter.getInstance().build("/main/toutiao").navigation();
                fragments.add(baiduFragment);
            }

            Fragment meFragment = (Fragment) ARouter.getInstance().build("/main/mine").navigation();
            fragments.add(meFragment);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragments;
    }

    public static void setGarbageSize(long size) {
        garbageSize = size;
    }

    /**
     * Setting the flag to true also records the kill time in ExitCache, which getVirusLastKillTime
     * reads. Setting it to false changes only the flag.
     */
    public static void setVirusKilling(boolean isKilling) {
        isVirusKilling = isKilling;
        if (isVirusKilling) {
            ExitCache.updateLastVirusKillingTime();
        }
    }

    public static void setUseRamAccelerate(boolean isUse) {
        isUseRamAccelerate = isUse;
    }


    public static void setUseCpuCooling(boolean isUse) {
        isUseCpuCooling = isUse;
    }

    public static void setUseImgsUseless(boolean isUse) {
        isUseImgsUseless = isUse;
    }

    public static void setUseGarbageClean(boolean isUse) {
        isUseGarbageClean = isUse;
    }

    public static void setCurrentCpuTemperature(int temperature) {
        cpuTemperature = temperature;
    }

    public static void setImgsUselessCount(int count) {
        uselessImgsCount = count;
    }

    /**
     * The count is stored before FrontNotifyManager refreshes the virus-count title.
     */
    public static void setVirusKillingCount(int count) {
        virusKillingCount = count;
        FrontNotifyManager.getInstance().updateTitle(NotifyInfo.TYPE_NOTIFY_VIRUS_COUNT);
    }

    public static int getRamUserPro() {
        return ramAcceleratePro;
    }

    /**
     * This is a count of entries in CleanConfig.garbageApkList, not a size.
     */
    public static int getGarbageApkSize() {
        return CleanConfig.garbageApkList.size();
    }

    public static int getVirusKillingCount() {
        return virusKillingCount;
    }

    public static long getGarbageSize() {
        return garbageSize;
    }

    //是否使用过 超过5M
    public static boolean isGarbageCleanNoUse() {
        // 5 * 1024 * 1024 is 5,242,880, and the comparison is strict. A garbageSize of 6,000,000
        // with the flag false gives true, exactly 5,242,880 gives false, and every size gives
        // false once setUseGarbageClean(true) has run.
        return !isUseGarbageClean && garbageSize > 5 * 1024 * 1024;
    }

    public static int getVirusLastKillTime() {
        // ExitCache computes this on each call, and the lastVirusKillTime field is not read here.
        return ExitCache.getIntervalVirusKillingDay();
    }

    public static void setVirusLastKillTime(int day) {
        lastVirusKillTime = day;
    }

    public static void loadCommonFilesDatas(int type, Handler mainHandler) {
        // A null handler returns before the file list is read, so no work is done and nothing is
        // posted.
        if (mainHandler == null) return;

        ArrayList<Fragment> fragments = new ArrayList<>();
        List<FileChildInfo> allList = AdvancedUtils.getFileChildList(type);
        List<FileChildInfo> eightList = new ArrayList<>();
        List<FileChildInfo> thirtyList = new ArrayList<>();
        List<FileChildInfo> ninetyList = new ArrayList<>();
        List<FileChildInfo> yearList = new ArrayList<>();


        long eightSize = 0;
        long thirtySize = 0;
        long ninetySize = 0;
        long yearSize = 0;

        for (FileChildInfo item : allList) {
            // Each item sits in allList and in at most one bucket as the same object, so resetting
            // isCheck here makes every page open with nothing selected.
            item.isCheck = false;
            // Buckets by getTimeBefore. 4 goes to eightList and eightSize, 3 to thirtyList and
            // thirtySize, 2 to ninetyList and ninetySize, and 1 to yearList and yearSize. Any other
            // value appears only in the full list.
            int period = TimeUtils.getTimeBefore(item.time);
            if (period == 1) {
                yearSize += item.size;
                yearList.add(item);
            } else if (period == 2) {
                ninetySize += item.size;
                ninetyList.add(item);
            } else if (period == 3) {
                thirtySize += item.size;
                thirtyList.add(item);
            } else if (period == 4) {
                eightSize += item.size;
                eightList.add(item);
            }
        }

        // The first argument matches the page order added below: 0 for the full list, then 1 to 4
        // for the eight, thirty, ninety and year buckets.
        FileDetail fileAll = new FileDetail(0, type, allList);
        FileDetail fileEight = new FileDetail(1, type, eightList);
        FileDetail fileThirty = new FileDetail(2, type, thirtyList);
        FileDetail fileNinety = new FileDetail(3, type, ninetyList);
        FileDetail fileRegular = new FileDetail(4, type, yearList);

        // fileSize is set only for a non-empty list. The full page takes getFileTotalSize rather
        // than a sum, so files of sizes 100, 200 and 300 with periods 3, 3 and 0 give thirtySize
        // 300, and the 300 file counts only on the full page.
        if (allList.size() > 0) fileAll.fileSize = AdvancedUtils.getFileTotalSize(type);
        if (eightList.size() > 0) fileEight.fileSize = eightSize;
        if (thirtyList.size() > 0) fileThirty.fileSize = thirtySize;
        if (ninetyList.size() > 0) fileNinety.fileSize = ninetySize;
        if (yearList.size() > 0) fileRegular.fileSize = yearSize;

        CommonFileDetailFragment fullFragment = new CommonFileDetailFragment();
        fullFragment.setDatas(fileAll);

        CommonFileDetailFragment eightFragment = new CommonFileDetailFragment();
        eightFragment.setDatas(fileEight);

        CommonFileDetailFragment thirtyFragment = new CommonFileDetailFragment();
        thirtyFragment.setDatas(fileThirty);

        CommonFileDetailFragment ninetyFragment = new CommonFileDetailFragment();
        ninetyFragment.setDatas(fileNinety);

        CommonFileDetailFragment yearFragment = new CommonFileDetailFragment();
        yearFragment.setDatas(fileRegular);

        fragments.add(fullFragment);
        fragments.add(eightFragment);
        fragments.add(thirtyFragment);
        fragments.add(ninetyFragment);
        fragments.add(yearFragment);

        AdvancedEvent.detailListShow(type);
        // sendToTarget queues the list as obj on the handler's thread and returns without waiting.
        mainHandler.obtainMessage(10, fragments).sendToTarget();
    }

}
