/*
 * Turns this module's layout resource ids into data binding objects for the Android data binding
 * library. It also answers the library's reverse lookups: from a root-view tag to a layout id, and
 * from a binding-resource id to a property name. A layout id first passes through
 * layoutIdByResource, which maps it to a local number from 1 to 114. getDataBinder switches on
 * that number, checks the root view's tag against one expected string, and constructs the matching
 * binding class. getLayoutId reads LayoutIdMap in the opposite direction, convertBrIdToString
 * reads BrIdNames, and collectDependencies names the mappers of other modules for layouts not
 * found here.
 */
package com.daldania.fastcleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.databinding.ActivityBlankBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityCleanPicCacheBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityClientPowerBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityFeedAdBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityFlexibleBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityGameCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityLauncherBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityLoginBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityMainBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNativeCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNetworkChangeBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotiBarBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationFisrstBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationSettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityPangrowthBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityPushUmBindingImpl;
import com.daldania.fastcleaner.databinding.ActivitySettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivitySplicingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityUninstallAppBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityWallPaperBindingImpl;
import com.daldania.fastcleaner.databinding.AdvanceItemHorInfoBindingImpl;
import com.daldania.fastcleaner.databinding.AdvancedFragmentCleanBindingImpl;
import com.daldania.fastcleaner.databinding.CommonActivityFileDetailBindingImpl;
import com.daldania.fastcleaner.databinding.CommonActivityFileReviewBindingImpl;
import com.daldania.fastcleaner.databinding.CommonDialogDeleteBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFiledetailItemContentBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFiledetailItemContentLineBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFragmentFileDetailBindingImpl;
import com.daldania.fastcleaner.databinding.CommonFragmentFilePreviewBindingImpl;
import com.daldania.fastcleaner.databinding.DialogCleanIngBindingImpl;
import com.daldania.fastcleaner.databinding.DialogCleanSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.DialogGuideWallBindingImpl;
import com.daldania.fastcleaner.databinding.DialogMainExitBindingImpl;
import com.daldania.fastcleaner.databinding.DialogPermissionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogRealTimeProtectBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUninstallGarbageBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePermissionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePremiseBindingImpl;
import com.daldania.fastcleaner.databinding.DialogWarnBindingImpl;
import com.daldania.fastcleaner.databinding.FeedNativeBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentBaiduItemBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentBaiduListBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentCleanPicCacheMainBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentHomeBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentHotBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentMineBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentNativeCpuAdBindingImpl;
import com.daldania.fastcleaner.databinding.GameDialogGuideBindingImpl;
import com.daldania.fastcleaner.databinding.GameDialogVipExchangeBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemClassicBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHistoryBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHistoryHomeBindingImpl;
import com.daldania.fastcleaner.databinding.GameItemHotBindingImpl;
import com.daldania.fastcleaner.databinding.GuideDialogVirusCleanBindingImpl;
import com.daldania.fastcleaner.databinding.GuideViewBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityAppManagerBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCleanCompleteBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCleanSuccess2BindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCleanSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityClearCacheBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityClearIngBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityCpuCoolingBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityMemorySpeedBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityScannerDetailBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusDealBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusResultBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityVirusScanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityWifiScanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeActivityWxCleanBindingImpl;
import com.daldania.fastcleaner.databinding.HomeDialogDealPleaseBindingImpl;
import com.daldania.fastcleaner.databinding.HomeFragmentApkBindingImpl;
import com.daldania.fastcleaner.databinding.HomeFragmentAppBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemCleanFunctionBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemScanGarbageLargeBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemScanGarbageMiddleBindingImpl;
import com.daldania.fastcleaner.databinding.HomeItemWxPhotoBindingImpl;
import com.daldania.fastcleaner.databinding.IscTitleBindingImpl;
import com.daldania.fastcleaner.databinding.ItemPowerStatusBindingImpl;
import com.daldania.fastcleaner.databinding.MineActivitySettingBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityLockFunctionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityVirusBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockCpuCoolingBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockGarbageCleanBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockMemoryBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogLockOptimizeSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogMemoryApkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogNewWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogOldWifiLinkBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogVirusAmountBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSpeedOptimizeBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiStrengthBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSuccessBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiWeakBindingImpl;
import com.daldania.fastcleaner.databinding.NetworkChangeConnectBindingImpl;
import com.daldania.fastcleaner.databinding.NetworkChangeConnectDisBindingImpl;
import com.daldania.fastcleaner.databinding.ViewChargeBindingImpl;
import com.daldania.fastcleaner.databinding.ViewCleanLockBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto1BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto2BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto3BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAuto4BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAutoEnd2BindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkAutoEndBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkImgSceneBottomBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkImgSceneCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHkMoreSceneCenterBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHomeGuideBindingImpl;
import com.daldania.fastcleaner.databinding.ViewHrGuideBindingImpl;
import com.daldania.fastcleaner.databinding.ViewNewCleanLockBindingImpl;
import com.daldania.fastcleaner.databinding.ViewOverlapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance gives the same answers. All lookups read static
 * tables, which are filled once during class initialization. The three lookup methods signal "not
 * mine" with null or 0, and collectDependencies points the library at the mappers that may know
 * those cases instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 114, one per layout handled here. Zero is
   * never assigned, and that matters because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as "not a layout of this module". Each number must be unique, because the
   * same constants label the switch cases and Java rejects duplicate case labels at compile time.
   */
  public static final int LAYOUT_ACTIVITYBLANK = 1;

  public static final int LAYOUT_ACTIVITYCLEANPICCACHE = 2;

  public static final int LAYOUT_ACTIVITYCLIENTPOWER = 3;

  public static final int LAYOUT_ACTIVITYFEEDAD = 4;

  public static final int LAYOUT_ACTIVITYFLEXIBLE = 5;

  public static final int LAYOUT_ACTIVITYGAMECENTER = 6;

  public static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  public static final int LAYOUT_ACTIVITYLOGIN = 8;

  /**
   * Worked example followed through the class: R.layout.activity_main is stored against 9 in
   * layoutIdByResource. Number 9 then selects the LAYOUT_ACTIVITYMAIN case, and a root tagged
   * "layout/activity_main_0" yields a new ActivityMainBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 9;

  public static final int LAYOUT_ACTIVITYNATIVECPUAD = 10;

  public static final int LAYOUT_ACTIVITYNETWORKCHANGE = 11;

  public static final int LAYOUT_ACTIVITYNOTIBAR = 12;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 13;

  /**
   * The spelling fisrst appears in five places: this constant, the R.layout field, the tag literal
   * in getDataBinder, the LayoutIdMap key and the binding class name. Renaming the layout means
   * changing all five together, or the tag check will throw for this layout.
   */
  public static final int LAYOUT_ACTIVITYNOTIFICATIONFISRST = 14;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 15;

  public static final int LAYOUT_ACTIVITYPANGROWTH = 16;

  public static final int LAYOUT_ACTIVITYPUSHUM = 17;

  public static final int LAYOUT_ACTIVITYSETTING = 18;

  public static final int LAYOUT_ACTIVITYSPLICING = 19;

  public static final int LAYOUT_ACTIVITYUNINSTALLAPP = 20;

  public static final int LAYOUT_ACTIVITYWALLPAPER = 21;

  /**
   * advance_item_hor_info and advanced_fragment_clean differ by a single letter but are separate
   * layouts, each with its own number, tag and binding class. Keep them apart when editing nearby
   * entries in any of the tables.
   */
  public static final int LAYOUT_ADVANCEITEMHORINFO = 22;

  public static final int LAYOUT_ADVANCEDFRAGMENTCLEAN = 23;

  public static final int LAYOUT_COMMONACTIVITYFILEDETAIL = 24;

  public static final int LAYOUT_COMMONACTIVITYFILEREVIEW = 25;

  public static final int LAYOUT_COMMONDIALOGDELETE = 26;

  public static final int LAYOUT_COMMONFILEDETAILITEMCONTENT = 27;

  public static final int LAYOUT_COMMONFILEDETAILITEMCONTENTLINE = 28;

  public static final int LAYOUT_COMMONFRAGMENTFILEDETAIL = 29;

  public static final int LAYOUT_COMMONFRAGMENTFILEPREVIEW = 30;

  /**
   * The constant joins the words of the layout name dialog_clean_ing, so searching for the layout
   * name will not find this constant. The tag literal and the LayoutIdMap key keep the underscore.
   */
  public static final int LAYOUT_DIALOGCLEANING = 31;

  public static final int LAYOUT_DIALOGCLEANSUCCESS = 32;

  public static final int LAYOUT_DIALOGGUIDEWALL = 33;

  public static final int LAYOUT_DIALOGMAINEXIT = 34;

  public static final int LAYOUT_DIALOGPERMISSION = 35;

  public static final int LAYOUT_DIALOGREALTIMEPROTECT = 36;

  public static final int LAYOUT_DIALOGUNINSTALLGARBAGE = 37;

  public static final int LAYOUT_DIALOGUSEPERMISSION = 38;

  public static final int LAYOUT_DIALOGUSEPREMISE = 39;

  public static final int LAYOUT_DIALOGWARN = 40;

  public static final int LAYOUT_FEEDNATIVE = 41;

  public static final int LAYOUT_FRAGMENTBAIDUITEM = 42;

  public static final int LAYOUT_FRAGMENTBAIDULIST = 43;

  public static final int LAYOUT_FRAGMENTCLEANPICCACHEMAIN = 44;

  public static final int LAYOUT_FRAGMENTCPUAD = 45;

  public static final int LAYOUT_FRAGMENTHOME = 46;

  public static final int LAYOUT_FRAGMENTHOT = 47;

  public static final int LAYOUT_FRAGMENTMINE = 48;

  public static final int LAYOUT_FRAGMENTNATIVECPUAD = 49;

  public static final int LAYOUT_GAMEDIALOGGUIDE = 50;

  public static final int LAYOUT_GAMEDIALOGVIPEXCHANGE = 51;

  public static final int LAYOUT_GAMEITEMCLASSIC = 52;

  public static final int LAYOUT_GAMEITEMHISTORY = 53;

  public static final int LAYOUT_GAMEITEMHISTORYHOME = 54;

  public static final int LAYOUT_GAMEITEMHOT = 55;

  public static final int LAYOUT_GUIDEDIALOGVIRUSCLEAN = 56;

  public static final int LAYOUT_GUIDEVIEW = 57;

  public static final int LAYOUT_HOMEACTIVITYAPPMANAGER = 58;

  public static final int LAYOUT_HOMEACTIVITYCLEANCOMPLETE = 59;

  /**
   * home_activity_clean_success and home_activity_clean_success2 are distinct layouts numbered 60
   * and 61. If layoutIdByResource paired the first layout with 61, its root tagged
   * "layout/home_activity_clean_success_0" would reach the success2 case, fail the tag comparison
   * and throw.
   */
  public static final int LAYOUT_HOMEACTIVITYCLEANSUCCESS = 60;

  public static final int LAYOUT_HOMEACTIVITYCLEANSUCCESS2 = 61;

  public static final int LAYOUT_HOMEACTIVITYCLEARCACHE = 62;

  /**
   * Like LAYOUT_DIALOGCLEANING, this name joins the words of home_activity_clear_ing. The tag
   * string in the switch case keeps the underscore.
   */
  public static final int LAYOUT_HOMEACTIVITYCLEARING = 63;

  public static final int LAYOUT_HOMEACTIVITYCPUCOOLING = 64;

  public static final int LAYOUT_HOMEACTIVITYMEMORYSPEED = 65;

  public static final int LAYOUT_HOMEACTIVITYSCANNERDETAIL = 66;

  public static final int LAYOUT_HOMEACTIVITYVIRUSDEAL = 67;

  public static final int LAYOUT_HOMEACTIVITYVIRUSRESULT = 68;

  public static final int LAYOUT_HOMEACTIVITYVIRUSSCAN = 69;

  public static final int LAYOUT_HOMEACTIVITYWIFISCAN = 70;

  public static final int LAYOUT_HOMEACTIVITYWXCLEAN = 71;

  public static final int LAYOUT_HOMEDIALOGDEALPLEASE = 72;

  public static final int LAYOUT_HOMEFRAGMENTAPK = 73;

  public static final int LAYOUT_HOMEFRAGMENTAPP = 74;

  public static final int LAYOUT_HOMEITEMCLEANFUNCTION = 75;

  public static final int LAYOUT_HOMEITEMSCANGARBAGELARGE = 76;

  public static final int LAYOUT_HOMEITEMSCANGARBAGEMIDDLE = 77;

  public static final int LAYOUT_HOMEITEMWXPHOTO = 78;

  public static final int LAYOUT_ISCTITLE = 79;

  public static final int LAYOUT_ITEMPOWERSTATUS = 80;

  public static final int LAYOUT_MINEACTIVITYSETTING = 81;

  public static final int LAYOUT_MONITORACTIVITYLOCKFUNCTION = 82;

  public static final int LAYOUT_MONITORACTIVITYVIRUS = 83;

  public static final int LAYOUT_MONITORACTIVITYWIFILINK = 84;

  public static final int LAYOUT_MONITORDIALOGLOCKCPUCOOLING = 85;

  public static final int LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN = 86;

  public static final int LAYOUT_MONITORDIALOGLOCKMEMORY = 87;

  public static final int LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS = 88;

  public static final int LAYOUT_MONITORDIALOGMEMORYAPK = 89;

  public static final int LAYOUT_MONITORDIALOGNEWWIFILINK = 90;

  public static final int LAYOUT_MONITORDIALOGOLDWIFILINK = 91;

  public static final int LAYOUT_MONITORDIALOGVIRUSAMOUNT = 92;

  public static final int LAYOUT_MONITORDIALOGWIFIDISCONNECT = 93;

  public static final int LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE = 94;

  public static final int LAYOUT_MONITORDIALOGWIFISTRENGTH = 95;

  public static final int LAYOUT_MONITORDIALOGWIFISUCCESS = 96;

  public static final int LAYOUT_MONITORDIALOGWIFIWEAK = 97;

  public static final int LAYOUT_NETWORKCHANGECONNECT = 98;

  public static final int LAYOUT_NETWORKCHANGECONNECTDIS = 99;

  public static final int LAYOUT_VIEWCHARGE = 100;

  public static final int LAYOUT_VIEWCLEANLOCK = 101;

  public static final int LAYOUT_VIEWHKAUTO1 = 102;

  public static final int LAYOUT_VIEWHKAUTO2 = 103;

  public static final int LAYOUT_VIEWHKAUTO3 = 104;

  public static final int LAYOUT_VIEWHKAUTO4 = 105;

  /**
   * view_hk_auto_end and view_hk_auto_end2 are separate layouts, numbered 106 and 107. Their tags
   * differ only by the 2 before the trailing _0, and the tag check uses an exact comparison.
   */
  public static final int LAYOUT_VIEWHKAUTOEND = 106;

  public static final int LAYOUT_VIEWHKAUTOEND2 = 107;

  public static final int LAYOUT_VIEWHKIMGSCENEBOTTOM = 108;

  public static final int LAYOUT_VIEWHKIMGSCENECENTER = 109;

  public static final int LAYOUT_VIEWHKMORESCENECENTER = 110;

  public static final int LAYOUT_VIEWHOMEGUIDE = 111;

  public static final int LAYOUT_VIEWHRGUIDE = 112;

  public static final int LAYOUT_VIEWNEWCLEANLOCK = 113;

  /**
   * The highest local number, 114, equals the number of layouts and the initial capacity given to
   * layoutIdByResource and LayoutIdMap.tagToLayoutId. A new layout would take 115 and needs an
   * entry in every place that lists layouts: a constant, a layoutIdByResource put, a switch case,
   * a LayoutIdMap key and an import.
   */
  public static final int LAYOUT_VIEWOVERLAP = 114;

  /**
   * Maps R.layout ids to the local numbers above, so that the switch in getDataBinder can use
   * these fixed constants as case labels. A key that was never put reads back as 0. The argument
   * 114 is only an initial capacity, and the array grows if more entries are added. Within this
   * class, only the static block below writes to it.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(114);

  static {
    // Runs once during class initialization. The field above is assigned first because it comes
    // earlier in textual order, so the table exists before any put. Each put pairs one layout with
    // its constant. Putting the same layout key twice keeps only the later number and leaves the
    // earlier constant's case unreachable.
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_clean_pic_cache, LAYOUT_ACTIVITYCLEANPICCACHE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_client_power, LAYOUT_ACTIVITYCLIENTPOWER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_feed_ad, LAYOUT_ACTIVITYFEEDAD);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_flexible, LAYOUT_ACTIVITYFLEXIBLE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_game_center, LAYOUT_ACTIVITYGAMECENTER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // For the worked example, this entry is what turns R.layout.activity_main into 9.
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_native_cpu_ad, LAYOUT_ACTIVITYNATIVECPUAD);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_network_change, LAYOUT_ACTIVITYNETWORKCHANGE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_noti_bar, LAYOUT_ACTIVITYNOTIBAR);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_notification_fisrst, LAYOUT_ACTIVITYNOTIFICATIONFISRST);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_pangrowth, LAYOUT_ACTIVITYPANGROWTH);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_push_um, LAYOUT_ACTIVITYPUSHUM);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_uninstall_app, LAYOUT_ACTIVITYUNINSTALLAPP);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.activity_wall_paper, LAYOUT_ACTIVITYWALLPAPER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.advance_item_hor_info, LAYOUT_ADVANCEITEMHORINFO);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.advanced_fragment_clean, LAYOUT_ADVANCEDFRAGMENTCLEAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_activity_file_detail, LAYOUT_COMMONACTIVITYFILEDETAIL);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_activity_file_review, LAYOUT_COMMONACTIVITYFILEREVIEW);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_dialog_delete, LAYOUT_COMMONDIALOGDELETE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_filedetail_item_content, LAYOUT_COMMONFILEDETAILITEMCONTENT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_filedetail_item_content_line, LAYOUT_COMMONFILEDETAILITEMCONTENTLINE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_fragment_file_detail, LAYOUT_COMMONFRAGMENTFILEDETAIL);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.common_fragment_file_preview, LAYOUT_COMMONFRAGMENTFILEPREVIEW);
    // The resource dialog_clean_ing is paired with LAYOUT_DIALOGCLEANING. If it were paired with a
    // different constant, a view from this layout would reach the wrong case and fail that case's
    // tag check.
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_clean_ing, LAYOUT_DIALOGCLEANING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_clean_success, LAYOUT_DIALOGCLEANSUCCESS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_guide_wall, LAYOUT_DIALOGGUIDEWALL);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_main_exit, LAYOUT_DIALOGMAINEXIT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_real_time_protect, LAYOUT_DIALOGREALTIMEPROTECT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_uninstall_garbage, LAYOUT_DIALOGUNINSTALLGARBAGE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_use_permission, LAYOUT_DIALOGUSEPERMISSION);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_use_premise, LAYOUT_DIALOGUSEPREMISE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.dialog_warn, LAYOUT_DIALOGWARN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.feed_native, LAYOUT_FEEDNATIVE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_baidu_item, LAYOUT_FRAGMENTBAIDUITEM);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_baidu_list, LAYOUT_FRAGMENTBAIDULIST);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_clean_pic_cache_main, LAYOUT_FRAGMENTCLEANPICCACHEMAIN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_cpu_ad, LAYOUT_FRAGMENTCPUAD);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.fragment_native_cpu_ad, LAYOUT_FRAGMENTNATIVECPUAD);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_dialog_guide, LAYOUT_GAMEDIALOGGUIDE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_dialog_vip_exchange, LAYOUT_GAMEDIALOGVIPEXCHANGE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_item_classic, LAYOUT_GAMEITEMCLASSIC);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_item_history, LAYOUT_GAMEITEMHISTORY);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_item_history_home, LAYOUT_GAMEITEMHISTORYHOME);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.game_item_hot, LAYOUT_GAMEITEMHOT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.guide_dialog_virus_clean, LAYOUT_GUIDEDIALOGVIRUSCLEAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.guide_view, LAYOUT_GUIDEVIEW);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_app_manager, LAYOUT_HOMEACTIVITYAPPMANAGER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_clean_complete, LAYOUT_HOMEACTIVITYCLEANCOMPLETE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_clean_success, LAYOUT_HOMEACTIVITYCLEANSUCCESS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_clean_success2, LAYOUT_HOMEACTIVITYCLEANSUCCESS2);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_clear_cache, LAYOUT_HOMEACTIVITYCLEARCACHE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_clear_ing, LAYOUT_HOMEACTIVITYCLEARING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_cpu_cooling, LAYOUT_HOMEACTIVITYCPUCOOLING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_memory_speed, LAYOUT_HOMEACTIVITYMEMORYSPEED);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_scanner_detail, LAYOUT_HOMEACTIVITYSCANNERDETAIL);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_virus_deal, LAYOUT_HOMEACTIVITYVIRUSDEAL);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_virus_result, LAYOUT_HOMEACTIVITYVIRUSRESULT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_virus_scan, LAYOUT_HOMEACTIVITYVIRUSSCAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_wifi_scan, LAYOUT_HOMEACTIVITYWIFISCAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_activity_wx_clean, LAYOUT_HOMEACTIVITYWXCLEAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_dialog_deal_please, LAYOUT_HOMEDIALOGDEALPLEASE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_fragment_apk, LAYOUT_HOMEFRAGMENTAPK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_fragment_app, LAYOUT_HOMEFRAGMENTAPP);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_item_clean_function, LAYOUT_HOMEITEMCLEANFUNCTION);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_item_scan_garbage_large, LAYOUT_HOMEITEMSCANGARBAGELARGE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_item_scan_garbage_middle, LAYOUT_HOMEITEMSCANGARBAGEMIDDLE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.home_item_wx_photo, LAYOUT_HOMEITEMWXPHOTO);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.isc_title, LAYOUT_ISCTITLE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.item_power_status, LAYOUT_ITEMPOWERSTATUS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_activity_lock_function, LAYOUT_MONITORACTIVITYLOCKFUNCTION);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_activity_virus, LAYOUT_MONITORACTIVITYVIRUS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_activity_wifi_link, LAYOUT_MONITORACTIVITYWIFILINK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_lock_cpu_cooling, LAYOUT_MONITORDIALOGLOCKCPUCOOLING);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_lock_garbage_clean, LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_lock_memory, LAYOUT_MONITORDIALOGLOCKMEMORY);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_lock_optimize_success, LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_memory_apk, LAYOUT_MONITORDIALOGMEMORYAPK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_new_wifi_link, LAYOUT_MONITORDIALOGNEWWIFILINK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_old_wifi_link, LAYOUT_MONITORDIALOGOLDWIFILINK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_virus_amount, LAYOUT_MONITORDIALOGVIRUSAMOUNT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_disconnect, LAYOUT_MONITORDIALOGWIFIDISCONNECT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_speed_optimize, LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_strength, LAYOUT_MONITORDIALOGWIFISTRENGTH);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_success, LAYOUT_MONITORDIALOGWIFISUCCESS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_weak, LAYOUT_MONITORDIALOGWIFIWEAK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.network_change_connect, LAYOUT_NETWORKCHANGECONNECT);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.network_change_connect_dis, LAYOUT_NETWORKCHANGECONNECTDIS);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_charge, LAYOUT_VIEWCHARGE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_clean_lock, LAYOUT_VIEWCLEANLOCK);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto1, LAYOUT_VIEWHKAUTO1);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto2, LAYOUT_VIEWHKAUTO2);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto3, LAYOUT_VIEWHKAUTO3);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto4, LAYOUT_VIEWHKAUTO4);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto_end, LAYOUT_VIEWHKAUTOEND);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_auto_end2, LAYOUT_VIEWHKAUTOEND2);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_img_scene_bottom, LAYOUT_VIEWHKIMGSCENEBOTTOM);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_img_scene_center, LAYOUT_VIEWHKIMGSCENECENTER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hk_more_scene_center, LAYOUT_VIEWHKMORESCENECENTER);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_home_guide, LAYOUT_VIEWHOMEGUIDE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_hr_guide, LAYOUT_VIEWHRGUIDE);
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_new_clean_lock, LAYOUT_VIEWNEWCLEANLOCK);
    // Last of the 114 entries. The count must match the switch cases: a number with no case would
    // fall out of the switch and return null, and a case whose number is never stored could never
    // run.
    layoutIdByResource.put(com.daldania.fastcleaner.R.layout.view_overlap, LAYOUT_VIEWOVERLAP);
  }

  /**
   * Builds the binding for a layout with a single root view and returns a new binding object on
   * every call, with nothing cached here. It returns null when layoutId is not one of this
   * module's layouts, which leaves that layout to other mappers. It throws when the layout is
   * known but the root's tag is missing or differs from the expected string, so a view from
   * another layout is never bound to the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put. Example: R.layout.activity_main
    // gives 9, while a layout id that belongs to another module gives 0.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only the stored numbers 1 to 114 pass this test; 0 skips the whole block and the method
    // returns null. Negative values cannot occur, because every stored value is a positive
    // constant.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's layouts. Foreign
      // layouts therefore return null without their views ever being inspected.
      final Object tag = view.getTag();
      // For a layout this mapper owns, an untagged root is treated as an error rather than a miss.
      // Combined with the switch below, a layout known here never yields null from this method:
      // the call either returns a binding or throws.
      if(tag == null) {
        // RuntimeException is unchecked, so it leaves this method and propagates out through the
        // caller that asked for the binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. It compares the tag with the one string expected for that
      // layout, constructs the binding on a match, and otherwise throws IllegalArgumentException
      // naming the layout and the tag received. There is exactly one case for each local number
      // from 1 to 114, so every value that passed the check above ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLANK: {
          // The string literal sits on the left of equals, so the tag may be any object. A
          // non-String tag, or a String with other text such as "layout/activity_blank_1", simply
          // fails the comparison and falls through to the throw.
          if ("layout/activity_blank_0".equals(tag)) {
            // The component argument and the tagged root view are passed straight to the binding's
            // constructor. This method does no further setup of the view tree.
            return new ActivityBlankBindingImpl(component, view);
          }
          // The message builds the received tag into the text through string concatenation, which
          // calls toString on it. A tag that belongs to another layout therefore shows up by its
          // own name, which points directly at the mismatched view.
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        // activity_clean_pic_cache and fragment_clean_pic_cache_main share a stem but have
        // separate numbers, tags and binding classes. The tag in each case is the full layout name
        // plus _0.
        case  LAYOUT_ACTIVITYCLEANPICCACHE: {
          if ("layout/activity_clean_pic_cache_0".equals(tag)) {
            return new ActivityCleanPicCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_pic_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTPOWER: {
          if ("layout/activity_client_power_0".equals(tag)) {
            return new ActivityClientPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDAD: {
          if ("layout/activity_feed_ad_0".equals(tag)) {
            return new ActivityFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEXIBLE: {
          if ("layout/activity_flexible_0".equals(tag)) {
            return new ActivityFlexibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flexible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECENTER: {
          if ("layout/activity_game_center_0".equals(tag)) {
            return new ActivityGameCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Second half of the worked example: number 9 arrives here, and a root tagged
        // "layout/activity_main_0" returns an ActivityMainBindingImpl. A root tagged
        // "layout/activity_login_0" is rejected with the activity_main message, even though that
        // tag is valid for the case just above.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATIVECPUAD: {
          if ("layout/activity_native_cpu_ad_0".equals(tag)) {
            return new ActivityNativeCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKCHANGE: {
          if ("layout/activity_network_change_0".equals(tag)) {
            return new ActivityNetworkChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIBAR: {
          if ("layout/activity_noti_bar_0".equals(tag)) {
            return new ActivityNotiBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noti_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        // The tag literal carries the same fisrst spelling as the layout, and LayoutIdMap must use
        // the identical key for getLayoutId to find this layout.
        case  LAYOUT_ACTIVITYNOTIFICATIONFISRST: {
          if ("layout/activity_notification_fisrst_0".equals(tag)) {
            return new ActivityNotificationFisrstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_fisrst is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANGROWTH: {
          if ("layout/activity_pangrowth_0".equals(tag)) {
            return new ActivityPangrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pangrowth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHUM: {
          if ("layout/activity_push_um_0".equals(tag)) {
            return new ActivityPushUmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_um is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if ("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNINSTALLAPP: {
          if ("layout/activity_uninstall_app_0".equals(tag)) {
            return new ActivityUninstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uninstall_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if ("layout/activity_wall_paper_0".equals(tag)) {
            return new ActivityWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper is invalid. Received: " + tag);
        }
        // advance_item_hor_info and the next case, advanced_fragment_clean, are different layouts.
        // Their tags are different strings, so a root from one can never satisfy the other's case.
        case  LAYOUT_ADVANCEITEMHORINFO: {
          if ("layout/advance_item_hor_info_0".equals(tag)) {
            return new AdvanceItemHorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advance_item_hor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVANCEDFRAGMENTCLEAN: {
          if ("layout/advanced_fragment_clean_0".equals(tag)) {
            return new AdvancedFragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advanced_fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYFILEDETAIL: {
          if ("layout/common_activity_file_detail_0".equals(tag)) {
            return new CommonActivityFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYFILEREVIEW: {
          if ("layout/common_activity_file_review_0".equals(tag)) {
            return new CommonActivityFileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_file_review is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGDELETE: {
          if ("layout/common_dialog_delete_0".equals(tag)) {
            return new CommonDialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFILEDETAILITEMCONTENT: {
          if ("layout/common_filedetail_item_content_0".equals(tag)) {
            return new CommonFiledetailItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_filedetail_item_content is invalid. Received: " + tag);
        }
        // The comparison is exact equality, not a prefix match.
        // "layout/common_filedetail_item_content_line_0" therefore only matches this case, even
        // though it begins with the name checked in the case above.
        case  LAYOUT_COMMONFILEDETAILITEMCONTENTLINE: {
          if ("layout/common_filedetail_item_content_line_0".equals(tag)) {
            return new CommonFiledetailItemContentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_filedetail_item_content_line is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTFILEDETAIL: {
          if ("layout/common_fragment_file_detail_0".equals(tag)) {
            return new CommonFragmentFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTFILEPREVIEW: {
          if ("layout/common_fragment_file_preview_0".equals(tag)) {
            return new CommonFragmentFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_file_preview is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscore of dialog_clean_ing even though the case label
        // does not. The string compared here is what must match the view; the constant name plays
        // no part in the check.
        case  LAYOUT_DIALOGCLEANING: {
          if ("layout/dialog_clean_ing_0".equals(tag)) {
            return new DialogCleanIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clean_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEANSUCCESS: {
          if ("layout/dialog_clean_success_0".equals(tag)) {
            return new DialogCleanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clean_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEWALL: {
          if ("layout/dialog_guide_wall_0".equals(tag)) {
            return new DialogGuideWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINEXIT: {
          if ("layout/dialog_main_exit_0".equals(tag)) {
            return new DialogMainExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALTIMEPROTECT: {
          if ("layout/dialog_real_time_protect_0".equals(tag)) {
            return new DialogRealTimeProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_time_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNINSTALLGARBAGE: {
          if ("layout/dialog_uninstall_garbage_0".equals(tag)) {
            return new DialogUninstallGarbageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_uninstall_garbage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPERMISSION: {
          if ("layout/dialog_use_permission_0".equals(tag)) {
            return new DialogUsePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPREMISE: {
          if ("layout/dialog_use_premise_0".equals(tag)) {
            return new DialogUsePremiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_premise is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARN: {
          if ("layout/dialog_warn_0".equals(tag)) {
            return new DialogWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDNATIVE: {
          if ("layout/feed_native_0".equals(tag)) {
            return new FeedNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIDUITEM: {
          if ("layout/fragment_baidu_item_0".equals(tag)) {
            return new FragmentBaiduItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAIDULIST: {
          if ("layout/fragment_baidu_list_0".equals(tag)) {
            return new FragmentBaiduListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANPICCACHEMAIN: {
          if ("layout/fragment_clean_pic_cache_main_0".equals(tag)) {
            return new FragmentCleanPicCacheMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_pic_cache_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUAD: {
          if ("layout/fragment_cpu_ad_0".equals(tag)) {
            return new FragmentCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVECPUAD: {
          if ("layout/fragment_native_cpu_ad_0".equals(tag)) {
            return new FragmentNativeCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGGUIDE: {
          if ("layout/game_dialog_guide_0".equals(tag)) {
            return new GameDialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGVIPEXCHANGE: {
          if ("layout/game_dialog_vip_exchange_0".equals(tag)) {
            return new GameDialogVipExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_vip_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMCLASSIC: {
          if ("layout/game_item_classic_0".equals(tag)) {
            return new GameItemClassicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_classic is invalid. Received: " + tag);
        }
        // game_item_history and game_item_history_home are separate layouts. A root tagged for the
        // _home variant fails this case because the whole string is compared.
        case  LAYOUT_GAMEITEMHISTORY: {
          if ("layout/game_item_history_0".equals(tag)) {
            return new GameItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHISTORYHOME: {
          if ("layout/game_item_history_home_0".equals(tag)) {
            return new GameItemHistoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_history_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOT: {
          if ("layout/game_item_hot_0".equals(tag)) {
            return new GameItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDIALOGVIRUSCLEAN: {
          if ("layout/guide_dialog_virus_clean_0".equals(tag)) {
            return new GuideDialogVirusCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_dialog_virus_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEVIEW: {
          if ("layout/guide_view_0".equals(tag)) {
            return new GuideViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAPPMANAGER: {
          if ("layout/home_activity_app_manager_0".equals(tag)) {
            return new HomeActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEANCOMPLETE: {
          if ("layout/home_activity_clean_complete_0".equals(tag)) {
            return new HomeActivityCleanCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clean_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEANSUCCESS: {
          if ("layout/home_activity_clean_success_0".equals(tag)) {
            return new HomeActivityCleanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clean_success is invalid. Received: " + tag);
        }
        // The tag here ends in success2_0. A root inflated from home_activity_clean_success
        // carries success_0 and fails this case, so that root must arrive with the layout id
        // numbered 60.
        case  LAYOUT_HOMEACTIVITYCLEANSUCCESS2: {
          if ("layout/home_activity_clean_success2_0".equals(tag)) {
            return new HomeActivityCleanSuccess2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clean_success2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEARCACHE: {
          if ("layout/home_activity_clear_cache_0".equals(tag)) {
            return new HomeActivityClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clear_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCLEARING: {
          if ("layout/home_activity_clear_ing_0".equals(tag)) {
            return new HomeActivityClearIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_clear_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCPUCOOLING: {
          if ("layout/home_activity_cpu_cooling_0".equals(tag)) {
            return new HomeActivityCpuCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cpu_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMEMORYSPEED: {
          if ("layout/home_activity_memory_speed_0".equals(tag)) {
            return new HomeActivityMemorySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_memory_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSCANNERDETAIL: {
          if ("layout/home_activity_scanner_detail_0".equals(tag)) {
            return new HomeActivityScannerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_scanner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSDEAL: {
          if ("layout/home_activity_virus_deal_0".equals(tag)) {
            return new HomeActivityVirusDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSRESULT: {
          if ("layout/home_activity_virus_result_0".equals(tag)) {
            return new HomeActivityVirusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIRUSSCAN: {
          if ("layout/home_activity_virus_scan_0".equals(tag)) {
            return new HomeActivityVirusScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_virus_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWIFISCAN: {
          if ("layout/home_activity_wifi_scan_0".equals(tag)) {
            return new HomeActivityWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWXCLEAN: {
          if ("layout/home_activity_wx_clean_0".equals(tag)) {
            return new HomeActivityWxCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_wx_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGDEALPLEASE: {
          if ("layout/home_dialog_deal_please_0".equals(tag)) {
            return new HomeDialogDealPleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_deal_please is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTAPK: {
          if ("layout/home_fragment_apk_0".equals(tag)) {
            return new HomeFragmentApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTAPP: {
          if ("layout/home_fragment_app_0".equals(tag)) {
            return new HomeFragmentAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_app is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMCLEANFUNCTION: {
          if ("layout/home_item_clean_function_0".equals(tag)) {
            return new HomeItemCleanFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_clean_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSCANGARBAGELARGE: {
          if ("layout/home_item_scan_garbage_large_0".equals(tag)) {
            return new HomeItemScanGarbageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_scan_garbage_large is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMSCANGARBAGEMIDDLE: {
          if ("layout/home_item_scan_garbage_middle_0".equals(tag)) {
            return new HomeItemScanGarbageMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_scan_garbage_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMWXPHOTO: {
          if ("layout/home_item_wx_photo_0".equals(tag)) {
            return new HomeItemWxPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_wx_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ISCTITLE: {
          if ("layout/isc_title_0".equals(tag)) {
            return new IscTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for isc_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOWERSTATUS: {
          if ("layout/item_power_status_0".equals(tag)) {
            return new ItemPowerStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_power_status is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYLOCKFUNCTION: {
          if ("layout/monitor_activity_lock_function_0".equals(tag)) {
            return new MonitorActivityLockFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_lock_function is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYVIRUS: {
          if ("layout/monitor_activity_virus_0".equals(tag)) {
            return new MonitorActivityVirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_virus is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORACTIVITYWIFILINK: {
          if ("layout/monitor_activity_wifi_link_0".equals(tag)) {
            return new MonitorActivityWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_activity_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKCPUCOOLING: {
          if ("layout/monitor_dialog_lock_cpu_cooling_0".equals(tag)) {
            return new MonitorDialogLockCpuCoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_cpu_cooling is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKGARBAGECLEAN: {
          if ("layout/monitor_dialog_lock_garbage_clean_0".equals(tag)) {
            return new MonitorDialogLockGarbageCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_garbage_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKMEMORY: {
          if ("layout/monitor_dialog_lock_memory_0".equals(tag)) {
            return new MonitorDialogLockMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGLOCKOPTIMIZESUCCESS: {
          if ("layout/monitor_dialog_lock_optimize_success_0".equals(tag)) {
            return new MonitorDialogLockOptimizeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_lock_optimize_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGMEMORYAPK: {
          if ("layout/monitor_dialog_memory_apk_0".equals(tag)) {
            return new MonitorDialogMemoryApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_memory_apk is invalid. Received: " + tag);
        }
        // The new_wifi_link and old_wifi_link dialogs have separate numbers 90 and 91, separate
        // tags and separate binding classes. The two are not interchangeable.
        case  LAYOUT_MONITORDIALOGNEWWIFILINK: {
          if ("layout/monitor_dialog_new_wifi_link_0".equals(tag)) {
            return new MonitorDialogNewWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_new_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGOLDWIFILINK: {
          if ("layout/monitor_dialog_old_wifi_link_0".equals(tag)) {
            return new MonitorDialogOldWifiLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_old_wifi_link is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGVIRUSAMOUNT: {
          if ("layout/monitor_dialog_virus_amount_0".equals(tag)) {
            return new MonitorDialogVirusAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_virus_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFIDISCONNECT: {
          if ("layout/monitor_dialog_wifi_disconnect_0".equals(tag)) {
            return new MonitorDialogWifiDisconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISPEEDOPTIMIZE: {
          if ("layout/monitor_dialog_wifi_speed_optimize_0".equals(tag)) {
            return new MonitorDialogWifiSpeedOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_speed_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISTRENGTH: {
          if ("layout/monitor_dialog_wifi_strength_0".equals(tag)) {
            return new MonitorDialogWifiStrengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFISUCCESS: {
          if ("layout/monitor_dialog_wifi_success_0".equals(tag)) {
            return new MonitorDialogWifiSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDIALOGWIFIWEAK: {
          if ("layout/monitor_dialog_wifi_weak_0".equals(tag)) {
            return new MonitorDialogWifiWeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_dialog_wifi_weak is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCHANGECONNECT: {
          if ("layout/network_change_connect_0".equals(tag)) {
            return new NetworkChangeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_change_connect is invalid. Received: " + tag);
        }
        // network_change_connect_dis has its own number 99 and its own tag. Like the other cases,
        // it does not accept the tag of network_change_connect, even though that tag's text is its
        // prefix.
        case  LAYOUT_NETWORKCHANGECONNECTDIS: {
          if ("layout/network_change_connect_dis_0".equals(tag)) {
            return new NetworkChangeConnectDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_change_connect_dis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARGE: {
          if ("layout/view_charge_0".equals(tag)) {
            return new ViewChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLEANLOCK: {
          if ("layout/view_clean_lock_0".equals(tag)) {
            return new ViewCleanLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clean_lock is invalid. Received: " + tag);
        }
        // view_hk_auto1 through view_hk_auto4 take consecutive numbers 102 to 105. Each case
        // accepts only its own digit in the tag.
        case  LAYOUT_VIEWHKAUTO1: {
          if ("layout/view_hk_auto1_0".equals(tag)) {
            return new ViewHkAuto1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO2: {
          if ("layout/view_hk_auto2_0".equals(tag)) {
            return new ViewHkAuto2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO3: {
          if ("layout/view_hk_auto3_0".equals(tag)) {
            return new ViewHkAuto3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTO4: {
          if ("layout/view_hk_auto4_0".equals(tag)) {
            return new ViewHkAuto4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKAUTOEND: {
          if ("layout/view_hk_auto_end_0".equals(tag)) {
            return new ViewHkAutoEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto_end is invalid. Received: " + tag);
        }
        // Distinct from the view_hk_auto_end case above: the tag literal has 2 before _0, and a
        // root from view_hk_auto_end fails here.
        case  LAYOUT_VIEWHKAUTOEND2: {
          if ("layout/view_hk_auto_end2_0".equals(tag)) {
            return new ViewHkAutoEnd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_auto_end2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKIMGSCENEBOTTOM: {
          if ("layout/view_hk_img_scene_bottom_0".equals(tag)) {
            return new ViewHkImgSceneBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_img_scene_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKIMGSCENECENTER: {
          if ("layout/view_hk_img_scene_center_0".equals(tag)) {
            return new ViewHkImgSceneCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_img_scene_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHKMORESCENECENTER: {
          if ("layout/view_hk_more_scene_center_0".equals(tag)) {
            return new ViewHkMoreSceneCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hk_more_scene_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEGUIDE: {
          if ("layout/view_home_guide_0".equals(tag)) {
            return new ViewHomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHRGUIDE: {
          if ("layout/view_hr_guide_0".equals(tag)) {
            return new ViewHrGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hr_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWCLEANLOCK: {
          if ("layout/view_new_clean_lock_0".equals(tag)) {
            return new ViewNewCleanLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_clean_lock is invalid. Received: " + tag);
        }
        // Final case. Because every number from 1 to 114 has a case that returns or throws,
        // control reaches the return after the switch only when the local number was 0.
        case  LAYOUT_VIEWOVERLAP: {
          if ("layout/view_overlap_0".equals(tag)) {
            return new ViewOverlapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_overlap is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout id is not one of this module's layouts. It is reached only when
    // layoutIdByResource had no entry for layoutId.
    return null;
  }

  /**
   * Variant that receives the root views of a layout as an array. Only the first view's tag is
   * examined, and the result is null or an exception in every path of the code below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] is read below only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown layout id gives 0 and skips
    // straight to the final null.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout of this module whose first view carries a tag,
      // control falls through to the null below, and no binding object is constructed in this
      // method.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an empty array, for an unknown layout id and for a tagged known layout alike,
    // so the return value does not tell a caller which of these occurred.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Example: "layout/activity_main_0"
   * gives R.layout.activity_main, while "layout/activity_main_1", or a tag used only by another
   * module, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before LayoutIdMap is touched or even initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdMap triggers its static initializer, which fills all 114 entries
    // before get runs. Later calls reuse the filled map.
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first. That is the same "no layout" value used by layoutIdByResource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding-resource id by reading BrIdNames, which holds ids 0 to
   * 17. Any other id, including a negative one, yields null, because SparseArray.get returns null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 9 gives "nativeAd" and 13 gives "text", while 18 gives null.
    String tmpVal = BrIdNames.idToName.get(localId);
    // The name is returned unchanged, null included; this method supplies no fallback text.
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, so the library can consult them for layouts, tags and ids
   * that this class answers with null or 0. A new list and new mapper instances are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 matches the six add calls below. It only sets the initial array size, so a
    // further add would still work and would simply grow the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // First comes the data binding library's own base-adapters mapper. The following five each
    // come from another module of this program, one mapper per module, in the order they are
    // added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldania.ad.DataBinderMapperImpl());
    result.add(new com.daldania.basecommon.DataBinderMapperImpl());
    result.add(new com.daldania.fastcleaner.common.DataBinderMapperImpl());
    result.add(new com.daldania.lock.DataBinderMapperImpl());
    result.add(new com.daldania.travel.umeng.DataBinderMapperImpl());
    // Returned directly. Because this method keeps no reference to the list, a caller that changes
    // it does not affect later calls.
    return result;
  }

  /**
   * Maps binding-resource ids back to the names of the bindable properties used in the layouts;
   * convertBrIdToString is its only reader in this class. Ids run without gaps from 0 to 17, and
   * the names follow character order, with "_all" first and "weChatClean" last.
   */
  public static class BrIdNames {
    /**
     * The argument 18 is an initial capacity and equals the number of entries put below. The array
     * is filled once, on the first access to BrIdNames.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(18);

    static {
      // Id 0 carries _all, which the data binding library uses to mean every property at once
      // rather than one named property.
      idToName.put(0, "_all");
      // Each following id names one bindable property. Example: 5 is "item", 15 is "titleModel"
      // and 16 is "titlebarModel"; the last two differ only in letter case and in "bar".
      idToName.put(1, "advanceClean");
      idToName.put(2, "flowInfo");
      idToName.put(3, "game");
      idToName.put(4, "imgUrl");
      idToName.put(5, "item");
      idToName.put(6, "ksNativeAd");
      idToName.put(7, "listener");
      idToName.put(8, "lockInfo");
      idToName.put(9, "nativeAd");
      idToName.put(10, "otherSize");
      idToName.put(11, "path");
      idToName.put(12, "tag");
      idToName.put(13, "text");
      idToName.put(14, "title");
      idToName.put(15, "titleModel");
      idToName.put(16, "titlebarModel");
      // Last id, 17. A further name would take 18 and push the entry count past the initial
      // capacity above, which only makes the array grow once.
      idToName.put(17, "weChatClean");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, the opposite direction of the check in
   * getDataBinder; getLayoutId is its reader. Each key is the same string as the tag literal in
   * the matching switch case, so a layout that is renamed must change both.
   */
  public static class LayoutIdMap {
    /**
     * 114 is an initial capacity, not a limit. With HashMap's default load factor of 0.75, a table
     * of 128 buckets resizes once it passes 96 entries, so filling all 114 causes one resize
     * during initialization and none afterwards.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(114);

    static {
      // Every key has the form "layout/" + layout name + "_0". Example: "layout/activity_blank_0"
      // maps to R.layout.activity_blank, the same layout that getDataBinder reaches through
      // LAYOUT_ACTIVITYBLANK. A repeated key would replace the earlier value.
      tagToLayoutId.put("layout/activity_blank_0", com.daldania.fastcleaner.R.layout.activity_blank);
      tagToLayoutId.put("layout/activity_clean_pic_cache_0", com.daldania.fastcleaner.R.layout.activity_clean_pic_cache);
      tagToLayoutId.put("layout/activity_client_power_0", com.daldania.fastcleaner.R.layout.activity_client_power);
      tagToLayoutId.put("layout/activity_feed_ad_0", com.daldania.fastcleaner.R.layout.activity_feed_ad);
      tagToLayoutId.put("layout/activity_flexible_0", com.daldania.fastcleaner.R.layout.activity_flexible);
      tagToLayoutId.put("layout/activity_game_center_0", com.daldania.fastcleaner.R.layout.activity_game_center);
      tagToLayoutId.put("layout/activity_launcher_0", com.daldania.fastcleaner.R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_login_0", com.daldania.fastcleaner.R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", com.daldania.fastcleaner.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_native_cpu_ad_0", com.daldania.fastcleaner.R.layout.activity_native_cpu_ad);
      tagToLayoutId.put("layout/activity_network_change_0", com.daldania.fastcleaner.R.layout.activity_network_change);
      tagToLayoutId.put("layout/activity_noti_bar_0", com.daldania.fastcleaner.R.layout.activity_noti_bar);
      tagToLayoutId.put("layout/activity_notification_0", com.daldania.fastcleaner.R.layout.activity_notification);
      // Key and value both use the fisrst spelling, matching the tag literal checked for
      // LAYOUT_ACTIVITYNOTIFICATIONFISRST.
      tagToLayoutId.put("layout/activity_notification_fisrst_0", com.daldania.fastcleaner.R.layout.activity_notification_fisrst);
      tagToLayoutId.put("layout/activity_notification_setting_0", com.daldania.fastcleaner.R.layout.activity_notification_setting);
      tagToLayoutId.put("layout/activity_pangrowth_0", com.daldania.fastcleaner.R.layout.activity_pangrowth);
      tagToLayoutId.put("layout/activity_push_um_0", com.daldania.fastcleaner.R.layout.activity_push_um);
      tagToLayoutId.put("layout/activity_setting_0", com.daldania.fastcleaner.R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splicing_0", com.daldania.fastcleaner.R.layout.activity_splicing);
      tagToLayoutId.put("layout/activity_uninstall_app_0", com.daldania.fastcleaner.R.layout.activity_uninstall_app);
      tagToLayoutId.put("layout/activity_wall_paper_0", com.daldania.fastcleaner.R.layout.activity_wall_paper);
      tagToLayoutId.put("layout/advance_item_hor_info_0", com.daldania.fastcleaner.R.layout.advance_item_hor_info);
      tagToLayoutId.put("layout/advanced_fragment_clean_0", com.daldania.fastcleaner.R.layout.advanced_fragment_clean);
      tagToLayoutId.put("layout/common_activity_file_detail_0", com.daldania.fastcleaner.R.layout.common_activity_file_detail);
      tagToLayoutId.put("layout/common_activity_file_review_0", com.daldania.fastcleaner.R.layout.common_activity_file_review);
      tagToLayoutId.put("layout/common_dialog_delete_0", com.daldania.fastcleaner.R.layout.common_dialog_delete);
      tagToLayoutId.put("layout/common_filedetail_item_content_0", com.daldania.fastcleaner.R.layout.common_filedetail_item_content);
      tagToLayoutId.put("layout/common_filedetail_item_content_line_0", com.daldania.fastcleaner.R.layout.common_filedetail_item_content_line);
      tagToLayoutId.put("layout/common_fragment_file_detail_0", com.daldania.fastcleaner.R.layout.common_fragment_file_detail);
      tagToLayoutId.put("layout/common_fragment_file_preview_0", com.daldania.fastcleaner.R.layout.common_fragment_file_preview);
      // The key keeps the underscore of dialog_clean_ing, exactly as the tag literal in the
      // LAYOUT_DIALOGCLEANING case does.
      tagToLayoutId.put("layout/dialog_clean_ing_0", com.daldania.fastcleaner.R.layout.dialog_clean_ing);
      tagToLayoutId.put("layout/dialog_clean_success_0", com.daldania.fastcleaner.R.layout.dialog_clean_success);
      tagToLayoutId.put("layout/dialog_guide_wall_0", com.daldania.fastcleaner.R.layout.dialog_guide_wall);
      tagToLayoutId.put("layout/dialog_main_exit_0", com.daldania.fastcleaner.R.layout.dialog_main_exit);
      tagToLayoutId.put("layout/dialog_permission_0", com.daldania.fastcleaner.R.layout.dialog_permission);
      tagToLayoutId.put("layout/dialog_real_time_protect_0", com.daldania.fastcleaner.R.layout.dialog_real_time_protect);
      tagToLayoutId.put("layout/dialog_uninstall_garbage_0", com.daldania.fastcleaner.R.layout.dialog_uninstall_garbage);
      tagToLayoutId.put("layout/dialog_use_permission_0", com.daldania.fastcleaner.R.layout.dialog_use_permission);
      tagToLayoutId.put("layout/dialog_use_premise_0", com.daldania.fastcleaner.R.layout.dialog_use_premise);
      tagToLayoutId.put("layout/dialog_warn_0", com.daldania.fastcleaner.R.layout.dialog_warn);
      tagToLayoutId.put("layout/feed_native_0", com.daldania.fastcleaner.R.layout.feed_native);
      tagToLayoutId.put("layout/fragment_baidu_item_0", com.daldania.fastcleaner.R.layout.fragment_baidu_item);
      tagToLayoutId.put("layout/fragment_baidu_list_0", com.daldania.fastcleaner.R.layout.fragment_baidu_list);
      tagToLayoutId.put("layout/fragment_clean_pic_cache_main_0", com.daldania.fastcleaner.R.layout.fragment_clean_pic_cache_main);
      tagToLayoutId.put("layout/fragment_cpu_ad_0", com.daldania.fastcleaner.R.layout.fragment_cpu_ad);
      tagToLayoutId.put("layout/fragment_home_0", com.daldania.fastcleaner.R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_hot_0", com.daldania.fastcleaner.R.layout.fragment_hot);
      tagToLayoutId.put("layout/fragment_mine_0", com.daldania.fastcleaner.R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_native_cpu_ad_0", com.daldania.fastcleaner.R.layout.fragment_native_cpu_ad);
      tagToLayoutId.put("layout/game_dialog_guide_0", com.daldania.fastcleaner.R.layout.game_dialog_guide);
      tagToLayoutId.put("layout/game_dialog_vip_exchange_0", com.daldania.fastcleaner.R.layout.game_dialog_vip_exchange);
      tagToLayoutId.put("layout/game_item_classic_0", com.daldania.fastcleaner.R.layout.game_item_classic);
      tagToLayoutId.put("layout/game_item_history_0", com.daldania.fastcleaner.R.layout.game_item_history);
      tagToLayoutId.put("layout/game_item_history_home_0", com.daldania.fastcleaner.R.layout.game_item_history_home);
      tagToLayoutId.put("layout/game_item_hot_0", com.daldania.fastcleaner.R.layout.game_item_hot);
      tagToLayoutId.put("layout/guide_dialog_virus_clean_0", com.daldania.fastcleaner.R.layout.guide_dialog_virus_clean);
      tagToLayoutId.put("layout/guide_view_0", com.daldania.fastcleaner.R.layout.guide_view);
      tagToLayoutId.put("layout/home_activity_app_manager_0", com.daldania.fastcleaner.R.layout.home_activity_app_manager);
      tagToLayoutId.put("layout/home_activity_clean_complete_0", com.daldania.fastcleaner.R.layout.home_activity_clean_complete);
      tagToLayoutId.put("layout/home_activity_clean_success_0", com.daldania.fastcleaner.R.layout.home_activity_clean_success);
      // The keys for clean_success and clean_success2 differ only by the 2 before _0, and each
      // points at its own layout.
      tagToLayoutId.put("layout/home_activity_clean_success2_0", com.daldania.fastcleaner.R.layout.home_activity_clean_success2);
      tagToLayoutId.put("layout/home_activity_clear_cache_0", com.daldania.fastcleaner.R.layout.home_activity_clear_cache);
      tagToLayoutId.put("layout/home_activity_clear_ing_0", com.daldania.fastcleaner.R.layout.home_activity_clear_ing);
      tagToLayoutId.put("layout/home_activity_cpu_cooling_0", com.daldania.fastcleaner.R.layout.home_activity_cpu_cooling);
      tagToLayoutId.put("layout/home_activity_memory_speed_0", com.daldania.fastcleaner.R.layout.home_activity_memory_speed);
      tagToLayoutId.put("layout/home_activity_scanner_detail_0", com.daldania.fastcleaner.R.layout.home_activity_scanner_detail);
      tagToLayoutId.put("layout/home_activity_virus_deal_0", com.daldania.fastcleaner.R.layout.home_activity_virus_deal);
      tagToLayoutId.put("layout/home_activity_virus_result_0", com.daldania.fastcleaner.R.layout.home_activity_virus_result);
      tagToLayoutId.put("layout/home_activity_virus_scan_0", com.daldania.fastcleaner.R.layout.home_activity_virus_scan);
      tagToLayoutId.put("layout/home_activity_wifi_scan_0", com.daldania.fastcleaner.R.layout.home_activity_wifi_scan);
      tagToLayoutId.put("layout/home_activity_wx_clean_0", com.daldania.fastcleaner.R.layout.home_activity_wx_clean);
      tagToLayoutId.put("layout/home_dialog_deal_please_0", com.daldania.fastcleaner.R.layout.home_dialog_deal_please);
      tagToLayoutId.put("layout/home_fragment_apk_0", com.daldania.fastcleaner.R.layout.home_fragment_apk);
      tagToLayoutId.put("layout/home_fragment_app_0", com.daldania.fastcleaner.R.layout.home_fragment_app);
      tagToLayoutId.put("layout/home_item_clean_function_0", com.daldania.fastcleaner.R.layout.home_item_clean_function);
      tagToLayoutId.put("layout/home_item_scan_garbage_large_0", com.daldania.fastcleaner.R.layout.home_item_scan_garbage_large);
      tagToLayoutId.put("layout/home_item_scan_garbage_middle_0", com.daldania.fastcleaner.R.layout.home_item_scan_garbage_middle);
      tagToLayoutId.put("layout/home_item_wx_photo_0", com.daldania.fastcleaner.R.layout.home_item_wx_photo);
      tagToLayoutId.put("layout/isc_title_0", com.daldania.fastcleaner.R.layout.isc_title);
      tagToLayoutId.put("layout/item_power_status_0", com.daldania.fastcleaner.R.layout.item_power_status);
      tagToLayoutId.put("layout/mine_activity_setting_0", com.daldania.fastcleaner.R.layout.mine_activity_setting);
      tagToLayoutId.put("layout/monitor_activity_lock_function_0", com.daldania.fastcleaner.R.layout.monitor_activity_lock_function);
      tagToLayoutId.put("layout/monitor_activity_virus_0", com.daldania.fastcleaner.R.layout.monitor_activity_virus);
      tagToLayoutId.put("layout/monitor_activity_wifi_link_0", com.daldania.fastcleaner.R.layout.monitor_activity_wifi_link);
      tagToLayoutId.put("layout/monitor_dialog_lock_cpu_cooling_0", com.daldania.fastcleaner.R.layout.monitor_dialog_lock_cpu_cooling);
      tagToLayoutId.put("layout/monitor_dialog_lock_garbage_clean_0", com.daldania.fastcleaner.R.layout.monitor_dialog_lock_garbage_clean);
      tagToLayoutId.put("layout/monitor_dialog_lock_memory_0", com.daldania.fastcleaner.R.layout.monitor_dialog_lock_memory);
      tagToLayoutId.put("layout/monitor_dialog_lock_optimize_success_0", com.daldania.fastcleaner.R.layout.monitor_dialog_lock_optimize_success);
      tagToLayoutId.put("layout/monitor_dialog_memory_apk_0", com.daldania.fastcleaner.R.layout.monitor_dialog_memory_apk);
      tagToLayoutId.put("layout/monitor_dialog_new_wifi_link_0", com.daldania.fastcleaner.R.layout.monitor_dialog_new_wifi_link);
      tagToLayoutId.put("layout/monitor_dialog_old_wifi_link_0", com.daldania.fastcleaner.R.layout.monitor_dialog_old_wifi_link);
      tagToLayoutId.put("layout/monitor_dialog_virus_amount_0", com.daldania.fastcleaner.R.layout.monitor_dialog_virus_amount);
      tagToLayoutId.put("layout/monitor_dialog_wifi_disconnect_0", com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_disconnect);
      tagToLayoutId.put("layout/monitor_dialog_wifi_speed_optimize_0", com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_speed_optimize);
      tagToLayoutId.put("layout/monitor_dialog_wifi_strength_0", com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_strength);
      tagToLayoutId.put("layout/monitor_dialog_wifi_success_0", com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_success);
      tagToLayoutId.put("layout/monitor_dialog_wifi_weak_0", com.daldania.fastcleaner.R.layout.monitor_dialog_wifi_weak);
      tagToLayoutId.put("layout/network_change_connect_0", com.daldania.fastcleaner.R.layout.network_change_connect);
      tagToLayoutId.put("layout/network_change_connect_dis_0", com.daldania.fastcleaner.R.layout.network_change_connect_dis);
      tagToLayoutId.put("layout/view_charge_0", com.daldania.fastcleaner.R.layout.view_charge);
      tagToLayoutId.put("layout/view_clean_lock_0", com.daldania.fastcleaner.R.layout.view_clean_lock);
      tagToLayoutId.put("layout/view_hk_auto1_0", com.daldania.fastcleaner.R.layout.view_hk_auto1);
      tagToLayoutId.put("layout/view_hk_auto2_0", com.daldania.fastcleaner.R.layout.view_hk_auto2);
      tagToLayoutId.put("layout/view_hk_auto3_0", com.daldania.fastcleaner.R.layout.view_hk_auto3);
      tagToLayoutId.put("layout/view_hk_auto4_0", com.daldania.fastcleaner.R.layout.view_hk_auto4);
      tagToLayoutId.put("layout/view_hk_auto_end_0", com.daldania.fastcleaner.R.layout.view_hk_auto_end);
      // The keys for view_hk_auto_end and view_hk_auto_end2 likewise differ only by the 2 before
      // _0, and each points at its own layout.
      tagToLayoutId.put("layout/view_hk_auto_end2_0", com.daldania.fastcleaner.R.layout.view_hk_auto_end2);
      tagToLayoutId.put("layout/view_hk_img_scene_bottom_0", com.daldania.fastcleaner.R.layout.view_hk_img_scene_bottom);
      tagToLayoutId.put("layout/view_hk_img_scene_center_0", com.daldania.fastcleaner.R.layout.view_hk_img_scene_center);
      tagToLayoutId.put("layout/view_hk_more_scene_center_0", com.daldania.fastcleaner.R.layout.view_hk_more_scene_center);
      tagToLayoutId.put("layout/view_home_guide_0", com.daldania.fastcleaner.R.layout.view_home_guide);
      tagToLayoutId.put("layout/view_hr_guide_0", com.daldania.fastcleaner.R.layout.view_hr_guide);
      tagToLayoutId.put("layout/view_new_clean_lock_0", com.daldania.fastcleaner.R.layout.view_new_clean_lock);
      // Last of the 114 keys, matching the count of constants, layoutIdByResource entries and
      // switch cases above.
      tagToLayoutId.put("layout/view_overlap_0", com.daldania.fastcleaner.R.layout.view_overlap);
    }
  }
}
