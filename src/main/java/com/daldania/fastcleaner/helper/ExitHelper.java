package com.daldania.fastcleaner.helper;

import android.app.Activity;

/**
 * Prompts offered when the user has nothing else pending.
 */
public class ExitHelper {
    /**
     * Offers to add the app's desktop widget; true when the prompt was shown. The app declares no
     * desktop widget, so there is nothing to offer and the answer is false.
     */
    public static boolean isAppWidgetShow(Activity activity) {
        return false;
    }
}
