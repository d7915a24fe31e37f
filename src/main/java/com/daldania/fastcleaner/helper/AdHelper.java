/*
 * Builds ad requests for every placement in the app and hands each one to the shared aggregation
 * engine. Each public method creates a Parameters for one AdConstants position and may add a
 * layout, a width, a preload flag or an ordered list of ad type codes, then calls playAd. playAd
 * is the single gate. It skips the request while a stored VIP end time has not passed, registers
 * the caller's listener with AdConfig, wraps it in OnAdListener, and stops with onEnd when the
 * server start info switches ads off. Static fields hold process-wide state: the exit-feed
 * throttle time, the splash-running flag and the latest VIP protection result.
 */
package com.daldania.fastcleaner.helper;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.daldania.ad.engine.AggregationEngine;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseAdHelper;
import com.daldania.fastcleaner.common.constants.AdConstants;
import com.daldania.fastcleaner.common.manager.StartInfoManager;
import com.daldania.fastcleaner.common.model.HomeInfo;
import com.daldania.fastcleaner.common.model.StartInfo;
import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.listener.OnAdListener;
import com.daldania.fastcleaner.monitor.MonitorLog;

import java.util.ArrayList;

/**
 * All members are static, so every field here is shared by all callers in the process.
 */
public class AdHelper extends BaseAdHelper {
	/**
	 * SystemClock.elapsedRealtime of the last exit-feed request that passed the 2000 ms throttle
	 * in getExitAppFeed; 0 until the first one.
	 */
	public static long lastExitFeedTime;
	public static final String RC_AUTO_OP = "automatic_optimization"; //自动优化
	public static final String RC_FLOAT_WINDOW = "floating_window_permission_open";//悬浮窗权限
	public static final String RC_NET_RETRY_COUNT = "connect_retry_count";//连接重试次数
	public static final String RC_NET_TIMEOUT = "connect_timeout";//连接时长
	public static final String RC_AD_SPLASH_KS = "rc_ad_splash_ks";
	public static final String RC_AD_FSV_GDT = "rc_ad_fsv_gdt";    //优量
	public static final String RC_AD_FSV_CSJ = "rc_ad_fsv_csj";   //穿山甲
	public static final String RC_AD_SPLASH_GDT = "rc_ad_splash_gdt";    //广点通开屏
	public static final String RC_AD_SPLASH_CSJ = "rc_ad_splash_csj";    //穿山甲开屏
	public static final String RC_AD_REWARD_CSJ = "rc_ad_reward_csj";  // 激励视频
	public static final String RC_AD_INSERT_CSJ = "rc_ad_insert_csj";  // 插页
	public static final String RC_AD_FEED_NATIVE_GDT = "rc_ad_feed_native_gdt";//信息流广点通
	public static final String RC_AD_FEED_CSJ_MUBAN = "rc_ad_feed_muban_csj";//信息流穿山甲模板
	public static final String KEY_PROTECT_DURATION = "protect_duration";//保护时长
	public static final String KEY_LOCK_OPNE = "lock_open";//安全锁屏开关
	public static final String KEY_LOCK_OPEN_TYPE = "lock_open_type";//安全锁屏广告类型
	public static final String KEY_LOCK_BAIDU_TYPE = "lock_baidu_type";//安全锁屏百度ID
	public static final String LOCK_MORE_PACKAGE_TYPE = "lock_more_package_type";//是否支持多包名
	/**
	 * Written only through setSplashRuing and read through isSplashRuning.
	 */
	public static boolean splashRunning;
	public static boolean isRequestSplash;
	/**
	 * Overwritten by every isPlayProtect call, so it reflects the most recent request only.
	 */
	public static boolean isVipProtect;  //当前广告位是否是VIP保护期

	/**
	 * Same result as checkBigWheelAd, including the exception on a null clickAdData.
	 */
	public static boolean isBigWheelAd(int adType, AdData clickAdData) {
		if (checkBigWheelAd(adType, clickAdData)) {
			return true;
		}
		return false;
	}

