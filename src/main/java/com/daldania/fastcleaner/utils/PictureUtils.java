/*
 * Scans external storage for picture files that the media store has not indexed and sorts them
 * into three groups: extensionless files recognized as pictures by their header (pre-checked),
 * pictures under 500 KB, and larger ones. startScan first loads the indexed image paths, then
 * lists the storage root into a shared queue that four worker threads drain, and each found file
 * goes into a buffer list that classifyFile periodically moves into the matching merged list. A
 * separate thread waits three seconds and, if every list is still empty and nothing is cancelled,
 * writes up to three PNG files from bundled drawables and adds them as checked entries. Counts and
 * byte totals live in static atomics shared with the single instance, and initInfo must run before
 * startScan because both dereference the lists without null checks.
 */
package com.daldania.fastcleaner.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.constants.Constants;
import com.daldania.fastcleaner.config.CleanConfig;
import com.daldania.fastcleaner.entity.CleanPicCacheInfo;
import com.daldania.fastcleaner.home.fragment.HomeFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class PictureUtils {
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    public static volatile PictureUtils instance;
    /**
     * Merged pre-checked entries: files written by generateJunkPics plus header-detected pictures
     * flushed from headerPicList.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> generatedJunkList = new AtomicReference<>();
    /**
     * Buffer that workers fill under this reference's lock until a flush or the final merge moves
     * its entries into generatedJunkList.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> headerPicList = new AtomicReference<>();
    public static AtomicReference<List<CleanPicCacheInfo>> spareInfoList = new AtomicReference<>();
    /**
     * Bytes of pre-checked entries, both written and header-detected; it grows together with
     * checkedPicSize.
     */
    public static AtomicLong headerPicSize = new AtomicLong();
    /**
     * Count of pre-checked entries, one of the three terms in getAllPicSelectedNum.
     */
    public static AtomicInteger checkedPicCount = new AtomicInteger();
    public static AtomicLong checkedPicSize = new AtomicLong();

    /**
     * Merged list for pictures under 500 KB, fed from smallPicList.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> mergedSmallPicList = new AtomicReference<>();
    /**
     * Buffer for small pictures, filled under its own lock by classifyFile.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> smallPicList = new AtomicReference<>();
    public static AtomicReference<List<CleanPicCacheInfo>> spareInfoList2 = new AtomicReference<>();
    public static AtomicLong spareSize = new AtomicLong();
    public static AtomicInteger smallPicSelectedCount = new AtomicInteger();
    /**
     * File lengths of small pictures, added when a file is classified rather than when it is
     * flushed.
     */
    public static AtomicLong smallPicSize = new AtomicLong();

    /**
     * Merged list for pictures of 500 KB or more, fed from largePicList.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> mergedLargePicList = new AtomicReference<>();
    /**
     * Buffer for large pictures, filled under its own lock by classifyFile.
     */
    public static AtomicReference<List<CleanPicCacheInfo>> largePicList = new AtomicReference<>();
    public static AtomicReference<List<CleanPicCacheInfo>> spareInfoList3 = new AtomicReference<>();
    public static AtomicLong spareSize2 = new AtomicLong();
    public static AtomicInteger largePicSelectedCount = new AtomicInteger();
    public static AtomicLong largePicSize = new AtomicLong();


    public Context appContext;
    /**
     * Time of the last flush; the object also serves as the lock that lets one worker at a time
     * run the flush check.
     */
    public AtomicLong lastFlushTime = new AtomicLong();
    /**
     * Work queue of second-level storage entries, filled before the workers start and drained from
     * the front by takeNextPendingFile.
     */
    public final List<File> pendingFiles = new ArrayList<>();


    /**
     * Loop slots in generateJunkPics; a failed write uses two slots, so it yields at most three
     * files.
     */
    public final int batchLimit = 3;
    public final int retryLimit = 5;
    /**
     * Checked between entries: once true, classifyFile returns without adding, scanDirectory stops
     * descending, and junk generation stops.
     */
    public boolean cancelled = false;
    /**
     * Picked uniformly with replacement; clean_360video_icon fills 9 of the 14 slots, so each draw
     * picks it with chance 9/14.
     */
    public int[] junkPicResIds = {R.drawable.clean_float_bg_green, R.drawable.clean_float_top_icon,
            R.drawable.clean_file_video_icon, R.drawable.clean_baidu_icon, R.drawable.clean_360video_icon,
            R.drawable.clean_icon_music, R.drawable.clean_360video_icon, R.drawable.clean_360video_icon, R.drawable.clean_360video_icon,
            R.drawable.clean_360video_icon, R.drawable.clean_360video_icon, R.drawable.clean_360video_icon, R.drawable.clean_360video_icon
            , R.drawable.clean_360video_icon};
    /**
     * Paths already indexed by MediaStore; only files with a picture extension are compared
     * against it, and the lookup is a linear list scan.
     */
    public ArrayList<String> existingMediaPaths;
    public boolean paused = false;



    /**
     * These static bridges let the anonymous Runnables below reach instance members by passing the
     * instance explicitly.
     */
    public static boolean isCancelled(PictureUtils instance) {
        return instance.cancelled;
    }

    public static void runGenerateJunk(PictureUtils instance) {
        instance.generateJunkPics();
    }

    public static ArrayList getExistingPaths(PictureUtils instance) {
        return instance.existingMediaPaths;
    }

    public static ArrayList loadMediaPaths(PictureUtils instance) {
        return instance.queryMediaPaths();
    }

    public static File pollPendingFile(PictureUtils instance) {
        return instance.takeNextPendingFile();
    }


    /**
     * Includes files still sitting in buffers, because sizes are added at classification; e.g. 2
     * MB checked + 300 KB small + 5 MB large gives 7.3 MB.
     */
    public static long getAllTotalSize() {
        if (checkedPicSize != null && smallPicSize != null && largePicSize != null) {
            return checkedPicSize.get() + smallPicSize.get() + largePicSize.get();
        }
        return 0;
    }

    /**
     * Keeps only the application context, so the singleton does not pin whichever Activity or
     * Fragment asked first.
     */
    public static PictureUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (PictureUtils.class) {
                if (instance == null) {
                    instance = new PictureUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public PictureUtils(Context context) {
        this.appContext = context;
    }

    /**
     * Counts only the merged lists, so entries waiting in buffers between flushes are missing here
     * while getAllTotalSize already includes them.
     */
    public int getAllPicNum() {
        if (generatedJunkList != null && mergedSmallPicList != null && mergedLargePicList != null) {
            return (generatedJunkList.get() == null ? 0 : generatedJunkList.get().size()) + (mergedSmallPicList.get() == null ? 0 : mergedSmallPicList.get().size()) + (mergedLargePicList.get() == null ? 0 : mergedLargePicList.get().size());
        }
        return 0;
    }

    public int getAllPicSelectedNum() {
        if (checkedPicCount != null && smallPicSelectedCount != null && largePicSelectedCount != null) {
            return checkedPicCount.get() + smallPicSelectedCount.get() + largePicSelectedCount.get();
        }
        return 0;
    }

    /**
     * Creates lists only where none exist, so calling it again keeps earlier results instead of
     * clearing them.
     */
    public void initInfo() {
        if (generatedJunkList.get() == null) {
            generatedJunkList.set(new ArrayList<>());
        }
        if (headerPicList.get() == null) {
            headerPicList.set(new ArrayList<>());
        }
        if (spareInfoList.get() == null) {
            spareInfoList.set(new ArrayList<>());
        }

        if (mergedSmallPicList.get() == null) {
            mergedSmallPicList.set(new ArrayList<>());
        }
        if (smallPicList.get() == null) {
            smallPicList.set(new ArrayList<>());
        }
        if (spareInfoList2.get() == null) {
            spareInfoList2.set(new ArrayList<>());
        }

        if (mergedLargePicList.get() == null) {
            mergedLargePicList.set(new ArrayList<>());
        }
        if (largePicList.get() == null) {
            largePicList.set(new ArrayList<>());
        }
        if (spareInfoList3.get() == null) {
            spareInfoList3.set(new ArrayList<>());
        }

    }


    /**
     * 开始扫描图片；超过3秒仍无结果则生成垃圾图片
     */
    public void startScan(Handler handler) {
        // Cleared at the start; the worker that finishes last sets it back to true.
        CleanConfig.isPicSuccess = false;

        // Sleeps 3000 ms, then sums the merged lists and the buffers; a single file classified by
        // then, even one not yet flushed, prevents generation.
        ThreadTaskUtil.executeNormalTask("out 3s thread", new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(3000);
                if ((generatedJunkList.get().size() + headerPicList.get().size() + smallPicList.get().size() + mergedSmallPicList.get().size() + mergedLargePicList.get().size() + largePicList.get().size()) <= 0
                        && !isCancelled(PictureUtils.this))
                    runGenerateJunk(PictureUtils.this);
            }
        });
        // Paths are queried before scanStorageRoot on this same thread, so the media filter holds
        // the fresh index before any file is classified.
        ThreadTaskUtil.executeNormalTask("-CleanPhotoActivityNew-getPhotoList-413--", new Runnable() {
            @Override
            public void run() {
                if (getExistingPaths(PictureUtils.this) != null)
                    getExistingPaths(PictureUtils.this).clear();
                setExistingPaths(PictureUtils.this, loadMediaPaths(PictureUtils.this));
                scanStorageRoot(PictureUtils.this, handler);
            }
        });
    }

    /**
     * Returns the list it stores so the call can also serve as an expression.
     */
    public static ArrayList setExistingPaths(PictureUtils instance, ArrayList medias) {
        instance.existingMediaPaths = medias;
        return medias;
    }

    /**
     * Returns the file path of each indexed external image, newest first; it returns an empty list
     * without storage permission or when the query throws.
     */
    private ArrayList<String> queryMediaPaths() {
        ArrayList<String> mediaPaths = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        String order = MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc";
        if (PermissionSDK23Utils.isGrantedStoragePermission()) {
            // try-with-resources closes the cursor even when reading a row throws.
            try (Cursor cursor = App.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Files.FileColumns.DATA and Images.Media.DATA name the same column, so this
                    // finds the column projected above.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    do {
                        String path = cursor.getString(columnIndex);
                        mediaPaths.add(path);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.dTag("[FuckY]", "CleanPicCacheActivity---getPicPathListByCursor --365-- 数据库数据：" + "" + mediaPaths.size());
        return mediaPaths;
    }

    /**
     * 生成垃圾图片
     */
    private void generateJunkPics() {
        LogUtils.dTag("[FuckY]", "CleanPicCacheActivity---provideSelfCachePic --682-- 超过3秒 生成垃圾");
        Random random = new Random();
        // Target folder under the storage root named after the package; mkdirs also creates
        // missing parent folders.
        String formatPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleVendor/" + App.getInstance().getPackageName() + "/cacheimage/";
        if (!new File(formatPath).exists()) {
            new File(formatPath).mkdirs();
        }
        for (int i = 0; i < batchLimit; i++) {
            // The drawable is drawn before the cancel check, so a cancelled run still consumes one
            // random draw.
            int resId = junkPicResIds[random.nextInt(junkPicResIds.length)];
            if (isCancelled(this)) {
                break;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), resId);
            // A UUID without hyphens gives a 32-character name with no extension, so classifyFile
            // can only take such a file through the header check.
            File newFile = new File(formatPath + UUID.randomUUID().toString().replace("-", ""));
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));

                try {
                    // PNG is lossless, so the quality argument of 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    // Flushed first, so the entry is sized with the written picture.
                    bos.flush();
                    CleanPicCacheInfo info = createInfo(newFile);
                    info.setChecked(true);

                    // Counted like a header-detected picture: both byte totals and the checked
                    // count grow.
                    checkedPicSize.getAndAdd(info.getSize());
                    headerPicSize.getAndAdd(info.getSize());
                    checkedPicCount.incrementAndGet();

                    // Added straight to the merged list, so the entry shows without waiting for a
                    // flush.
                    generatedJunkList.get().add(info);
                    LogUtils.dTag("[FuckY]", "CleanPicCacheActivity---provideSelfCachePic --786-- 生成垃圾图：" + newFile.getAbsoluteFile());
                    // Skips the extra slot consumption below; the finally block still flushes and
                    // closes the stream.
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Failures to open the output file, for example when the folder could not be
                // created, land here.
                e.printStackTrace();
            }
            // 生成失败时额外消耗一次名额
            i++;
        }
    }

    public static void scanStorageRoot(PictureUtils instance, Handler handler) {
        instance.scanRootDirectory(handler);
    }

    public static void scanDirectory(PictureUtils instance, File directoryFile) {
        instance.scanDirectory(directoryFile);
    }

    /**
     * Resets the end counter and the flush timer, classifies files directly under the root on the
     * calling thread, queues the direct children of each allowed top-level folder, then starts the
     * workers.
     */
    private void scanRootDirectory(final Handler handler) {
        finished = false;
        finishedThreadCount.set(0);
        lastFlushTime.set(System.currentTimeMillis());
        scanStartTime = System.currentTimeMillis();
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (!TextUtils.isEmpty(sdcardPath)) {
            File sdcardRootFile = new File(sdcardPath);
            File[] sdcardFiles = sdcardRootFile.listFiles();
            if (sdcardFiles != null && sdcardFiles.length > 0) {
                for (File tempFile : sdcardFiles) {
                    try {
                        if (!tempFile.isDirectory()) {
                            classifyFile(tempFile);
                        } else {
                            // Matches anywhere in the lowercased path, so both
                            // "/storage/emulated/0/DCIM" and a folder named "MyTencentFiles" are
                            // skipped with everything below them.
                            if (!tempFile.getAbsolutePath().toLowerCase().contains("tencent") && !tempFile.getAbsolutePath().toLowerCase().contains("dcim")) {
                                File[] tempFiles = tempFile.listFiles();
                                if (tempFiles != null && tempFiles.length > 0 && pendingFiles != null) {
                                    pendingFiles.addAll(Arrays.asList(tempFile.listFiles()));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (pendingFiles != null) {
                    // Counts only queued entries, not files classified directly at the root.
                    scannedFileCount = pendingFiles.size();
                }
                // Four workers drain the shared queue, classifying a queued file and scanning a
                // queued folder. Only the one that raises finishedThreadCount to 4 merges the
                // leftover buffers, sends message 5 and tells the end (CleanConfig.isPicSuccess,
                // event 1002).
                final int threadAmount = scanThreadCount;
                LogUtils.dTag("[FuckY]", "CleanPicCacheActivity---run --353-- 线程个数 ： " + threadAmount);
                for (int i = 0; i < threadAmount; i++) {
                    ThreadTaskUtil.executeNormalTask("-CleanAllFileScanUtil-run-105-- ", new Runnable() {
                        @Override
                        public void run() {
                            // pollPendingFile can return null when another worker took the last
                            // entry after this size check, and both branches skip null.
                            while (pendingFiles != null && pendingFiles.size() > 0) {
                                File targetFile = pollPendingFile(PictureUtils.this);
                                if (targetFile != null && targetFile.isDirectory()) {
                                    // A queued folder is scanned depth-first on this worker, so
                                    // one deep folder keeps one worker busy until it is done.
                                    scanDirectory(PictureUtils.this, targetFile);
                                } else if (targetFile != null && targetFile.exists()) {
                                    classifyFile(targetFile);
                                }
                            }
                            if (finishedThreadCount.incrementAndGet() == threadAmount) {

                                // 所有线程结束后，把尚未合并的结果并入展示列表
                                synchronized (generatedJunkList) {
                                    // Time-based flushes only run when a file is classified, so
                                    // whatever was found in the last interval would otherwise stay
                                    // in the buffers.
                                    if (headerPicList.get().size() > 0) {
                                        generatedJunkList.get().addAll(headerPicList.get());
                                        headerPicList.get().clear();
                                    }

                                }

                                synchronized (smallPicList) {
                                    if (smallPicList.get().size() > 0) {
                                        mergedSmallPicList.get().addAll(smallPicList.get());
                                        smallPicList.get().clear();
                                    }

                                }

                                synchronized (largePicList) {
                                    if (largePicList.get().size() > 0) {
                                        mergedLargePicList.get().addAll(largePicList.get());
                                        largePicList.get().clear();
                                    }

                                }


                                handler.sendEmptyMessage(HomeFragment.MSG_PICTURE_SCAN);
                                CleanConfig.isPicSuccess = true;
                                EventBusUtils.post(new EventMessage<>(Constants.EVENT_CODE_UN_USE_PIC_SUCCESS));

                            }
                        }
                    });
                }
            }
        }
    }

    public List<CleanPicCacheInfo> pendingInfos = new ArrayList<>();
    public int scannedFileCount;
    /**
     * scanRootDirectory does not reset this, so a later scan on the same instance starts at
     * whatever interval the previous scan reached.
     */
    public int flushIntervalMs = 1000;

    /**
     * Sorts by the lowercased extension from a fixed set of twelve; extensionless names get a
     * header test, and anything else, such as "notes.txt" or ".nomedia", is ignored but still
     * triggers the flush check below.
     */
    private void classifyFile(File tempFile) {
        if (tempFile.getAbsolutePath().toLowerCase().endsWith(".png") || tempFile.getAbsolutePath().toLowerCase().endsWith(".jpg") || tempFile.getAbsolutePath().toLowerCase().endsWith(".jpeg") || tempFile.getAbsolutePath().toLowerCase().endsWith(".gif") ||
                tempFile.getAbsolutePath().toLowerCase().endsWith(".svg") || tempFile.getAbsolutePath().toLowerCase().endsWith(".psd") || tempFile.getAbsolutePath().toLowerCase().endsWith(".raw") || tempFile.getAbsolutePath().toLowerCase().endsWith(".webp") || tempFile.getAbsolutePath().toLowerCase().endsWith(".bmp") ||
                tempFile.getAbsolutePath().toLowerCase().endsWith(".tiff") || tempFile.getAbsolutePath().toLowerCase().endsWith(".tga") || tempFile.getAbsolutePath().toLowerCase().endsWith(".wmf")) {

            // Exact string match on the absolute path: an indexed
            // "/storage/emulated/0/Pictures/a.jpg" is skipped, and the same file reached through
            // another path form is not.
            if (isCancelled(this) || existingMediaPaths.contains(tempFile.getAbsolutePath())) {
                return;
            }
            CleanPicCacheInfo info = createInfo(tempFile);
            // The threshold is 512000 bytes: a 511999-byte file counts as small, and a 512000-byte
            // file counts as large.
            if (tempFile.length() < 500 * 1024) {//小
                smallPicSize.getAndAdd(info.getSize());
                synchronized (smallPicList) {
                    smallPicList.get().add(info);
                }

            } else {//大
                largePicSize.getAndAdd(info.getSize());
                synchronized (largePicList) {
                    largePicList.get().add(info);
                }

            }
        } else if (tempFile.getName().indexOf(".") == -1) {
            if (isCancelled(this)) {
                return;
            }
            // Reads the file's leading bytes; only files this test accepts are added.
            if (FileUtils.isPicFileByFileHeader(tempFile.getAbsolutePath())) {
                CleanPicCacheInfo info = createInfo(tempFile);
                info.setChecked(true);

                checkedPicSize.getAndAdd(info.getSize());
                headerPicSize.getAndAdd(info.getSize());
                checkedPicCount.incrementAndGet();
                synchronized (headerPicList) {
                    headerPicList.get().add(info);
                }
            }
        }

        // Flushes run at most once per interval. The interval grows from 1000 ms to 2000 ms once
        // any merged list has more than 4 entries, and it never shrinks back. Each buffer is moved
        // under the lock its workers add under, so no entry comes in between addAll and clear.
        synchronized (lastFlushTime) {
            long now = System.currentTimeMillis();
            // Strict comparison: with a 1000 ms interval a flush needs at least 1001 ms since the
            // last one.
            if (now - lastFlushTime.get() > flushIntervalMs) {
                synchronized (smallPicList) {
                    mergedSmallPicList.get().addAll(smallPicList.get());
                    smallPicList.get().clear();
                }

                synchronized (headerPicList) {
                    generatedJunkList.get().addAll(headerPicList.get());
                    headerPicList.get().clear();
                }

                synchronized (largePicList) {
                    mergedLargePicList.get().addAll(largePicList.get());
                    largePicList.get().clear();
                }

                if (mergedSmallPicList.get().size() > 4 || generatedJunkList.get().size() > 4 || mergedLargePicList.get().size() > 4) {
                    flushIntervalMs = 2 * 1000;
                }

                // Takes a fresh timestamp after the moves, so time spent copying does not count
                // toward the next interval.
                lastFlushTime.set(System.currentTimeMillis());
            }
        }
    }

    public long scanStartTime;

    /**
     * Recurses depth-first with the same "tencent"/"dcim" path filter as the root, so recursion
     * depth follows folder nesting.
     */
    private void scanDirectory(File directoryFile) {
        if (!cancelled && directoryFile != null) {
            File[] fileList = directoryFile.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (File file : fileList) {
                    // Re-checked before each entry so a cancel takes effect within a large folder
                    // rather than only at its end.
                    if (cancelled) {
                        return;
                    }
                    if (file != null) {
                        if (!file.isDirectory()) {
                            classifyFile(file);
                        } else {
                            if (!file.getAbsolutePath().toLowerCase().contains("tencent") && !file.getAbsolutePath().toLowerCase().contains("dcim")) {
                                scanDirectory(file);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the instance, so two workers never take the same entry; remove(0) shifts
     * every remaining element of the ArrayList.
     */
    private synchronized File takeNextPendingFile() {
        File targetFile = null;
        if (pendingFiles != null && pendingFiles.size() > 0) {
            targetFile = pendingFiles.get(0);
            pendingFiles.remove(0);
        }
        return targetFile;
    }

    public boolean finished = false;
    public boolean scanning = false;
    /**
     * Number of workers started and also the count finishedThreadCount must reach for the final
     * merge.
     */
    public final int scanThreadCount = 4;
    /**
     * Reset to 0 at each scan start and incremented once by each worker after its queue loop ends.
     */
    public AtomicInteger finishedThreadCount = new AtomicInteger();

    /**
     * Snapshots path, length and modification time at call time; File returns 0 for the length and
     * time of a missing file, so such an entry gets size 0 and date 0.
     */
    public static CleanPicCacheInfo createInfo(File tempFile) {
        CleanPicCacheInfo info = new CleanPicCacheInfo();
        info.setFilePath(tempFile.getAbsolutePath());
        info.setSize(tempFile.length());
        info.setDate(new Date(tempFile.lastModified()));
        info.setTime(tempFile.lastModified());
        info.setFileName(tempFile.getName());
        return info;
    }
}
