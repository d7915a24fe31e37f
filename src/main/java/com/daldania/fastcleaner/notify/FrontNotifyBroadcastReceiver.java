/*
 * Reacts to broadcasts whose action holds a source number after one underscore; for example, an
 * action "x_3" gives source 3. Depending on IntentHelper.showSwitch, it passes that source
 * straight to IntentHelper.startLaucher or wraps it in a LauncherInfo for jumpWitheLaucherInfo.
 * Failures are only logged.
 */
package com.daldania.fastcleaner.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.model.LauncherInfo;

public class FrontNotifyBroadcastReceiver extends BroadcastReceiver {

    /**
     * Kept across receives: if the number fails to parse, the value from before (starting at -1)
     * is used for the launch.
     */
    public int source = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            String[] arr = action.split("_");
            // Exactly two parts are needed; an action such as "a_b_3" splits into three and is
            // ignored.
            if (arr.length == 2) {
                try {
                    source = Integer.parseInt(arr[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A value of 1 picks the direct launch; any other value goes through LauncherInfo.
                if (IntentHelper.showSwitch == 1) {
                    try {
                        IntentHelper.startLaucher(context,source);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        LauncherInfo info = new LauncherInfo();
                        info.source = source;
                        IntentHelper.jumpWitheLaucherInfo(context, info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
