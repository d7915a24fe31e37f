package com.daldania.fastcleaner.game;

import android.text.TextUtils;

import com.daldania.fastcleaner.common.utils.TimeUtils;
import com.daldania.fastcleaner.model.GameCenterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The last game played, offered again on the home tab on the same day, and the games played
 * before, listed by the game centre.
 */
public class GameCenterCache {
    private static final GameCenterCache instance = new GameCenterCache();
    private GameCenterInfo last;
    private String lastDay;
    private final List<GameCenterInfo> history = new ArrayList<>();

    public static GameCenterCache getInstance() {
        return instance;
    }

    /** Called when a game is opened. */
    public void setTodayLast(GameCenterInfo info) {
        last = info;
        lastDay = TimeUtils.currentSysTime();
        history.removeIf(game -> TextUtils.equals(game.id, info.id));
        history.add(0, info);
    }

    /** The games played, the latest first, each once. */
    public List<GameCenterInfo> getHistory() {
        return new ArrayList<>(history);
    }

    /** The last game played, or null when none was played today. */
    public GameCenterInfo getTodayLast() {
        return TimeUtils.currentSysTime().equals(lastDay) ? last : null;
    }
}
