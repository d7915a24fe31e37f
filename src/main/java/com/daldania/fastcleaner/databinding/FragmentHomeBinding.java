/*
 * Abstract home-page binding holding forty non-null view references and the game variable; the
 * concrete subclass finds the views by id, passes them in constructor order and implements
 * setGame. Most fields are display targets: text, images, a progress bar, a scroll view, two
 * frames and two custom views. btnOneKeyClear is the only field here that the subclass also wires
 * to the click listener; the other clickable rows and guide buttons live in the subclass. All view
 * fields are final and set once, and mGame is the only field that changes after construction.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.daldania.fastcleaner.model.GameInfo;
import com.daldania.fastcleaner.view.DotVortexView;
import com.daldania.fastcleaner.view.ScanRippleView;

/**
 * The home tab: junk scan header and its guide copy, the function cards, the ad and buoy
 * containers; variables are the click listener of every card and button, and the game entry.
 */
public abstract class FragmentHomeBinding extends ListenerBinding {
    /**
     * Only view of this class that the subclass also hands to setOnClick.
     */
    @NonNull
    public final TextView btnOneKeyClear;

    /**
     * flFlowAd and fraBouy are containers; executeBindings in the subclass writes nothing into
     * them.
     */
    @NonNull
    public final FrameLayout flFlowAd;

    @NonNull
    public final FrameLayout fraBouy;

    /**
     * The subclass's executeBindings leaves these images and the text fields below untouched; it
     * only attaches click listeners.
     */
    @NonNull
    public final ImageView imgClearSuccess;

    @NonNull
    public final ImageView imgCpuTemperature;

    @NonNull
    public final ImageView imgKillVirus;

    @NonNull
    public final ImageView imgPhoneSpeed;

    @NonNull
    public final ImageView imgScanFinish;

    /**
     * The Guide variants pair with the plain scan header views of the same name, such as
     * imgScanFinish and imgScanIng.
     */
    @NonNull
    public final ImageView imgScanFinishGuide;

    @NonNull
    public final ImageView imgScanIng;

    @NonNull
    public final ImageView imgScanIngGuide;

    @NonNull
    public final ImageView imgWechatClear;

    @NonNull
    public final ProgressBar pbRateProgress;

    @NonNull
    public final RelativeLayout relTitlebar;

    /**
     * relTopGuide, rlGuide, rlGuideCpu and rlGuideMemory are typed RelativeLayout here, while
     * their close buttons btnCloseGuide, btnCloseGuideCpu and btnCloseGuideMemory are plain View
     * fields in the subclass.
     */
    @NonNull
    public final RelativeLayout relTopGuide;

    @NonNull
    public final RelativeLayout rlGuide;

    @NonNull
    public final RelativeLayout rlGuideCpu;

    @NonNull
    public final RelativeLayout rlGuideMemory;

    @NonNull
    public final ScrollView scrolView;

    @NonNull
    public final TextView tvCpuTemperature;

    @NonNull
    public final TextView tvCpuTemperatureContent;

    /**
     * tvHeadGarbageCount and tvHeadGarbageUnit are separate views, so a count and its unit are set
     * independently; the Guide pair mirrors them.
     */
    @NonNull
    public final TextView tvHeadGarbageCount;

    @NonNull
    public final TextView tvHeadGarbageCountGuide;

    @NonNull
    public final TextView tvHeadGarbageUnit;

    @NonNull
    public final TextView tvHeadGarbageUnitGuide;

    @NonNull
    public final TextView tvKillVirus;

    @NonNull
    public final TextView tvKillVirusContent;

    @NonNull
    public final TextView tvNotiHint;

    @NonNull
    public final TextView tvPhoneSpeed;

    @NonNull
    public final TextView tvPhoneSpeedContent;

    @NonNull
    public final TextView tvPicClearContent;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvScanGuide;

    @NonNull
    public final TextView tvSpaceUse;

    @NonNull
    public final TextView tvUnuseableApkContent;

    @NonNull
    public final TextView tvWechatClear;

    @NonNull
    public final TextView tvWechatClearContent;

    @NonNull
    public final TextView tvWifiOptimizeContent;

    /**
     * These two custom views come from slots 57 and 58 of the subclass's array, after the plain
     * View fields in slots 39 to 56, so their place in the parameter list is not their slot order.
     */
    @NonNull
    public final DotVortexView dotVortexView;

    @NonNull
    public final ScanRippleView ripp;

