/*
 * Signs each outgoing OkHttp request and tracks the server clock. intercept decides whether the
 * stored clock offset is large enough to sign with server time, then calls signAndProceed. That
 * method builds a nonce, a timestamp and the common client fields, and signs them over the JSON
 * body, over the sorted GET query, or over the fields alone. It appends the fields and the sign as
 * query parameters, adds the token header, proceeds, and reads the response Date header into
 * timeOffset and NetConfig.time. After each response, a user id of 0 triggers registration unless
 * the URL is one of three excluded paths.
 */
package com.daldania.fastcleaner.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SystemUtils;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.monitor.MonitorLog;
import com.daldania.network.NetConfig;
import com.daldania.network.request.RequestCovert;
import com.daldania.network.utils.NetworkUtil;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CommonInterceptor implements Interceptor {

    public static final String CHANNEL_ID = "c_id";
    public static final String VERSION_CODE = "version_code";
    public static final String OS_VERSION = "os_version";
    public static final String APP_ID = "app_id";
    public static final String DEVICE = "device";
    public static final String NONCE = "nonce";
    public static final String TIME = "time";
    public static final String SIGN = "sign";
    public static final String AUTHORIZATION = "Authorization";
    /**
     * channelId, versionCode and osVersion are filled inside signAndProceed when empty, then
     * reused for every later request through this instance.
     */
    public String channelId;
    public String versionCode;
    public String osVersion;
    public static final String JSON = "json";

    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";

    public int retryCount = 0;//重试次数
    public int maxRetries = 3;//最大重试次数
    public long timeOffset = 0;//服务器时间减本机时间（秒），取自上次响应的 Date


    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // Read before the request is sent, so the registration check at the end uses the user id
        // from before this call.
        int userId = TokenUtils.getUserID();
        Request request = chain.request();
        // refreshTime is true only when a server time has been stored (NetConfig.time > 0) and the
        // server clock was more than 100 seconds off the device clock when it was read. For
        // example, local 1000 s and server 880 s give 120 > 100, so signing uses the server time.
        boolean refreshTime = Math.abs(timeOffset) > 100 && NetConfig.time > 0;
        response = signAndProceed(request, refreshTime, chain, App.getInstance());
        if(null!=response){
            int responseCode = response.code();
            MonitorLog.e("网络-----------responseCode--------"+responseCode);
            // A 409 response is re-signed once with the server time forced. retryCount is an
            // instance field, so the count carries over across calls on this interceptor. It goes
            // back to 0 on any non-409 response or once maxRetries is reached. The 409 response is
            // closed first: OkHttp refuses a new request while the previous response is open.
            if(responseCode == 409){
                if (retryCount<maxRetries) {
                    retryCount++;
                    response.close();
                    response = signAndProceed(request, true, chain,App.getInstance());
                } else {
                    retryCount = 0;
                }
            }else {
                retryCount = 0;
            }
            // The URL of the request actually sent, which includes the appended signing
            // parameters; the substring checks below still match on its path.
            String url = response.request().url().toString();
            // Each response while the user id is still 0 starts postRegister. The register, module
            // config and system process URLs are excluded, so the register response itself does
            // not start another registration.
            if (userId == 0 && !url.contains("user/register")
                    && !url.contains("module/config")
                    && !url.contains("system/process")) {
                CleanRequest.getInstance().postRegister();
            } else {
                UnionTracking.startLuach();
                //上报启动日志
            }
        }else {
            return null;
        }

        return response;
    }

    private Response signAndProceed(Request request, boolean refreshTime, Chain chain, Context context) throws IOException {
        Request newRequest;
        RequestBody body = request.body();
        // A fresh random UUID on each call, so a 409 retry carries a new nonce as well as a new
        // time.
        String nonce = UUID.randomUUID().toString();
        long time;
        // With refreshTime the device clock is shifted by timeOffset: device 1000 s with offset
        // -120 gives 880 s, the server's clock.
        if (refreshTime) {
            time = System.currentTimeMillis() / 1000 + timeOffset;
        } else {
            time = System.currentTimeMillis() / 1000;
        }
        // Guards a zero result, such as device 120 s with offset -120, by falling back to the
        // unshifted device time.
        if (time == 0) {
            time = System.currentTimeMillis() / 1000;
        }
        Request.Builder newBuilder = request.newBuilder();
        boolean isJson = isJsonPostRequest(request);
        String sign = "";
        if (TextUtils.isEmpty(channelId)) {
            channelId = CommonUtils.getChannelID() + "";
        }
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = SystemUtils.getVersionCode() + "";
        }
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE + "";
        }
        // The sign is computed over a parsed copy of the JSON body with the common fields added,
        // and js.toString() is the signed string. The same fields reach the server as query
        // parameters below. If the body cannot be read or parsed as a JSON object, sign stays
        // empty and the fallback branch signs the fields alone.
        if (isJson) //JSON格式POST请求
        {
            newRequest = request;
            try {
                String requestBodyJson = RequestCovert.bodyToString(body);
                // newRequest is rebuilt as a POST with the original body before parsing starts, so
                // it is already set if parsing then fails.
                newRequest = newBuilder.post(body).build();
                JSONObject js = new JSONObject(requestBodyJson);
                js.put(NONCE, nonce);
                js.put(TIME, time + "");
                js.put(CHANNEL_ID, channelId + "");
                js.put(VERSION_CODE, versionCode + "");
                js.put(OS_VERSION, osVersion + "");
                // APP_ID goes in as the number 6 here, but as the string "6" in each map below.
                js.put(APP_ID, 6);
                String sourceStr = js.toString();
                sign = NetworkUtil.getNetSign(sourceStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            newRequest = request;
        }
        // For a GET, the existing query parameters and the common fields go into a TreeMap, so
        // getNetSign receives them in ascending key order. A repeated query name contributes only
        // its first value through queryParameter. A GET with no query parameters skips this and
        // reaches the fallback.
        if (newRequest.method().equals(METHOD_GET)) {
            HttpUrl.Builder builder = newRequest.url().newBuilder();
            HttpUrl httpUrl = builder.build();
            Set<String> set = httpUrl.queryParameterNames();
            if (set.size() > 0) {
                TreeMap<String, String> treeMap = new TreeMap<>();
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String vlaue = httpUrl.queryParameter(key);
                    treeMap.put(key, vlaue);
                }
                treeMap.put(NONCE, nonce);
                treeMap.put(TIME, time + "");
                treeMap.put(CHANNEL_ID, channelId + "");
                treeMap.put(VERSION_CODE, versionCode+"");
                treeMap.put(OS_VERSION, osVersion + "");
                treeMap.put(APP_ID, "6");
                //签名
                sign = NetworkUtil.getNetSign(treeMap);
            }
        }
        // Reached for non-JSON requests, for a GET with no query parameters, and after a failed
        // JSON parse. Here TIME is stored as a Long, not a string.
        if (TextUtils.isEmpty(sign)) {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put(NONCE, nonce);
            treeMap.put(TIME, time);
            treeMap.put(VERSION_CODE, versionCode+"");
            treeMap.put(CHANNEL_ID, channelId);
            treeMap.put(OS_VERSION, osVersion + "");
            treeMap.put(APP_ID, "6");
            //签名
            sign = NetworkUtil.getNetSign(treeMap);
        }

        // customParams always holds these seven entries, so applySignedParams never receives an
        // empty map from here and its null return is not reached.
        Map<String, String> customParams = new HashMap<>();
        customParams.put(NONCE, nonce);
        customParams.put(TIME, time + "");
        customParams.put(VERSION_CODE, versionCode);
        customParams.put(CHANNEL_ID, channelId);
        customParams.put(OS_VERSION, osVersion + "");
        customParams.put(APP_ID, "6");
        customParams.put(SIGN, sign);
        // 添加签名参数
        newRequest = applySignedParams(newRequest.url().newBuilder(), newBuilder, customParams);
        // 添加token到头部
        newRequest = addAuthHeader(newRequest.newBuilder());

        // Signing is finished before proceed. The Date handling below only updates the state used
        // to sign later requests.
        Response response = chain.proceed(newRequest);
        // Only the first Date header is used; its time in seconds is kept in NetConfig.time and
        // persisted as "nettime", and its distance from the device clock in timeOffset. A parse
        // failure keeps the previous values.
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            String key = headers.name(i);
            if (key.equals("Date")) {
                try {
                    String timeStr = headers.value(i);

                    Date date = new Date(timeStr);
                    NetConfig.time = date.getTime() / 1000;
                    timeOffset = NetConfig.time - System.currentTimeMillis() / 1000;
                    MMKVUtil.set("nettime", NetConfig.time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return response;
    }

    /**
     * addHeader appends rather than replaces, so an Authorization header already on the request
     * stays beside this one. An empty token, or an exception from TokenUtils, leaves the request
     * without the header; the builder is built either way.
     */
    private Request addAuthHeader(Request.Builder newBuilder) {
        try {
            String token = TokenUtils.get();
            if (!TextUtils.isEmpty(token)) {
                MonitorLog.e("#====token==#");
                newBuilder.addHeader(AUTHORIZATION, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBuilder.build();
    }

    /**
     * 添加参数到url
     */
    private Request applySignedParams(HttpUrl.Builder httpUrlBuilder, Request.Builder requestBuilder, Map<String, String> customParams) {
        // Each entry is appended with addQueryParameter, which keeps any parameter of the same
        // name already in the URL, so that name then appears twice.
        if (customParams.size() > 0) {
            for (Map.Entry<String, String> entry : customParams.entrySet()) {
                httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            requestBuilder.url(httpUrlBuilder.build());
            return requestBuilder.build();
        }
        return null;
    }

    /**
     * 是否为 JSON 格式的 POST 请求
     */
    private boolean isJsonPostRequest(Request request) {
        if (request == null) {
            return false;
        }

        if (!TextUtils.equals(request.method(), METHOD_POST)) {
            return false;
        }

        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return false;
        }

        MediaType mediaType = requestBody.contentType();
        if (mediaType == null) {
            return false;
        }

        // Only the subtype is compared. "application/json; charset=utf-8" gives "json" and counts;
        // "application/x-www-form-urlencoded" or "text/plain" does not.
        return TextUtils.equals(mediaType.subtype(), JSON);
    }
}