	/**
	 * All three must match: url, pid 5 and ad type 6. A null clickAdData throws
	 * NullPointerException when url is read.
	 */
	public static boolean checkBigWheelAd(int adType, AdData clickAdData) {
		return TextUtils.equals(clickAdData.url, "http://bigwheel.example") && clickAdData.pid == 5 && adType == 6;
	}

	/**
	 * Width is three quarters of the screen width after px2dp conversion; if px2dp returns 360 for
	 * the screen, the width is 270.
	 */
	public static void getCompleteFeed(Activity activity, boolean pred, View parentView, OnAggregationListener onAggregationListener) {

		Parameters parameters = new Parameters(activity, AdConstants.AD_P_RESULT_FLOW, parentView);
		parameters.nativeRes = R.layout.adv_full_screen_ad;
		parameters.width = DensityUtils.px2dp(ScreenUtils.getScreenWidth(activity)) * 0.75f;
		parameters.setOnAggregationListener(onAggregationListener);
		// When preloading, the request carries no view to render into, so the ad is only fetched.
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, onAggregationListener);
	}

	/**
	 * Calls within 2000 ms of the last accepted call return without any callback. With an accepted
	 * call at 5000 ms, a call at 6500 ms is dropped and one at 7100 ms passes, because dropped
	 * calls leave lastExitFeedTime unchanged.
	 */
	public static void getExitAppFeed(View parentView, OnAggregationListener mOnAdDrawFeedListener) {
		long now = SystemClock.elapsedRealtime();
		if (now - lastExitFeedTime < 2000) {
			return;
		}
		int screenWidth = ScreenUtils.getScreenWidth(BaseCommonUtil.getApp());
		// Integer division runs first, so 1080 px gives 216 * 4 = 864, and 1081 px also gives 864.
		int adWidth = (screenWidth / 5) * 4;
		// The time is recorded before the request is built, so a request later stopped by VIP
		// protection or the server switch still starts a new 2000 ms window.
		lastExitFeedTime = now;
		// Uses the current top activity rather than a caller-supplied one.
		Parameters parameters = new Parameters(BaseCommonUtil.getTopActivity(), AdConstants.AD_P_EXIT_APP_FEED, parentView);
		parameters.width = DensityUtils.px2dp(adWidth);
		parameters.nativeRes = R.layout.ad_feed_exit_app;
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		playAd(parameters, mOnAdDrawFeedListener);

	}

	public static void getFunctionFeed(Activity activity, boolean pred, View parentView, OnAggregationListener mOnAdDrawFeedListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_FUNCTION_FEED, parentView);
		parameters.nativeRes = R.layout.adv_flow_native_success;
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, mOnAdDrawFeedListener);
	}

	/**
	 * No aggregation listener is given, so playAd registers null for this position and wraps null
	 * in OnAdListener.
	 */
	public static void getHomeFlow(Activity activity, View parentView, View.OnClickListener clickListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HOME_FLOW, parentView);
		parameters.nativeRes = R.layout.ad_flow_native_home_item;
		parameters.setOnClickListener(clickListener);
		playAd(parameters, null);
	}

	/**
	 * A width of 0 keeps whatever width Parameters already holds. Unlike the methods with a pred
	 * branch, preloading here keeps parentView.
	 */
	public static void getLockFeed(Activity activity, float width, boolean pred, View paretnView, OnAggregationListener mOnAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_FEED, paretnView);
		if (width != 0) {
			parameters.width = width;
		}
		parameters.nativeRes = R.layout.ad_feed_lock;
		parameters.isPred = pred;
		parameters.setOnAggregationListener(mOnAggregationListener);
		playAd(parameters, mOnAggregationListener);
	}

	public static void getLockFullScreenVideo(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_VIDEO_FS);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void getLockVideoOrFlow(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_FUNCTION_VIDEO_FLOW);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}


	/**
	 * Same position and rules as getLockFeed; only the layout differs.
	 */
	public static void getNewLockFeed(Activity activity, float width, boolean pred, View paretnView, OnAggregationListener mOnAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_FEED, paretnView);
		if (width != 0) {
			parameters.width = width;
		}
		parameters.nativeRes = R.layout.ad_new_feed_lock;
		parameters.isPred = pred;
		parameters.setOnAggregationListener(mOnAggregationListener);
		playAd(parameters, mOnAggregationListener);
	}

	public static void getNotiFeed(Activity activity, float width, boolean pred, View paretnView, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_NOTI_FEED, paretnView);
		if (width != 0) {
			parameters.width = width;
		}
		parameters.nativeRes = R.layout.ad_feed_noti;
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * An ordered list of ad type codes, 4 then 3, passed to the engine as forceAdTypeArrays.
	 */
	public static void getResultAd(boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(BaseCommonUtil.getTopActivity(), AdConstants.AD_P_RESULT_BACK);
		parameters.isPred = pred;
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(3);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * The request is built on the current top activity, not on an activity passed by the caller.
	 */
	public static void getResultBaiduAd(boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(BaseCommonUtil.getTopActivity(), AdConstants.AD_P_RESULT_BAIDU);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * The click listener is stored before the preload check, so it stays set even when parentView
	 * is cleared.
	 */
	public static void getResultFlow(Activity activity, boolean pred, View parentView, OnAggregationListener mOnAdNativeFeedListener, View.OnClickListener clickListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_RESULT_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native3;
		parameters.setOnClickListener(clickListener);
		parameters.setOnAggregationListener(mOnAdNativeFeedListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, mOnAdNativeFeedListener);
	}

	public static void getSplash(Activity activity, View view, OnAggregationListener mOnAdSplashListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_SPLASH, view);
		parameters.setOnAggregationListener(mOnAdSplashListener);
		playAd(parameters, mOnAdSplashListener);
	}

	public static void getUninstallResultFeed(Activity activity, boolean pred, View parentView, OnAggregationListener mOnAdDrawFeedListener, View.OnClickListener onClickListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_UNINSTALL_RESULT_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native_uninstall_result;
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		parameters.setOnClickListener(onClickListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, mOnAdDrawFeedListener);
	}
	public static void getUninstallShowFeed(Activity activity, boolean pred, View parentView, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_UNINSTALL_SHOW_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native4;
		// The anonymous listener keeps the original parentView argument even after the pred branch
		// nulls parameters.parentView. It therefore needs a non-null parentView if it ever fires.
		parameters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentView.setVisibility(View.GONE);
			}
		});
		parameters.setOnAggregationListener(onAggregationListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, onAggregationListener);
	}

	/**
	 * No container view is passed, so clearing parentView in the pred branch acts on the
	 * constructor's default.
	 */
	public static void getUninstallShowFlow(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_UNINSTALL_SHOW_FLOW);
		// Ad type codes 4 then 7, in that order.
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, onAggregationListener);
	}

	/**
	 * info must be non-null, since it is read for the log before anything else.
	 */
	public static void getVideo(HomeInfo info, Activity activity, OnAggregationListener onAggregationListener) {
		CommonLog.e("广告打点", "==========1===============" + info.isPreload);
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_RESULT_VIDEO);
		// The preload flag comes from the HomeInfo object instead of a separate argument.
		parameters.isPred = info.isPreload;
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		// Ad type codes 4 then 2, in that order.
		priority.add(2);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void getWifiDisconnectFeed(Activity activity, boolean pred, View parentView, OnAggregationListener aggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_WIFI_DISCONNECT_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native5;
		// As in getUninstallShowFeed, this click listener hides the original parentView even in
		// preload mode.
		parameters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentView.setVisibility(View.GONE);
			}
		});
		parameters.setOnAggregationListener(aggregationListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, aggregationListener);
	}

	public static void getWifiResultFeed(Activity activity, boolean pred, View parentView, OnAggregationListener mOnAdDrawFeedListener, View.OnClickListener onClickListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_WIFI_RESULT_FEED, parentView);
		// Reuses the uninstall-result layout for the WiFi result position.
		parameters.nativeRes = R.layout.ad_feed_native_uninstall_result;
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		parameters.setOnClickListener(onClickListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, mOnAdDrawFeedListener);
	}

	public static void getWifiShowFeed(Activity activity, boolean pred, View parentView, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native4;
		parameters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentView.setVisibility(View.GONE);
			}
		});
		parameters.setOnAggregationListener(onAggregationListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, onAggregationListener);
	}

	public static void getWifiShowFlow(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_OUT_WIFI_OPTIMIZE_FLOW);
		// Same code list, 4 then 7, as getUninstallShowFlow, but for the WiFi optimize position.
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		if (pred) {
			parameters.isPred = true;
			parameters.parentView = null;
		}
		playAd(parameters, onAggregationListener);
	}

	/**
	 * Returns true while the VIP end time stored under key_vip_end_time is still ahead of the
	 * current time in seconds. With nothing stored the end time is 0, so the result is false.
	 */
	public static boolean isPlayProtect(Parameters parameters) {
		long protectTime = MMKVUtil.get("key_vip_end_time", 0L);
		long currentLong = TimeUtils.getLongCurrentTime() / 1000;
		long nowLong = System.currentTimeMillis() / 1000;
		long lessTime;
		// The smaller of the TimeUtils time and the device clock is used, so protection lasts
		// until both have passed the end time.
		if (currentLong > nowLong) {
			currentLong = nowLong;
		}
		// Example: end time 1000 s and current time 900 s give 100, so the request is skipped; at
		// 1000 s the difference is 0 and ads play.
		lessTime = protectTime - currentLong;
		if (lessTime > 0) {
			isVipProtect = true;
			CommonLog.e("VIP权益保护中");
			// At this point playAd has not yet wrapped the listener, so onEnd reaches the caller's
			// listener directly, and the view is hidden.
			if (parameters.parentView != null) {
				parameters.parentView.setVisibility(View.GONE);
			}
			if (parameters.mOnAggregationListener != null) {
				parameters.mOnAggregationListener.onEnd(null, null);
			}
			return true;
		} else {
			isVipProtect = false;
			return false;
		}
	}

	public static boolean isSplashRuning() {
		return splashRunning;
	}

	public static void loadAdvancedFeed(Activity activity, View parentView, OnAggregationListener mOnAdDrawFeedListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_ADVANCED_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native1;
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		playAd(parameters, mOnAdDrawFeedListener);

	}

	/**
	 * One forced ad type code, 7.
	 */
	public static void loadBackExitApp(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_BACK_APP);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void loadHkClose(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		// Logs the preload flag through MonitorLog before the request is built.
		MonitorLog.e("=======loadHkClose===========" + pred);
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HOME_KEY_CLOSE);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * One forced ad type code, 8; the same list is used in loadLockSpecialDownload.
	 */
	public static void loadHkSpecialDownload(Activity activity, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HK_DOWNLOAD);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(8);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * Fixed 40 x 40 size. The listener only overrides onAdClick, where a click on the big wheel ad
	 * starts a non-preload reward video on the same activity.
	 */
	public static void loadHomeBouyEntry(Activity context, View parentView) {
		Parameters parameters = new Parameters(context, AdConstants.AD_P_HOME_BUOY_ENTRY, parentView);
		parameters.width = 40;
		parameters.height = 40;
		OnAggregationListener aggregationListener = new OnAggregationListener() {
			@Override
			public void onAdClick(Integer adType, Parameters parameters, AdData clickAdData) {
				// A null clickAdData would throw here, inside checkBigWheelAd.
				if (AdHelper.isBigWheelAd(adType, clickAdData)) {
					loadRewardVideo(context, false);
				}
			}
		};
		parameters.setOnAggregationListener(aggregationListener);
		playAd(parameters, aggregationListener);
	}

	public static void loadHomeKey(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HOME_KEY);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void loadHomeKeyAutoClean(boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(BaseCommonUtil.getTopActivity(), AdConstants.AD_P_HOME_KEY_AUTOCLEAN);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void loadHomeKeyEnd(Activity activity, View parentView, OnAggregationListener mOnAdDrawFeedListener, View.OnClickListener onClickListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HOME_KEY_END, parentView);
		parameters.nativeRes = R.layout.ad_feed_native_uninstall_result;
		parameters.setOnClickListener(onClickListener);
		parameters.setOnAggregationListener(mOnAdDrawFeedListener);
		playAd(parameters, mOnAdDrawFeedListener);
	}

	public static void loadHomeKeyFeed(Activity activity, View parentView, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_HOME_KEY_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native4;
		// Clicking the registered view hides the whole parentView.
		parameters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentView.setVisibility(View.GONE);
			}
		});
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);

	}

	public static void loadHomepageInsertScreen(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_SPLASH_AFTER);
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * Fires without any listener, so the caller gets no callbacks.
	 */
	public static void loadLockShowInsert(Activity activity) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_SHOW_INSERT);
		playAd(parameters, null);
	}

	public static void loadLockSpecialDownload(Activity activity, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_LOCK_DOWNLOAD);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(8);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void loadPowerFeed(Activity activity, View parentView, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_POWER_FEED, parentView);
		parameters.nativeRes = R.layout.ad_feed_native4;
		parameters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parentView.setVisibility(View.GONE);
			}
		});
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	public static void loadPowerInsertScreen(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_POWER);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * Same flow as loadHomeBouyEntry, but for the result-page buoy position.
	 */
	public static void loadResultBouyEntry(Activity context, View parentView) {
		Parameters parameters = new Parameters(context, AdConstants.AD_P_RESLUT_BUOY_ENTRY, parentView);
		parameters.width = 40;
		parameters.height = 40;
		OnAggregationListener aggregationListener = new OnAggregationListener() {
			@Override
			public void onAdClick(Integer adType, Parameters parameters, AdData clickAdData) {
				if (AdHelper.isBigWheelAd(adType, clickAdData)) {
					loadRewardVideo(context, false);
				}
			}
		};
		parameters.setOnAggregationListener(aggregationListener);
		playAd(parameters, aggregationListener);
	}

	public static void loadRewardVideo(Activity activity, boolean pred) {
		// Position 20 is passed as a literal rather than through AdConstants.
		Parameters parameters = new Parameters(activity, 20);
		parameters.isPred = pred;
		// Only onAdError is overridden, and it does nothing, so failures pass silently.
		OnAggregationListener aggregationListener = new OnAggregationListener() {
			@Override
			public void onAdError(Integer type, Parameters parameters, AdData clickAd, String msg) {
			}
		};
		parameters.setOnAggregationListener(aggregationListener);
		playAd(parameters, aggregationListener);
	}

	public static void loadWifiDisconnectInsert(Activity activity, boolean pred, OnAggregationListener onAggregationListener) {
		Parameters parameters = new Parameters(activity, AdConstants.AD_P_WIFI_DISCONNECT_INSERT);
		ArrayList<Integer> priority = new ArrayList<>();
		priority.add(4);
		priority.add(7);
		parameters.forceAdTypeArrays = priority;//优先级设置
		parameters.isPred = pred;
		parameters.setOnAggregationListener(onAggregationListener);
		playAd(parameters, onAggregationListener);
	}

	/**
	 * The order matters. The VIP check runs first, so protected requests are neither registered
	 * nor wrapped. Registration in AdConfig uses the raw listener, while the engine receives the
	 * OnAdListener wrapper.
	 */
	public static void playAd(Parameters parameters, OnAggregationListener mOnAggregationListener) {
		if (isPlayProtect(parameters)) return;
		AdConfig.registerOnAggregationListener(parameters.position, mOnAggregationListener);
		// From here on, parameters.mOnAggregationListener is the wrapper, so the onEnd below is
		// routed through OnAdListener.
		parameters.setOnAggregationListener(new OnAdListener(parameters, mOnAggregationListener));
		// The start info must be non-null, since viscera is read without a check.
		StartInfo startInfo = StartInfoManager.getInstance().getStartInfo();
		CommonLog.e("云控开屏位置的数据----startInfo-" + startInfo.viscera);
		if (startInfo.viscera == 0) {//服务器广告开关:0关闭
			if (parameters.mOnAggregationListener != null) {
				parameters.mOnAggregationListener.onEnd(null, null);
			}
			return;
		}
		// Reached only when VIP protection is off and the server switch is not 0.
		AggregationEngine.getInstance().play(parameters);
	}

	/**
	 * Only setter for splashRunning; nothing here resets it automatically.
	 */
	public static void setSplashRuing(boolean splashRuing) {
		splashRunning = splashRuing;
	}

}
