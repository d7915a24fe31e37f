/*
 * Gives screens one shared object whose methods each report a single named usage event through
 * XlhdTracking. Every method except getInstance and desktopPopupShow forwards one fixed string to
 * XlhdTracking.onEvent, so that string is the event key and the method is only a named entry point
 * for it. desktopPopupShow instead builds a one-entry map holding the caller's source and passes
 * it, with a Context, to onEventObject. The class has no fields, so its calls need no set-up and
 * may come in any order. Callers reach it through getInstance, which hands back the object kept in
 * the nested Holder class.
 */
package com.daldania.fastcleaner.helper;

import android.content.Context;

import com.daldania.fastcleaner.utils.XlhdTracking;

import java.util.HashMap;
import java.util.Map;

/**
 * The annotation makes the compiler warn at each call site, but every method below still sends its
 * event. Instances hold no state, so any instance behaves exactly like the one from getInstance.
 */
@Deprecated
public class StatisticsHelper {

    /**
     * Reading Holder.INSTANCE makes the JVM initialise Holder on first use, so the object is built
     * lazily. Class initialisation runs once under the JVM's own lock, so two threads calling this
     * together both receive the object created there.
     */
    public static StatisticsHelper getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The event key is the exact string literal passed on, not the method name. Renaming the
     * method leaves the key unchanged, while editing the literal (spelling or case) produces a
     * different key.
     */
    public void splashShow(){
        XlhdTracking.onEvent("SplashShow");
    }

    public void splashAdRequest(){
        XlhdTracking.onEvent("SplashAdRequest");
    }

    public void splashAdShow(){
        XlhdTracking.onEvent("SplashAdShow");
    }

    public void splashPermissionGuidePopupShow(){
        XlhdTracking.onEvent("SplashPermissionGuidePopupShow");
    }

    public void splashPermissionGuideBtnClick(){
        XlhdTracking.onEvent("SplashPermissionGuideBtnClick");
    }

    public void splashPermissionPrivacyClick(){
        XlhdTracking.onEvent("SplashPermissionPrivacyClick");
    }

    public void splashPermissionUserClick(){
        XlhdTracking.onEvent("SplashPermissionUserClick");
    }

    public void splashPermissionSuccess(){
        XlhdTracking.onEvent("SplashPermissionSuccess");
    }

    public void splashPermissionDissagree(){
        XlhdTracking.onEvent("SplashPermissionDissagree");
    }

    public void splashAdClick(){
        XlhdTracking.onEvent("SplashAdClick");
    }

    /**
     * Home-page methods each take no arguments and need no Context, so they can be called from any
     * code holding the instance. Each one sends its own distinct key.
     */
    public void homePageShow(){
        XlhdTracking.onEvent("HomePageShow");
    }

    public void uninstallPopupShow(){
        XlhdTracking.onEvent("UninstallPopupShow");
    }

    public void homePageAPKCleanerClick(){
        XlhdTracking.onEvent("HomePageAPKCleanerClick");
    }

    public void homePageVirusCleanClick(){
        XlhdTracking.onEvent("HomePageVirusCleanClick");
    }

    public void homePageCPUCoolerClick(){
        XlhdTracking.onEvent("HomePageCPUCoolerClick");
    }

    public void homePageWIFiClick(){
        XlhdTracking.onEvent("HomePageWIFiClick");
    }

    public void homePageAppManagerClick(){
        XlhdTracking.onEvent("HomePageAppManagerClick");
    }

    public void homePagePhoneBoosterClick(){
        XlhdTracking.onEvent("HomePagePhoneBoosterClick");
    }

    public void homePageWechatCleanerClick(){
        XlhdTracking.onEvent("HomePageWechatCleanerClick");
    }

    public void homePageUselessImgClick(){
        XlhdTracking.onEvent("HomePageUselessImgClick");
    }

    public void homePageJunkFliesImgClick(){
        XlhdTracking.onEvent("HomePageJunkFliesImgClick");
    }

