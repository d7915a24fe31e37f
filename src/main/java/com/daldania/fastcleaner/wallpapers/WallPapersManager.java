/*
 * Keeps a snapshot of the current static wallpaper, scaled to the screen height, and sends the
 * user to the system live wallpaper chooser with this app's wallpaper service preselected. One
 * instance is created through a holder class, and its constructor captures the snapshot. Each jump
 * to the chooser is counted in shared preferences under a key that appends
 * TimeUtils.currentTime(). isWallpaperIsUsed treats a counted jump, or this app's service being
 * the active live wallpaper while a snapshot exists, as in use. setWallPaper writes the snapshot
 * back as the static wallpaper.
 */
package com.daldania.fastcleaner.wallpapers;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.common.utils.TimeUtils;

import java.io.IOException;
import java.util.Objects;

/**
 * 引导设置动态壁纸
 * 进入引导设置，预存用户系统当前桌面背景 wallPaper
 *
 */
public class WallPapersManager {
    /**
     * Prefix of the preference key for jump counts; the suffix comes from TimeUtils.currentTime().
     */
    public static final String KEY_WALL_PAPERS_JUMP = "wall_paper_jump";
    /**
     * Request code passed to startActivityForResult, for the calling activity to match in its
     * result handler.
     */
    public static final int REQUEST_CODE_WALL_SET = 1000;
    public Bitmap wallPaper;

    /**
     * A drawable that is not a BitmapDrawable, or a failing getDrawable, is caught here and leaves
     * wallPaper null; setWallPaper tries to capture it again later.
     */
    public WallPapersManager() {
        WallpaperManager wpm = WallpaperManager.getInstance(App.getInstance());
        Drawable wallpaperDrawable = null;
        try {
            wallpaperDrawable = wpm.getDrawable();
            if (wallpaperDrawable != null) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperDrawable;
                this.wallPaper = scaleToScreen(bitmapDrawable);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 将背景图的宽高等比缩放到和手机一样
     */
    private Bitmap scaleToScreen(BitmapDrawable drawable){
        // Both axes use the factor screen height / bitmap height, which keeps the aspect ratio.
        // For example, a 540x960 bitmap on a 1920-pixel-tall screen gets a factor of 2.0 and
        // becomes 1080x1920; the final false turns filtering off.
        int outHeight = ScreenUtils.getScreenHeight(App.getInstance());
        Bitmap oldImage = drawable.getBitmap();
        float vSale = outHeight / (float) oldImage.getHeight();
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(vSale,vSale);
        return Bitmap.createBitmap(oldImage, 0, 0, oldImage.getWidth(),
                oldImage.getHeight(), scaleMatrix, false);
    }


    /**
     * The instance is created when WallpaperHolder is first initialized, which the JVM does only
     * once.
     */
    public static WallPapersManager getInstance() {
        return WallPapersManager.WallpaperHolder.instance;
    }

    /**
     * Returns 0 when there is no count under the current key, so each new currentTime() value
     * starts a fresh count.
     */
    public int getJumpWallPaperCount() {
        String key = KEY_WALL_PAPERS_JUMP + TimeUtils.currentTime();
        return SharedPrefsUtil.getInt(App.getInstance(), key, 0);
    }

    public Bitmap getWallPaperBitmap() {
        return wallPaper;
    }

    /**
     * True when Build.BRAND matches either of two brand names, ignoring case.
     */
    public boolean isBrand() {
        String brand = android.os.Build.BRAND;
        return brand.equalsIgnoreCase("HUAWEI")
                || brand.equalsIgnoreCase("HONOR");
    }

    /**
     * If a static wallpaper is in use, getWallpaperInfo returns null and only the jump count
     * decides. Any exception makes the result false unless the count check has already returned
     * true.
     */
    public boolean isWallpaperIsUsed(Context context) {
        //一天中至少有一次跳转过，就认为用户是使用的自带设置
        int count = getJumpWallPaperCount();
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            WallpaperInfo info = manager.getWallpaperInfo();
            if ((info != null && info.getPackageName().equals(context.getPackageName()) && info.getServiceName().equals(XlhdWallpaperService.class.getCanonicalName()) && wallPaper != null)
                    || count > 0)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The jump is counted only after startActivityForResult returns without throwing, so a failed
     * start, such as an ActivityNotFoundException, returns false and is not counted.
     */
    public boolean jumpSysWallpaperSetting(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity.getPackageName(), Objects.requireNonNull(XlhdWallpaperService.class.getCanonicalName())));
            activity.startActivityForResult(intent, REQUEST_CODE_WALL_SET);
            WallPapersManager.getInstance().updateJumpWallPaperCount();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //    设置静态壁纸
    public void setWallPaper(){
        WallpaperManager wpm = WallpaperManager.getInstance(App.getInstance());
        // Reuses the snapshot, or tries to capture one now if the constructor could not.
        if (wallPaper == null){
            try {
                BitmapDrawable wallpaperDrawable = (BitmapDrawable) wpm.getDrawable();
                if (wallpaperDrawable !=null){
                    wallPaper = scaleToScreen(wallpaperDrawable);
                }
            }catch (Exception e){}
        }

        // Nothing is written when no snapshot could be taken; an IOException from setBitmap is
        // only logged.
        if(wallPaper != null){
            try {
                wpm.setBitmap(wallPaper);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the current count and stores it plus one under the same key, for example 2 becomes 3.
     */
    public void updateJumpWallPaperCount() {
        String key = KEY_WALL_PAPERS_JUMP + TimeUtils.currentTime();
        int count = getJumpWallPaperCount();
        SharedPrefsUtil.putInt(App.getInstance(), key, (count + 1));
    }

    public static class WallpaperHolder {
        public static WallPapersManager instance = new WallPapersManager();
    }


}
