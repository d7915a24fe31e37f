/*
 * Keeps the module's preloaded ads and related state in static maps keyed by position. doPreLoad
 * files an ad under its position and sid and records the cache time, ad type and aggregation list.
 * The find methods return ads by sid and expected class, and the clear methods drop them; taking
 * an ad marks its position so that a new preload follows. The class also caches each position's ad
 * config and the reward verification flags.
 */
package com.daldania.ad.helper;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.NetAdInfo;
import com.daldania.ad.model.Parameters;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Preloaded ads per position and sid, with the ad type and aggregation list to replay them by,
 * and the ad config of each position. A cached ad is shown while TimeUtils.isSidTimeCan accepts
 * the time in mapCacheTime.
 */
public class PreLoadHelper {
    /** sid → System.currentTimeMillis() when an ad of that sid was last cached. */
    public static Map<String, Long> mapCacheTime = new HashMap<>();
    /** position → (sid → preloaded ad). */
    public static Map<Integer, Map<String, Object>> mapPreLoad = new HashMap<>();
    /**
     * Position to the ad type and aggregation list of the last doPreLoad, so a later show can
     * replay the ad with the same config.
     */
    public static Map<Integer, Integer> mapAdType = new HashMap<>();
    public static Map<Integer, List<Aggregation>> mapAggregation = new HashMap<>();
    /**
     * Position to ad config. Only cacheNetAdInfo writes it; AggregationEngine and CarrierEngine
     * read it.
     */
    public static Map<Integer, NetAdInfo> mapNetAdInfo = new HashMap<>();
    /** Positions whose preloaded ad was taken since the last isRendedPreloadByBanner. */
    public static Set<Integer> usedPositions = new HashSet<>();
    /** "position_sid" → whether the reward of the last reward video was verified. */
    public static Map<String, Boolean> mapReward = new HashMap<>();

    /**
     * Storing a second ad under the same position and sid replaces the first. The type and
     * aggregation list are kept per position, so a preload of another sid overwrites them for
     * every sid of that position. mapCacheTime is keyed by sid alone, so one sid used at two
     * positions shares a single time.
     */
    public static void doPreLoad(int adType, Parameters parameters, AdData adData, Object ad, List aggregationList) {
        Map<String, Object> ads = mapPreLoad.get(parameters.position);
        if (ads == null) {
            ads = new HashMap<>();
            mapPreLoad.put(parameters.position, ads);
        }
        ads.put(adData.sid, ad);
        mapCacheTime.put(adData.sid, System.currentTimeMillis());
        mapAdType.put(parameters.position, adType);
        mapAggregation.put(parameters.position, aggregationList);
    }

    /**
     * Returns the stored object without removing it; adData must not be null.
     */
    public static Object findPreLoad(Parameters parameters, AdData adData) {
        if (parameters == null) {
            return null;
        }
        Map<String, Object> ads = mapPreLoad.get(parameters.position);
        return ads == null ? null : ads.get(adData.sid);
    }

    public static <T> T findPreLoad(int position, String sid, Class<T> type) {
        Map<String, Object> ads = mapPreLoad.get(position);
        Object ad = ads == null ? null : ads.get(sid);
        // A stored ad of another class gives null instead of throwing; for example, a
        // TTNativeExpressAd under a sid requested as TTFullScreenVideoAd.
        return type.isInstance(ad) ? type.cast(ad) : null;
    }

    public static TTFullScreenVideoAd findPreLoadFullVideoCsj(int position, String sid) {
        return findPreLoad(position, sid, TTFullScreenVideoAd.class);
    }

    /**
     * The GDT full-screen video and insert-screen lookups both ask for UnifiedInterstitialAD, so
     * one such ad under a sid answers either lookup.
     */
    public static UnifiedInterstitialAD findPreLoadFullVideoGdt(int position, String sid) {
        return findPreLoad(position, sid, UnifiedInterstitialAD.class);
    }

    public static KsFullScreenVideoAd findPreLoadFullVideoKs(int position, String sid) {
        return findPreLoad(position, sid, KsFullScreenVideoAd.class);
    }

    public static TTNativeExpressAd findPreLoadInsertScreenCsj(int position, String sid) {
        return findPreLoad(position, sid, TTNativeExpressAd.class);
    }

    public static UnifiedInterstitialAD findPreLoadInsertScreenGdt(int position, String sid) {
        return findPreLoad(position, sid, UnifiedInterstitialAD.class);
    }

    public static void clearPreload(Parameters parameters, AdData adData) {
        if (parameters != null && adData != null) {
            clearPreload(parameters.position, adData.sid);
        }
    }

    public static void clearPreload(int position, String sid) {
        Map<String, Object> ads = mapPreLoad.get(position);
        // Only an actual removal marks the position as used; clearing an absent sid does nothing.
        // The sid's cache time is left in place.
        if (ads != null && ads.remove(sid) != null) {
            usedPositions.add(position);
        }
    }

    /**
     * Drops the position's ads, type and aggregation list, but keeps usedPositions, the ad config,
     * the reward flags and the cache times.
     */
    public static void clearCache(int position) {
        mapPreLoad.remove(position);
        mapAdType.remove(position);
        mapAggregation.remove(position);
    }

    public static boolean isCachePosition(int position) {
        Map<String, Object> ads = mapPreLoad.get(position);
        // A position whose ads were all cleared one sid at a time keeps an empty map, and it
        // counts as not cached.
        return ads != null && !ads.isEmpty();
    }

    /** True once after a preloaded ad of the position was taken, so another one is preloaded. */
    public static boolean isRendedPreloadByBanner(int position) {
        // Set.remove returns true only when the position was present, so the flag reads true once
        // and the same call resets it.
        return usedPositions.remove(position);
    }

    public static int getCacheAdType(int position) {
        Integer adType = mapAdType.get(position);
        // Gives 0 when nothing has been preloaded for the position, or after clearCache.
        return adType == null ? 0 : adType;
    }

    public static List<Aggregation> getAggregationList(int position) {
        return mapAggregation.get(position);
    }

    public static void cacheAggregationList(int position, List<Aggregation> aggregationList) {
        mapAggregation.put(position, aggregationList);
    }

    public static void cacheNetAdInfo(int position, NetAdInfo netAdInfo) {
        mapNetAdInfo.put(position, netAdInfo);
    }

    public static NetAdInfo getCacheNetAdInfo(int position) {
        return mapNetAdInfo.get(position);
    }

    public static void clearNetAdInfoCache(int position) {
        mapNetAdInfo.remove(position);
    }

    public static void resetReward(Parameters parameters, AdData adData) {
        // The key joins position and sid; for example, position 5 with sid "abc" gives "5_abc". A
        // reset stores false instead of removing the entry.
        mapReward.put(parameters.position + "_" + adData.sid, false);
    }

    public static void refreshReward(Parameters parameters, AdData adData, boolean isVerify) {
        mapReward.put(parameters.position + "_" + adData.sid, isVerify);
    }
}
