/*
 * Shows one of several guidance prompts, chosen by an integer view type, by inflating a data-bound
 * layout into this view and routing its clicks either to an action or to a close. init must run
 * before the view is useful: it resets the handled and closing flags, picks the layout, binds the
 * click listener and a scene model, records the render, and for centered types loads a feed ad
 * into a banner frame if the layout has one. The content area or submit button logs events, starts
 * a screen whose source depends on the view type, and reports 1 to the OnEndListener, while the
 * close icon reports 2. onStop finishes the host activity after a close ad, but only if neither of
 * those paths has run since init.
 */
package com.daldania.fastcleaner.vitro.hk;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.listener.OnAggregationListener;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.BR;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.model.HkSceneInfo;
import com.daldania.fastcleaner.model.LauncherInfo;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.fastcleaner.tracking.CommonEvent;
import com.daldania.fastcleaner.vitro.VitroLog;
import com.daldania.fastcleaner.vitro.cache.VitroCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 虚拟按键，场景引导
 *
 */
public class SceneGuidanceView extends RelativeLayout {

    /**
     * Set once the user acts or closes, so that a later onStop does not also start the close-ad
     * flow; init clears it.
     */
    public boolean handled = false;

    /**
     * Selects the layout in init, the centered check in isCenter and the target screen in
     * performAction; values outside 1 to 9 match no layout case and no action case.
     */
    public int viewType;
    public LayoutInflater inflater;
    public Context context;

    /**
     * Receives 1 after an action and 2 after a close; may be null, and both call sites check for
     * that.
     */
    public OnEndListener endListener;


    /**
     * Guards onStop so the close ad is requested at most once between calls to init.
     */
    public boolean closing;

