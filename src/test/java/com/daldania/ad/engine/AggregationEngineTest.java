package com.daldania.ad.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.daldania.ad.LuBanAdSDK;
import com.daldania.ad.R;
import com.daldania.ad.download.optimize.AdDownloadPolling;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.listener.OnAdErrorListener;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.listener.OnEventChangeListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.common.manager.StartInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.AdStandIn;

/**
 * Ad requests as the app sends them (AggregationEngine.play, as AdHelper.playAd does), answered by
 * the SDK stand-ins; events are seen as App's observers see them.
 */
@RunWith(RobolectricTestRunner.class)
public class AggregationEngineTest {
    private final List<String> events = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    private final OnAggregationListener listener = new OnAggregationListener() {
        @Override
        public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
            calls.add("renderingSuccess " + adType);
        }

        @Override
        public void onAdClick(Integer adType, Parameters parameters, AdData adData) {
            calls.add("click " + adType + " " + adData.pid + " " + adData.url);
        }

        @Override
        public void onEnd(Integer adType, Integer result) {
            calls.add("end " + adType + " " + result);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        PreLoadHelper.mapPreLoad.clear();
        PreLoadHelper.mapNetAdInfo.clear();
        PreLoadHelper.mapCacheTime.clear();
        AdStandIn.NO_FILL.clear();
        AdDownloadPolling.getInstance().getDownloadRate().video_not_trig_ad = null;
        // Records "event adType position sid" as App's eventChangeListener receives them.
        LuBanAdSDK.registerEventObsver((OnEventChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnEventChangeListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("renderForceIntercept")) {
                        return false;
                    }
                    events.add(method.getName() + " " + args[0] + " " + args[1] + " " + ((AdData) args[2]).sid);
                    return null;
                }));
        LuBanAdSDK.registerErrorObsver((OnAdErrorListener) (serviceType, adType, code, parameters, adData, error) ->
                events.add("error " + adType + " " + parameters.position + " " + adData.sid));
    }

    private Parameters play(int position, boolean pred, Integer... forceTypes) {
        Parameters parameters = new Parameters(activity, position, container);
        parameters.isPred = pred;
        if (forceTypes.length > 0) {
            parameters.forceAdTypeArrays = Arrays.asList(forceTypes);
        }
        parameters.setOnAggregationListener(listener);
        AggregationEngine.getInstance().play(parameters);
        shadowOf(Looper.getMainLooper()).idle();
        return parameters;
    }

    private long count(String event) {
        return events.stream().filter(event::equals).count();
    }

    @Test
    public void homeFlowFeedRendersInItsLayoutAndCloseReachesTheCaller() {
        List<Integer> clicked = new ArrayList<>();
        Parameters parameters = new Parameters(activity, 3, container);
        parameters.nativeRes = com.daldania.fastcleaner.R.layout.ad_flow_native_home_item;
        parameters.setOnClickListener(v -> clicked.add(v.getId()));
        parameters.setOnAggregationListener(listener);
        AggregationEngine.getInstance().play(parameters);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        ArrayList<View> title = new ArrayList<>();
        container.findViewsWithText(title, "Ad 945077284", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        assertEquals(1, count("adRequest 2 3 945077284"));
        assertEquals(1, count("adFill 2 3 945077284"));
        assertEquals(1, count("adRenderingSuccess 2 3 945077284"));
        assertEquals(Arrays.asList("end 2 2", "renderingSuccess 2"), calls);
        container.findViewById(R.id.iv_close).performClick();
        assertEquals(Collections.singletonList(R.id.iv_close), clicked);
    }

    @Test
    public void unconfiguredForcedAndOfflineRequestsEndWithoutLoading() {
        play(24, false);
        // A forced type with no preloaded ad is left to the app's splicing page.
        play(13, false, 4, 3);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        play(21, false);
        assertEquals(Arrays.asList("end null null", "end 4 1", "end null null"), calls);
        assertFalse(events.stream().anyMatch(e -> e.startsWith("adRequest")));
    }

    @Test
    public void preloadedInsertIsShownByTheNextRealRequest() {
        play(13, true, 4, 3);
        assertTrue(PreLoadHelper.isCachePosition(13));
        assertEquals(Collections.singletonList("end 4 null"), calls);
        play(13, false, 4, 3);
        assertEquals(1, count("adRequest 4 13 945150321"));
        assertEquals(1, count("adRenderingSuccess 4 13 945150321"));
        assertFalse(PreLoadHelper.isCachePosition(13));
        assertEquals(Arrays.asList("end 4 null", "renderingSuccess 4", "end 4 1"), calls);
    }

    @Test
    public void rewardVideoCompletesWithVerifiedReward() {
        play(20, false);
        assertEquals(Boolean.TRUE, PreLoadHelper.mapReward.get("20_945071847"));
        assertEquals(Arrays.asList("renderingSuccess 1", "end 1 1"), calls);
        assertEquals(1, count("adClose 1 20 945071847"));
    }

    @Test
    public void aSourceWithoutFillPassesTheRequestToTheNextOne() {
        AdStandIn.NO_FILL.add("945071847");
        // Reward errors within 2 s of boot are dropped (BaseRewardVideoCallback.doOnError).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        play(20, false);
        assertEquals(Arrays.asList("adRequest 1 20 945071847", "adRequest 1 20 9061307417504040", "error 1 20 945071847"),
                events.subList(0, 3));
        assertEquals(Arrays.asList("renderingSuccess 1", "end 1 1"), calls);
    }

    @Test
    public void feedFallsThroughToTheKuaishouTemplateAndEndsOnce() {
        AdStandIn.NO_FILL.addAll(Arrays.asList("945077284", "8091909975375371"));
        play(6, false);
        assertEquals(Arrays.asList("adRequest 2 6 945077284", "adRequest 2 6 8091909975375371", "adRequest 2 6 5133000004"),
                events.stream().filter(e -> e.startsWith("adRequest")).collect(Collectors.toList()));
        assertTrue(container.getChildAt(0).findViewById(R.id.fra_banner) instanceof FrameLayout);
        assertEquals(Arrays.asList("end 2 2", "renderingSuccess 2"), calls);
    }

    @Test
    public void aPreloadedVideoIsShownOnlyWithin45Minutes() {
        play(20, true);
        play(20, false);
        assertEquals(1, count("adRequest 1 20 945071847"));
        play(20, true);
        PreLoadHelper.mapCacheTime.put("945071847", System.currentTimeMillis() - 46 * 60_000L);
        play(20, false);
        assertEquals(3, count("adRequest 1 20 945071847"));
        assertEquals(2, count("adRenderingSuccess 1 20 945071847"));
    }

    @Test
    public void fullScreenVideoStartsTheFollowUpAdUnlessItsPositionIsListed() {
        play(8, false);
        assertEquals(1, count("adRenderingSuccess 7 8 YOUR_CSJ_VIDEO_SID"));
        assertEquals(1, count("adRenderingSuccess 4 40 945150321"));
        events.clear();
        AdDownloadPolling.getInstance().getDownloadRate().video_not_trig_ad = "3,8";
        play(8, false);
        assertEquals(1, count("adRenderingSuccess 7 8 YOUR_CSJ_VIDEO_SID"));
        assertFalse(events.stream().anyMatch(e -> e.contains(" 40 ")));
    }

    @Test
    public void buoyClickIsReportedAsTheBigWheel() {
        Parameters parameters = new Parameters(activity, 22, container);
        parameters.width = 40;
        parameters.height = 40;
        parameters.setOnAggregationListener(listener);
        AggregationEngine.getInstance().play(parameters);
        container.getChildAt(0).performClick();
        assertEquals(Arrays.asList("renderingSuccess 6", "end 6 1", "click 6 5 http://bigwheel.example"), calls);
        assertEquals(1, count("click 6 22 bigwheel"));
    }

    @Test
    public void splashShowsInItsContainerAndEndsWhenOver() {
        play(4, false);
        assertEquals(1, count("adRenderingSuccess 3 4 YOUR_CSJ_SPLASH_SID"));
        assertEquals(Arrays.asList("renderingSuccess 3", "end 3 1"), calls);
    }

    @Test
    public void leavingTheAppPreloadsItsVideoUnlessAdsAreOff() {
        StartInfoManager.getInstance().getStartInfo().viscera = 0;
        BaseAdHelper.loadBackExitAppPred(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreLoadHelper.isCachePosition(AdConstants.AD_P_BACK_APP));
        StartInfoManager.getInstance().getStartInfo().viscera = 1;
        BaseAdHelper.loadBackExitAppPred(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreLoadHelper.isCachePosition(AdConstants.AD_P_BACK_APP));
    }
}
