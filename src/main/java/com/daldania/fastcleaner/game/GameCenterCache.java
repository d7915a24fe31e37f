package com.daldania.fastcleaner.game;

import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.model.GameCenterInfo;

/**
 * The last game played, offered again on the home tab on the same day.
 */
public class GameCenterCache {
    private static final GameCenterCache instance = new GameCenterCache();
    private GameCenterInfo last;
    private String lastDay;

    public static GameCenterCache getInstance() {
        return instance;
    }

    /** Called when a game is opened. */
    public void setTodayLast(GameCenterInfo info) {
        last = info;
        lastDay = TimeUtils.currentSysTime();
    }

    /** The last game played, or null when none was played today. */
    public GameCenterInfo getTodayLast() {
        return TimeUtils.currentSysTime().equals(lastDay) ? last : null;
    }
}
