/*
 * Drives the game center screen from cache state seeded before launch. Two games recorded as
 * played today appear in both the recent and the history list, the older one sits second in
 * history, and tapping it opens the game and brings that same object to the front of the history.
 */
package com.daldania.fastcleaner.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.model.GameCenterInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCenterActivityTest {

    /**
     * Builds a minimal game record with only an id and a name.
     */
    private static GameCenterInfo game(String id, String name) {
        GameCenterInfo info = new GameCenterInfo();
        info.id = id;
        info.name = name;
        return info;
    }

    @Test
    public void listsTheGamesPlayedAndATapOpensOne() {
        GameCenterInfo first = game("1", "Snake");
        GameCenterCache.getInstance().setTodayLast(first);
        // Recording Tetris after Snake makes Snake the older entry, found at position 1 of the
        // history list.
        GameCenterCache.getInstance().setTodayLast(game("2", "Tetris"));
        GameCenterActivity activity = Robolectric.buildActivity(GameCenterActivity.class).setup().get();
        // Idling lets the lists bind and lay out so view holders can be looked up by position.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recent = activity.findViewById(R.id.rv_recent);
        RecyclerView history = activity.findViewById(R.id.rv_history);
        assertEquals(2, recent.getAdapter().getItemCount());
        assertEquals(2, history.getAdapter().getItemCount());
        RecyclerView.ViewHolder older = history.findViewHolderForAdapterPosition(1);
        assertEquals("Snake", ((TextView) ((android.view.ViewGroup) older.itemView).getChildAt(0)).getText().toString());

        // Cleared first so the assertion proves this click set the flag.
        CsjSdk.isOpenGame = false;
        older.itemView.performClick();
        assertTrue(CsjSdk.isOpenGame);
        // assertSame shows the tapped object itself is now at history position 0.
        assertSame(first, GameCenterCache.getInstance().getHistory().get(0));
    }
}
