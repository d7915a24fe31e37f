package com.daldania.fastcleaner.game;

import android.app.Activity;

import com.daldania.basecommon.utils.CommonLog;
import com.daldania.fastcleaner.model.GameCenterInfo;

/**
 * Entry to the games. While isOpenGame is set, the next return to the foreground shows no splash
 * ad (App.advShowListener reads and clears it).
 */
public class CsjSdk {

    public static boolean isOpenGame;

    /**
     * Hands the game to the game SDK, whose screens leave the app's own; that SDK is not part of
     * this build, so only the flag is set and the game kept as the last one played.
     */
    public static void openGame(Activity activity, GameCenterInfo info) {
        isOpenGame = true;
        GameCenterCache.getInstance().setTodayLast(info);
        CommonLog.e("CsjSdk", "openGame " + info.id + " " + info.name);
    }
}
