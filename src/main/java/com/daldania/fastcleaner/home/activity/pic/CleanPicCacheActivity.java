package com.daldania.fastcleaner.home.activity.pic;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.helper.ThreadManager;
import com.daldania.fastcleaner.common.base.BaseActivity;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.home.fragment.CleanPicCacheMainFragment;
import com.daldania.fastcleaner.utils.FileUtils;
import com.daldania.fastcleaner.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Useless pictures: scans external storage (folders naming "tencent" or "dcim" left out) into
 * three lists shown by CleanPicCacheMainFragment: pictures without an extension recognised by
 * their header (junk, checked), pictures under 500 KB (small) and the rest (big). The lists are
 * only changed on the main thread and never replaced.
 */
public class CleanPicCacheActivity extends BaseActivity {
    private static final String PIC_SUFFIX = ".*\\.(png|jpg|jpeg|gif|svg|psd|raw|webp|bmp|tiff|tga|wmf)";

    public static AtomicReference<List<CleanPicCacheInfo>> garbagePicList = new AtomicReference<>(new ArrayList<>());
    public static AtomicReference<List<CleanPicCacheInfo>> smallPicList = new AtomicReference<>(new ArrayList<>());
    public static AtomicReference<List<CleanPicCacheInfo>> bigPicList = new AtomicReference<>(new ArrayList<>());
    public static AtomicInteger garbageCheckedNum = new AtomicInteger();
    public static AtomicInteger smallCheckedNum = new AtomicInteger();
    public static AtomicInteger bigCheckedNum = new AtomicInteger();
    public static AtomicLong garbageCheckedSize = new AtomicLong();
    public static AtomicLong smallCheckedSize = new AtomicLong();
    public static AtomicLong bigCheckedSize = new AtomicLong();
    public static AtomicLong garbageTotalSize = new AtomicLong();
    public static AtomicLong smallTotalSize = new AtomicLong();
    public static AtomicLong bigTotalSize = new AtomicLong();

    public boolean isScanComplete;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CleanPicCacheMainFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_pic_cache);
        StatisticsHelper.getInstance().uselessImgListPageShow();
        for (AtomicReference<List<CleanPicCacheInfo>> list : new AtomicReference[]{garbagePicList, smallPicList, bigPicList}) {
            list.get().clear();
        }
        for (AtomicInteger num : new AtomicInteger[]{garbageCheckedNum, smallCheckedNum, bigCheckedNum}) {
            num.set(0);
        }
        for (AtomicLong size : new AtomicLong[]{garbageCheckedSize, smallCheckedSize, bigCheckedSize, garbageTotalSize, smallTotalSize, bigTotalSize}) {
            size.set(0);
        }
        fragment = new CleanPicCacheMainFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        // Results reach the main thread after this launch, when the fragment's views exist.
        ThreadManager.getInstance().setExecutors(() -> {
            File[] entries = Environment.getExternalStorageDirectory().listFiles();
            for (int i = 0; entries != null && i < entries.length && !isDestroyed(); i++) {
                List<CleanPicCacheInfo> found = new ArrayList<>();
                scan(entries[i], found);
                handler.post(() -> add(found));
            }
            handler.post(this::scanEnd);
        });
    }

    private static void scan(File file, List<CleanPicCacheInfo> found) {
        String path = file.getAbsolutePath().toLowerCase(Locale.ROOT);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && !path.contains("tencent") && !path.contains("dcim")) {
                for (File child : children) {
                    scan(child, found);
                }
            }
        } else if (path.matches(PIC_SUFFIX) || file.getName().indexOf('.') < 0 && FileUtils.isPicFileByFileHeader(file.getPath())) {
            found.add(PictureUtils.createInfo(file));
        }
    }

    private void add(List<CleanPicCacheInfo> found) {
        for (CleanPicCacheInfo info : found) {
            if (info.getFileName().indexOf('.') < 0) {
                info.setChecked(true);
                garbagePicList.get().add(info);
                garbageTotalSize.addAndGet(info.getSize());
                garbageCheckedSize.addAndGet(info.getSize());
                garbageCheckedNum.incrementAndGet();
            } else if (info.getSize() < 500 * 1024) {
                smallPicList.get().add(info);
                smallTotalSize.addAndGet(info.getSize());
            } else {
                bigPicList.get().add(info);
                bigTotalSize.addAndGet(info.getSize());
            }
        }
        if (!found.isEmpty()) {
            fragment.adapterNotify();
        }
    }

    private void scanEnd() {
        isScanComplete = true;
        fragment.adapterNotify();
        fragment.loadDataComplete();
        EventBusUtils.post(new EventMessage<>(1002));
    }

    public static long getAllTotalSize() {
        return sum(garbagePicList.get(), false) + sum(smallPicList.get(), false) + sum(bigPicList.get(), false);
    }

    public static int getAllPicNum() {
        return garbagePicList.get().size() + smallPicList.get().size() + bigPicList.get().size();
    }

    public int getAllPicSelectedNum() {
        return garbageCheckedNum.get() + smallCheckedNum.get() + bigCheckedNum.get();
    }

    public long getAllPicSelectedSize() {
        return sum(garbagePicList.get(), true) + sum(smallPicList.get(), true) + sum(bigPicList.get(), true);
    }

    /**
     * Deletes the checked pictures of the three lists and drops them from the lists; refresh
     * redraws the page at once.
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
        checkedSize.set(sum(list, true));
        for (CleanPicCacheInfo info : list) {
            if (info.isChecked()) {
                checkedNum.incrementAndGet();
            }
        }
    }

    private static long sum(List<CleanPicCacheInfo> list, boolean checkedOnly) {
        long size = 0;
        for (CleanPicCacheInfo info : list) {
            if (!checkedOnly || info.isChecked()) {
                size += info.getSize();
            }
        }
        return size;
    }
}
