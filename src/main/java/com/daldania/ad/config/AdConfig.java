/*
 * Builds the default aggregation of every known position in a static block. Each put call makes
 * one Aggregation from an ad type and its ordered source list, and stores that same object under
 * all the positions it lists. BuoyHepler.loadBuoyDef reads this table for its position.
 */
package com.daldania.ad.config;

import com.daldania.ad.helper.AdConfigHelper;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.utils.LubanAdConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default ad config of each position the app requests, and the sids used for an empty sid.
 */
public class AdConfig {
    /**
     * The static block reads these sid fields as it runs, so the AdData it builds keep the values
     * from that moment; assigning a field later does not change them.
     */
    public static String AD_SPLASH_SID_CSJ = "YOUR_CSJ_SPLASH_SID";
    public static String AD_SPLASH_SID_GDT = "YOUR_GDT_SPLASH_SID";
    public static String AD_FSV_SID_MUBAN_CSJ = LubanAdConstants.ADV_VIDEO_DEF_SID_CSJ;
    public static String AD_INSERT_SID_MUBAN_CSJ = LubanAdConstants.ADV_CP_DEF_CODE_ID_CSJ;

    /** position → default aggregation (type and waterfall of sources). */
    public static Map<Integer, Aggregation> mapDefSid = new HashMap<>();

    static {
        //激励视频
        put(1, AdConfigHelper.convertDefAdvVideoDataList(), 1, 20);
        //信息流
        put(2, AdConfigHelper.convertDefAdvBannerDataList(), 2, 3, 6, 7, 9, 11, 12, 14, 16, 17, 19, 29, 31, 32, 33, 34, 35);
        //开屏
        put(3, Arrays.asList(new AdData(1, AD_SPLASH_SID_CSJ), new AdData(2, AD_SPLASH_SID_GDT)), 4);
        //插屏
        put(4, Arrays.asList(new AdData(1, "945150321"), new AdData(2, "3081419042573500"),
                new AdData(4, "341511", 1), new AdData(4, "334412", 2)), 10, 13, 15, 21, 26, 36, 39, 40);
        //浮层入口（大转盘）
        AdData bigWheel = new AdData(5, "bigwheel");
        bigWheel.url = "http://bigwheel.example";
        put(6, Arrays.asList(bigWheel), 22, 23);
        //全屏视频
        put(7, Arrays.asList(new AdData(1, AD_FSV_SID_MUBAN_CSJ), new AdData(2, LubanAdConstants.ADV_VIDEO_DEF_SID_GDT)),
                8, 18, 27, 28, 30);
        //特殊下载
        put(8, new ArrayList<>(), 37, 38);
    }

    /**
     * One Aggregation instance is shared by all positions of a call, so changing the aggregation
     * of position 2 also changes it for 3, 6, 7 and the rest of that call. A position listed in
     * two calls keeps the later one.
     */
    private static void put(int type, List<AdData> data, int... positions) {
        Aggregation aggregation = new Aggregation();
        aggregation.type = type;
        aggregation.data = data;
        for (int position : positions) {
            mapDefSid.put(position, aggregation);
        }
    }
}
