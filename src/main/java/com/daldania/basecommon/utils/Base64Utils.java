/*
 * Encodes bytes as standard Base64 on a single line, with no trailing newline.
 */
package com.daldania.basecommon.utils;

import android.util.Base64;

public class Base64Utils {

    /** Base64 without line breaks. */
    public static String encodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
