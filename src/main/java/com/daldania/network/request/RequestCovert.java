/*
 * Converts between JSON strings and OkHttp request bodies: one wraps a string as a UTF-8 JSON
 * body, and the other reads a body's bytes back as text.
 */
package com.daldania.network.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

public class RequestCovert {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody jsonStrCovertRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    public static String bodyToString(RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
