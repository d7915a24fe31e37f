/*
 * Checks the key-value stores. MMKVUtil must keep typed values per store, written through to the
 * store's SharedPreferences file, convert between number types and remove a key set to null.
 * TokenUtils must read the user id from the saved token. SharedPrefsUtil must use one store that
 * can also be read with a null context.
 */
package com.daldania.basecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.basecommon.utils.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void mmkvKeepsTypedValuesPerStoreAndGivesDefaults() {
        MMKVUtil.set("count", 3);
        MMKVUtil.set("seconds", 1700000000123L);
        // The three-argument form writes to the named store "vitro_cache". The key "count" then
        // holds 3 in the default store and 7 there, so stores keep separate keys.
        MMKVUtil.set("vitro_cache", "count", 7);
        MMKVUtil.set("flag", true);
        MMKVUtil.set("name", "x");
        assertEquals(Integer.valueOf(3), MMKVUtil.get("count", 0));
        // A long default selects the long read, and a value beyond the int range comes back whole.
        long seconds = MMKVUtil.get("seconds", 0L);
        assertEquals(1700000000123L, seconds);
        assertEquals(Integer.valueOf(7), MMKVUtil.get("vitro_cache", "count", 0));
        assertTrue(MMKVUtil.get("flag", false));
        assertEquals("x", MMKVUtil.get("name", ""));
        // "name" was set only in the default store, so the named store gives the default back.
        assertEquals("none", MMKVUtil.get("vitro_cache", "name", "none"));
        // the values are in the store's file, not only in memory
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(7, app.getSharedPreferences("vitro_cache", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void mmkvConvertsOtherNumberTypesAndRemovesOnNull() {
        MMKVUtil.set("splash_time", 5L);
        // A long stored under a key reads back as an int when the default is an Integer: 5L gives
        // 5.
        assertEquals(Integer.valueOf(5), MMKVUtil.get("splash_time", 1));
        MMKVUtil.set("splash_time", "text");
        // Text under a key read as a number gives the default, 1.
        assertEquals(Integer.valueOf(1), MMKVUtil.get("splash_time", 1));
        MMKVUtil.set("oaid", "abc");
        // Setting null removes the key, so the read falls back to the default.
        MMKVUtil.set("oaid", null);
        assertEquals("", MMKVUtil.get("oaid", ""));
    }

    @Test
    public void tokenGivesTheUserIdOnceSaved() {
        // With no token saved the user id is 0.
        assertEquals(0, TokenUtils.getUserID());
        TokenUtils.save("42.secret");
        // The user id is the number before the '.': "42.secret" gives 42, and get() returns the
        // whole token.
        assertEquals(42, TokenUtils.getUserID());
        assertEquals("42.secret", TokenUtils.get());
        TokenUtils.save("bad");
        // Saving replaces the earlier token; "bad" has no id, so 0 again.
        assertEquals(0, TokenUtils.getUserID());
    }

    @Test
    public void sharedPrefsIsOneStoreAndTakesANullContext() {
        SharedPrefsUtil.putLong(RuntimeEnvironment.getApplication(), "guide_time", 9L);
        // Written with the application context, the value is read back with a null context from
        // the same store. An absent key gives its default.
        assertEquals(9L, SharedPrefsUtil.getLong(null, "guide_time", 0L));
        assertFalse(SharedPrefsUtil.getBoolean(null, "key_first", false));
    }
}
