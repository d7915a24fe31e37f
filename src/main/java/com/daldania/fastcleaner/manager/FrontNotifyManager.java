/*
 * Keeps a single foreground notification alive and chooses which content it shows. A 30-second
 * RxJava interval alternates between a main view and weather content. showNext and updateTitle
 * switch to garbage or virus notices when MainHelper's garbage size or the time since the last
 * virus kill passes the limits in IntentHelper. Those limits default to 100 MB and 2 days.
 * lastType and timer are shared by the rotation and by showNext. showNext cancels the rotation
 * before choosing and restarts it only when no notice is due.
 */
package com.daldania.fastcleaner.manager;

import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.RandomUtils;
import com.daldania.fastcleaner.common.utils.DateUtils;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.MainHelper;
import com.daldania.fastcleaner.model.NotifyInfo;
import com.daldania.fastcleaner.notify.FrontNotify;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 通知栏管理类
 */
public class FrontNotifyManager {

    /**
     * Created once in the constructor from the application. Every public method still checks it
     * for null before use.
     */
    public FrontNotify frontNotify;
    /**
     * 上次随机选中的类型，1 为主页面，否则为天气
     */
    public int lastType;
    /**
     * The single running rotation subscription. startTimer and showNext both dispose of it before
     * doing anything else, so two intervals never run at once.
     */
    public Disposable timer;

    public static FrontNotifyManager getInstance() {
        return FrontNotifyManager.InstanceHolder.instance;
    }


    public static class InstanceHolder {
        public static FrontNotifyManager instance = new FrontNotifyManager();
    }

    public FrontNotifyManager() {
        frontNotify = new FrontNotify(BaseCommonUtil.getApp());
    }

    /**
     * The first call shows content right away and then starts the 30-second rotation. Calling it
     * again restarts the rotation.
     */
    public void init() {
        startTimer();
    }

    /**
     * Shows notification type 4 through showNotify, which uses the same path as the other types.
     */
    public void showMain() {
        if (null != frontNotify) {
            showNotify(4);
        }
    }

    public void updateAccelerate() {
        if (frontNotify == null)
            return;
        frontNotify.updateAccelerate();
    }

    public void updateCPUPro() {
        if (frontNotify == null)
            return;
        frontNotify.updateCPUPro();
    }

    /**
     * Weather data is reloaded only while the notification currently shows TYPE_NOTIFY_SPACE. For
     * any other type, this does nothing.
     */
    public void updateDefault() {
        if (frontNotify != null) {
            NotifyInfo notifyInfo = frontNotify.mNotifyInfo;
            if (notifyInfo != null && notifyInfo.notifyType == NotifyInfo.TYPE_NOTIFY_SPACE) {
                WeatherManager.getInstance().init();
            }
        }
    }

    /**
     * Picks the notification first and then refreshes its title. A positive virus-killing count
     * always wins over type. A virus-count update with no count left moves on to showNext. A
     * garbage update shows the garbage notice only above the limit.
     */
    public void updateTitle(int type) {
        if (null == frontNotify) {
            return;
        }
        int times = MainHelper.getVirusKillingCount();
        if (times > 0) {
            //病毒查杀
            showNotify(NotifyInfo.TYPE_NOTIFY_VIRUS_COUNT);
        } else {
            if (type == NotifyInfo.TYPE_NOTIFY_VIRUS_COUNT) {
                showNext();
            } else if (type == NotifyInfo.TYPE_NOTIFY_GARBAGE) {
                // A limit of zero or less means it was never set. It is filled with 104,857,600
                // bytes, which is 100 × 1024 × 1024.
                if (IntentHelper.limit_garbage_size <= 0) {
                    //默认100M
                    IntentHelper.limit_garbage_size = 100 * 1024 * 1024;
                }
                if (MainHelper.getGarbageSize() > IntentHelper.limit_garbage_size) {
                    //垃圾通知
                    showNotify(NotifyInfo.TYPE_NOTIFY_GARBAGE);
                }
            }
        }
        // This is read after the possible showNotify above, so the title refresh applies only when
        // the notification now shown has the same type as the update.
        NotifyInfo notifyInfo = frontNotify.mNotifyInfo;
        if (notifyInfo == null) {
            return;
        }
        if (type == notifyInfo.notifyType)
            frontNotify.updateTitle();
    }

    public void showWeather() {
        showNotify(NotifyInfo.TYPE_NOTIFY_WEATHER);
    }

    /**
     * 显示下一个
     */
    public void showNext() {
        if (null != timer && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        //默认当前时间
        long lastKillVirus = MMKVUtil.get("key_kill_virus_time", System.currentTimeMillis());
        long differHours = 0L;
        if (lastKillVirus != 0) {
            differHours = DateUtils.getTimeInterval(lastKillVirus, System.currentTimeMillis());
            // More than 24 hours since the last kill stores level 2 under
            // key_priority_level_status. This is a separate check from the notice threshold below.
            if (differHours > 24) {
                MMKVUtil.set("key_priority_level_status", 2);
            }
        }

        if (IntentHelper.limit_garbage_size <= 0) {
            //默认100M
            IntentHelper.limit_garbage_size = 100 * 1024 * 1024;
        }
        if (IntentHelper.limit_virus_day <= 0) {
            //默认2 天
            IntentHelper.limit_virus_day = 2;
        }

        // Garbage takes priority over the virus check. For example, 50 MB of garbage with 30 hours
        // elapsed sets level 2 above but stays under 2 × 24 = 48 hours, so the rotation restarts.
        if (MainHelper.getGarbageSize() > IntentHelper.limit_garbage_size) {
            //垃圾通知
            showNotify(NotifyInfo.TYPE_NOTIFY_GARBAGE);
        } else if (differHours > IntentHelper.limit_virus_day * 24L) {
            //超出病毒查杀时间 病毒查杀
            showNotify(NotifyInfo.TYPE_NOTIFY_VIRUS_DAY);
        } else {
            // Only this branch restarts the rotation. After a garbage or virus notice is shown,
            // the timer stays disposed until init or showNext runs again.
            startTimer();
        }
    }

    /**
     * 启动循环，处理默认数据
     */
    private void startTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        // Default display values are applied only when the current values are zero or less. Values
        // that were already set are kept.
        if (MainHelper.ramAcceleratePro <= 0) {
            MainHelper.ramAcceleratePro = 30;
        }
        if (MainHelper.cpuTemperature <= 0) {
            MainHelper.cpuTemperature = 45;
        }
        // Shows content immediately, because Flowable.interval emits its first item only after 30
        // seconds.
        lastType = pickRandomType();
        if (lastType == 1) {
            showMain();
        } else {
            WeatherManager.getInstance().init();
        }

        // subscribeOn(Schedulers.io()) runs the interval off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) makes each tick update the notification on the
        // main thread. onBackpressureDrop discards ticks that arrive while one is still being
        // handled.
        timer = Flowable.interval(30, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        lastType = pickRandomType();
                        if (lastType == 1) {
                            showMain();
                        } else {
                            WeatherManager.getInstance().init();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 随机选取与上次不同的类型
     */
    private int pickRandomType() {
        // Draws again, recursively, until the result differs from lastType. lastType starts at 0,
        // so the first draw is rejected only if it is 0.
        int rd = RandomUtils.getRandomNum(2);
        if (rd == lastType) {
            return pickRandomType();
        }
        return rd;
    }


    public void hideNotify() {
        if (null != frontNotify) {
            frontNotify.hideNotify();
        }
    }

    private void showNotify(int value) {
        if (frontNotify == null) {
            return;
        }
        frontNotify.showNotification(value, true);
    }
}