    public void homePageJunkFliesBtnClick(){
        XlhdTracking.onEvent("HomePageJunkFliesBtnClick");
    }

    /**
     * Only the bare key is sent here; no duration or timestamp is attached, because onEvent
     * receives nothing but the name.
     */
    public void homePageScanTime(){
        XlhdTracking.onEvent("HomePageScanTime");
    }

    public void resultPageShow(){
        XlhdTracking.onEvent("ResultPageShow");
    }

    public void resultPageFeedShow(){
        XlhdTracking.onEvent("ResultPageFeedShow");
    }

    public void resultPageFeedConentShow(){
        XlhdTracking.onEvent("ResultPageFeedConentShow");
    }

    /**
     * The eight result-page Guide methods from here on pair one for one with the eight Click
     * methods that follow. Each Click key matches its Guide key with the suffix Guide replaced by
     * Click.
     */
    public void resultPageAppManagerGuide(){
        XlhdTracking.onEvent("ResultPageAppManagerGuide");
    }

    public void resultPageCPUCoolerBoosterGuide(){
        XlhdTracking.onEvent("ResultPageCPUCoolerBoosterGuide");
    }

    public void resultPageUselessAPKGuide(){
        XlhdTracking.onEvent("ResultPageUselessAPKGuide");
    }

    public void resultPageUselessImgGuide(){
        XlhdTracking.onEvent("ResultPageUselessImgGuide");
    }

    public void resultPageAdvCleanGuide(){
        XlhdTracking.onEvent("ResultPageAdvCleanGuide");
    }

    public void resultPageAntiVirusGuide(){
        XlhdTracking.onEvent("ResultPageAntiVirusGuide");
    }

    public void resultPagePhoneBoosterGuide(){
        XlhdTracking.onEvent("ResultPagePhoneBoosterGuide");
    }

    public void resultPageWechatCleanerGuide(){
        XlhdTracking.onEvent("ResultPageWechatCleanerGuide");
    }

    /**
     * The counterpart of the Guide series above, in the same feature order: AppManager,
     * CPUCoolerBooster, UselessAPK, UselessImg, AdvClean, AntiVirus, PhoneBooster, WechatCleaner.
     */
    public void resultPageAppManagerClick(){
        XlhdTracking.onEvent("ResultPageAppManagerClick");
    }

    public void resultPageCPUCoolerBoosterClick(){
        XlhdTracking.onEvent("ResultPageCPUCoolerBoosterClick");
    }

    public void resultPageUselessAPKClick(){
        XlhdTracking.onEvent("ResultPageUselessAPKClick");
    }

    public void resultPageUselessImgClick(){
        XlhdTracking.onEvent("ResultPageUselessImgClick");
    }

    public void resultPageAdvCleanClick(){
        XlhdTracking.onEvent("ResultPageAdvCleanClick");
    }

    public void resultPageAntiVirusClick(){
        XlhdTracking.onEvent("ResultPageAntiVirusClick");
    }


    public void resultPagePhoneBoosterClick(){
        XlhdTracking.onEvent("ResultPagePhoneBoosterClick");
    }

    public void resultPageWechatCleanerClick(){
        XlhdTracking.onEvent("ResultPageWechatCleanerClick");
    }

    /**
     * Junk-file screens report under keys that start with JunkFiles. The shared prefix means a key
     * added later with that prefix joins the same family.
     */
    public void junkFilesScanListPageShow(){
        XlhdTracking.onEvent("JunkFilesScanListPageShow");
    }

    public void junkFilesScanListBtnClick(){
        XlhdTracking.onEvent("JunkFilesScanListBtnClick");
    }

    public void junkFilesResultPageShow(){
        XlhdTracking.onEvent("JunkFilesResultPageShow");
    }

    public void junkFilesCompletePageShow(){
        XlhdTracking.onEvent("JunkFilesCompletePageShow");
    }

    public void junkFilesTransitionPageShow(){
        XlhdTracking.onEvent("JunkFilesTransitionPageShow");
    }

