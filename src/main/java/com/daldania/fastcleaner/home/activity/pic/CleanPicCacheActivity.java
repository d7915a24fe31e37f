package com.daldania.fastcleaner.home.activity.pic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.fragment.CleanPicCacheMainFragment;
import com.daldania.fastcleaner.utils.PictureUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Useless pictures: the lists and counts of PictureUtils' scan, the one the home card shows,
 * shown by CleanPicCacheMainFragment: pictures without an extension recognised by their header
 * (junk, checked), pictures under 500 KB (small) and the rest (big). The page starts that scan when
 * it has not run, and its loading ends with the scan (event 1002).
 */
public class CleanPicCacheActivity extends BaseActivity {
    public static AtomicReference<List<CleanPicCacheInfo>> garbagePicList = PictureUtils.generatedJunkList;
    public static AtomicReference<List<CleanPicCacheInfo>> smallPicList = PictureUtils.mergedSmallPicList;
    public static AtomicReference<List<CleanPicCacheInfo>> bigPicList = PictureUtils.mergedLargePicList;
    public static AtomicInteger garbageCheckedNum = PictureUtils.checkedPicCount;
    public static AtomicInteger smallCheckedNum = PictureUtils.smallPicSelectedCount;
    public static AtomicInteger bigCheckedNum = PictureUtils.largePicSelectedCount;
    public static AtomicLong garbageTotalSize = PictureUtils.checkedPicSize;
    public static AtomicLong smallTotalSize = PictureUtils.smallPicSize;
    public static AtomicLong bigTotalSize = PictureUtils.largePicSize;
    /** The page's selection of a whole category; nothing reads them. */
    public static AtomicLong garbageCheckedSize = new AtomicLong();
    public static AtomicLong smallCheckedSize = new AtomicLong();
    public static AtomicLong bigCheckedSize = new AtomicLong();

    public boolean isScanComplete;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CleanPicCacheMainFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_pic_cache);
        StatisticsHelper.getInstance().uselessImgListPageShow();
        PictureUtils pictures = PictureUtils.getInstance(this);
        if (garbagePicList.get() == null) {
            pictures.initInfo();
            pictures.startScan(handler);
        }
        fragment = new CleanPicCacheMainFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        // Runs after this launch, when the fragment's views exist: a scan that has already ended
        // tells them so.
        handler.post(() -> {
            if (CleanConfig.isPicSuccess && !isScanComplete) {
                EventBusUtils.post(new EventMessage<>(Constants.EVENT_CODE_UN_USE_PIC_SUCCESS));
            }
        });
    }

    /** An end told before the fragment's views exist is told again by onCreate's check. */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == Constants.EVENT_CODE_UN_USE_PIC_SUCCESS && fragment.getView() != null) {
            isScanComplete = true;
            fragment.adapterNotify();
            fragment.loadDataComplete();
        }
    }

    public static long getAllTotalSize() {
        return PictureUtils.getAllTotalSize();
    }

    public static int getAllPicNum() {
        return PictureUtils.getInstance(App.getInstance()).getAllPicNum();
    }

    public int getAllPicSelectedNum() {
        return PictureUtils.getInstance(this).getAllPicSelectedNum();
    }

    public long getAllPicSelectedSize() {
        return sum(garbagePicList.get()) + sum(smallPicList.get()) + sum(bigPicList.get());
    }

    /**
     * Deletes the checked pictures of the three lists and drops them from PictureUtils' lists and
     * totals, so the home card (event 1003) shows what is left; refresh redraws the page at once.
     */
    public void deleteCheckedFile(boolean refresh) {
        delete(garbagePicList.get(), garbageTotalSize, garbageCheckedNum, garbageCheckedSize);
        delete(smallPicList.get(), smallTotalSize, smallCheckedNum, smallCheckedSize);
        delete(bigPicList.get(), bigTotalSize, bigCheckedNum, bigCheckedSize);
        if (refresh) {
            fragment.adapterNotify();
        }
    }

    /** A picture that could not be deleted stays listed and checked. */
    private static void delete(List<CleanPicCacheInfo> list, AtomicLong total, AtomicInteger checkedNum, AtomicLong checkedSize) {
        for (Iterator<CleanPicCacheInfo> it = list.iterator(); it.hasNext(); ) {
            CleanPicCacheInfo info = it.next();
            File file = new File(info.getFilePath());
            if (info.isChecked() && (file.delete() || !file.exists())) {
                it.remove();
                total.addAndGet(-info.getSize());
            }
        }
        checkedNum.set(0);
        checkedSize.set(sum(list));
        for (CleanPicCacheInfo info : list) {
            if (info.isChecked()) {
                checkedNum.incrementAndGet();
            }
        }
    }

    /** The size of the checked pictures of the list. */
    private static long sum(List<CleanPicCacheInfo> list) {
        long size = 0;
        for (CleanPicCacheInfo info : list) {
            if (info.isChecked()) {
                size += info.getSize();
            }
        }
        return size;
    }
}
