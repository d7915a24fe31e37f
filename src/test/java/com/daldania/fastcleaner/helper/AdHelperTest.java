/*
 * Each test calls an app or SDK ad entry point, idles the main looper, then compares two text
 * logs: events from the registered observers and calls from the per-request listener. setUp
 * rebuilds the activity and clears the static preload maps, the no-fill list and the follow-up
 * setting, since that state outlives a single test. Sids put in AdStandIn.NO_FILL get no fill,
 * which makes a request move on to its next source, so the event order shows how far down each
 * waterfall a request went.
 */
package com.daldania.fastcleaner.helper;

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
import com.daldania.ad.download.optimize.AdDownloadPolling;
import com.daldania.ad.helper.FeedHelper;
import com.daldania.ad.helper.PreLoadHelper;
import com.daldania.ad.helper.RewardVideo;
import com.daldania.ad.listener.OnAdErrorListener;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.listener.OnEventChangeListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Aggregation;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.fastcleaner.R;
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
 * Ad requests as the app sends them (AdHelper → AggregationEngine → AdConfigHelper → a helper),
 * answered by the SDK stand-ins; events are seen as App's observers see them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * Observer events as "name adType position sid" in arrival order; count and requests parse
     * this exact format.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Listener callbacks in order, as "renderingSuccess type" and "end type result"; "end null
     * null" marks requests ended before any ad type was reached.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;

    /**
     * The listener most tests hand to AdHelper; tests that need a separate log build their own
     * with recorder.
     */
    private final OnAggregationListener listener = recorder(calls);

    /**
     * Only these two callbacks are written to the given list.
     */
    private static OnAggregationListener recorder(List<String> calls) {
        return new OnAggregationListener() {
            @Override
            public void onRenderingSuccess(Integer adType, Parameters parameters, AdData adData) {
                calls.add("renderingSuccess " + adType);
            }

            @Override
            public void onEnd(Integer adType, Integer result) {
                calls.add("end " + adType + " " + result);
            }
        };
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The preload maps are static, so an ad cached by one test would otherwise be served in
        // the next.
        PreLoadHelper.mapPreLoad.clear();
        PreLoadHelper.mapNetAdInfo.clear();
        PreLoadHelper.mapCacheTime.clear();
        PreLoadHelper.usedPositions.clear();
        AdStandIn.NO_FILL.clear();
        // Reset because one test sets it to "3,8" and the value lives in a shared singleton.
        AdDownloadPolling.getInstance().getDownloadRate().video_not_trig_ad = null;
        // Records "event adType position sid" in place of App's eventChangeListener.
        LuBanAdSDK.registerEventObsver((OnEventChangeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnEventChangeListener.class}, (proxy, method, args) -> {
                    // renderForceIntercept has a boolean result, so it is answered with false
                    // rather than logged.
                    if (method.getName().equals("renderForceIntercept")) {
                        return false;
                    }
                    // Every other observer method is read as adType, position and AdData from its
                    // first three arguments.
                    events.add(method.getName() + " " + args[0] + " " + args[1] + " " + ((AdData) args[2]).sid);
                    return null;
                }));
        // Errors use the same field order as events, so subList checks can mix both kinds.
        LuBanAdSDK.registerErrorObsver((OnAdErrorListener) (serviceType, adType, code, parameters, adData, error) ->
                events.add("error " + adType + " " + parameters.position + " " + adData.sid));
    }

    /**
     * Runs the queued main-looper tasks so posted callbacks reach the logs before anything is
     * asserted.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches only, so the argument must spell out all four fields.
     */
    private long count(String event) {
        return events.stream().filter(event::equals).count();
    }

    /**
     * Returns the sids requested for one position in request order; "adRequest 2 3 945077284" adds
     * 945077284 to the result for position 3.
     */
    private List<String> requests(int position) {
        return events.stream().filter(e -> e.startsWith("adRequest ") && e.split(" ")[2].equals("" + position))
                .map(e -> e.split(" ")[3]).collect(Collectors.toList());
    }

    /**
     * Builds one config group of a single ad type whose sources keep the given order.
     */
    private static Aggregation aggregation(int type, AdData... data) {
        Aggregation aggregation = new Aggregation();
        aggregation.type = type;
        aggregation.data = new ArrayList<>(Arrays.asList(data));
        return aggregation;
    }

    @Test
    public void homeFlowFeedRendersInItsLayoutAndCloseReachesTheCaller() {
        List<Integer> clicked = new ArrayList<>();
        // The click listener belongs to the caller; the test checks that the feed's close button
        // reaches it.
        AdHelper.getHomeFlow(activity, container, v -> clicked.add(v.getId()));
        idle();

        assertEquals(1, container.getChildCount());
        ArrayList<View> title = new ArrayList<>();
        container.findViewsWithText(title, "Ad 945077284", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        // The whole event list is compared: one request, fill, rendering and success for type 2 at
        // position 3, in that order.
        assertEquals(Arrays.asList("adRequest 2 3 945077284", "adFill 2 3 945077284", "adRendering 2 3 945077284",
                "adRenderingSuccess 2 3 945077284"), events);
        container.findViewById(R.id.iv_close).performClick();
        assertEquals(Collections.singletonList(R.id.iv_close), clicked);
    }

    @Test
    public void protectedUnconfiguredForcedAndOfflineRequestsEndWithoutLoading() {
        // The stored end time is in seconds, 60 s ahead, so the homepage insert is refused; it is
        // set back to 0 at once so the later calls are not refused too.
        MMKVUtil.set("key_vip_end_time", System.currentTimeMillis() / 1000 + 60);
        AdHelper.loadHomepageInsertScreen(activity, false, listener);
        MMKVUtil.set("key_vip_end_time", 0L);
        AdHelper.getResultBaiduAd(false, listener);
        idle();
        // A forced type with no preloaded ad is left to the app's splicing page.
        AdHelper.getResultAd(false, listener);
        idle();
        // With no active network the next request takes the offline path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdHelper.loadHomepageInsertScreen(activity, false, listener);
        idle();
        // Four requests, four ends in call order: refused for the end time, unconfigured, forced
        // with nothing preloaded (type 4, result 1), offline; none sends an adRequest.
        assertEquals(Arrays.asList("end null null", "end null null", "end 4 1", "end null null"), calls);
        assertFalse(events.stream().anyMatch(e -> e.startsWith("adRequest")));
    }

    @Test
    public void preloadedInsertIsShownByTheNextRealRequest() {
        // With true the call only fills the cache for position 13 and ends with a null result,
        // showing nothing.
        AdHelper.getResultAd(true, listener);
        idle();
        assertTrue(PreLoadHelper.isCachePosition(13));
        assertEquals(Collections.singletonList("end 4 null"), calls);
        // The real request is served from the cache, so the sid is requested once in total and
        // position 13 leaves the cache.
        AdHelper.getResultAd(false, listener);
        idle();
        assertEquals(1, count("adRequest 4 13 945150321"));
        assertEquals(1, count("adRenderingSuccess 4 13 945150321"));
        assertFalse(PreLoadHelper.isCachePosition(13));
        assertEquals(Arrays.asList("end 4 null", "renderingSuccess 4", "end 4 1"), calls);
    }

    @Test
    public void aPreloadedGdtInsertReportsToTheRequestThatShowsIt() {
        // The first sid gets no fill, so the preload ends up on sid 3081419042573500; its render
        // then reports to the real request's listener, while the preload listener sees only its
        // own end.
        AdStandIn.NO_FILL.add("945150321");
        List<String> preload = new ArrayList<>();
        AdHelper.getResultAd(true, recorder(preload));
        idle();
        AdHelper.getResultAd(false, listener);
        idle();
        assertEquals(1, count("adRequest 4 13 3081419042573500"));
        assertEquals(1, count("adRenderingSuccess 4 13 3081419042573500"));
        assertEquals(Collections.singletonList("end 4 null"), preload);
        assertEquals(Arrays.asList("renderingSuccess 4", "end 4 1"), calls);
    }

    @Test
    public void aSourceWithoutFillPassesTheRequestToTheNextOne() {
        // The first reward sid gets no fill, so the request goes on to the second sid.
        AdStandIn.NO_FILL.add("945071847");
        // Reward errors within 2 s of boot are dropped (BaseRewardVideoCallback.doOnError).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        AdHelper.loadRewardVideo(activity, false);
        idle();
        // The second sid is requested before the first one's error is logged, and the error still
        // names the failed sid 945071847.
        assertEquals(Arrays.asList("adRequest 1 20 945071847", "adRequest 1 20 9061307417504040", "error 1 20 945071847"),
                events.subList(0, 3));
        // mapReward is keyed "position_sid"; TRUE is stored for the sid that actually played,
        // 9061307417504040 at position 20.
        assertEquals(Boolean.TRUE, PreLoadHelper.mapReward.get("20_9061307417504040"));
        assertEquals(1, count("adClose 1 20 9061307417504040"));
    }

    @Test
    public void feedFallsThroughToTheKuaishouTemplateAndEndsOnce() {
        // The first two feed sids get no fill, so the third, 5133000004, serves and leaves a
        // layout with fra_banner in the container.
        AdStandIn.NO_FILL.addAll(Arrays.asList("945077284", "8091909975375371"));
        AdHelper.getResultFlow(activity, false, container, listener, null);
        idle();
        assertEquals(Arrays.asList("adRequest 2 6 945077284", "adRequest 2 6 8091909975375371", "adRequest 2 6 5133000004"),
                events.stream().filter(e -> e.startsWith("adRequest")).collect(Collectors.toList()));
        assertTrue(container.getChildAt(0).findViewById(R.id.fra_banner) instanceof FrameLayout);
        // One end with result 2 comes before renderingSuccess, and only once despite the two
        // sources that failed.
        assertEquals(Arrays.asList("end 2 2", "renderingSuccess 2"), calls);
    }

    @Test
    public void aPreloadedVideoIsShownOnlyWithin45Minutes() {
        // Preload followed by a real request uses the cached video, so only one adRequest is
        // logged for the sid.
        AdHelper.loadRewardVideo(activity, true);
        idle();
        AdHelper.loadRewardVideo(activity, false);
        idle();
        assertEquals(1, count("adRequest 1 20 945071847"));
        AdHelper.loadRewardVideo(activity, true);
        idle();
        // Backdating the cache time by 46 minutes, past the 45-minute window, makes the real
        // request load again: 3 adRequests in total but 2 renders, one per real request.
        PreLoadHelper.mapCacheTime.put("945071847", System.currentTimeMillis() - 46 * 60_000L);
        AdHelper.loadRewardVideo(activity, false);
        idle();
        assertEquals(3, count("adRequest 1 20 945071847"));
        assertEquals(2, count("adRenderingSuccess 1 20 945071847"));
    }

    @Test
    public void fullScreenVideoStartsTheFollowUpAdUnlessItsPositionIsListed() {
        // The full-screen video at position 8 is followed by an insert at position 40.
        AdHelper.getLockFullScreenVideo(activity, false, listener);
        idle();
        assertEquals(1, count("adRenderingSuccess 7 8 YOUR_CSJ_VIDEO_SID"));
        assertEquals(1, count("adRenderingSuccess 4 40 945150321"));
        events.clear();
        // The list "3,8" names position 8, so no follow-up at position 40 starts.
        AdDownloadPolling.getInstance().getDownloadRate().video_not_trig_ad = "3,8";
        AdHelper.getLockFullScreenVideo(activity, false, listener);
        idle();
        assertEquals(1, count("adRenderingSuccess 7 8 YOUR_CSJ_VIDEO_SID"));
        // The spaces around 40 match the position field only, not a sid that contains 40.
        assertFalse(events.stream().anyMatch(e -> e.contains(" 40 ")));
    }

    @Test
    public void bigWheelBuoyClickPlaysTheRewardVideoToItsVerifiedEnd() {
        // The buoy at position 22 renders into the container at once; tapping it requests a reward
        // video at position 20.
        AdHelper.loadHomeBouyEntry(activity, container);
        container.getChildAt(0).performClick();
        idle();
        // The buoy's rendering and click come before the reward request.
        assertEquals(Arrays.asList("adRenderingSuccess 6 22 bigwheel", "click 6 22 bigwheel", "adRequest 1 20 945071847"),
                events.subList(0, 3));
        assertEquals(Boolean.TRUE, PreLoadHelper.mapReward.get("20_945071847"));
        assertEquals(1, count("adClose 1 20 945071847"));
    }

    @Test
    public void splashShowsInItsContainerAndEndsWhenOver() {
        AdHelper.getSplash(activity, container, listener);
        idle();
        // Type 3 at position 4; the listener sees success and then an end with result 1.
        assertEquals(1, count("adRenderingSuccess 3 4 YOUR_CSJ_SPLASH_SID"));
        assertEquals(Arrays.asList("renderingSuccess 3", "end 3 1"), calls);
    }

    @Test
    public void leavingTheAppPreloadsItsVideoUnlessAdsAreOff() {
        // With viscera 0 the back-to-app position stays uncached; with 1 the same call preloads
        // it.
        StartInfoManager.getInstance().getStartInfo().viscera = 0;
        BaseAdHelper.loadBackExitAppPred(activity);
        idle();
        assertFalse(PreLoadHelper.isCachePosition(AdConstants.AD_P_BACK_APP));
        StartInfoManager.getInstance().getStartInfo().viscera = 1;
        BaseAdHelper.loadBackExitAppPred(activity);
        idle();
        assertTrue(PreLoadHelper.isCachePosition(AdConstants.AD_P_BACK_APP));
    }

    @Test
    public void positionsLoadingAtOnceEachWalkTheirOwnWaterfall() {
        // Unfilling the first sid of three groups sends every position to its second source; each
        // position must log its own two requests, so loads started together do not share waterfall
        // progress.
        AdStandIn.NO_FILL.addAll(Arrays.asList("945077284", "945150321", "YOUR_CSJ_VIDEO_SID"));
        AdHelper.getHomeFlow(activity, container, v -> { });
        AdHelper.getResultFlow(activity, false, new FrameLayout(activity), listener, null);
        AdHelper.loadHomepageInsertScreen(activity, false, listener);
        AdHelper.loadLockShowInsert(activity);
        AdHelper.getLockFullScreenVideo(activity, false, listener);
        AdHelper.getLockVideoOrFlow(activity, false, listener);
        idle();
        // requests filters by position, so each pair is checked whatever the interleaving across
        // positions.
        assertEquals(Arrays.asList("945077284", "8091909975375371"), requests(3));
        assertEquals(Arrays.asList("945077284", "8091909975375371"), requests(6));
        assertEquals(Arrays.asList("945150321", "3081419042573500"), requests(21));
        assertEquals(Arrays.asList("945150321", "3081419042573500"), requests(39));
        assertEquals(Arrays.asList("YOUR_CSJ_VIDEO_SID", "YOUR_GDT_VIDEO_SID"), requests(8));
        assertEquals(Arrays.asList("YOUR_CSJ_VIDEO_SID", "YOUR_GDT_VIDEO_SID"), requests(18));
    }

    @Test
    public void aRewardSourceOfAnUnknownPlatformIsSkipped() {
        // Platform 9 is not handled by the reward helper, so only the platform-1 sid 945071847 is
        // requested and played.
        RewardVideo.loadReward(new Parameters(activity, 20),
                Collections.singletonList(aggregation(1, new AdData(9, "945071999"), new AdData(1, "945071847"))));
        idle();
        assertEquals(Collections.singletonList("945071847"), requests(20));
        assertEquals(1, count("adClose 1 20 945071847"));
    }

    @Test
    public void aTemplateFeedEndsOnce() {
        Parameters parameters = new Parameters(activity, 6, container);
        parameters.setOnAggregationListener(listener);
        // A single source must give one child in the container and exactly one end, ahead of
        // renderingSuccess.
        FeedHelper.loadFeed(parameters, Collections.singletonList(aggregation(2, new AdData(1, "945077284", 1))));
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("end 2 1", "renderingSuccess 2"), calls);
    }

    @Test
    public void aSplashDefaultWithoutSourcesEndsTheRequest() {
        // The splash default under key 4 is swapped for a group with no sources and restored in
        // finally, because mapDefSid is static and shared with other tests.
        Aggregation splash = com.daldania.ad.config.AdConfig.mapDefSid.get(4);
        com.daldania.ad.config.AdConfig.mapDefSid.put(4, aggregation(3));
        try {
            AdHelper.getSplash(activity, container, listener);
            idle();
        } finally {
            com.daldania.ad.config.AdConfig.mapDefSid.put(4, splash);
        }
        assertEquals(Collections.singletonList("end null null"), calls);
    }

    @Test
    public void closingTheTuiInsertEndsTheRequest() {
        // With these three sids unfilled, only the first two appear as adRequest events for
        // position 21 and sid 334412 renders; closing it gives exactly one end with result 1.
        AdStandIn.NO_FILL.addAll(Arrays.asList("945150321", "3081419042573500", "341511"));
        AdHelper.loadHomepageInsertScreen(activity, false, listener);
        idle();
        assertEquals(Arrays.asList("945150321", "3081419042573500"), requests(21));
        assertTrue(events.contains("adRenderingSuccess 4 21 334412"));
        assertEquals(Collections.singletonList("end 4 1"), calls);
    }
}