    public void installAPKPopupShow(){
        XlhdTracking.onEvent("InstallAPKPopupShow");
    }

    public void installAPKPopupCloseClick(){
        XlhdTracking.onEvent("InstallAPKPopupCloseClick");
    }

    /**
     * This key starts with a lowercase letter, unlike its InstallAPKPopup neighbours. Because the
     * literal is sent as written, changing its case would create a separate key.
     */
    public void installAPKPopupNeverRemindClick(){
        XlhdTracking.onEvent("installAPKPopupNeverRemindClick");
    }

    public void installAPKPopupBtnClick(){
        XlhdTracking.onEvent("InstallAPKPopupBtnClick");
    }

    /**
     * The uninstall popup series (close, never remind, button, complete) shares the UninstallPopup
     * prefix with uninstallPopupShow, which is declared earlier among the home-page methods.
     */
    public void uninstallPopupCloseClick(){
        XlhdTracking.onEvent("UninstallPopupCloseClick");
    }

    public void uninstallPopupNeverRemindClick(){
        XlhdTracking.onEvent("UninstallPopupNeverRemindClick");
    }

    public void uninstallPopupBtnClick(){
        XlhdTracking.onEvent("UninstallPopupBtnClick");
    }

    public void uninstallPopupCompletePopupShow(){
        XlhdTracking.onEvent("UninstallPopupCompletePopupShow");
    }

    /**
     * Useless-APK methods cover the list page, its selection buttons and a confirm popup with
     * separate confirm and cancel keys. Each action is one call and one key.
     */
    public void uselessAPKListPageShow(){
        XlhdTracking.onEvent("UselessAPKListPageShow");
    }

    public void uselessAPKListPageDeleteBtnClick(){
        XlhdTracking.onEvent("UselessAPKListPageDeleteBtnClick");
    }

    public void uselessAPKUninstallSelectBtnClick(){
        XlhdTracking.onEvent("UselessAPKUninstallSelectBtnClick");
    }

    public void uselessAPKInstalledSelectBtnClick(){
        XlhdTracking.onEvent("UselessAPKInstalledSelectBtnClick");
    }

    public void uselessAPKConfirmPopupShow(){
        XlhdTracking.onEvent("UselessAPKConfirmPopupShow");
    }

    public void uselessAPKConfirmPopupConfirmClick(){
        XlhdTracking.onEvent("UselessAPKConfirmPopupConfirmClick");
    }

    public void uselessAPKConfirmPopupCancelClick(){
        XlhdTracking.onEvent("UselessAPKConfirmPopupCancelClick");
    }

    public void uselessAPKListPageIstallBtnClick(){
        XlhdTracking.onEvent("UselessAPKListPageIstallBtnClick");
    }

    /**
     * Anti-virus keys begin with AntiVirus; the list-empty case has its own key, so an empty scan
     * result reports differently from a shown list.
     */
    public void antiVirusScanPageShow(){
        XlhdTracking.onEvent("AntiVirusScanPageShow");
    }

    public void antiVirusScanListPageShow(){
        XlhdTracking.onEvent("AntiVirusScanListPageShow");
    }

    public void antiVirusScanListEmpty(){
        XlhdTracking.onEvent("AntiVirusScanListEmpty");
    }

    public void antiVirusScanListNeglectBtnClick(){
        XlhdTracking.onEvent("AntiVirusScanListNeglectBtnClick");
    }

    /**
     * This literal begins with a lowercase letter, differing from the capitalised AntiVirus keys
     * around it. Any edit to its case changes the key that is sent.
     */
    public void antiVirusScanListBtnClick(){
        XlhdTracking.onEvent("antiVirusScanListBtnClick");
    }

    public void antiVirusResultPageShow(){
        XlhdTracking.onEvent("AntiVirusResultPageShow");
    }

    public void antiVirusTransitionPageShow(){
        XlhdTracking.onEvent("AntiVirusTransitionPageShow");
    }

