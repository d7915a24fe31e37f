/*
 * Runs the home tab. When its view is created it starts a garbage scan, an APK file scan, a
 * picture scan, a Wx scan and a battery receiver, then fills each feature card from their results,
 * stored MMKV values and random figures. Results come back through three routes: callbacks that
 * post to the shared handler, the FileScanSyn listener, and event-bus messages handled in
 * onReceiveEvent and onReceiveStickyEvent. The click listener sends each card either to its
 * feature page or, while that feature is inside its cooling time, to a completion page. After a
 * resume or an unhide, loadInsertScreenAd decides when autoShowDialog may choose one guide, game
 * or warning dialog to show. Most header views have a Guide twin, and every update writes to both.
 */
package com.daldania.fastcleaner.home.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.ad.model.AdData;
import com.daldania.ad.model.Parameters;
import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.manager.FloatWindow;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingFragment;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.common.constants.EventConstants;
import com.daldania.fastcleaner.common.helper.DownloadHelper;
import com.daldania.fastcleaner.common.http.SysRequest;
import com.daldania.fastcleaner.common.model.SysVersionInfo;
import com.daldania.fastcleaner.common.syn.FileScanSyn;
import com.daldania.fastcleaner.common.utils.CommonToastUtils;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.DateUtils;
import com.daldania.fastcleaner.common.utils.DensityUtils;
import com.daldania.fastcleaner.common.utils.NetSpeedUtils;
import com.daldania.fastcleaner.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.common.utils.StringUtil;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.databinding.FragmentHomeBinding;
import com.daldania.fastcleaner.dialog.SysDialog;
import com.daldania.fastcleaner.dialog.WarnDialog;
import com.daldania.fastcleaner.game.CsjSdk;
import com.daldania.fastcleaner.game.GameCenterActivity;
import com.daldania.fastcleaner.game.GameCenterCache;
import com.daldania.fastcleaner.game.GameDialog;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.ExitCache;
import com.daldania.fastcleaner.helper.ExitHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.activity.CleanCompleteActivity;
import com.daldania.fastcleaner.home.activity.app.AppManagerActivity;
import com.daldania.fastcleaner.home.activity.cpu.CpuCoolingActivity;
import com.daldania.fastcleaner.home.activity.memory.MemorySpeedActivity;
import com.daldania.fastcleaner.home.activity.pic.CleanPicCacheActivity;
import com.daldania.fastcleaner.home.activity.virus.VirusScanActivity;
import com.daldania.fastcleaner.home.activity.wifi.WiFiScanActivity;
import com.daldania.fastcleaner.home.dialog.HomeGuideDialog;
import com.daldania.fastcleaner.home.wx.WxCleanActivity;
import com.daldania.fastcleaner.manager.FrontNotifyManager;
import com.daldania.fastcleaner.manager.GarbageScanner;
import com.daldania.fastcleaner.manager.TimeIntervalManager;
import com.daldania.fastcleaner.model.GameCenterInfo;
import com.daldania.fastcleaner.model.GameInfo;
import com.daldania.fastcleaner.model.HomeGuideInfo;
import com.daldania.fastcleaner.monitor.helper.MonitorHelper;
import com.daldania.fastcleaner.network.RemoteControl;
import com.daldania.fastcleaner.notimanager.ui.NotificationActivity;
import com.daldania.fastcleaner.notimanager.ui.NotificationFirstActivity;
import com.daldania.fastcleaner.notimanager.util.NotificationUtils;
import com.daldania.fastcleaner.tracking.CommonEvent;
import com.daldania.fastcleaner.utils.AnimUtils;
import com.daldania.fastcleaner.utils.CleanAllFileScanUtil;
import com.daldania.fastcleaner.utils.ClipboardUtils;
import com.daldania.fastcleaner.utils.MemoryUtils;
import com.daldania.fastcleaner.utils.NumberUtils;
import com.daldania.fastcleaner.utils.PictureUtils;
import com.daldania.fastcleaner.utils.SDCardUtils;
import com.daldania.fastcleaner.utils.WxCleanUtils;
import com.daldania.fastcleaner.utils.wxClear.CleanWxScanUtil;
import com.daldania.lock.activity.LiBaActivity;
import com.daldania.network.model.BaseResponse;
import com.daldania.router.ARouterUtils;

import java.io.File;

@Route(path = "/main/home", name = "首页")
public class HomeFragment extends DataBindingFragment<FragmentHomeBinding> {

    public static long cachedTotalSize = 0;
    /**
     * Sum of the Wx scan categories. It is static, so it outlives this fragment's views, and
     * loadWxGarbage skips a rescan while it is non-zero. The Wx card click also reads it to choose
     * between the clean page and the completion page.
     */
    public static long mWxTotalSize;
    public SysDialog sysDialog;
    /**
     * Running totals of the APK scan. scanApkFiles resets them, apkScanCallback raises them once
     * for each file found, and EVENT_APK_DELETE_SUCCESS lowers them.
     */
    public long apkTotalSize = 0;
    public int apkCount = 0;
    public boolean fallbackShown;
    /**
     * Current step of the disk bar animation. initData starts it at 0, and it climbs by one per
     * MSG_PROGRESS until it reaches the available-space percent.
     */
    public int diskProgress ;
    /** 插屏是否渲染成功 */
    public boolean splashAdReady;
    public HomeGuideDialog homeGuideDialog;
    public WarnDialog warnDialog;
    public GameDialog gameDialog;
    /**
     * These four fields hold the animation most recently started for each role. Where a view and
     * its Guide twin both get one, the field ends up holding the twin's, and that is the one later
     * cancelled.
     */
    public RotateAnimation scanRotateAnim;
    public RotateAnimation finishRotateAnim;
    public AlphaAnimation scanAlphaAnim;
    public AlphaAnimation finishAlphaAnim;

    public ValueAnimator scanAnimator;  // 扫描动画
    public final String[] scanDotTexts = { "     ", ".    ", ". .  ", ". . ." };  // 扫描点文本

    /**
     * Recounted from 0 in refreshHomeCards, one for each of the four risk checks that holds, so it
     * ranges from 0 to 4. It is also passed to the virus guide dialog.
     */
    public int virusKillingCount = 0;   // 病毒数量
    /**
     * Battery temperature in tenths of a degree, as delivered in the BATTERY_CHANGED temperature
     * extra or as replaced by batteryReceiver with a random 600–680. It is passed to the CPU
     * cooling page unchanged.
     */
    public int cpuTemperature = 0;

    /**
     * Message codes for the handler below. MSG_PROGRESS also re-posts itself to step the disk bar.
     */
    public static final int MSG_PICTURE_SCAN = 5;
    public static final int MSG_APK_SCAN = 10;
    public static final int MSG_PROGRESS = 20;
    /**
     * A random 15–30 chosen once in initWifiOptimize. The same value is shown on the WiFi card and
     * handed to WiFiScanActivity, so both show one figure.
     */
    public int wifiSpeedPercent;
    /**
     * Set from GarbageScanner.isScanEnd when the scan-end event arrives. onResume uses it to
     * choose between the scanning animations and the finished ones.
     */
    public boolean scanFinished = false;
    /**
     * True after a 垃圾清理 clean-success event and reset by initHomeState. On resume it makes a
     * finished header show the rotating scanning image instead of the finish image.
     */
    public boolean garbageCleaned = false;
    /**
     * Built in autoShowDialog to push rel_top_guide down by the status bar height plus 45 dp.
     */
    public RelativeLayout.LayoutParams guideLayoutParams;
    public int pendingRetryCount;
    public int lastRetryCount;


    /**
     * Dismisses and drops the warning dialog. Clearing the field makes later null and isShowing
     * checks treat it as gone. Called from onDestroy and on EVENT_CODE_HOME_WARN_DISMISS.
     */
    public void dismissWarnDialog() { // 关闭警告弹窗
        if (warnDialog != null) {
            warnDialog.dismiss();
            warnDialog = null;
        }
    }

