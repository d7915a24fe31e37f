/*
 * Runs a reward-video waterfall for each ad position. loadReward picks the first aggregation whose
 * type is 1, stores it with a cursor of 0 for the position, and loadCurrentAd hands the AdData at
 * that cursor to one of three AdConfigHelper loaders, chosen by pid. Each loader gets
 * fillErrorListener, which moves the cursor forward and retries, so sources are tried in list
 * order until one fills or the list runs out. State is kept in static maps keyed by
 * Parameters.position. Outcomes reach the caller only through mOnAggregationListener.onEnd codes.
 */
package com.daldania.ad.helper;

import com.daldania.ad.config.AdConfig;
import com.daldania.ad.listener.OnFillErrorListerner;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.utils.LuBanLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardVideo {

    /**
     * Holds the last list accepted by loadReward and is passed to every loader for any position,
     * so a later call for another position replaces the list seen by loads still running.
     */
    public static List<Aggregation> rewardAggregations;
    /**
     * Maps each position to the chosen type-1 aggregation; loadReward must have run for a position
     * before loadCurrentAd reads it.
     */
    public static Map<Integer, Aggregation> positionAggregations = new HashMap<>();
    /**
     * Maps each position to its cursor into the chosen aggregation's data list, reset to 0 by
     * loadReward.
     */
    public static Map<Integer, Integer> positionIndexes = new HashMap<>();

    public static Map<Integer, Integer> getPositionIndexes() {
        return positionIndexes;
    }

    /**
     * Called by the loaders on a failed fill and by loadCurrentAd for an unknown pid; it moves the
     * cursor on by one (0 to 1) and reloads, and the range check in loadCurrentAd ends the chain.
     */
    public static OnFillErrorListerner fillErrorListener = new OnFillErrorListerner() {
        @Override
        public void onFillError(Parameters parameters) {
            //填充失败，尝试下一个广告
            int nextIndex = getPositionIndexes().get(parameters.position) + 1;
            getPositionIndexes().put(parameters.position, nextIndex);
            loadNextAd(parameters);
        }
    };

    public static void loadNextAd(Parameters parameters) {
        loadCurrentAd(parameters);
    }


    /**
     * A null argument ends with onEnd(7, null), and a list with no type-1 entry ends with onEnd(1,
     * null); only the first type-1 aggregation is used, even if there are several.
     */
    public static void loadReward(Parameters parameters, List<Aggregation> aggregations) {
        if (parameters == null || aggregations == null) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, null);
                }
            }
            return;
        }
        Aggregation rewardAggregation = null;
        for (Aggregation aggregation : aggregations) {
            if (aggregation.type == 1) {
                rewardAggregation = aggregation;
                break;
            }
        }

        if (rewardAggregation == null) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(1, null);
                }
            }

            LuBanLog.e("error:rewardAggregation == null");
            return;
        }

        // Both maps are filled before loadCurrentAd, which reads them straight away.
        rewardAggregations = aggregations;
        positionAggregations.put(parameters.position, rewardAggregation);
        positionIndexes.put(parameters.position, 0);
        loadCurrentAd(parameters);
    }

    /**
     * Wraps the position's default aggregation from AdConfig.mapDefSid in a one-element list and
     * runs the normal path; returns true only when a load was started, and false for no default,
     * empty data or a caught exception.
     */
    public static boolean loadRewardDef(Parameters parameters) {
        try {
            if (!AdConfig.mapDefSid.containsKey(parameters.position)) {
                return false;
            }
            Aggregation rewardAggregation = AdConfig.mapDefSid.get(parameters.position);
            List<Aggregation> list = new ArrayList<>();
            if (rewardAggregation != null) {
                if (rewardAggregation.data != null && rewardAggregation.data.size() > 0) {
                    list.add(rewardAggregation);
                    loadReward(parameters, list);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void loadCurrentAd(Parameters parameters) {
        Aggregation aggregation = positionAggregations.get(parameters.position);
        // An empty source list ends the request with onEnd(1, 1).
        if (aggregation.data == null || aggregation.data.size() == 0) {
            LuBanLog.e("aggregation.data == null || aggregation.data.size() == 0");
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(1, 1);
                }
            }
            return;
        }
        int size = aggregation.data.size();
        int index = positionIndexes.get(parameters.position);
        // With 3 sources, three failures raise the cursor to 3, and this branch ends the waterfall
        // with onEnd(7, 1).
        if (index >= size) {
            if (parameters != null) {
                if (parameters.mOnAggregationListener != null) {
                    parameters.mOnAggregationListener.onEnd(7, 1);
                }
            }
            return;
        }
        AdData rewardAd = aggregation.data.get(index);
        // pid: 1 = CSJ, 2 = GDT, 3 = KS; any other pid is skipped for the next source
        switch (rewardAd.pid) {
            case 1:
                loadCsjRewardAd(rewardAd, parameters);
                break;
            case 2:
                loadGdtRewardAd(rewardAd, parameters);
                break;
            case 3:
                loadKsRewardAd(rewardAd, parameters);
                break;
            default:
                fillErrorListener.onFillError(parameters);
                break;
        }
    }

    public static void loadCsjRewardAd(AdData adData, Parameters parameters) {
        AdConfigHelper.loadCSJRewardVideo(parameters, adData, rewardAggregations, fillErrorListener);
    }

    public static void loadGdtRewardAd(AdData adData, Parameters parameters) {
        AdConfigHelper.loadGDTRewardVideo(parameters, adData, rewardAggregations, fillErrorListener);
    }

    public static void loadKsRewardAd(AdData adData, Parameters parameters) {
        AdConfigHelper.loadKSRewardVideo(parameters, adData, rewardAggregations, fillErrorListener);
    }

}