    public void antiVirusCompletePageShow(){
        XlhdTracking.onEvent("AntiVirusCompletePageShow");
    }

    /**
     * The Java method names start with cpu, but the keys sent start with CPUCooler, so searching
     * the event stream needs the upper-case form.
     */
    public void cpuCoolerResultPageShow(){
        XlhdTracking.onEvent("CPUCoolerResultPageShow");
    }

    public void cpuCoolerTransitionPageShow(){
        XlhdTracking.onEvent("CPUCoolerTransitionPageShow");
    }

    /**
     * WeChat-cleaner page methods report scan, result, transition and complete keys. Its popup and
     * category-click methods appear further down.
     */
    public void wechatCleanerScanPageShow(){
        XlhdTracking.onEvent("WechatCleanerScanPageShow");
    }

    public void wechatCleanerResultPageShow(){
        XlhdTracking.onEvent("WechatCleanerResultPageShow");
    }

    public void wechatCleanerTransitionPageShow(){
        XlhdTracking.onEvent("WechatCleanerTransitionPageShow");
    }

    public void wechatCleanerCompletePageShow(){
        XlhdTracking.onEvent("WechatCleanerCompletePageShow");
    }

    /**
     * App-manager methods send three keys: list shown, delete button, and a tap on an app entry.
     */
    public void appManagerListPageShow(){
        XlhdTracking.onEvent("AppManagerListPageShow");
    }

    public void appManagerListPageDeleteBtnClick(){
        XlhdTracking.onEvent("AppManagerListPageDeleteBtnClick");
    }

    public void appManagerListPageAPPClick(){
        XlhdTracking.onEvent("AppManagerListPageAPPClick");
    }

    /**
     * Only result and transition keys exist for the phone booster and the CPU cooler; neither has
     * scan or complete methods here.
     */
    public void phoneBoosterResultPageShow(){
        XlhdTracking.onEvent("PhoneBoosterResultPageShow");
    }

    public void phoneBoosterTransitionPageShow(){
        XlhdTracking.onEvent("PhoneBoosterTransitionPageShow");
    }

    public void settingListPageShow(){
        XlhdTracking.onEvent("SettingListPageShow");
    }

    public void myPageShow(){
        XlhdTracking.onEvent("MyPageShow");
    }

    /**
     * Useless-image methods send one key per image category tapped (junk, small cache, large
     * cache) plus one for the clean button.
     */
    public void uselessImgListPageShow(){
        XlhdTracking.onEvent("UselessImgListPageShow");
    }

    public void uselessImgJunkImgClick(){
        XlhdTracking.onEvent("UselessImgJunkImgClick");
    }

    public void uselessImgSmallCacheImgClick(){
        XlhdTracking.onEvent("UselessImgSmallCacheImgClick");
    }

    public void uselessImgLargeCacheImgClick(){
        XlhdTracking.onEvent("UselessImgLargeCacheImgClick");
    }

    public void uselessImgListPageCleanBtnClick(){
        XlhdTracking.onEvent("UselessImgListPageCleanBtnClick");
    }

    /**
     * The confirm popup series follows the same show, confirm and cancel trio used by the
     * useless-APK, adv-clean and preview popups.
     */
    public void wechatCleanerConfirmPopupShow(){
        XlhdTracking.onEvent("WechatCleanerConfirmPopupShow");
    }

    public void wechatCleanerConfirmPopupConfirmClick(){
        XlhdTracking.onEvent("WechatCleanerConfirmPopupConfirmClick");
    }

    public void wechatCleanerConfirmPopupCancelClick(){
        XlhdTracking.onEvent("WechatCleanerConfirmPopupCancelClick");
    }

    /**
     * Category taps on the WeChat-cleaner screen each send their own key, one each for audio,
     * video, emoji and image.
     */
    public void wechatCleanerAudioClick(){
        XlhdTracking.onEvent("WechatCleanerAudioClick");
    }