    /**
     * One listener for the home layout, set through binding.setListener, and for the game, system,
     * warning and guide dialogs. Most card branches first drop repeated taps through
     * NoFastClickUtils and log a statistics event, then start their page.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_one_key_clear) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageJunkFliesBtnClick(); // [首页]-[垃圾清理]-[一键扫描按钮]-[点击]
                // 重新扫描 is the button text set after a garbage clean. Only in that state is a fresh
                // scan started before the detail page opens; otherwise the scan started in
                // initHomeState is left as it is.
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startScanning();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
            } else if (viewId == R.id.btn_one_key_clear_guide) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().junkFilesGuideBtnClick(); // [首页]-[垃圾清理]-[引导界面扫描按钮]-[点击]
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startScanning();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
                // Passing false, false stores the junk guide as gone for good. The close button
                // differs: it passes needUpdate true, so the guide can come back.
                showJunkGuide(false, false);

            } else if (viewId == R.id.ll_oney_key_clean_center) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageJunkFliesImgClick(); // [首页]-[垃圾清理]-[立即扫描按钮]-[点击]
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startScanning();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
            } else if (viewId == R.id.ll_oney_key_clean_center_guide) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().junkFilesGuideBtnClick(); // [首页]-[垃圾清理]-[引导界面扫描按钮]-[点击]
                if (binding.btnOneKeyClear.getText().equals("重新扫描")) {
                    startScanning();
                }
                ARouterUtils.toActivity(getActivity(), "/home/scanner_detail");
                showJunkGuide(false, false);

            } else if (viewId == R.id.rl_kill_virus) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageVirusCleanClick(); // [首页]-[病毒查杀]-[首页病毒查杀卡片]-[点击]
                // When the last virus scan time (0 if never scanned) is still inside the virus
                // cooling time, a completion page with a zero amount opens instead of a new scan.
                long virusTime = MMKVUtil.get("key_kill_virus_time", 0L);
                Intent intent;
                if (TimeIntervalManager.getInstance().isCoolingTime(TimeIntervalManager.virusCooling, virusTime)) {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_kill_virus));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", getResources().getString(R.string.home_all_risk_deal));
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_safe));
                } else {
                    intent = new Intent(mActivity, VirusScanActivity.class);
                }
                startActivity(intent);
                // Marks the virus guide as handled, so autoShowDialog stops offering it.
                SharedPrefsUtil.putBoolean(App.getInstance(), "key_home_guide_virus_visible_gone", true);

            } else if (viewId == R.id.btn_detection_virus) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().antivirusGuideBtnClick(); // [首页]-[病毒查杀]-[引导界面立即扫描按钮]-[点击]
                long virusTime = MMKVUtil.get("key_kill_virus_time", 0L);
                Intent intent;
                if (TimeIntervalManager.getInstance().isCoolingTime(TimeIntervalManager.virusCooling, virusTime)) {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_kill_virus));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", getResources().getString(R.string.home_all_risk_deal));
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_safe));
                } else {
                    intent = new Intent(mActivity, VirusScanActivity.class);
                }
                startActivity(intent);
                SharedPrefsUtil.putBoolean(App.getInstance(), "key_home_guide_virus_visible_gone", true);
                // Also closes the virus guide dialog that holds this button.
                hideHomeGuideDialog();

            } else if (viewId == R.id.rl_cpu_temperature || viewId == R.id.btn_cpu_guide) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageCPUCoolerClick(); // [首页]-[CPU降温]-[首页CPU降温卡片]-[点击]
                long cpuTime = MMKVUtil.get("key_cpu_temp_time", 0L);
                Intent intent;
                if (TimeIntervalManager.getInstance().isCoolingTime(TimeIntervalManager.cpuCoolCooling, cpuTime)) {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_cpu_temperature));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", "CPU温度已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_cpu_cool_60));
                } else {
                    intent = new Intent(mActivity, CpuCoolingActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_cpu_temperature));
                    // Passes the temperature in tenths of a degree, exactly as kept in
                    // cpuTemperature.
                    intent.putExtra("cupTemp", cpuTemperature);
                }
                startActivity(intent);
                // Hides the CPU guide and records it as gone, whichever of the two views was
                // tapped.
                showCpuGuide(false);

            } else if (viewId == R.id.rl_phone_speed || viewId == R.id.btn_memory_guide) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePagePhoneBoosterClick(); // [首页]-[手机加速]-[首页手机加速卡片]-[点击]
                long memTime = MMKVUtil.get("key_speed_up_time", 0L);
                Intent intent;
                // Same cooling check as the other cards, here using the last speed-up time and
                // cacheCooling.
                if (TimeIntervalManager.getInstance().isCoolingTime(TimeIntervalManager.cacheCooling, memTime)) {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_phone_speed));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", "内存已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_phone_memory_speed));
                } else {
                    intent = new Intent(mActivity, MemorySpeedActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_phone_speed));
                }
                startActivity(intent);
                showMemoryGuide(false);

            } else if (viewId == R.id.rl_img_wechat_clear) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageWechatCleanerClick(); // [首页]-[微信专清]-[首页微信专清卡片]-[点击]
                Intent intent;
                // A total above 0 means the last Wx scan found something to clean. At 0 the
                // completion page opens with nothing to do.
                if (mWxTotalSize > 0) {
                    intent = new Intent(mActivity, WxCleanActivity.class);
                } else {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_wechat_clear));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", "微信垃圾已清理");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_have_no_garbage));
                }
                startActivity(intent);

            } else if (viewId == R.id.rl_app_manager) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageAppManagerClick(); // [首页]-[应用管理]-[首页应用管理卡片]-[点击]
                Intent intent = new Intent(mActivity, AppManagerActivity.class);
                // Both this card and the APK card open AppManagerActivity; only the item extra
                // differs, 0 here and 1 there.
                intent.putExtra("item", 0);
                startActivity(intent);

            } else if (viewId == R.id.rl_unuseable_apk) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageAPKCleanerClick(); // [首页]-[APK清理]-[首页APK清理卡片]-[点击]
                Intent intent = new Intent(mActivity, AppManagerActivity.class);
                intent.putExtra("item", 1);
                startActivity(intent);

            } else if (viewId == R.id.rl_noti_clear) {
                // openNotificationClean does its own routing and is not guarded against fast taps.
                openNotificationClean();
            } else if (viewId == R.id.rl_pic_clear) {
                if (NoFastClickUtils.isFastClick())
                    return;
                StatisticsHelper.getInstance().homePageUselessImgClick(); // [首页]-[无用图片]-[首页图片清理卡片]-[点击]
                Intent intent = new Intent(mActivity, CleanPicCacheActivity.class);
                startActivity(intent);

            } else if (viewId == R.id.rl_wifi_optimize) {
                if (NoFastClickUtils.isFastClick())
                    return;
                // Without a WiFi connection only a toast is shown. The statistics event is logged
                // only once past this check.
                if (!NetSpeedUtils.isWifiNetwork(App.getInstance())) {
                    CommonToastUtils.showToast("未连接WIFI，暂时无法加速");
                    return;
                }
                StatisticsHelper.getInstance().homePageWIFiClick(); // [首页]-[WIFI优化]-[首页WIFI优化卡片]-[点击]
                long lastWifiClearTime = MMKVUtil.get("key_wifi_clear_time", 0L);
                Intent intent;
                if (TimeIntervalManager.getInstance().isCoolingTime(TimeIntervalManager.wifiCoolCooling, lastWifiClearTime)) {
                    intent = new Intent(mActivity, CleanCompleteActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.home_wifi_clear));
                    intent.putExtra("dealAmount", 0L);
                    intent.putExtra("dealResult", "已优化");
                    intent.putExtra("dealTips", getResources().getString(R.string.home_wifi_is_optimal));
                } else {
                    intent = new Intent(mActivity, WiFiScanActivity.class);
                    // Passes the same random percent that the card shows.
                    intent.putExtra("wifiSpeed", wifiSpeedPercent);
                }
                startActivity(intent);

            } else if (viewId == R.id.btn_close_guide) {
                // The close button keeps needUpdate true, so the gone flag is stored as false and
                // autoShowDialog may show the guide again.
                showJunkGuide(false, true);

            } else if (viewId == R.id.tv_next_guide_dialog) {
                SharedPrefsUtil.putBoolean(App.getInstance(), "key_home_guide_virus_visible_gone", true);
                hideHomeGuideDialog();

            } else if (viewId == R.id.btn_close_guide_cpu) {
                showCpuGuide(false);

            } else if (viewId == R.id.btn_close_guide_memory) {
                showMemoryGuide(false);

            } else if (viewId == R.id.tv_warn_set) {
                // The warning dialog's setting button is not handled here; it is forwarded as an
                // event-bus message.
                EventBusUtils.post(new EventMessage<>(EventConstants.EVENT_CODE_WARN_DIALOG_CLICK));

            } else if (viewId == R.id.rel_game || viewId == R.id.tv_game) {
                // Only the feed card logs its statistics event; both views then close the game
                // dialog and open the game center.
                if (viewId == R.id.rel_game) {
                    CommonEvent.print("HomePageGameCenterFeedClick");
                }
                hideGameDialog();
                GameCenterActivity.start(getActivity());

            } else if (viewId == R.id.tv_play) {
                // The tag on tv_play carries the game to open. Without a GameCenterInfo tag, the
                // game center opens instead.
                Object tag = v.getTag();
                hideGameDialog();
                if (tag != null && tag instanceof GameCenterInfo) {
                    GameCenterInfo gameCenterInfo = (GameCenterInfo) tag;
                    CsjSdk.openGame(getActivity(), gameCenterInfo);
                } else {
                    GameCenterActivity.start(getActivity());
                }
            }
        }
    };

    /**
     * Dismisses and drops the game dialog, so autoShowDialog will build a new one next time.
     */
    private void hideGameDialog() {
        if (gameDialog != null) {
            gameDialog.dismiss();
            gameDialog = null;
        }
    }

