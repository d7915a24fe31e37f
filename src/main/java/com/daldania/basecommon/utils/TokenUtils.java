package com.daldania.basecommon.utils;

/**
 * The token the server hands out at registration, "&lt;user id&gt;.&lt;secret&gt;"; the user id is
 * read from it.
 */
public class TokenUtils {

    private static final String KEY_TOKEN = "key_token";

    public static void save(String token) {
        MMKVUtil.set(KEY_TOKEN, token);
    }

    public static String get() {
        return MMKVUtil.get(KEY_TOKEN, "");
    }

    /** 0 while not registered. */
    public static int getUserID() {
        String token = get();
        int dot = token.indexOf('.');
        try {
            return dot > 0 ? Integer.parseInt(token.substring(0, dot)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
