package com.daldania.fastcleaner.common.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads an app update through the system download manager, which shows its progress and opens
 * the package when tapped. isRuning stays true once a download was started in this process, so the
 * upgrade prompt is not offered again meanwhile.
 */
public class DownloadHelper {
    public static boolean isRuning;

    public static void download(Context context, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        isRuning = true;
    }
}
