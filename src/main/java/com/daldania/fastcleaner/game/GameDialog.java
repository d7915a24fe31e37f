package com.daldania.fastcleaner.game;

import android.content.Context;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.dialog.ClickDialog;
import com.daldania.fastcleaner.model.GameCenterInfo;

/**
 * Offers a game again: play carries the game as its tag; the other button opens the game centre.
 * Type 101 is the home tab's offer of today's last game.
 */
public class GameDialog extends ClickDialog {
    public GameDialog(Context context, int type, GameCenterInfo info) {
        super(context, R.layout.game_dialog_guide, R.id.tv_play, R.id.tv_game);
        findViewById(R.id.tv_play).setTag(info);
    }
}