    @Bindable
    public GameInfo mGame;

    /**
     * Parameter order must match the subclass's casts: slots 1 to 38 in sequence, then 57 and 58;
     * a mismatch passes the wrong view or throws ClassCastException.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root,
            TextView btnOneKeyClear, FrameLayout flFlowAd, FrameLayout fraBouy,
            ImageView imgClearSuccess, ImageView imgCpuTemperature, ImageView imgKillVirus,
            ImageView imgPhoneSpeed, ImageView imgScanFinish, ImageView imgScanFinishGuide,
            ImageView imgScanIng, ImageView imgScanIngGuide, ImageView imgWechatClear,
            ProgressBar pbRateProgress, RelativeLayout relTitlebar, RelativeLayout relTopGuide,
            RelativeLayout rlGuide, RelativeLayout rlGuideCpu, RelativeLayout rlGuideMemory,
            ScrollView scrolView, TextView tvCpuTemperature, TextView tvCpuTemperatureContent,
            TextView tvHeadGarbageCount, TextView tvHeadGarbageCountGuide,
            TextView tvHeadGarbageUnit, TextView tvHeadGarbageUnitGuide, TextView tvKillVirus,
            TextView tvKillVirusContent, TextView tvNotiHint, TextView tvPhoneSpeed,
            TextView tvPhoneSpeedContent, TextView tvPicClearContent, TextView tvScan,
            TextView tvScanGuide, TextView tvSpaceUse, TextView tvUnuseableApkContent,
            TextView tvWechatClear, TextView tvWechatClearContent, TextView tvWifiOptimizeContent,
            DotVortexView dotVortexView, ScanRippleView ripp) {
        // The parent is built first; every field below is assigned only after it returns, so
        // nothing in BaseBinding's constructor path can see these views.
        super(_bindingComponent, _root);
        this.btnOneKeyClear = btnOneKeyClear;
        this.flFlowAd = flFlowAd;
        this.fraBouy = fraBouy;
        this.imgClearSuccess = imgClearSuccess;
        this.imgCpuTemperature = imgCpuTemperature;
        this.imgKillVirus = imgKillVirus;
        this.imgPhoneSpeed = imgPhoneSpeed;
        this.imgScanFinish = imgScanFinish;
        this.imgScanFinishGuide = imgScanFinishGuide;
        this.imgScanIng = imgScanIng;
        this.imgScanIngGuide = imgScanIngGuide;
        this.imgWechatClear = imgWechatClear;
        this.pbRateProgress = pbRateProgress;
        this.relTitlebar = relTitlebar;
        this.relTopGuide = relTopGuide;
        this.rlGuide = rlGuide;
        this.rlGuideCpu = rlGuideCpu;
        this.rlGuideMemory = rlGuideMemory;
        this.scrolView = scrolView;
        this.tvCpuTemperature = tvCpuTemperature;
        this.tvCpuTemperatureContent = tvCpuTemperatureContent;
        this.tvHeadGarbageCount = tvHeadGarbageCount;
        this.tvHeadGarbageCountGuide = tvHeadGarbageCountGuide;
        this.tvHeadGarbageUnit = tvHeadGarbageUnit;
        this.tvHeadGarbageUnitGuide = tvHeadGarbageUnitGuide;
        this.tvKillVirus = tvKillVirus;
        this.tvKillVirusContent = tvKillVirusContent;
        this.tvNotiHint = tvNotiHint;
        this.tvPhoneSpeed = tvPhoneSpeed;
        this.tvPhoneSpeedContent = tvPhoneSpeedContent;
        this.tvPicClearContent = tvPicClearContent;
        this.tvScan = tvScan;
        this.tvScanGuide = tvScanGuide;
        this.tvSpaceUse = tvSpaceUse;
        this.tvUnuseableApkContent = tvUnuseableApkContent;
        this.tvWechatClear = tvWechatClear;
        this.tvWechatClearContent = tvWechatClearContent;
        this.tvWifiOptimizeContent = tvWifiOptimizeContent;
        this.dotVortexView = dotVortexView;
        this.ripp = ripp;
    }

    /**
     * The subclass stores the game and records bit 0x4; null is accepted.
     */
    public abstract void setGame(@Nullable GameInfo game);

    /**
     * Returns the last stored game, or null before setGame is called.
     */
    @Nullable
    public GameInfo getGame() {
        return mGame;
    }
}
