/*
 * Reads the clipboard's text through one shared instance, created lazily with double-checked
 * locking.
 */
package com.daldania.fastcleaner.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile ClipboardUtils instance;
    private final Context context;

    private ClipboardUtils(Context context) {
        // The long-lived singleton holds the application context, not an activity.
        this.context = context.getApplicationContext();
    }

    public static ClipboardUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardUtils.class) {
                if (instance == null) {
                    instance = new ClipboardUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Text of the primary clip, "" when the clipboard holds none.
     */
    public String getClipText() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns URI or intent items into text, so non-text clips still give a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