    /**
     * Removes everything queued on the handler, including the delayed dialog runnables from
     * loadInsertScreenAd and the disk bar's MSG_PROGRESS chain, so none of them run after the
     * fragment is gone. The battery receiver is unregistered here to match registerBatteryReceiver
     * in initHomeState.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        AnimUtils.stopAnim();
        if (mActivity != null) {
            mActivity.unregisterReceiver(batteryReceiver);
        }
        dismissWarnDialog();
        hideHomeGuideDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseAnimations();
    }

    /**
     * Runs on view teardown. The key passed to unRegisterSyn must match the one registered in
     * onViewCreated. The try block means any exception is only logged and does not escape
     * onDestroyView.
     */
    private void releaseAnimations() {
        try {
            // 清除扫描粒子动画
            binding.dotVortexView.stop();
            FileScanSyn.getInstance().unRegisterSyn("main-tab-home");
            // 清除所有动画
            if (scanRotateAnim != null) {
                scanRotateAnim.cancel();
            }
            if (finishRotateAnim != null) {
                finishRotateAnim.cancel();
            }
            if (scanAlphaAnim != null) {
                scanAlphaAnim.cancel();
            }
            if (finishAlphaAnim != null) {
                finishAlphaAnim.cancel();
            }
            stopScanAnimator();
            hideGameDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last unhide that ran the full refresh in onHiddenChanged.
     */
    public long lastShownTime = 0;

    @Override
    public int initContentViewRes() {
        return R.layout.fragment_home;
    }

    /**
     * On unhide, the flow ad flag is cleared at once, but the rest runs at most once per 10 s. For
     * example, unhides at 100 000 ms and 105 000 ms: the second one returns after clearing the
     * flag. The refresh sets skipNextResume, so the next onResume returns early instead of
     * repeating the ad and dialog work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            flowAdLoaded = false;
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastShownTime <= 10000)
                return;
            lastShownTime = currentTime;
            skipNextResume = true;
            RemoteControl.getInstance().refreshAdInit(getActivity());
            //加载首页漂浮页
            AdHelper.loadHomeBouyEntry(getActivity(), binding.fraBouy);  // [广告]-[首页漂浮窗]-[加载/拉取]
            // initData is guarded by initialized, which the disk bar clears only when it finishes,
            // so this reruns the bar only after the previous run has ended.
            initData();
            loadInsertScreenAd();
        }
    }

    // 为true时跳过下一次onResume
    public boolean skipNextResume = false;

    /**
     * Time of the last onResume that got past the 1 s debounce.
     */
    public long lastResumeTime = 0;

    /**
     * Returns early in three cases: a resume within 1 s of the last one, the single resume after
     * an unhide refresh, or while IntentHelper.isSetPop is set. Otherwise it restarts the header
     * animations for the current scan state, may open the notification-access first page, and if
     * not, hands off to loadInsertScreenAd. lastResumeTime is updated before the skip check, so
     * even a skipped resume starts a new 1 s window.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLog.e("onResume的问题", "--------home------");
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastResumeTime < 1000)
            return;

        CommonLog.e("onResume的问题", "--------home---1---");
        lastResumeTime = currentTime;
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        CommonLog.e("onResume的问题", "--------home---2--");
        if (IntentHelper.isSetPop) {
            return;
        }

        CommonLog.e("onResume的问题", "--------home---3--");
        // A finished scan keeps its result look across resumes. The earlier animations are
        // cancelled first so the new ones do not overlap them.
        if (scanFinished) {
            if (scanAlphaAnim != null) {
                scanAlphaAnim.cancel();
            }
            if (finishAlphaAnim != null) {
                finishAlphaAnim.cancel();
            }
            if (finishRotateAnim != null) {
                finishRotateAnim.cancel();
            }

            // After a clean, the header returns to the rotating scanning image, the ripple takes
            // the same color as the no-garbage result, and the finish image fades out in 30 ms.
            if (garbageCleaned) {
                binding.ripp.setColor(Color.parseColor("#8061C5B1"));
                scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 0.0f, 1f, 30);
                scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 5 * 1000);

                scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 0.0f, 1f, 30);
                scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIngGuide, 5 * 1000);

                finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinish, 1f, 0.0f, 30);
                finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinishGuide, 1f, 0.0f, 30);
            } else {
                scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 1f, 0.0f, 30);
                scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 1f, 0.0f, 30);

                finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinish, 0.0f, 1f, 5 * 1000);
                finishRotateAnim = AnimUtils.startRotateAnim(binding.imgScanFinish, 5 * 1000);

                finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinishGuide, 0.0f, 1f, 5 * 1000);
                finishRotateAnim = AnimUtils.startRotateAnim(binding.imgScanFinishGuide, 5 * 1000);
            }

            // The text follows the scanner's total, not garbageCleaned: a total of 0 or less gives
            // the no-garbage text.
            if (GarbageScanner.getInstance().getTotalSize() <= 0) {
                binding.ripp.setColor(Color.parseColor("#8061C5B1"));
                binding.tvScan.setText("暂未发现垃圾");
                binding.tvScanGuide.setText("暂未发现垃圾");
            } else {
                binding.tvScan.setText("垃圾待清理");
                binding.tvScanGuide.setText("垃圾待清理");
            }
        } else {
            // Scan still running: only the fade-in and rotation of the scanning images are
            // restarted.
            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 0.0f, 1f, 1000);
            scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 5 * 1000);

            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 0.0f, 1f, 1000);
            scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIngGuide, 5 * 1000);
        }

        long currentTimeMillis = System.currentTimeMillis();
        long installAppTime = MMKVUtil.get("key_first_start_time", 0L);
        long questionShowTime = MMKVUtil.get("key_noti_first_show", 0L);
        int questionShowTimeInterval = MMKVUtil.get("key_noti_guide_show_interval", 86400);
        // The notification-access first page opens only when all of these hold: this is not a
        // return from a result; the first start was more than 900 000 ms (15 minutes) ago, with a
        // missing time of 0 counting as long ago; the page was last shown longer ago than the
        // stored interval in seconds (default 86 400, so 86 400 000 ms); and notification access
        // is off. Opening it records the time and skips the ad and dialogs for this resume.
        if (!IntentHelper.isResultBack && currentTimeMillis - installAppTime > 900000
                && currentTimeMillis - questionShowTime > questionShowTimeInterval * 1000L
                && !NotificationUtils.isNotificationServiceEnabled(mActivity)) {
            Intent intent = new Intent(mActivity, NotificationFirstActivity.class);
            mActivity.startActivity(intent);
            MMKVUtil.set("key_noti_first_show", System.currentTimeMillis());
            return;
        }
        CommonLog.e("首页开屏插屏","----------AdHelper.isRequestSplash---11------"+AdHelper.isRequestSplash);
        loadInsertScreenAd();
    }

    /**
     * Chooses what to show on the home tab and returns after the first match, in this order: the
     * game dialog, when a splash ad was requested and today's game exists; else the junk guide;
     * else the virus guide; else, once a virus guide is more than 10 s old, the warning dialog or
     * the app widget check. It runs from loadInsertScreenAd's callbacks and on
     * EVENT_CODE_HOME_GUIDE_SHOW, and does nothing while the fragment is hidden.
     */
    private void autoShowDialog() {
        boolean isHidden = isHidden();
        CommonLog.e("onResume的问题", "--------home---isHidden--" + isHidden);
        if (isHidden)
            return;
        CommonLog.e("onResume的问题", "--------home---4--");
        if (AdHelper.isRequestSplash) {
            GameCenterInfo todayLast = GameCenterCache.getInstance().getTodayLast();
            CommonLog.e("onResume的问题", "--------home---5--" + todayLast);
            if (todayLast != null) {
                // A game dialog already showing is not replaced, but the method still returns, so
                // no other dialog stacks on top of it.
                if (gameDialog == null || !gameDialog.isShowing()) {
                    gameDialog = new GameDialog(getContext(), 101, todayLast);
                    gameDialog.setOnClickListener(clickListener);
                    gameDialog.show();
                }
                return;
            }
        }

        boolean homeGuideNotGone = !SharedPrefsUtil.getBoolean(App.getInstance(),
                "key_home_guide_visible_gone", false);
        boolean homeFirstOpenGarbage = !SharedPrefsUtil.getBoolean(App.getInstance(),
                "key_home_is_first_open_garbage", false);
        // The junk guide needs its gone flag unset, the first-open flag unset and MonitorHelper's
        // garbage guide switch on.
        if (homeGuideNotGone && homeFirstOpenGarbage
                && MonitorHelper.getInstance().isGuideGarbageShow()) {
            // Places the guide header below the status bar plus 45 dp.
            guideLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            guideLayoutParams.setMargins(0, DensityUtils.dp2px(45.0f) + ScreenUtils.getStatusHeight(), 0, 0);
            binding.relTopGuide.setLayoutParams(guideLayoutParams);
            showJunkGuide(true, true);
            SharedPrefsUtil.putLong(App.getInstance(),
                    "key_home_garbage_guide_interval", System.currentTimeMillis());
        } else {
            GameInfo game = new GameInfo();
            binding.setGame(game);
            // 判断病毒查杀是否展示
            boolean virusGuideNotGone = !SharedPrefsUtil.getBoolean(App.getInstance(),
                    "key_home_guide_virus_visible_gone", false);
            // Never scanned means the stored scan time is still 0 or below.
            boolean virusNeverScanned = MMKVUtil.get("key_kill_virus_time", 0L) <= 0;
            if (virusGuideNotGone && virusNeverScanned 
                    && MonitorHelper.getInstance().isGuideVirusShow()) {
                showVirusGuide(virusKillingCount);
                SharedPrefsUtil.putLong(App.getInstance(),
                        "key_home_virus_guide_interval", System.currentTimeMillis());
                return;
            }
            if (homeGuideDialog != null && homeGuideDialog.isShowing()) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Defaults to now. With no virus guide time stored the difference is 0, so this branch
            // is skipped until a virus guide was shown more than 10 s ago.
            long lastVirusGuideTime = SharedPrefsUtil.getLong(App.getInstance(),
                    "key_home_virus_guide_interval", System.currentTimeMillis());

            if (currentTimeMillis - lastVirusGuideTime > 10 * 1000) {
                boolean isWarnGuideDialogVisibleGone = SharedPrefsUtil.getBoolean(App.getInstance(),
                        "key_home_warn_dialog_visible_gone", false);
                // Until showWarnDialog has actually shown the dialog and set this flag, every pass
                // ends here, even when its own checks show nothing.
                if (!isWarnGuideDialogVisibleGone) {
                    showWarnDialog();
                    return;
                }
                if (warnDialog != null && warnDialog.isShowing()) {
                    return;
                }

                // Defaults to now, so with no stored warning time the difference is 0 and the
                // widget check is skipped. With a stored time, more than 10 s must have passed and
                // the app must not be in the background.
                long warnLastTime = MMKVUtil.get("key_warn_last_time", currentTimeMillis);
                if (currentTimeMillis - warnLastTime > 10 * 1000) {
                    if (CommonUtils.isBackground())
                        return;
                    //允许显示应用弹窗.
                    ExitHelper.isAppWidgetShow(getActivity());
                }
            }
        }
    }

    public long lastCheckTime = 0;

    /**
     * Clears ExitCache only when CommonUtils reports the app as in the background, not on every
     * stop of this fragment.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (CommonUtils.isBackground())
            ExitCache.clean();
    }

    /**
     * Moves the title bar below the status bar, then runs initHomeState, which starts the scans.
     * When a file scan finishes, the FileScanSyn listener sums the nine Wx category totals into
     * mWxTotalSize and repaints the Wx card. Its key is the one releaseAnimations unregisters.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticsHelper.getInstance().homePageShow(); // [首页]-[首页大屏]-[显示]

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) binding.relTitlebar.getLayoutParams();
        relativeLayoutParams.topMargin = ScreenUtils.getStatusHeight();
        binding.relTitlebar.setLayoutParams(relativeLayoutParams);

        initHomeState();
        // 注册数据异步回调
        FileScanSyn.getInstance().registerSyn("main-tab-home", new FileScanSyn.OnFileScanListener() {
            @Override
            public void scanfinish() {
                mWxTotalSize = CleanWxScanUtil.logInfo.getTotalSize()
                        +  CleanWxScanUtil.chatImageInfo.getTotalSize()
                        + CleanWxScanUtil.emojiInfo.getTotalSize()
                        + CleanWxScanUtil.momentsInfo.getTotalSize()
                        + CleanWxScanUtil.chatVideoInfo.getTotalSize()
                        +  CleanWxScanUtil.voiceInfo.getTotalSize()
                        + CleanWxScanUtil.receivedFileInfo.getTotalSize()
                        + CleanWxScanUtil.miniProgramInfo.getTotalSize()
                        + CleanWxScanUtil.savedMediaInfo.getTotalSize();
                updateWxGarbageText();
            }
        });
        checkSysUpgrade();

        GameInfo game = new GameInfo();
        binding.setGame(game);
    }

    /**
     * Whether the flow ad request has been made. It is cleared on unhide, and by the scroll
     * listener when the ad container has height 0 more than 10 s after the last load;
     * flowAdLoadTime holds that load time.
     */
    public boolean flowAdLoaded = false;
    public long flowAdLoadTime = 0;

    /**
     * Shows the free-space percent and starts the disk bar from 0. initialized blocks a second run
     * until the bar's last MSG_PROGRESS clears it. For example, with 40 % free the bar takes 40
     * steps, each posted 5 ms after the one before.
     */
    private void initData() {
        if (initialized) {
            return;
        }
        initialized = true;
        // 手机磁盘
        int SDPercentFree = SDCardUtils.getSDAvailablePercent();
        binding.tvSpaceUse.setText(String.format(getResources().getString(R.string.home_available_use_percent), SDPercentFree));
        diskProgress = 0;
        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    /**
     * 检查系统更新
     */
    private void checkSysUpgrade() {
        // observe(this) ties delivery to this fragment's lifecycle. A dialog opens only when the
        // server's version code is above the installed one and DownloadHelper reports no download
        // running.
        SysRequest.getInstance().postSystemUpgrade().observe(this, new Observer<BaseResponse<SysVersionInfo>>() {
            @Override
            public void onChanged(BaseResponse<SysVersionInfo> response) {
                if (ResponseHelper.isQualifedData(response)) {
                    SysVersionInfo data = response.getData();
                    if (data.getVersion_code() > CommonUtils.getVersionCode()
                            && !DownloadHelper.isRuning) {
                        showSysDialog(31, data);
                    }
                }
            }
        });
    }

    /**
     * 显示系统弹窗
     */
    public void showSysDialog(int dialogType, Object dialogData) {
        if (sysDialog != null && sysDialog.isShowing()) {
            return;
        }
        sysDialog = new SysDialog(getContext(), dialogType, dialogData);
        sysDialog.setOnClickListener(clickListener);
        sysDialog.show();
    }

    /**
     * The order matters here. The listener and views are set first and garbageCleaned is reset,
     * then the scans start, and the cards are painted last. refreshHomeCards therefore reads the
     * memory usage that initMemoryUsage has just stored; the battery receiver's first value may
     * still arrive after it.
     */
    private void initHomeState() {
        binding.setListener(clickListener);
        garbageCleaned = false;
        initView();
        initData();
        startScanning();
        initMemoryUsage();
        initWifiOptimize();
        scanInstalledApps();
        scanApkFiles();
        scanPictures();
        registerBatteryReceiver();
        loadWxGarbage(false);
        refreshHomeCards();
    }

    /**
     * 手机APK扫描
     */
    private void scanApkFiles() {
        // Cleared so the list and the card's count and size hold only this pass's results.
        CleanConfig.garbageApkList.clear();
        apkCount = 0;
        apkTotalSize = 0;
        // Each .apk file found is reported to apkScanCallback.
        CleanAllFileScanUtil fileScanUtil = new CleanAllFileScanUtil();
        fileScanUtil.scanAllFiles(apkScanCallback, ".apk");
    }

    /**
     * 手机应用扫描
     */
    private void scanInstalledApps() {
        // installedApp is cleared and then replaced by the fresh list. ramAppSize is a random
        // 10–30 % of the installed count, truncated: 50 apps at 23 % gives 11.5, stored as 11.
        CleanConfig.installedApp.clear();
        CleanConfig.installedApp = CommonUtils.getInstalledPackages(mActivity);

        if (CleanConfig.installedApp.size() > 0) {
            int randomNum = NumberUtils.randomNum(10, 30);
            float randomPercent = (float) randomNum / 100;
            MainHelper.ramAppSize = (int) (CleanConfig.installedApp.size() * randomPercent);
        }
    }

    /**
     * 注册电量广播
     */
    private void registerBatteryReceiver() {
        // BATTERY_CHANGED is a sticky broadcast, so batteryReceiver also receives the current
        // state soon after registering. It is unregistered from mActivity in onDestroy.
        IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        mActivity.registerReceiver(batteryReceiver, batteryFilter);
    }

    /**
     * 内存加速
     */
    private void initMemoryUsage() {
        // Stores the measured used-memory percent, then reads it back. When TimeIntervalManager
        // says the cache period is over, the card shows that value as it is. Otherwise a random
        // 10–30 is subtracted for MainHelper and the card: a measured 72 minus 15 shows 57 %. The
        // stored value stays the measured one.
        int usedPercent = MemoryUtils.getUsedPercentMemory(mActivity);
        MainHelper.ramAcceleratePro = usedPercent;
        MMKVUtil.set("key_memory_usage_amount", usedPercent);

        boolean isCacheOver = TimeIntervalManager.getInstance().isCacheOver();
        if (isCacheOver) {
            MainHelper.ramAcceleratePro = MMKVUtil.get("key_memory_usage_amount", 0);
            binding.tvPhoneSpeedContent.setText(getResources().getString(R.string.home_memory_percent) + MainHelper.ramAcceleratePro + "%");
        } else {
            int saveNum = NumberUtils.randomNum(10, 30);
            MainHelper.ramAcceleratePro = MMKVUtil.get("key_memory_usage_amount", 0) - saveNum;
            binding.tvPhoneSpeedContent.setText(getResources().getString(R.string.home_memory_percent) + MainHelper.ramAcceleratePro + "%");
        }
        FrontNotifyManager.getInstance().updateAccelerate();
    }

    /**
     * Fades in and rotates the scanning images, starts the dot text animator and asks
     * GarbageScanner to scan. Its progress and end are handled in onReceiveStickyEvent.
     */
    private void startScanning() {
        scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 0.0f, 1f, 1000);
        scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 5 * 1000);

        scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 0.0f, 1f, 1000);
        scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIngGuide, 5 * 1000);
        startScanAnimator();
        GarbageScanner.getInstance().startScan();
    }

    /**
     * initInfo runs before startScan, which is given this fragment's handler for its results.
     */
    private void scanPictures() {
        // 获取单例
        PictureUtils.getInstance(getActivity()).initInfo();

        PictureUtils.getInstance(getActivity()).startScan(this.handler);
    }

    /**
     * Resets the cards, works out one priority code stored under key_priority_level_status, and
     * paints the matching card in the warning color. Checks run in a fixed order and each one that
     * holds overwrites the code, so the last one to hold wins: Wx 6 or 5, CPU 10, memory 9, Wx 4,
     * virus age 2, then any virus-risk check 1. If none holds, the code from the last call stays.
     * For example, 75 % memory plus clipboard text gives 9 then 1, so only the virus card turns
     * red.
     */
    private void refreshHomeCards() {
        resetFunctionStates(); // 清除所有状态

        // 微信专清
        long lastWxClearTime = MMKVUtil.get("key_wx_clear_time", 0L);
        // A value of 0 means no Wx clean yet. In that case only the mWxTotalSize check further
        // down can raise a Wx code.
        if (lastWxClearTime != 0) {
            long interval = DateUtils.getTimeInterval(lastWxClearTime, System.currentTimeMillis());
            //微信专清
            if (interval > 24 && mWxTotalSize > 10 * 1024 * 1024) {
                MMKVUtil.set("key_priority_level_status", 6);
                updateWxGarbageText();
            } else if (interval > 24) {
                MMKVUtil.set("key_priority_level_status", 5);
            }
        }

        // 降温
        int cpuTemperature = MMKVUtil.get("key_cpu_temp_num", this.cpuTemperature);
        // The stored value is in tenths of a degree, so above 600 means above 60 °C.
        if (cpuTemperature > 600) {
            MMKVUtil.set("key_priority_level_status", 10);
        }

        // 手机加速
        long lastMemClearTime = MMKVUtil.get("key_speed_up_time", 0L);
        // More than 60 minutes since the last speed-up, or none at all with the 0 default, sets a
        // random 68–88 % usage. That always passes the > 60 test below.
        long minute = DateUtils.getIntervalMinute(lastMemClearTime, System.currentTimeMillis());
        if (minute > 60) {
            int randomNum = NumberUtils.randomNum(68, 88);
            MainHelper.ramAcceleratePro = randomNum;
            MMKVUtil.set("key_memory_usage_amount", randomNum);
        }
        int memoryUsageAmount = MMKVUtil.get("key_memory_usage_amount", 0);
        if (memoryUsageAmount > 60) {
            MMKVUtil.set("key_priority_level_status", 9);
        }

        // 微信专清
        if (mWxTotalSize > 0) {
            MMKVUtil.set("key_priority_level_status", 4);
            updateWxGarbageText();
        }
        FrontNotifyManager.getInstance().updateAccelerate();
        // 病毒查杀
        long killVirusTime = MMKVUtil.get("key_kill_virus_time", System.currentTimeMillis());
        if (killVirusTime != 0) {
            long interval = DateUtils.getTimeInterval(killVirusTime, System.currentTimeMillis());
            if (interval > 24) {
                MMKVUtil.set("key_priority_level_status", 2);
                // The interval divided by 24 becomes the figure shown in the home_kill_virus_day
                // text for code 2.
                MainHelper.setVirusLastKillTime((int) (interval / 24));
            }
        }

        // 首先检查病毒查杀
        this.virusKillingCount = 0;
        if (!TextUtils.isEmpty(ClipboardUtils.getInstance(mActivity).getClipText())) {
            MMKVUtil.set("key_priority_level_status", 1);
            virusKillingCount++;
        }
        boolean killVirusOpen = MMKVUtil.get("key_kill_virus_open", false);
        if (!killVirusOpen) {
            MMKVUtil.set("key_priority_level_status", 1);
            virusKillingCount++;
        }
        boolean browserStatus = MMKVUtil.get("key_browser_status", false);
        if (!browserStatus) {
            MMKVUtil.set("key_priority_level_status", 1);
            virusKillingCount++;
        }
        boolean addressStatus = MMKVUtil.get("key_address_status", false);
        if (!addressStatus) {
            MMKVUtil.set("key_priority_level_status", 1);
            virusKillingCount++;
        }
        MainHelper.setVirusKillingCount(virusKillingCount);

        // Reads the final code back and compares it with each branch in turn. A code that matches
        // no branch, such as 0, leaves the default look set by resetFunctionStates.
        if (MMKVUtil.get("key_priority_level_status", 0) == 1) {
            binding.tvKillVirus.setTextColor(getResources().getColor(R.color.color_DA6465));
            String dealVirusCount = String.format(getResources().getString(R.string.home_kill_virus_count), virusKillingCount);
            binding.tvKillVirusContent.setText(dealVirusCount);
            binding.tvKillVirusContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.imgKillVirus.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_kill_virus_warn));
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 2) {
            if (killVirusTime != 0) {
                String virusTextDays = String.format(getResources().getString(R.string.home_kill_virus_day), MainHelper.getVirusLastKillTime());
                binding.tvKillVirusContent.setText(virusTextDays);
                binding.tvKillVirus.setTextColor(getResources().getColor(R.color.color_DA6465));
                binding.tvKillVirusContent.setTextColor(getResources().getColor(R.color.color_DA6465));
                binding.imgKillVirus.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_kill_virus_warn));
            }
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 4) {
            binding.tvWechatClear.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.tvWechatClearContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.imgWechatClear.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_wechat_clear_warn));
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 9) {
            binding.tvPhoneSpeed.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.tvPhoneSpeedContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.imgPhoneSpeed.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_speed_up_warn));
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 10) {
            binding.tvCpuTemperature.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.tvCpuTemperatureContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            // Code 10 also rewrites the memory text from the stored usage and refreshes the front
            // notification.
            MainHelper.ramAcceleratePro = MMKVUtil.get("key_memory_usage_amount", 0);
            binding.tvPhoneSpeedContent.setText(getResources().getString(R.string.home_memory_percent) + MainHelper.ramAcceleratePro + "%");
            binding.imgCpuTemperature.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_down_temperature_warn));
            FrontNotifyManager.getInstance().updateAccelerate();
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 5) {
            binding.tvWechatClear.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.tvWechatClearContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.imgWechatClear.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_wechat_clear_warn));
        } else if (MMKVUtil.get("key_priority_level_status", 0) == 6) {
            binding.tvWechatClear.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.tvWechatClearContent.setTextColor(getResources().getColor(R.color.color_DA6465));
            binding.imgWechatClear.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_wechat_clear_warn));
        }
    }

    /**
     * 所有功能扫描处理成为默认状态
     */
    private void resetFunctionStates() {
        binding.tvKillVirus.setTextColor(getResources().getColor(R.color.color_2B3F64));
        binding.tvKillVirusContent.setTextColor(getResources().getColor(R.color.color_98A0B0));
        binding.tvKillVirusContent.setText(getResources().getString(R.string.home_kill_virus_default));
        binding.imgKillVirus.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_kill_virus));

        binding.tvWechatClear.setTextColor(getResources().getColor(R.color.color_2B3F64));
        binding.tvWechatClearContent.setTextColor(getResources().getColor(R.color.color_98A0B0));
        binding.tvWechatClearContent.setText(getResources().getString(R.string.home_wechat_clear_tips));
        binding.imgWechatClear.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_wechat_clear));

        binding.tvPhoneSpeed.setTextColor(getResources().getColor(R.color.color_2B3F64));
        binding.tvPhoneSpeedContent.setTextColor(getResources().getColor(R.color.color_98A0B0));
        binding.imgPhoneSpeed.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_speed_up));

        binding.tvCpuTemperature.setTextColor(getResources().getColor(R.color.color_2B3F64));
        binding.tvCpuTemperatureContent.setTextColor(getResources().getColor(R.color.color_98A0B0));
        int cpuTemperature = MMKVUtil.get("key_cpu_temp_num", 360);
        String cpuTemperatureText = "手机温度" + cpuTemperature / 10 + "°C";
        binding.tvCpuTemperatureContent.setText(cpuTemperatureText);
        binding.imgCpuTemperature.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_down_temperature));
        FrontNotifyManager.getInstance().updateCPUPro();

    }

    private void initWifiOptimize() {
        // 随机 15 - 30 百分比
        wifiSpeedPercent = NumberUtils.randomNum(15, 30);
        String optimizeText = "网速较慢 <font color='#DA6465'>可提速" + wifiSpeedPercent + "%</font>";
        // Html.fromHtml renders the font tag, so only the percent part shows in the warning color.
        binding.tvWifiOptimizeContent.setText(Html.fromHtml(optimizeText));
    }

    /**
     * Runs only when no animator exists, so repeated scans do not stack animators. ofInt(0, 4)
     * over 2000 ms, repeating forever, yields values 0 to 4. Taken modulo the four dot texts,
     * value 4 wraps to the first text. The header counters are reset to 0 and the success image is
     * hidden for the new pass.
     */
    private void startScanAnimator() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofInt(0, 4).setDuration(2000);
            scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int index = (int) animation.getAnimatedValue();
                    binding.tvScan.setText("扫描中" + scanDotTexts[index % scanDotTexts.length]);
                    binding.tvScanGuide.setText("扫描中" + scanDotTexts[index % scanDotTexts.length]);
                }
            });
            binding.imgClearSuccess.setVisibility(View.GONE);
            binding.tvHeadGarbageCount.setText("0");
            binding.tvHeadGarbageCount.setVisibility(View.VISIBLE);
            binding.tvHeadGarbageCountGuide.setText("0");
            binding.tvHeadGarbageCountGuide.setVisibility(View.VISIBLE);
            binding.tvHeadGarbageUnit.setVisibility(View.VISIBLE);
            binding.tvHeadGarbageUnitGuide.setVisibility(View.VISIBLE);
            scanAnimator.start();
        }
    }

    /**
     * The field is cleared only when the animator was running, which lets startScanAnimator build
     * a new one later. The scan text is set either way.
     */
    private void stopScanAnimator() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        binding.tvScan.setText("垃圾待清理");
        binding.tvScanGuide.setText("垃圾待清理");
    }

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the fragment. MSG_PICTURE_SCAN and MSG_APK_SCAN repaint their cards from the totals current
     * when each message is handled, so several queued messages just repaint the latest values.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Picture totals come from PictureUtils. The count is also handed to MainHelper
                // before the card text is chosen.
                case MSG_PICTURE_SCAN:
                    PictureUtils.getInstance(mActivity);
                    long allTotalSize = PictureUtils.getAllTotalSize();
                    String allPicSize = SDCardUtils.formatFileSize(allTotalSize, false);
                    int allPicNum = PictureUtils.getInstance(mActivity).getAllPicNum();
                    MainHelper.setImgsUselessCount(allPicNum);
                    if (PictureUtils.getInstance(mActivity).getAllPicNum() > 0) {
                    String clearAllPicText = "发现<font color='#DA6465'>" + allPicNum
                             + "</font>张垃圾图片，共<font color='#DA6465'>" + allPicSize + "</font>";
                        binding.tvPicClearContent.setText(Html.fromHtml(clearAllPicText));
                    } else {
                        binding.tvPicClearContent.setText("无用图片已全部清理");
                    }
                    break;
                case MSG_APK_SCAN:
                    // Persists the running APK totals on every update.
                    MMKVUtil.set("key_apk_amount", apkCount);
                    MMKVUtil.set("key_apk_size", apkTotalSize);
                    if (apkCount > 0) {
                        String apkText = "发现<font color='#DA6465'>" + apkCount + "</font>个无用安装包，共<font color='#DA6465'>" + SDCardUtils.formatFileSize(apkTotalSize, false) + "</font>";
                        binding.tvUnuseableApkContent.setText(Html.fromHtml(apkText));
                    } else {
                        binding.tvUnuseableApkContent.setText("无用APK已全部清理");
                    }
                    break;
                case MSG_PROGRESS:
                    // Steps the bar by one per message until it reaches the available percent. It
                    // then clamps to that percent and clears initialized, so initData can run
                    // again.
                    diskProgress++;
                    if (diskProgress >= SDCardUtils.getSDAvailablePercent()) {
                        initialized = false;
                        diskProgress = SDCardUtils.getSDAvailablePercent();
                        binding.pbRateProgress.setProgress(diskProgress);
                        return;
                    }
                    binding.pbRateProgress.setProgress(diskProgress);
                    HomeFragment.this.handler.sendEmptyMessageDelayed(MSG_PROGRESS, 5);
                    break;
            }
        }
    };

    /**
     * Closes the guide dialog only when it is showing, and drops the reference.
     */
    private void hideHomeGuideDialog() {
        if (homeGuideDialog != null && homeGuideDialog.isShowing()) {
            homeGuideDialog.dismiss();
            homeGuideDialog = null;
        }
    }

    /**
     * Hides the hint dot for good by storing false. It then opens the access first page when
     * notification access is off, and the notification page otherwise; both intents use
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void openNotificationClean() {
        binding.tvNotiHint.setVisibility(View.INVISIBLE);
        MMKVUtil.set("key_home_noti_hint", false);
        if (!NotificationUtils.isNotificationServiceEnabled(mActivity)) {
            Intent intent = new Intent(mActivity, NotificationFirstActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, NotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
        }
    }

    /**
     * From API 23 the flow ad is requested on the first scroll rather than at once. It is
     * requested again when a scroll finds the container at height 0 more than 10 s after the last
     * request. Below API 23 it is requested once, here. The hint dot shows unless
     * key_home_noti_hint was stored as false.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            binding.scrolView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (binding.flFlowAd.getHeight() == 0) { // 检查广告是否被删除
                        if (System.currentTimeMillis() - flowAdLoadTime > 10000) { // 允许重新加载广告
                            flowAdLoaded = false;
                        }
                    }
                    if (!flowAdLoaded) {
                        //加载首页流量页
                        AdHelper.getHomeFlow(mActivity, binding.flFlowAd, flowAdCloseListener); // [广告]-[首页流量]-[获取]
                        flowAdLoadTime = System.currentTimeMillis();
                        flowAdLoaded = true;
                    }
                }
            });
        } else {
            //加载首页流量页
            AdHelper.getHomeFlow(mActivity, binding.flFlowAd, flowAdCloseListener); // [广告]-[首页流量]-[获取]
        }
        binding.tvNotiHint.setVisibility(MMKVUtil.get("key_home_noti_hint", true) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Showing fades rl_guide in over 800 ms; hiding sets alpha 0 and GONE at once. A call that
     * finds the guide already in the target state returns before anything is stored or posted.
     * needUpdate decides the stored flag: true stores not-gone, so the guide can appear again;
     * false stores gone.
     */
    private void showJunkGuide(boolean visible, boolean needUpdate) {
        if (visible) {
            if (binding.rlGuide.getVisibility() == View.VISIBLE) {
                return;
            }
            StatisticsHelper.getInstance().junkFilesGuideShow(); // [引导界面]-[垃圾清理]-[显示]
            binding.rlGuide.setVisibility(View.VISIBLE);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.rlGuide, "alpha", 0f, 1f);
            alpha.setDuration(800);
            alpha.start();
        } else {
            if (View.GONE == binding.rlGuide.getVisibility()) {
                return;
            }
            binding.rlGuide.setAlpha(0f);
            binding.rlGuide.setVisibility(View.GONE);
        }
        SharedPrefsUtil.putBoolean(App.getInstance(), "key_home_guide_visible_gone", !needUpdate);
        postGuideVisibility(visible);
    }

    /**
     * Unlike the junk guide, the gone flag follows visibility directly and there is no early
     * return.
     */
    private void showCpuGuide(boolean visible) {
        binding.rlGuideCpu.setVisibility(visible ? View.VISIBLE : View.GONE);
        SharedPrefsUtil.putBoolean(App.getInstance(), "key_guide_cpu_visible_gone", !visible);
        postGuideVisibility(visible);
    }

    private void showMemoryGuide(boolean visible) {
        binding.rlGuideMemory.setVisibility(visible ? View.VISIBLE : View.GONE);
        SharedPrefsUtil.putBoolean(App.getInstance(), "key_guide_memory_visible_gone", !visible);
        postGuideVisibility(visible);
    }

    /**
     * Posts EVENT_TAB_GUIDE_GONE with a JSON object whose isVisible field carries whether a guide
     * is now shown.
     */
    private void postGuideVisibility(boolean visible) {

        EventMessage<Object> em = new EventMessage<Object>(Constants.EVENT_TAB_GUIDE_GONE);
        JSONObject data = new JSONObject();
        data.put("isVisible", visible);
        em.setData(data);
        EventBusUtils.post(em);
    }

    /**
     * Passed to AdHelper.getHomeFlow. A click on iv_close hides the container; once hidden its
     * height becomes 0, which lets the scroll listener in initView make a new request 10 s after
     * the last load.
     */
    public View.OnClickListener flowAdCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View adView) {
            if (adView.getId() == R.id.iv_close) {
                binding.flFlowAd.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Takes the temperature extra in tenths of a degree, or 0 if it is absent. If more than 60
     * minutes have passed since the last CPU cooling, it is replaced by a random 600–680. The
     * value is stored and divided by 10 for display: 372 shows as 37 °C.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HomeFragment.this.cpuTemperature = intent.getIntExtra("temperature", 0);

            long cpuTempTime = MMKVUtil.get("key_cpu_temp_time", 0L);
            long intervalMinute = DateUtils.getIntervalMinute(cpuTempTime, System.currentTimeMillis());
            if (intervalMinute > 60) {
                HomeFragment.this.cpuTemperature = NumberUtils.randomNum(600, 680);
            }
            MMKVUtil.set("key_cpu_temp_num", HomeFragment.this.cpuTemperature);
            int temperNum = HomeFragment.this.cpuTemperature / 10;

            MainHelper.setCurrentCpuTemperature(temperNum);
            String cpuTemperatureText = "手机温度" + temperNum + "°C";
            binding.tvCpuTemperatureContent.setText(cpuTemperatureText);
            FrontNotifyManager.getInstance().updateCPUPro();
        }
    };

    /**
     * Each .apk found is added to the shared list and the totals, and a MSG_APK_SCAN is queued.
     * The card text is therefore set on the handler's thread, not inside the callback.
     */
    public final CleanAllFileScanUtil.OnFileCheckByScan apkScanCallback = new CleanAllFileScanUtil.OnFileCheckByScan() {
        @Override
        public void getFileByScan(File file) {
            CleanConfig.garbageApkList.add(file);
            apkCount++;
            apkTotalSize += file.length();
            handler.sendEmptyMessage(MSG_APK_SCAN);
        }

        @Override
        public void scanProgress(int progress, int count) {
        }
    };

    /**
     * changeHomeNum recomputes the Wx total from the nine category totals and persists it. It does
     * not repaint the card; updateWxGarbageText does that elsewhere.
     */
    public final CleanWxScanUtil.OnWxScanCallback wxScanCallback = new CleanWxScanUtil.OnWxScanCallback() {
        @Override
        public void changeHomeNum() {
            mWxTotalSize = CleanWxScanUtil.logInfo.getTotalSize()
                    +  CleanWxScanUtil.chatImageInfo.getTotalSize()
                    + CleanWxScanUtil.emojiInfo.getTotalSize()
                    + CleanWxScanUtil.momentsInfo.getTotalSize()
                    + CleanWxScanUtil.chatVideoInfo.getTotalSize()
                    +  CleanWxScanUtil.voiceInfo.getTotalSize()
                    + CleanWxScanUtil.receivedFileInfo.getTotalSize()
                    + CleanWxScanUtil.miniProgramInfo.getTotalSize()
                    + CleanWxScanUtil.savedMediaInfo.getTotalSize();
            MMKVUtil.set("key_wx_garbage_amount", mWxTotalSize);
        }

        @Override
        public void wxEasyScanFinish() {

        }
    };

    /**
     * 微信相关信息处理
     */
    private void updateWxGarbageText(){
        binding.tvWechatClearContent.post(()->{
            String wxGarbageSizeText ;
            if(mWxTotalSize > 0){
                MainHelper.wxGarbageSze = mWxTotalSize;
                wxGarbageSizeText = "<font color='#DA6465'>" + SDCardUtils.formatFileSize(mWxTotalSize, false) + "</font>微信垃圾";
            }else {
                int lastStatus = MMKVUtil.get("key_priority_level_status", 0);
                if (lastStatus == 5) {
                    wxGarbageSizeText = "微信占用空间超过<font color='#DA6465'>" + SDCardUtils.formatFileSize(mWxTotalSize, false) + "</font>";
                }else {
                    wxGarbageSizeText = getResources().getString(R.string.home_wechat_clear_tips);
                }
            }
            Spanned wxSpanned = Html.fromHtml(wxGarbageSizeText);
            binding.tvWechatClearContent.setText(wxSpanned);
        });
    }

    /**
     * Scans again when forced or when no total is known yet (0). Otherwise it repaints from the
     * static total kept from an earlier scan.
     */
    private void loadWxGarbage(boolean force){
        if (force || mWxTotalSize == 0){
            WxCleanUtils.startScanWx(wxScanCallback);
        }else {
            updateWxGarbageText();
        }
    }


    /**
     * The whole switch sits inside a try block, so a wrong data type in any event is logged and
     * that event is dropped.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        try {
            switch (message.getCode()) {
                // The title decides what else changes. The phone-speed title sets a random 38–58 %
                // usage. 垃圾清理 switches the header to the cleaned look and the button to 重新扫描.
                // refreshHomeCards then repaints, and only after that is the cleaned card's text
                // replaced by its done message, so the repaint does not overwrite it.
                case Constants.EVENT_CODE_CLEAN_SUCCESS:
                    JSONObject data = (JSONObject) message.getData();
                    String title = data.getString("title");
                    long dealAmount = data.getLong("dealAmount");
                    if (!TextUtils.isEmpty(title)) {
                        if (TextUtils.equals(title, getResources().getString(R.string.home_phone_speed))) {
                            int randomNum = NumberUtils.randomNum(38, 58);
                            MainHelper.ramAcceleratePro = randomNum;
                            MMKVUtil.set("key_memory_usage_amount", randomNum);
                        }else if (TextUtils.equals(title,"垃圾清理")){
                            garbageCleaned = true;
                            // A dealAmount of 0 or less gives the plain cleaned text; otherwise
                            // the formatted amount is shown.
                            if(dealAmount <= 0){
                                binding.tvScan.setText("垃圾已清理");
                                binding.tvScanGuide.setText("垃圾已清理");
                            }else {
                                binding.tvScan.setText("已清理" + SDCardUtils.formatFileSize(dealAmount, false));
                                binding.tvScanGuide.setText("已清理" + SDCardUtils.formatFileSize(dealAmount, false));
                            }
                            binding.tvHeadGarbageCount.setVisibility(View.GONE);
                            binding.tvHeadGarbageCountGuide.setVisibility(View.GONE);
                            binding.tvHeadGarbageUnit.setVisibility(View.GONE);
                            binding.tvHeadGarbageUnitGuide.setVisibility(View.GONE);
                            binding.imgClearSuccess.setVisibility(View.VISIBLE);
                            binding.btnOneKeyClear.setText("重新扫描");
                        }
                    }
                    refreshHomeCards();

                    if (!TextUtils.isEmpty(title)) {
                        if (TextUtils.equals(title, getResources().getString(R.string.home_phone_speed))) {
                            String memoryClearText = getResources().getString(R.string.home_phone_memory_speed);
                            binding.tvPhoneSpeedContent.setText(memoryClearText);

                        } else if (TextUtils.equals(title, getResources().getString(R.string.home_cpu_temperature))) {
                            String cpuText = getResources().getString(R.string.home_cpu_temperature_content);
                            binding.tvCpuTemperatureContent.setText(cpuText);

                        } else if (TextUtils.equals(title, getResources().getString(R.string.home_wifi_clear))) {
                            String wifiText = getResources().getString(R.string.home_wifi_clear_content);
                            binding.tvWifiOptimizeContent.setText(wifiText);

                        }
                    }
                    break;
                case Constants.EVENT_APK_DELETE_SUCCESS:
                    JSONObject apkJsonObject = (JSONObject) message.getData();
                    int deleteAmount = apkJsonObject.getInteger("deleteAmount");
                    long deleteSize = apkJsonObject.getLong("deleteSize");
                    // Subtracts what the APK page deleted from the scan totals. For example, 5
                    // files with 2 deleted leaves 3 and keeps the found text; at 0 the all-cleaned
                    // text is shown.
                    apkCount -= deleteAmount;
                    apkTotalSize -= deleteSize;
                    if (apkCount > 0) {
                        String apkText = "发现<font color='#DA6465'>" + apkCount + "</font>个无用安装包，共<font color='#DA6465'>" + SDCardUtils.formatFileSize(apkTotalSize, false) + "</font>";
                        binding.tvUnuseableApkContent.setText(Html.fromHtml(apkText));
                    } else {
                        binding.tvUnuseableApkContent.setText("无用APK已全部清理");
                    }
                    MMKVUtil.set("key_apk_amount", apkCount);
                    MMKVUtil.set("key_apk_size", apkTotalSize);
                    break;
                case Constants.EVENT_PIC_DELETE_SUCCESS:
                    JSONObject picJsonObject = (JSONObject) message.getData();
                    String pictureTitle = picJsonObject.getString("title");
                    if (!TextUtils.isEmpty(pictureTitle) && TextUtils.equals(pictureTitle, "无用图片")) {
                        // The picture page has dropped what it cleaned from PictureUtils' lists and
                        // totals, so the card shows them as the scan's end does.
                        handler.handleMessage(handler.obtainMessage(MSG_PICTURE_SCAN));
                    }
                    break;
                // Starts a fresh Wx scan, then shows the size sent with the event right away. A
                // payload that is not a Long, or is null, throws at the cast and skips this
                // update.
                case EventConstants.EVENT_WE_CHAT_CLEAN:
                    loadWxGarbage(true);
                    try {
                        long lastClearWxSize = (long)message.getData();
                        if(lastClearWxSize >= 0 ) {
                            mWxTotalSize = lastClearWxSize;
                        }
                        updateWxGarbageText();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case EventConstants.EVENT_CODE_HOME_WARN_DISMISS:
                    dismissWarnDialog();
                    break;
                case EventConstants.EVENT_CODE_HOME_GUIDE_SHOW:
                    autoShowDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The change event carries the running garbage amount, written to both header counters through
     * StringUtil.
     */
    @Override
    public void onReceiveStickyEvent(EventMessage message) {
        super.onReceiveStickyEvent(message);
        switch (message.getCode()) {
            case EventConstants.EVENT_CODE_SCAN_GARBAGE_CHANGE:
                long garbageAmount = (long) message.getData();
                StringUtil.changeSize2String(binding.tvHeadGarbageCount, binding.tvHeadGarbageUnit, garbageAmount);
                StringUtil.changeSize2String(binding.tvHeadGarbageCountGuide, binding.tvHeadGarbageUnitGuide, garbageAmount);
                break;
            case EventConstants.EVENT_CODE_SCAN_GARBAGE_END:
                // 扫描完毕
                scanFinished = GarbageScanner.getInstance().isScanEnd();
                if (scanFinished) {
                    showScanResult(); // 扫描完毕
                }
                break;
        }
    }

    /**
     * Stops the dot animator and sets up the header for the result. With a total of 0 or less, the
     * scanning image stays, the ripple takes the no-garbage color, the counters hide and the
     * success image shows. Otherwise the particle view stops, the ripple takes the garbage color,
     * and the finish images fade in over 5 s while rotating.
     */
    private void showScanResult() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
            scanAnimator = null;
        }
        if (GarbageScanner.getInstance().getTotalSize() <= 0) {
            binding.tvScan.setText("暂未发现垃圾");
            binding.tvScanGuide.setText("暂未发现垃圾");
            binding.ripp.setColor(Color.parseColor("#8061C5B1"));
            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 0.0f, 1f, 30);
            scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIng, 5 * 1000);

            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 0.0f, 1f, 30);
            scanRotateAnim = AnimUtils.startRotateAnim(binding.imgScanIngGuide, 5 * 1000);

            finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinish, 1f, 0.0f, 30);
            finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinishGuide, 1f, 0.0f, 30);
            binding.tvHeadGarbageCount.setVisibility(View.GONE);
            binding.tvHeadGarbageCountGuide.setVisibility(View.GONE);
            binding.tvHeadGarbageUnit.setVisibility(View.GONE);
            binding.tvHeadGarbageUnitGuide.setVisibility(View.GONE);
            binding.imgClearSuccess.setVisibility(View.VISIBLE);
        } else {
            binding.dotVortexView.stop();
            binding.tvScan.setText("垃圾待清理");
            binding.tvScanGuide.setText("垃圾待清理");
            binding.ripp.setColor(Color.parseColor("#80FB5E57"));
            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIng, 1f, 0.0f, 30);
            scanAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanIngGuide, 1f, 0.0f, 30);

            finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinish, 0.0f, 1f, 5 * 1000);
            finishRotateAnim = AnimUtils.startRotateAnim(binding.imgScanFinish, 5 * 1000);

            finishAlphaAnim = AnimUtils.startAlphaAnim(binding.imgScanFinishGuide, 0.0f, 1f, 5 * 1000);
            finishRotateAnim = AnimUtils.startRotateAnim(binding.imgScanFinishGuide, 5 * 1000);
        }
    }

    /**
     * Guards initData. It is set there and cleared by the last MSG_PROGRESS step.
     */
    public boolean initialized = false;


    /**
     * 首页开屏插屏
     */
    private void loadInsertScreenAd() {
        CommonLog.e("首页开屏插屏",IntentHelper.isResultBack+"----------AdHelper.isRequestSplash---1------"+AdHelper.isRequestSplash+"-------lock-----"+LiBaActivity.isLockShowing());
        if(IntentHelper.isResultBack) {
            IntentHelper.isResultBack = false;
            return;
        }
        CommonLog.e("首页开屏插屏","----------AdHelper.isRequestSplash---final------"+AdHelper.isRequestSplash);
        if (AdHelper.isRequestSplash) {
            // Ad path. Dialogs wait for the insert-screen ad to render or for the 3 s fallback
            // below. The flags start over with each request and keep their state after its end,
            // so a fallback still to come sees that the end has shown the dialogs.
            splashAdReady = false;
            fallbackShown = false;
            AdHelper.loadHomepageInsertScreen(getActivity(), false, new OnAggregationListener() {
                @Override
                public void onRenderingSuccess(Integer adType, Parameters paraBean, AdData data) {
                    splashAdReady = true;
                }
                @Override
                public void onEnd(Integer adType, Integer callBackType) { // 请求结束
                    // Clearing the request sends later calls down the 2 s path and keeps
                    // autoShowDialog from offering the game dialog.
                    AdHelper.isRequestSplash = false;
                    CommonLog.e("首页开屏插屏","----------AdHelper.isRequestSplash---final------"+AdHelper.isRequestSplash);
                    if (splashAdReady && !fallbackShown) {
                        autoShowDialog();
                    }
                }
            });
            // If the ad has not rendered within 3 s, dialogs are shown anyway. fallbackShown
            // records that this fallback already ran.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!splashAdReady) { // 插屏未渲染成功, 直接显示弹窗
                        autoShowDialog();
                        fallbackShown = true;
                    }
                }
            }, 3000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoShowDialog();
                }
            }, 2000);
        }
    }

    /**
     * 显示警告框, 一天最多一次
     */
    private void showWarnDialog() {

        //本地开关, 为0时不显示
        int isShowSwitch = MMKVUtil.get("floating_window_permission_open", 0);
        if (isShowSwitch == 0) {
            return;
        }

        if (FloatWindow.getInstance().canDrawOverlays(getActivity())) {
            //已有悬浮窗权限
            return;
        }

        //判断上次的时间
        long lastWarnTime = MMKVUtil.get("key_warn_last_time", 0L);
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastWarnTime < 24 * 60 * 60 * 1000) { //不足一天显示一次
            return;
        }

        CommonEvent.print("HomePageFloatWindowPopupUpShow"); // [首页]-[悬浮窗权限弹窗]-[显示]

        // The time is stored before showing. That starts the one-day gap here, and also the 10 s
        // wait before autoShowDialog's widget check.
        MMKVUtil.set("key_warn_last_time", nowTime);

        warnDialog = new WarnDialog(getActivity());
        warnDialog.setOnClickListener(clickListener);
        warnDialog.show();

        // Setting this flag moves autoShowDialog past the warning step on later passes.
        SharedPrefsUtil.putBoolean(App
                        .getInstance(),
                "key_home_warn_dialog_visible_gone", true);

    }

    /**
     * Shows the virus guide dialog with the risk count from refreshHomeCards, unless that dialog
     * or the junk guide is already showing. Its clicks go to clickListener, where
     * btn_detection_virus and tv_next_guide_dialog both close it.
     */
    private void showVirusGuide(int virusKillingCount) {
        // rl_guide is the junk guide that showJunkGuide shows and hides; rel_top_guide, its header
        // copy inside it, keeps its own visibility.
        int junkGuideVisibility = binding.rlGuide.getVisibility();
        boolean showing = homeGuideDialog != null && homeGuideDialog.isShowing();
        if (showing || junkGuideVisibility == View.VISIBLE) {
            return;
        }
        StatisticsHelper.getInstance().antivirusGuideShow(); // [引导界面]-[病毒查杀]-[显示]
        HomeGuideInfo guideInfo = new HomeGuideInfo();
        guideInfo.type = HomeGuideInfo.TYPE_VIRUS;
        guideInfo.setVirusAmount(virusKillingCount);

        homeGuideDialog = new HomeGuideDialog(getActivity());
        homeGuideDialog.updateGuideInfo(guideInfo);
        homeGuideDialog.setOnClickListener(clickListener);
        homeGuideDialog.show();
    }

}
