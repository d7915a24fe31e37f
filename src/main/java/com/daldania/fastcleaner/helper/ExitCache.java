/*
 * Reads and writes app state in a single MMKV store named by exitCacheId. It tracks cooling start
 * times and show counts for the exit dialog, the last virus scan time, and the widget popup
 * interval and last show time. Keys for cooling and show counts append TimeUtils.currentTime(), so
 * a new key, and with it a fresh count or cooling, begins whenever that value changes.
 */
package com.daldania.fastcleaner.helper;

import android.os.SystemClock;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.model.ExitInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExitCache {

    public static final String exitCacheId = "mmapid_cache_exit_app";

    public static final String coolingKeyPrefix = "exit_app_dialog_cooling";

    public static final String showCountKeyPrefix = "exit_app_dialog_show_count";

    /**
     * 病毒查杀上次查杀的时间戳
     */
    public static final String VIRUS_KILL_LAST_TIME = "virus_killing_lasttime";

    /**弹窗控制 各类弹窗时间间隔*/
    public static final String APP_WIDGET_POP_INTERVAL_TIME = "app_widget_pop_interval_time";

    /**上次桌面小部件的弹出时间*/
    public static final String LAST_APP_WIDGET_SHOW_TIME="last_app_widget_show_time";



    /**
     * The return type follows the type of defaultValue, so callers must use the same type the
     * value was stored with.
     */
    public static <T>T getCache(String key,T defaultValue) {
        return MMKVUtil.get(exitCacheId,key,defaultValue);
    }

    public static void putCache(String key, Object obj) {
        MMKVUtil.set(exitCacheId, key, obj);
    }


    /**
     * 清除弹框显示次数
     */
    public static void clean(){
        // Stores 1, the same value getCache returns for a missing key, so the next two
        // updateExitDialogShowCount calls succeed again.
        String key = showCountKeyPrefix + TimeUtils.currentTime();
        putCache(key,1);
    }


    /**
     * 获取间隔多少天进行病毒查杀
     */
    public static int getIntervalVirusKillingDay() {
        long lastTime = getCache(VIRUS_KILL_LAST_TIME,0L);
        // A stored 0, or no value at all, means no scan was ever recorded.
        if (lastTime==0){
            /*标识状态为未查杀过*/
            return 0;
        }
        long currentTimeMillis = TimeUtils.getLongCurrentTime();
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and re-parsing with the date-only pattern truncates the current time to local
        // midnight.
        String mDate = mDateFormat.format(new Date(currentTimeMillis));
        try {
            Date newDate = mDateFormat.parse(mDate);
            // Whole days from the last scan to today's midnight, truncated. A scan yesterday at
            // 15:00 gives 9 h, so 0; one two days ago at 15:00 gives 33 h, so 1.
            return (int) ((newDate.getTime() - lastTime) / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * setCooling stores elapsedRealtime, so now must come from the same clock. The useless-image
     * and WeChat types wait 1 h, the CPU and RAM types 15 min, all others 30 min. With nothing stored, lastTime is 0 and the
     * result is true once now exceeds the cooling time. A stored time above now was taken before a
     * reboot, so the cooling has ended.
     */
    public static boolean isCooling(int type, long now) {

        // 达到冷却时长，展示弹框
        long cooling;
        switch (type) {
            case ExitInfo.TYPE_EXIT_USELESS_IMG:
            case ExitInfo.TYPE_EXIT_WX_CLEAN:
                cooling = 3600000L;
                break;
            case ExitInfo.TYPE_EXIT_CPU:
            case ExitInfo.TYPE_EXIT_RAM:
                cooling = 900000L;//15*60*1000
                break;
            default: //默认冷却时间30分钟
                cooling = 1800000L;
        }
        // Matches the key built by setCooling only while type and TimeUtils.currentTime() are
        // unchanged.
        String key = coolingKeyPrefix + type + TimeUtils.currentTime();
        long lastTime = getCache(key, 0L);
        return now - lastTime > cooling || now < lastTime;


    }


    /**
     * 记录冷却开始时间
     */
    public static void setCooling(int type) {
        // Boot-relative time, matching what isCooling compares against.
        long now = SystemClock.elapsedRealtime();
        String key = coolingKeyPrefix + type + TimeUtils.currentTime();
        putCache(key, now);
    }

    /**
     * 判断是否仍在桌面小部件的弹出间隔内
     */
    public static boolean isIntervalShowPopWidget(){
        // The interval is in seconds and defaults to 180 when unset, while setPopIntervalTime
        // falls back to 300 for a 0 argument.
        long intervalSecond = getCache(APP_WIDGET_POP_INTERVAL_TIME,3*60l);
        long lastShowTime = getCache(LAST_APP_WIDGET_SHOW_TIME,0l);
        long now = TimeUtils.getLongCurrentTime();
        // Both sides are in seconds. With nothing stored, lastShowTime is 0, the gap is huge and
        // the result is false.
        return (now / 1000- lastShowTime)<intervalSecond;
    }

    /**
     * 刷新桌面小部件的弹出时间
     */
    public static void refreshAppWidgetShowTime(){
        // Stored in seconds to match isIntervalShowPopWidget.
        putCache(LAST_APP_WIDGET_SHOW_TIME,TimeUtils.getLongCurrentTime()/1000);
    }


    /**
     * 设置桌面小部件的弹出间隔，为0时使用默认值
     * @param intervalSecond 单位：秒
     */
    public static void setPopIntervalTime(long intervalSecond) {
        long second = intervalSecond ==0 ? 5 * 60:intervalSecond;
        putCache(APP_WIDGET_POP_INTERVAL_TIME,second);
    }


    /**
     * 是否能够弹出退出弹框
     * @return 是否能够弹出退出弹框
     */
    public static boolean updateExitDialogShowCount() {
        String key = showCountKeyPrefix + TimeUtils.currentTime();
        // The count starts at 1. A first call stores 2 and returns true, a second stores 3 and
        // returns true, and a third sees 3 and returns false.
        int exitAppDialogShowCount = getCache(key, 1);
        if (exitAppDialogShowCount > 2) {
            return false;
        }
        putCache(key, exitAppDialogShowCount+1);
        return true;
    }


    /**
     * 病毒查杀完成时间
     */
    public static void updateLastVirusKillingTime(){
        // Stored in milliseconds, which getIntervalVirusKillingDay subtracts from the midnight
        // time.
        long currentTime = TimeUtils.getLongCurrentTime();
        putCache(VIRUS_KILL_LAST_TIME,currentTime);
    }
}