    /**
     * Keeps the context for launching screens and reaching the clipboard, and builds the inflater
     * that init uses; nothing is inflated until init runs.
     */
    public SceneGuidanceView(Context context) {
        super(context);
        this.handled = false;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shared listener, handed to the binding as its listener variable so views in every layout
     * call it. The content area and submit button both run performAction; close only marks handled
     * and reports 2, without starting anything. Clicks from other ids are ignored.
     */
    public View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rel_vk_content:
                case R.id.tv_submit:
                    performAction();
                    break;
                case R.id.iv_close:
                    handled = true;
                    if (endListener != null){
                        endListener.onEnd(2);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 剪贴板
    public void clearClipboard(Context context) {
        // If the clipboard service exists, re-sets the primary clip to itself and then calls
        // setText with null to replace the contents; any exception is swallowed, so clipboard
        // failures never reach the caller.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                // 清空剪贴板
                clipboard.setText(null);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the type from the last init, or 0 if init has not been called.
     */
    public int getCurrentViewType(){
        return viewType;
    }

    public void init(int viewType) {
        this.handled = false;
        this.closing = false;
        this.viewType = viewType;
        // Built from the same type as the layout, so the bound content matches the chosen prompt.
        HkSceneInfo hkSceneInfo = new HkSceneInfo(viewType);
        int resLayoutId = 0;
        // Types 1, 4, 6, 7 and 9 use the centered image layout, 2 and 5 the bottom image layout,
        // and 3 and 8 the multi-item centered layout; every type here except 2 and 5 also counts
        // as centered in isCenter.
        switch (viewType) {
            case 1 :
            case 4 :
            case 6 :
            case 7 :
            case 9 :
                resLayoutId = R.layout.view_hk_img_scene_center;
                break;
            case 2 :
            case 5 :
                resLayoutId = R.layout.view_hk_img_scene_bottom;
                break;
            case 3 :
            case 8 :
                resLayoutId = R.layout.view_hk_more_scene_center;
                break;
            default:
                break;
        }
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding's root is what the user sees.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, resLayoutId, this, true);
        dataBinding.setVariable(BR.listener,clickListener);
        dataBinding.setVariable(BR.tag,hkSceneInfo);
        // Recorded before any ad work, so the render counts even when the layout has no banner
        // frame.
        VitroCache.updateHKSceneGuidanceRenderingSuccess(viewType);
        FrameLayout frameBanner = dataBinding.getRoot().findViewById(R.id.frame_banner);
        VitroLog.e("--------------加载信息流-------------" + frameBanner + "---" + isCenter());
        // The feed ad loads only when the layout has frame_banner and the type is centered. For
        // example, type 5 uses the bottom layout and is not centered, so no ad is loaded. The load
        // uses the top activity rather than this view's context, and the listener only calls the
        // superclass, so the ad result does not affect this view.
        if (frameBanner != null && isCenter()) {
            VitroLog.e("--------------加载信息流-------------");
            AdHelper.loadHomeKeyFeed(BaseCommonUtil.getTopActivity(), frameBanner, new OnAggregationListener(){
                @Override
                public void onEnd(Integer adType, Integer result) {
                    super.onEnd(adType, result);
                }
            });
        }
    }

    /**
     * True for 1, 3, 4, 6, 7, 8 and 9; false for 2, 5, any other value, and 0 before init.
     */
    public boolean isCenter() {
        return viewType == 1
                || viewType == 3
                || viewType == 4
                || viewType == 8
                || viewType == 9
                || viewType == 6
                || viewType == 7;

    }

    /**
     * Called when the host activity stops. If the user has neither clicked nor closed and no close
     * is in progress, it sets both flags and requests the close ad, then finishes the activity
     * when the ad flow ends, unless the activity is already finishing. Further calls do nothing
     * until init clears the flags.
     */
    public void onStop(Activity activity) {
        MonitorLog.e("=======onStop===========");
        if (!handled && !closing) {
            closing = true;
            handled = true;
            AdHelper.loadHkClose(activity, false, new OnAggregationListener() {
                @Override
                public void onEnd(Integer adType, Integer result) {
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnEndListener(OnEndListener onEndListener) {
        this.endListener = onEndListener;
    }

    private void performAction() {

        // Defaults to true when the preference is absent, so on a first run the startLaucher
        // branch is taken.
        boolean isFristGuide = SharedPrefsUtil.getBoolean(App.getInstance(),"key_first",true);
        boolean isOpenSplash =(CleanConfig.home_splash == 1);
        // Set before the screen is launched, so an onStop caused by the new screen covering the
        // host finds it already true.
        handled = true;
        // Logged for every type with the type as a parameter; each case then logs its own event as
        // well.
        Map<String, Object> map = new HashMap<>();
        map.put("viewType", viewType);
        CommonEvent.print(App.getInstance(), "DesktopPopupBtnClick", map);
        VitroLog.d("=======提交类型===currentViewType=" + viewType);
        // Each case follows one pattern: if the splash is on or this is the first guide, call
        // startLaucher with a source code; otherwise wrap the same code in a LauncherInfo and call
        // jumpWitheLaucherInfo. For example, type 2 with home_splash 1 calls startLaucher with
        // NOTIFY_GARBAN_CLEAN, and with home_splash 0 and key_first false it jumps with a
        // LauncherInfo holding that source.
        switch (viewType) {
            case 1 :
                CommonEvent.print("DesktopAntiVirusPopupBtnClick");

                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_VIRUS_COUNT);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_VIRUS_COUNT;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 2 :
                CommonEvent.print("DesktopJunkfilesPopupClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_GARBAN_CLEAN);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_GARBAN_CLEAN;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 3 :
                CommonEvent.print("DesktopBoosterPopupBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_RAM);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_RAM;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 4 :
                CommonEvent.print("DesktopCPUCoolerPopupBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_CPU_COOLING);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_CPU_COOLING;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }

                break;
            case 5 :
                CommonEvent.print("DesktopNeedScanPopupBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_VIRUS_DAY);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_VIRUS_DAY;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 6 :
                // The clipboard is cleared first, and any exception is caught so the launch still
                // follows; this case uses the same source as type 1.
                try {
                    clearClipboard(context);
                }catch (Exception e){
                    e.printStackTrace();
                }
                CommonEvent.print("DesktopShearPlateBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NOTIFY_VIRUS_COUNT);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NOTIFY_VIRUS_COUNT;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 7 :
                CommonEvent.print("DesktopWechatCleanerBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.WX_BARGAE_CLEAN);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.WX_BARGAE_CLEAN;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 8 :
                CommonEvent.print("DesktopUselessAPKBtnClick");
                if ((isOpenSplash)|| isFristGuide) {
                    // Type 8 uses a literal source number in both branches, so keep the two in
                    // step if it changes.
                    IntentHelper.startLaucher(context, 1027);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = 1027;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }
                break;
            case 9 :
                CommonEvent.print("DesktopUselessImgClick");
                if ((isOpenSplash)|| isFristGuide) {
                    IntentHelper.startLaucher(context, LauncherInfo.NO_USED_IMG);
                } else {
                    LauncherInfo info = new LauncherInfo();
                    info.source = LauncherInfo.NO_USED_IMG;
                    IntentHelper.jumpWitheLaucherInfo(context, info);
                }

                break;
            // Other types log only the generic event and start nothing, but still report 1 below.
            default:
                break;
        }
        handled = true;
        // Reports 1 whatever the type, once the switch has run.
        if (endListener != null)
            endListener.onEnd(1);
    }

    /**
     * Signals the end of the prompt; the only values sent are 1 from performAction and 2 from the
     * close click.
     */
    public interface OnEndListener {
        /**
         * @param type 1：成功  2：关闭
         */
        void onEnd(int type);
    }


}
