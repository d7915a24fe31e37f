package com.daldania.network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Network settings. baseUrl and interceptors are filled at app start, before the first request
 * object is built.
 */
public class NetConfig {

    /** Server time in seconds from the last answer's Date header; 0 while unknown. */
    public static long time;

    /** Base URL of the server, ending in "/". */
    public static String baseUrl;

    /** Application interceptors added to every client. */
    public static final List<Interceptor> interceptors = new ArrayList<>();
}
