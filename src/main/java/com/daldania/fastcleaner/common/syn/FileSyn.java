package com.daldania.fastcleaner.common.syn;

import android.os.Handler;
import android.os.Looper;

import com.daldania.fastcleaner.advanced.model.FileChildInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the registered screens that a file was saved to the album or deleted elsewhere, so they
 * drop it from their own lists. Listeners are called on the main thread.
 */
public class FileSyn {
    private static final FileSyn instance = new FileSyn();
    private final Map<String, OnFileSynListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnFileSynListener {
        void saveAlbum(FileChildInfo child);

        void delete(FileChildInfo child);
    }

    public static FileSyn getInstance() {
        return instance;
    }

    public synchronized void registerSyn(String key, OnFileSynListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void unRegisterSyn(String key) {
        listeners.remove(key);
    }

    public void saveAlbum(FileChildInfo child) {
        handler.post(() -> {
            for (OnFileSynListener listener : all()) {
                listener.saveAlbum(child);
            }
        });
    }

    public void delete(FileChildInfo child) {
        handler.post(() -> {
            for (OnFileSynListener listener : all()) {
                listener.delete(child);
            }
        });
    }

    private synchronized OnFileSynListener[] all() {
        return listeners.values().toArray(new OnFileSynListener[0]);
    }
}