    public void wechatCleanerVideoClick(){
        XlhdTracking.onEvent("WechatCleanerVideoClick");
    }

    public void wechatCleanerEmojiClick(){
        XlhdTracking.onEvent("WechatCleanerEmojiClick");
    }

    public void wechatCleanerImgClick(){
        XlhdTracking.onEvent("WechatCleanerImgClick");
    }

    public void wechatCleanerBtnClick(){
        XlhdTracking.onEvent("WechatCleanerBtnClick");
    }

    /**
     * Junk-file guide and back-popup methods are grouped here, apart from the other JunkFiles keys
     * above; order of declaration has no effect on behaviour.
     */
    public void junkFilesGuideBtnClick(){
        XlhdTracking.onEvent("JunkFilesGuideBtnClick");
    }

    public void junkFilesGuideShow(){
        XlhdTracking.onEvent("JunkFilesGuideShow");
    }

    public void junkFilesScanBackPopupShow(){
        XlhdTracking.onEvent("JunkFilesScanBackPopupShow");
    }

    public void junkFilesScanBackPopupCloseClick(){
        XlhdTracking.onEvent("JunkFilesScanBackPopupCloseClick");
    }

    public void junkFilesScanBackPopupLaterClick(){
        XlhdTracking.onEvent("JunkFilesScanBackPopupLaterClick");
    }

    public void junkFilesScanBackPopupCleanClick(){
        XlhdTracking.onEvent("JunkFilesScanBackPopupCleanClick");
    }

    /**
     * Adv-clean methods split taps into two sets: plain category clicks and BtnClick keys for the
     * same four categories (image, video, audio, document).
     */
    public void advCleanPageShow(){
        XlhdTracking.onEvent("AdvCleanPageShow");
    }

    public void advCleanPageeImgClick(){
        XlhdTracking.onEvent("AdvCleanPageeImgClick");
    }

    public void advCleanPageVideoClick(){
        XlhdTracking.onEvent("AdvCleanPageVideoClick");
    }

    public void advCleanPageAudioClick(){
        XlhdTracking.onEvent("AdvCleanPageAudioClick");
    }


    public void advCleanPageDocumentClick(){
        XlhdTracking.onEvent("AdvCleanPageDocumentClick");
    }

    public void advCleanPageImgBtnClick(){
        XlhdTracking.onEvent("AdvCleanPageImgBtnClick");
    }

    public void advCleanPageVideoBtnClick(){
        XlhdTracking.onEvent("AdvCleanPageVideoBtnClick");
    }

    public void advCleanPageAudioBtnClick(){
        XlhdTracking.onEvent("AdvCleanPageAudioBtnClick");
    }

    public void advCleanPageDocumentBtnClick(){
        XlhdTracking.onEvent("AdvCleanPageDocumentBtnClick");
    }

    /**
     * List-page keys for each adv-clean category. The image, audio, video and document pages each
     * send a separate key.
     */
    public void advCleanPageImgAudioPageShow(){
        XlhdTracking.onEvent("AdvCleanPageImgAudioPageShow");
    }

    public void advCleanPageImgVideoPageShow(){
        XlhdTracking.onEvent("AdvCleanPageImgVideoPageShow");
    }

    public void advCleanPageImgDocumentListPageShow(){
        XlhdTracking.onEvent("AdvCleanPageImgDocumentListPageShow");
    }

    public void advCleanPageImgListPageShow(){
        XlhdTracking.onEvent("AdvCleanPageImgListPageShow");
    }

    public void advCleanConfirmPopupShow(){
        XlhdTracking.onEvent("AdvCleanConfirmPopupShow");
    }

    public void advCleanConfirmPopupConfirmClick(){
        XlhdTracking.onEvent("AdvCleanConfirmPopupConfirmClick");
    }

    public void advCleanConfirmPopupCancelClick(){
        XlhdTracking.onEvent("AdvCleanConfirmPopupCancelClick");
    }

