/*
 * Computes a request signature as the lowercase hex MD5 digest of a string. The map form first
 * builds its text from the entries in sorted key order, so two maps with equal contents give the
 * same signature whatever order they iterate in.
 */
package com.daldania.network.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: lowercase hex MD5 of the UTF-8 text, or of "k1=v1&k2=v2..." with the keys
 * sorted.
 */
public class NetworkUtil {

    public static String getNetSign(String jsonText) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(jsonText.getBytes(StandardCharsets.UTF_8));
            // The signum 1 keeps the digest positive. "%032x" pads with leading zeros, so a digest
            // with leading zero bytes still gives all 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // The Java platform must provide MD5, so this is not expected to happen; it is
            // rethrown unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    public static String getNetSign(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts the keys in natural order, so {b=2, a=1} becomes "a=1&b=2". A
        // null key throws NullPointerException here. A null value is appended as "null".
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            // '&' goes only between pairs. An empty map hashes the empty string.
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return getNetSign(text.toString());
    }
}
