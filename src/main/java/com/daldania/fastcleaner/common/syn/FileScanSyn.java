package com.daldania.fastcleaner.common.syn;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the registered screens that a file scan has finished. Listeners are called on the main
 * thread, whichever thread the scan ends on.
 */
public class FileScanSyn {
    private static final FileScanSyn instance = new FileScanSyn();
    private final Map<String, OnFileScanListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnFileScanListener {
        void scanfinish();
    }

    public static FileScanSyn getInstance() {
        return instance;
    }

    public synchronized void registerSyn(String tag, OnFileScanListener listener) {
        listeners.put(tag, listener);
    }

    public synchronized void unRegisterSyn(String tag) {
        listeners.remove(tag);
    }

    public void scanfinish() {
        handler.post(() -> {
            for (OnFileScanListener listener : all()) {
                listener.scanfinish();
            }
        });
    }

    private synchronized OnFileScanListener[] all() {
        return listeners.values().toArray(new OnFileScanListener[0]);
    }
}
