/*
 * Keeps per-position show counts, last show times and last use times in the vitro_cache MMKV
 * store, and decides from them whether a scene may be shown. Each key joins a fixed prefix, the
 * value of TimeUtils.currentSysTime() and a position, so records are kept apart for each value
 * that call returns. isCanRender and isCanUsed check these records against a VitroConfig.
 * recordShow and the update methods write them after a show or a use.
 */
package com.daldania.fastcleaner.vitro.cache;

import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.HomeResultConfig;
import com.daldania.fastcleaner.model.SceneGuidance;
import com.daldania.fastcleaner.model.VitroConfig;
import com.daldania.fastcleaner.tracking.CommonEvent;

/**
 * 结果推荐云控
 */
public class VitroCache {
    public static final String CACHE_NAME="vitro_cache";

    public static <T> T get(String key, T defaultObject) {
       return MMKVUtil.get(CACHE_NAME, key, defaultObject);
    }

    public static void set(String key, Object object){
        MMKVUtil.set(CACHE_NAME, key, object);
    }

    /**
     * 是否可以渲染：新安装保护时长、当天展示次数、展示时间间隔
     */
    public static boolean isCanRender(VitroConfig sceneInfo){
        // first_install_time is read through MMKVUtil without the vitro_cache name; a missing
        // value of 0 gives a very large duration, so the protection does not apply.
        Long createTime =MMKVUtil.get("first_install_time",0L);
        long timestamp = System.currentTimeMillis()/1000;
        // Seconds divided by 60, so protect_duration is in minutes: installed 30 minutes ago with
        // protect_duration 60 gives 30 <= 60 and the scene is blocked; protect_duration 0 or less
        // turns the guard off.
        long duration = (timestamp-createTime)/60;
        if ((duration <= sceneInfo.protect_duration) &&(sceneInfo.protect_duration>0)){
            CommonLog.e("VitroHelper","---新安装用户的保护-");
            return false;
        }
        // Same key as updateShowCount writes, so counts rise only through recordShow and the other
        // update methods.
        String key_count="key_vitro_show_count"+ TimeUtils.currentSysTime()+sceneInfo.position;
        int showCount=get(key_count,0);

        // With show_max 3, counts 0 to 2 pass, which allows three shows. A show_max of 0 or less
        // means no limit.
        if ((showCount>=sceneInfo.show_max)&&(sceneInfo.show_max>0)){
            CommonLog.e("结果页的数据云控",showCount+"---次数限制了-"+sceneInfo.show_max);
            return false;
        }

        String key_time="key_vitro_last_time"+TimeUtils.currentSysTime()+sceneInfo.position;
        long lastShowTime=get(key_time,0L);
        long currentTime=timestamp;
        // show_interval is in seconds: last show at 1000, now 1500 and interval 600 gives 500,
        // which is not above 600, so it is blocked; with no record lastShowTime is 0 and the check
        // passes.
        if ((currentTime-lastShowTime>sceneInfo.show_interval)||(sceneInfo.show_interval<=0)){
            return true;
        }
        CommonLog.i("结果页的数据云控",sceneInfo.show_interval+"---时间限制了-"+(currentTime-lastShowTime));
        return false;
    }
    public static  SceneGuidance isCanRenderHkSceneGuidance(HkInfo info){
        HkErgodicRender ergodicRender=new HkErgodicRender(info);
        return ergodicRender.isCanRenderHkSceneGuidance();

    }

    /**
     * Checks the combined home-key position, which recordShow and
     * updateHomeKeyAutoRenderingSuccess update on each show, so this limits all home-key popups
     * together.
     */
    public static boolean isCanRenderHomeKey(long show_interval,int max_count) {
        VitroConfig sceneInfo=new VitroConfig(VitroPosition.KEY_VITRO_HK);
        sceneInfo.show_interval=show_interval;
        sceneInfo.show_max=max_count;
        return  isCanRender(sceneInfo);
    }


    /**
     * 记录展示
     * @param position 场景位置
     */
    public static void recordShow(String position){
        // Each show updates both the scene's own records and the shared KEY_VITRO_HK records.
        updateLastShowTime(position);
        updateShowCount(position);
        updateShowCount(VitroPosition.KEY_VITRO_HK);
        updateLastShowTime(VitroPosition.KEY_VITRO_HK);
    }

    /**
     * 场景引导渲染成功后打点并记录展示
     */

