/*
 * Picks the first home-key guidance scene that may be shown now. isCanRenderHkSceneGuidance splits
 * the comma-separated scene ids and per-scene show limits into two arrays, using the defaults when
 * a string is empty. findRenderableGuidance then walks those arrays from startIndex, reading both
 * arrays at the same index. For each id it builds a VitroConfig with the scene's position key and
 * intervals from HkInfo, tests a trigger from MainHelper, and asks VitroCache whether the show
 * limit, show interval and use interval all allow it.
 */
package com.daldania.fastcleaner.vitro.cache;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.SceneGuidance;
import com.daldania.fastcleaner.model.VitroConfig;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.vitro.VitroLog;

public class HkErgodicRender {
    /**
     * 默认场景id遍历顺序
     */
    public static final String DEFAULT_IDS="8,9,1,2,3,4,5,6";
    /**
     * 默认各场景的最大展示次数，与id顺序一一对应
     */
    public static final  String  DEFAULT_MAX_SHOW_COUNTS ="100,90,3,3,5,5,3,3";


    public HkInfo info;
    /**
     * Filled by isCanRenderHkSceneGuidance and read by findRenderableGuidance, so that method must
     * run first.
     */
    public String[] idsArray;
    //最大展示次数的数组
    public String[] maxShowCountArray;
    /**
     * Index in idsArray where the search starts; the constructor sets it to 0, so the search
     * covers every configured id.
     */
    public int startIndex;

    public HkErgodicRender(HkInfo info) {
        this.info = info;
        this.startIndex = 0;
    }