    /**
     * Preview methods report the page, its share and delete buttons, and a confirm popup with
     * confirm and cancel keys.
     */
    public void previewPageShow(){
        XlhdTracking.onEvent("PreviewPageShow");
    }

    public void previewPageShareBtnClick(){
        XlhdTracking.onEvent("PreviewPageShareBtnClick");
    }

    public void previewPageDeleteBtnClick(){
        XlhdTracking.onEvent("PreviewPageDeleteBtnClick");
    }

    public void previewPageConfirmPopupShow(){
        XlhdTracking.onEvent("PreviewPageConfirmPopupShow");
    }

    public void previewPageConfirmPopupConfirmClick(){
        XlhdTracking.onEvent("PreviewPageConfirmPopupConfirmClick");
    }

    public void previewPageConfirmPopupCancelClick(){
        XlhdTracking.onEvent("PreviewPageConfirmPopupCancelClick");
    }

    /**
     * The only method that takes arguments. Both are passed through unchecked: source becomes the
     * map value and context goes straight to onEventObject.
     */
    public void desktopPopupShow(String source, Context context){
        // A new map is made per call, so no data from one popup report carries into the next, and
        // the map is not reused after the call.
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts a null value, so a null source is stored as is rather than rejected
        // here. For example, source "x" yields the map {FromSource=x}.
        map.put("FromSource", source);
        // Unlike every other method, this one uses onEventObject with a Context and the attribute
        // map, so the source travels with the DesktopPopupShow key.
        XlhdTracking.onEventObject(context,"DesktopPopupShow", map);
    }

    /**
     * Desktop popup methods from here on send plain keys with no source attached, even though
     * desktopPopupShow above records one.
     */
    public void desktopPopupADShow(){
        XlhdTracking.onEvent("DesktopPopupADShow");
    }

    public void desktopAutoOptimizeShow(){
        XlhdTracking.onEvent("DesktopAutoOptimizeShow");
    }

    public void desktopAutoOptimizeCompleteShow(){
        XlhdTracking.onEvent("DesktopAutoOptimizeCompleteShow");
    }

    public void desktopShearPlateBtnClick(){
        XlhdTracking.onEvent("DesktopShearPlateBtnClick");
    }

    public void desktopShearPlateShow(){
        XlhdTracking.onEvent("DesktopShearPlateShow");
    }

    /**
     * The scan, CPU-cooler, booster and anti-virus desktop popups each have a Show key and a
     * BtnClick key. The methods come in pairs with the button method first.
     */
    public void desktopNeedScanPopupBtnClick(){
        XlhdTracking.onEvent("DesktopNeedScanPopupBtnClick");
    }

    public void desktopNeedScanPopupShow(){
        XlhdTracking.onEvent("DesktopNeedScanPopupShow");
    }

    public void desktopCPUCoolerPopupBtnClick(){
        XlhdTracking.onEvent("DesktopCPUCoolerPopupBtnClick");
    }

    public void desktopCPUCoolerPopupShow(){
        XlhdTracking.onEvent("DesktopCPUCoolerPopupShow");
    }

    public void desktopBoosterPopupBtnClick(){
        XlhdTracking.onEvent("DesktopBoosterPopupBtnClick");
    }

    public void desktopBoosterPopupShow(){
        XlhdTracking.onEvent("DesktopBoosterPopupShow");
    }

    public void desktopAntiVirusPopupBtnClick(){
        XlhdTracking.onEvent("DesktopAntiVirusPopupBtnClick");
    }

    public void desktopAntiVirusPopupShow(){
        XlhdTracking.onEvent("DesktopAntiVirusPopupShow");
    }

    /**
     * The boost, clean and cooler auto flows each send a Show key and a CompleteShow key,
     * mirroring desktopAutoOptimizeShow and desktopAutoOptimizeCompleteShow above.
     */
    public void desktopAutoBoostCompleteShow(){
        XlhdTracking.onEvent("DesktopAutoBoostCompleteShow");
    }

    public void desktopAutoBoostShow(){
        XlhdTracking.onEvent("DesktopAutoBoostShow");
    }

