/*
 * Builds the text and images for one prompt scene chosen by a numeric view type, plus the app list
 * that some scenes display. The constructor fills the title, description, button text, logo title
 * and cover image once. It draws on MainHelper values and, for type 6, the current clipboard text,
 * and the getters then return those stored values. getAppList and getCpuTemperature instead read
 * shared state at call time. Types without a case leave every text field null and imgCover at 0.
 */
package com.daldania.fastcleaner.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.utils.StringUtil;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.utils.ClipboardUtils;
import com.daldania.fastcleaner.utils.NumberUtils;
import com.daldania.fastcleaner.utils.SDCardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HkSceneInfo {
    public int logoRes;
    public int viewType;
    /**
     * Left at 0 for types 3 and 8, which set no cover image.
     */
    public int imgCover;
    public String logoTitle;
    public String title;
    public String desc;
    public String btnText;

    public HkSceneInfo(int type) {
        viewType = type;
        // Every type gets the same logo, set before the switch.
        logoRes = R.drawable.ic_launcher_dialog;

        switch (viewType) {
            case 2:
                logoTitle = "垃圾清理";
                imgCover = R.drawable.notify_ic_clean;
                long garbageSize = MainHelper.getGarbageSize();
                title = "检测到" + "<font color='#FD0300'>" + SDCardUtils.formatFileSize(garbageSize, false) + "</font>垃圾";
                desc = "过多垃圾造成手机卡顿，需立即清理！";
                btnText = "立即清理";

                break;
            case 3:
                logoTitle = "超级加速";
                title = "<font color='#FD0300'>" + MainHelper.ramAppSize + "个</font>应用导致手机卡顿";
                desc = "内存使用占比超过<font color='#37AE5A'> " + MainHelper.ramAcceleratePro + "%</font>";
                btnText = "立即加速";
                break;
            case 4:
                logoTitle = "CPU降温";
                imgCover = R.drawable.monitor_icon_cpu_cooling_ic;
                title = "手机过热";
                desc = "CPU高温将影响手机寿命";
                btnText = "立即降温";
                break;
            case 9:
                logoTitle = "无用图片";
                imgCover = R.drawable.ic_img_none;
                title = "发现<font color='#FD0300'>" + MainHelper.uselessImgsCount + "张</font>无用图片";
                desc = "其他应用偷偷下载的图片";
                btnText = "立即清理";
                break;
            case 1:
                logoTitle = "病毒查杀";
                imgCover = R.drawable.monitor_icon_virus_amount_ic;
                title = "检测到" + "<font color='#FD0300'>" + MainHelper.getVirusKillingCount() + "个</font>" + "高危风险";
                desc = "个人隐私失去保护，需立即解决";
                btnText = "一键查杀";
                break;
            case 8:
                logoTitle = "无用安装包";
                title = "7天内新增<font color='#FD0300'>" + MainHelper.getGarbageApkSize() + "个</font>无用安装包";
                desc = "需立即清理，避免手机卡顿";
                btnText = "立即清理";
                break;
            case 7:
                logoTitle = "微信专清";
                imgCover = R.drawable.ic_exit_wxclean;
                title = "检测到" + "<font color='#FD0300'>" + SDCardUtils.formatFileSize(MainHelper.wxGarbageSze, false) + "</font>微信垃圾";
                desc = "不包含聊天记录";
                btnText = "立即清理";
                break;
            case 5:
                logoTitle = "病毒查杀";
                imgCover = R.drawable.monitor_icon_virus_amount_ic;
                // A result of 0 is shown as 1 day, so the title never reads as over 0 days.
                int lastKillDays = MainHelper.getVirusLastKillTime();
                title = "距上次杀毒已超过" + "<font color='#FD0300'>" + (lastKillDays == 0 ? 1 : lastKillDays) + "天</font>";
                desc = "手机可能存在风险，需立即扫描！";
                btnText = "立即扫描";
                break;
            case 6:
                logoTitle = "病毒查杀";
                imgCover = R.drawable.monitor_icon_shear_plate_ic;
                String txt = ClipboardUtils.getInstance(App.getInstance()).getClipText();
                boolean isMsgCode = StringUtil.isMsgCode(txt);
                boolean isPhoneNum = StringUtil.isPhoneNum(txt);
                // A verification-code match wins over a phone-number match, and text matching
                // neither gets a generic title.
                if (isMsgCode) {
                    title = "" + "<font color='#FD0300'>验证码</font>" + "被复制到剪切板";
                } else if (isPhoneNum) {
                    title = "" + "<font color='#FD0300'>手机号</font>" + "被复制到剪切板";
                } else {
                    title = "发现剪切板存在个人信息";
                }
                desc = "个人隐私可能存在泄漏风险";
                btnText = "立即处理";
                break;
            default:
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * Read from MainHelper on each call rather than stored, so it can differ from the value at the
     * time the scene was built.
     */
    public String getCpuTemperature() {
        return "" + MainHelper.cpuTemperature;
    }

    public String getDesc() {
        return desc;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public int getImgCover() {
        return imgCover;
    }

    public String getLogoTitle() {
        return logoTitle;
    }

    public String getBtnText() {
        return btnText;
    }

    public boolean isCpuCooling() {
        return viewType == 4;
    }

    /**
     * Only types 3 and 8 fill the list; every other type gets an empty one.
     */
    public List<ApplicationInfo> getAppList() {

        List<ApplicationInfo> list = new ArrayList<>();
        if (viewType == 3) {
            // Example: ramAppSize 3 with 10 installed apps adds three picks, each drawn with
            // NumberUtils.randomNum(0, 8). With only 2 installed apps, nothing is added at all.
            if (MainHelper.ramAppSize < 5) {
                if (CleanConfig.installedApp.size() > 2) {
                    for (int i = 0; i < MainHelper.ramAppSize; i++) {
                        // Each pick is independent, so the same app can appear more than once.
                        PackageInfo packageInfo = CleanConfig.installedApp.get(NumberUtils.randomNum(0, CleanConfig.installedApp.size() - 2));
                        list.add(packageInfo.applicationInfo);
                    }
                }
            } else {
                // Example: ramAppSize 7 with 4 installed apps takes the else branch and adds all
                // four; with 20 installed apps it adds five random picks.
                if (CleanConfig.installedApp.size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        PackageInfo packageInfo = CleanConfig.installedApp.get(NumberUtils.randomNum(0, CleanConfig.installedApp.size() - 2));
                        list.add(packageInfo.applicationInfo);
                    }
                } else {
                    for (PackageInfo packageInfo : CleanConfig.installedApp) {
                        list.add(packageInfo.applicationInfo);
                    }
                }
            }
        } else if (viewType == 8) {
            List<File> files = CleanConfig.garbageApkList;
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);

                PackageManager pm = App.getInstance().getPackageManager();
                String apkPath = file.getPath(); /// 这里是未安装的应用APK包的全路径。
                // A file that cannot be parsed as an APK returns null and is skipped.
                PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    ApplicationInfo appInfo = info.applicationInfo;
                    // An ApplicationInfo parsed from an archive has no source path until one is
                    // set. Pointing both fields at the file lets PackageManager load the APK's
                    // label and icon from it.
                    appInfo.sourceDir = apkPath;
                    appInfo.publicSourceDir = apkPath;
                    list.add(appInfo);
                }
            }
        }


        return list;
    }
}