    /**
     * 是否可以使用 场景引导
     */
    public SceneGuidance isCanRenderHkSceneGuidance(){
        // Empty or null strings fall back to the defaults; a non-empty but malformed string is
        // still used as given.
        String ids=info.ids;
        String max_show_counts=info.max_show_counts;
        if (TextUtils.isEmpty(ids)){
            ids=DEFAULT_IDS;
        }

        if (TextUtils.isEmpty(max_show_counts)){
            max_show_counts=DEFAULT_MAX_SHOW_COUNTS;
        }
        try {
            idsArray=ids.split(",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            maxShowCountArray=max_show_counts.split(",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (idsArray==null){
            idsArray=DEFAULT_IDS.split(",");
        }
        if (maxShowCountArray==null){
            maxShowCountArray=DEFAULT_MAX_SHOW_COUNTS.split(",");
        }
       return findRenderableGuidance(startIndex);

    }

    /**
     * 从index开始递归遍历，返回第一个可以渲染的场景
     */
    private SceneGuidance findRenderableGuidance(int index) {
        SceneGuidance guidance=new SceneGuidance();
        // Past the end of the list no scene qualified, so a fresh SceneGuidance is returned with
        // nothing set by this method.
        if (index>=idsArray.length){
            VitroLog.d("遍历结束了，index:"+index+"----"+idsArray.length);
            return guidance;
        }
        boolean isTriggerCondition=false;
        try {
            String id=idsArray[index];
            // An empty entry, as between two adjacent commas, becomes 0, which matches no case
            // below and so is skipped.
            if (TextUtils.isEmpty(id)){
                id="0";
            }
            guidance.type=Integer.parseInt(id);
        } catch (Exception e) {
            try {
                MobclickAgent.reportError(App.getInstance(),"#Error:idsArray#"+idsArray+"#index##"+index+"#ergodic#"+e.getMessage());
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        VitroConfig vitroConfig=null;
        // Each case supplies the scene's position key, its show and use intervals, and a trigger;
        // cases 4 and 6 always trigger, so only the cache limits can hold them back.
        switch (guidance.type){
            case 2:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_GARBAGE_CLEAN);
                vitroConfig.show_interval=info.interval_garbage_show;
                vitroConfig.use_interval=info.interval_garbage;
                long garbageSize= MainHelper.getGarbageSize();
                // 5*1024*1024 is 5,242,880 bytes, so the scene triggers only above 5 MB of junk.
                isTriggerCondition= garbageSize>5*1024*1024;
                VitroLog.e("垃圾清理大小"+garbageSize+"---sizeText--"+SDCardUtils.formatFileSize(garbageSize,false)+"---"+SDCardUtils.formatFileSize(200*1024*1024,false));
                break;
            case 3:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_RAM_SPEED_UP);
                vitroConfig.show_interval=info.interval_memory_show;
                vitroConfig.use_interval=info.interval_memory;
                 isTriggerCondition= MainHelper.ramAppSize>0;
                break;
            case 4:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_CPU_COOLING);
                vitroConfig.show_interval=info.interval_cpu_show;
                vitroConfig.use_interval=info.interval_cpu;
                isTriggerCondition=true;
                break;
            case 1:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_VIRUS_RISK);
                vitroConfig.show_interval=info.interval_virus_amount_show;
                vitroConfig.use_interval=info.interval_virus_amount;
                isTriggerCondition=MainHelper.getVirusKillingCount()>0;
                break;
            case 5:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_VIRUS_USE_NONE);
                vitroConfig.show_interval=info.interval_virus_day_show;
                vitroConfig.use_interval=info.interval_virus_day;
                isTriggerCondition=MainHelper.getVirusLastKillTime()>1;
                break;
            case 6:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_VIRUS_SHEAR_PLATE);
                vitroConfig.show_interval=info.interval_shear_plate_show;
                vitroConfig.use_interval=info.interval_shear_plate;
                isTriggerCondition=true;
                break;
            case 7:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_WX_CLEAN);
                vitroConfig.show_interval=info.interval_wx_clean_show;
                vitroConfig.use_interval=info.interval_wx_clean;
                isTriggerCondition=MainHelper.wxGarbageSze>5*1024*1024;
                break;
            case 8:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_GARBAGE_APK);
                vitroConfig.show_interval=info.interval_apk_none_show;
                vitroConfig.use_interval=info.interval_apk_none;
                isTriggerCondition=MainHelper.getGarbageApkSize()>=2;
                break;
            case 9:
                vitroConfig=new VitroConfig(VitroPosition.KEY_VITRO_HK_GARBAGE_IMG);
                vitroConfig.show_interval=info.interval_none_img_show;
                vitroConfig.use_interval=info.interval_none_img;
                isTriggerCondition=MainHelper.uselessImgsCount>19;
                break;
        }
        // Ids with no case leave vitroConfig null and are skipped without reading the cache.
        if (vitroConfig!=null){
            try {
                // If the counts list is shorter than the ids list, or an entry is not a number,
                // the failure is reported and show_max keeps the value VitroConfig gave it.
                vitroConfig.show_max= Integer.parseInt(maxShowCountArray[index]);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    MobclickAgent.reportError(App.getInstance(),"#Error:maxShowCountArray#"+maxShowCountArray+"#index##"+index+"#ergodic#"+e.getMessage());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            boolean isCanRender=VitroCache.isCanRender(vitroConfig);
            boolean isCanUse=VitroCache.isCanUsed(vitroConfig);
            // All three must hold: the trigger, the show count and show interval checked by
            // isCanRender, and the use interval checked by isCanUsed.
            guidance.isCanRender= isCanUse && isCanRender&&isTriggerCondition;
            VitroLog.d("场景类型："+"type="+guidance.type+" 该场景是否可以渲染isCanRender "+guidance.isCanRender+"是否超过使用间隔时间限制isCanUse："+isCanUse+"是否超过渲染间隔时间限制isCanRender:"+isCanRender+
                    "-展示间隔:"+vitroConfig.show_interval+"--使用间隔："+vitroConfig.use_interval+"--次数限制："+vitroConfig.show_max+"---触发条件是否满足--"+isTriggerCondition);
            if (!guidance.isCanRender){
                // Recursion moves to the next id; its depth is bounded by the length of idsArray.
                return  findRenderableGuidance(index+1);
            }
        }else {
            return  findRenderableGuidance(index+1);
        }

        return guidance;
    }
}