    public void desktopAutoCleanCompleteShow(){
        XlhdTracking.onEvent("DesktopAutoCleanCompleteShow");
    }

    public void desktopAutoCleanShow(){
        XlhdTracking.onEvent("DesktopAutoCleanShow");
    }

    public void desktopAutoCoolerCompleteShow(){
        XlhdTracking.onEvent("DesktopAutoCoolerCompleteShow");
    }

    public void desktopAutoCoolerShow(){
        XlhdTracking.onEvent("DesktopAutoCoolerShow");
    }

    /**
     * Settings and share button keys. settingListPageShow earlier reports the page itself under a
     * different key.
     */
    public void settingBtnClick(){
        XlhdTracking.onEvent("SettingBtnClick");
    }

    public void shareBtnClick(){
        XlhdTracking.onEvent("ShareBtnClick");
    }

    public void antivirusGuideShow(){
        XlhdTracking.onEvent("AntivirusGuideShow");
    }

    public void antivirusGuideBtnClick(){
        XlhdTracking.onEvent("AntivirusGuideBtnClick");
    }

    /**
     * The Java names begin with wifi, but every key sent here begins with the upper-case WIFI,
     * matching the two transfer methods at the end.
     */
    public void wifiScanPopupShow(){
        XlhdTracking.onEvent("WIFIScanPopupShow");
    }

    public void wifiScanPopupSlowShow(){
        XlhdTracking.onEvent("WIFIScanPopupSlowShow");
    }

    public void wifiScanPopupFastShow(){
        XlhdTracking.onEvent("WIFIScanPopupFastShow");
    }

    public void strangeWIFIGuidePopupShow(){
        XlhdTracking.onEvent("StrangeWIFIGuidePopupShow");
    }

    public void strangeWIFIGuidePopupBtnClick(){
        XlhdTracking.onEvent("StrangeWIFIGuidePopupBtnClick");
    }

    public void wifiScanBoostPopupShow(){
        XlhdTracking.onEvent("WIFIScanBoostPopupShow");
    }

    public void wifiScanBoostcompletePopupShow(){
        XlhdTracking.onEvent("WIFIScanBoostcompletePopupShow");
    }

    public void wifiDisconnectPopupShow(){
        XlhdTracking.onEvent("WIFIDisconnectPopupShow");
    }

    public void wifiScanPopupBoostBtnClick(){
        XlhdTracking.onEvent("WIFIScanPopupBoostBtnClick");
    }

    /**
     * Transfer keys carry no package or app detail; only the fixed name is sent.
     */
    public void installTransfer(){
        XlhdTracking.onEvent("InstallTransfer");
    }

    public void unistallTransfer(){
        XlhdTracking.onEvent("UnistallTransfer");
    }

    /**
     * About, update and help taps each send one fixed key.
     */
    public void aboutUsClick(){
        XlhdTracking.onEvent("AboutUsClick");
    }

    public void updateBtnClick(){
        XlhdTracking.onEvent("UpdateBtnClick");
    }

    public void heplClick(){
        XlhdTracking.onEvent("HeplClick");
    }

    // wifi 类

    public void WIFITransfer(){
        // The Java method name and the key are both upper-case, so this key matches the method
        // name exactly.
        XlhdTracking.onEvent("WIFITransfer");
    }

    /**
     * Sends the disconnect counterpart of the key above. Like every other key method, this works
     * the same on any instance.
     */
    public void DISWIFITransfer(){
        XlhdTracking.onEvent("DISWIFITransfer");
    }


    /**
     * A nested holder keeps the instance out of the outer class's static fields. The instance is
     * therefore built only when Holder itself is first touched, not when StatisticsHelper is
     * loaded.
     */
    public static class Holder {
        /**
         * Created during Holder's class initialisation. Because the constructor does nothing and
         * the class has no fields, creating it has no side effects.
         */
        public static StatisticsHelper INSTANCE = new StatisticsHelper();
    }

}