    public static void updateHKSceneGuidanceRenderingSuccess(int type) {
        CommonEvent.print("DesktopPopupShow");
        CommonEvent.print("DesktopFunctionGuidePopupShow");
        // Type values match the cases in HkErgodicRender, each mapped to the same position key; an
        // unknown type records no show and only prints the two general events.
        switch (type) {
            case 2:
                recordShow(VitroPosition.KEY_VITRO_HK_GARBAGE_CLEAN);
                CommonEvent.print("DesktopJunkfilesPopupShow");
                break;
            case 1:
                recordShow(VitroPosition.KEY_VITRO_HK_VIRUS_RISK);
                CommonEvent.print("DesktopAntiVirusPopupShow");
                break;
            case 3:
                CommonEvent.print("DesktopBoosterPopupShow");
                recordShow(VitroPosition.KEY_VITRO_HK_RAM_SPEED_UP);
                break;
            case 4:
                CommonEvent.print("DesktopCPUCoolerPopupShow");
                recordShow(VitroPosition.KEY_VITRO_HK_CPU_COOLING);
                break;
            case 6:
                CommonEvent.print("DesktopShearPlateShow");
                recordShow(VitroPosition.KEY_VITRO_HK_VIRUS_SHEAR_PLATE);
                break;
            case 5:
                CommonEvent.print("DesktopNeedScanPopupShow");
                recordShow(VitroPosition.KEY_VITRO_HK_VIRUS_USE_NONE);
                break;
            case 7:
                CommonEvent.print("DesktopWechatCleanerShow");
                recordShow(VitroPosition.KEY_VITRO_HK_WX_CLEAN);
                break;
            case 8:
                CommonEvent.print("DesktopUselessAPKShow");
                recordShow(VitroPosition.KEY_VITRO_HK_GARBAGE_APK);
                break;
            case 9:
                CommonEvent.print("DesktopUselessImgShow");
                recordShow(VitroPosition.KEY_VITRO_HK_GARBAGE_IMG);
                break;
        }
    }
    /**
     * 记录展示
     */
    public static void updateHomeKeyAutoRenderingSuccess(){
        // Auto clean shows also count toward the shared home-key limit.
        updateShowCount(VitroPosition.KEY_VITRO_HK_AUTO_CLEAN);
        updateLastShowTime(VitroPosition.KEY_VITRO_HK_AUTO_CLEAN);
        updateShowCount(VitroPosition.KEY_VITRO_HK);
        updateLastShowTime(VitroPosition.KEY_VITRO_HK);
    }

    /**
     * 更新展示次数
     * @param sceneId 场景位置
     */
    public static void updateShowCount(String sceneId){
        String key="key_vitro_show_count"+TimeUtils.currentSysTime()+sceneId;
        int showCount=get(key,0);
        showCount++;
        set(key,showCount);
    }
    /**
     * 更新展示时间
     * @param sceneId 场景位置
     */
    public static void updateLastShowTime(String sceneId){
        String key="key_vitro_last_time"+TimeUtils.currentSysTime()+sceneId;
        set(key,System.currentTimeMillis()/1000);
    }

    /**
     * 当前使用时间的是否可以使用  根据使用间隔判断
     */
    public static boolean isCanUsed(VitroConfig sceneInfo){
        String key_time="key_vitro_last_time_used"+TimeUtils.currentSysTime()+sceneInfo.position;
        long lastUsedTime=get(key_time,0L);
        long currentTime=System.currentTimeMillis()/1000;
        CommonLog.e("结果页的数据云控"+(currentTime-lastUsedTime)+"----限制间隔---"+sceneInfo.use_interval+"---key_time#"+key_time+"###########--currentTime-"+currentTime+"-lastUsedTime--"+lastUsedTime);
        // Same rule as the show interval in isCanRender, but checked against use_interval and the
        // time set by updateLastUsedTime.
        if ((currentTime-lastUsedTime>sceneInfo.use_interval) || sceneInfo.use_interval<=0){
            return true;
        }
        return false;
    }

    public static boolean isHrCanUsed(HomeResultConfig config){
        // HomeResultConfig is passed to isCanUsed, so it is a VitroConfig; the copy swaps in
        // getUserPosition() so the used-time key is built from that value rather than
        // config.position.
        HomeResultConfig homeResultConfig=new HomeResultConfig(config.id,config.position);
        homeResultConfig.position=config.getUserPosition();
        homeResultConfig.use_interval=config.use_interval;
        return isCanUsed(homeResultConfig);
    }
    /**
     * 更新病毒清理使用时间
     */
    public static void updateVirusUsedTime(){
        // Marking all three virus scenes used at once holds back scenes 1, 5 and 6 for their own
        // use_interval.
        updateLastUsedTime(VitroPosition.KEY_VITRO_HK_VIRUS_RISK);
        updateLastUsedTime(VitroPosition.KEY_VITRO_HK_VIRUS_USE_NONE);
        updateLastUsedTime(VitroPosition.KEY_VITRO_HK_VIRUS_SHEAR_PLATE);

    }
    public static void updateLastUsedTime(String position){
        String key_time="key_vitro_last_time_used"+TimeUtils.currentSysTime()+position;
        set(key_time,System.currentTimeMillis()/1000);
    }

}
