/*
 * Sends the app's server calls through a Retrofit service that is built once from the inherited
 * retrofit. Each public method builds either a query map or a JSON body and hands the service call
 * to the inherited doRequest together with the context and listener. Registration and module
 * feature logging both gather device identifiers into a small JSON object. That object is
 * Base64-encoded and sent under "devices". The identifiers are cached in instance fields on the
 * shared singleton, so a value found by one call is reused by later calls. Registration also waits
 * out a 2-second window between sends and retries after a short delay while oaid is still empty.
 */
package com.daldania.fastcleaner.network;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.daldania.ad.network.ResponseHelper;
import com.daldania.basecommon.utils.Base64Utils;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.SharedPrefsUtil;
import com.daldania.basecommon.utils.TokenUtils;
import com.daldania.fastcleaner.App;
import com.daldania.fastcleaner.common.tracking.UnionTracking;
import com.daldania.fastcleaner.common.utils.CommonUtils;
import com.daldania.fastcleaner.common.utils.UniqueDeviceIDUtils;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.HrInfo;
import com.daldania.fastcleaner.model.LockConfig;
import com.daldania.fastcleaner.model.LoginInfo;
import com.daldania.fastcleaner.model.ModuleConfig;
import com.daldania.fastcleaner.model.WeatherInfo;
import com.daldania.fastcleaner.monitor.StartupLog;
import com.daldania.network.listener.OnServerResponseListener;
import com.daldania.network.model.BaseResponse;
import com.daldania.network.request.BaseNetRequst;
import com.daldania.network.request.RequestCovert;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 网络请求
 */
public class CleanRequest extends BaseNetRequst {

    /**
     * Created once in the constructor; every request method below builds its Retrofit call from
     * this service.
     */
    public CleanRequestService cleanService;

    /**
     * Identifier caches on the singleton. Once one is non-empty it is reused by postUserRegister
     * and postModuleFeatureLog without looking it up again.
     */
    public String imei;
    //数盟设备id
    public String shuzilmId;
    public String oaid;
    public String umengDeviceToken;
    /**
     * Counts registration attempts made while oaid is empty. Starting at 1, the first two attempts
     * each schedule a retry; the third attempt sees 3 and sends without oaid. Nothing in this
     * class resets the counter, so later calls go straight to sending.
     */
    public int registerRetryCount = 1;

    public CleanRequest() {
        //得到我们当前的一个接口类
        cleanService = retrofit.create(CleanRequestService.class);
    }

    public static class CleanRequestHolder{
        /**
         * Holder idiom: the instance, and so the Retrofit service, is created when the holder
         * class is first used.
         */
        public static CleanRequest instance = new CleanRequest();
    }

    public static CleanRequest getInstance() {
        return CleanRequestHolder.instance;
    }

    public void getDef(Context context, int showPosition, OnServerResponseListener listener) {
    }

    //上报用户的注册信息
    public void postRegister(){
        // The context comes from the top activity rather than from a caller, so this can run from
        // places that hold no context; the application stands in while no activity is on top.
        Context context = BaseCommonUtil.getTopActivity();
        if (context == null) {
            context = BaseCommonUtil.getApp();
        }
        postUserRegister(context, new OnServerResponseListener<LoginInfo>() {
            @Override
            public void error(int flag, BaseResponse baseResponse) {
                // On failure, activation is reported again while key_first is still true;
                // postUserRegister has already reported it once before the send.
                try {
                    boolean isFirst = SharedPrefsUtil.getBoolean(App.getInstance(), "key_first", true);
                    if (isFirst){
                        UnionTracking.activate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void success(int flag, BaseResponse<LoginInfo> response) {
                // The token is saved and registration is reported only when ResponseHelper accepts
                // the response; any other reply leaves the stored token as it was.
                if (ResponseHelper.isQualifedData(response)) {
                    LoginInfo userInfo = response.getData();
                    String token = userInfo.getToken();
                    TokenUtils.save(token);
                    UnionTracking.register();
                }
            }
        });
    }

    /**
     * Time of the last registration that actually reached doRequest. It starts at 0, so the first
     * call always passes the check below.
     */
    public long lastRequestTime;


    /**
     * 用户注册，获得用户唯一码
     * @param context
     * @param listener
     */
    public void postUserRegister(final Context context, final OnServerResponseListener<LoginInfo> listener) {
        long nowTime = System.currentTimeMillis();
        // Calls within 2000 ms of the last send return silently and never call the listener.
        // Retries scheduled below do not update lastRequestTime, so a retry 300 ms later is not
        // blocked by this check.
        if (nowTime - lastRequestTime <= 2000){
            return;
        }
        //激活上报
        boolean isFirst = SharedPrefsUtil.getBoolean(context, "key_first", true);
        // Runs on every attempt, retries included, while key_first is true; this method never
        // clears that flag.
        if (isFirst){
            UnionTracking.activate();
        }
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(imei)){
            imei = UniqueDeviceIDUtils.getIMEI(context);
        }
        // The JSON keys are numbers standing for identifiers: "1" imei, "2" shuzilmId, "3" oaid,
        // "4" umengDeviceToken, "5" androidId. Each key is added only when its value is non-empty.
        if (!TextUtils.isEmpty(imei)){
            try {
                jsonObject.put("1", imei);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(shuzilmId)){
            //先查缓存是否有数盟设备id
            shuzilmId = MMKVUtil.get("shuzilm", "");
        }
        if (TextUtils.isEmpty(shuzilmId)){
            // The callback writes only to MMKV, not to shuzilmId. An id found this way reaches the
            // request only on a later call, when the field is read from the cache again.
            Main.getQueryID(context, CommonUtils.getChannelID(), "fastmasterclean", 1, new Listener() {
                @Override
                public void handler(String id) {
                    CommonLog.e("数盟", "==getQueryID======" + id);
                    //保存数盟设备id
                    MMKVUtil.set("shuzilm", id);
                }
            });
        }
        // Sent only if the field or the MMKV cache already held a value.
        if (!TextUtils.isEmpty(shuzilmId)){
            try {
                jsonObject.put("2", shuzilmId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(oaid)){
            oaid = MMKVUtil.get("oaid", "");
        }
        // oaid is looked up in order: the cached field, then MMKV, then DeviceID.getClientId, then
        // getOpenAnmsID below.
        if (TextUtils.isEmpty(oaid)){
            //加同步获取流程
            oaid = DeviceID.getClientId();
        }
        if (TextUtils.isEmpty(oaid)){
            Main.getOpenAnmsID(context, new Listener() {
                @Override
                public void handler(String id) {
                    // "NA" and "unknown", in any letter case, are treated as no id, so an empty
                    // string is cached instead.
                    if (id != null && id.equalsIgnoreCase("NA")) {
                        id = "";
                    }
                    if (id != null && id.equalsIgnoreCase("unknown")) {
                        id = "";
                    }
                    CommonLog.e("数盟", "==getOpenAnmsID======" + id);
                    oaid = id;
                    MMKVUtil.set("oaid", oaid);
                }
            });
            // If the callback has not set oaid by this point, getClientId is tried once more.
            if (TextUtils.isEmpty(oaid)){
                //加同步获取流程
                oaid = DeviceID.getClientId();
            }
        }

        //oaid为空时最多延迟重试2次
        if (TextUtils.isEmpty(oaid) && registerRetryCount <= 2){
            // Retries run on App's handler after 300 ms with the same context and listener, and
            // the current call stops without sending.
            App.getInstance().mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //重试次数+1
                    registerRetryCount++;
                    postUserRegister(context, listener);
                }
            }, 300L);
            return;
        }
        // Set only on a call that goes on to send, so the throttle measures from real requests.
        lastRequestTime = nowTime;
        if (!TextUtils.isEmpty(oaid)){
            try {
                jsonObject.put("3", oaid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(umengDeviceToken)){
            umengDeviceToken = MMKVUtil.get("um_device_token", "");
        }
        StartupLog.e("-------友盟umengDeviceToken-----" + umengDeviceToken);
        if (!TextUtils.isEmpty(umengDeviceToken)){
            try {
                jsonObject.put("4", umengDeviceToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Read fresh from the application context on every call rather than cached in a field.
        String androidId = UniqueDeviceIDUtils.getAndroidID(BaseCommonUtil.getApp());
        if (!TextUtils.isEmpty(androidId)){
            try {
                jsonObject.put("5", androidId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: if only androidId was found, the JSON is {"5":"<id>"} and devices is the Base64
        // of its UTF-8 bytes.
        String devices = Base64Utils.encodeToString(jsonObject.toString().getBytes(StandardCharsets.UTF_8));

        try {
            // Any exception while building the body or calling doRequest is printed and swallowed,
            // so the listener is not called.
            String deviceId = UniqueDeviceIDUtils.getDeviceID();
            int channel = CommonUtils.getChannel();
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("device_id", deviceId);
            bodyJson.put("app_channel", channel);
            bodyJson.put("devices", ""+devices);
            // The first int argument to doRequest is 0 here, as in every call in this class.
            doRequest(cleanService.postUserRegister(RequestCovert.jsonStrCovertRequestBody(bodyJson.toString())),context,0,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取天气数据
     * @param context
     * @param listener
     */
    public void getWeatherData(Context context, Location location, final OnServerResponseListener<WeatherInfo> listener) {
        try {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // A coordinate that is exactly 0 ends the call without any callback. A null location
            // throws inside the try and is caught, so the listener is not called in that case
            // either.
            if (longitude == 0 || latitude == 0){
                return;
            }
            // Coordinates are sent as decimal strings under "lon" and "lat".
            Map queryMap = new HashMap<>();
            queryMap.put("lon", longitude+"");
            queryMap.put("lat", latitude+"");
            doRequest(cleanService.getWeatherData(queryMap),context,0,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报模块日志
     * @param context
     * @param listener
     */
    public void postModuleFeatureLog(final Context context, int type, final OnServerResponseListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            // type sits at the top level of the body, beside the encoded "devices" string.
            jsonObject.put("type", type);
            JSONObject devicesJson = new JSONObject();
            if (TextUtils.isEmpty(imei)){
                imei = UniqueDeviceIDUtils.getIMEI(context);
            }
            if (!TextUtils.isEmpty(imei)){
                try {
                    devicesJson.put("1", imei);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Uses the same identifier lookup as postUserRegister, but without the 2-second
            // throttle or the oaid retry; whatever is known at this moment is sent.
            if (TextUtils.isEmpty(shuzilmId)){
                //先查缓存是否有数盟设备id
                shuzilmId = MMKVUtil.get("shuzilm", "");
            }
            if (TextUtils.isEmpty(shuzilmId)){
                Main.getQueryID(context, CommonUtils.getChannelID(), "fastmasterclean", 1, new Listener() {
                    @Override
                    public void handler(String id) {
                        CommonLog.e("数盟", "==getQueryID======" + id);
                        //保存数盟设备id
                        MMKVUtil.set("shuzilm", id);
                    }
                });
            }
            if (!TextUtils.isEmpty(shuzilmId)){
                try {
                    devicesJson.put("2", shuzilmId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(oaid)){
                oaid = MMKVUtil.get("oaid", "");
            }
            if (TextUtils.isEmpty(oaid)){
                //加同步获取流程
                oaid = DeviceID.getClientId();
            }
            if (TextUtils.isEmpty(oaid)){
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        if (id != null && id.equalsIgnoreCase("NA")) {
                            id = "";
                        }
                        if (id != null && id.equalsIgnoreCase("unknown")) {
                            id = "";
                        }
                        CommonLog.e("数盟", "==getOpenAnmsID======" + id);
                        oaid = id;
                        MMKVUtil.set("oaid", oaid);
                    }
                });
                if (TextUtils.isEmpty(oaid)){
                    //加同步获取流程
                    oaid = DeviceID.getClientId();
                }
            }
            if (!TextUtils.isEmpty(oaid)){
                try {
                    devicesJson.put("3", oaid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(umengDeviceToken)){
                umengDeviceToken = MMKVUtil.get("um_device_token", "");
            }
            StartupLog.e("-------友盟umengDeviceToken-----" + umengDeviceToken);
            if (!TextUtils.isEmpty(umengDeviceToken)){
                try {
                    devicesJson.put("4", umengDeviceToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String androidId = UniqueDeviceIDUtils.getAndroidID(BaseCommonUtil.getApp());
            if (!TextUtils.isEmpty(androidId)){
                try {
                    devicesJson.put("5", androidId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The same numbered keys "1" to "5" as in registration, encoded the same way.
            jsonObject.put("devices", ""+Base64Utils.encodeToString(devicesJson.toString().getBytes(StandardCharsets.UTF_8)));
            doRequest(cleanService.postModuleFeatureLog(RequestCovert.jsonStrCovertRequestBody(jsonObject.toString())),context,0,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得模块配置
     * @param context
     * @param position
     * @param listener
     */
    public void getModuleConfig(final Context context, int position, final OnServerResponseListener<ModuleConfig> listener) {
        try {
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("position", position);
            // position is sent as a query parameter and also passed to doRequest as an extra
            // argument.
            doRequest(cleanService.getModuleConfig(queryMap),context,0,position,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得锁屏内容配置
     * @param context
     * @param listener
     */
    public void getLockConfig(final Context context, final OnServerResponseListener<LockConfig> listener) {
        try {
            Map<String, Object> queryMap = new HashMap<>();
            // The position is fixed to RemoteControl.RC_LOCK, both in the query and in doRequest.
            queryMap.put("position", RemoteControl.RC_LOCK);
            doRequest(cleanService.getLockConfig(queryMap),context,0,RemoteControl.RC_LOCK,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     * @param context
     * @param listener
     */
    public void getUserInfo(Context context, OnServerResponseListener listener) {
        // Unlike most methods here, this one has no try block, so anything thrown while building
        // or sending the call reaches the caller.
        doRequest(cleanService.getUserInfo(),context,0,listener);
    }

    /**
     * 获取HrInfo
     * @param context
     * @param position
     * @param listener
     */
    public void getHrInfo(Context context, int position, OnServerResponseListener<HrInfo> listener) {
        try {
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("position", position);
            // Same query-and-position pattern as getModuleConfig.
            doRequest(cleanService.getHrInfo(queryMap),context,0,position,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取HkInfo
     * @param context
     * @param position
     * @param listener
     */
    public void getHkInfo(Context context, int position, OnServerResponseListener<HkInfo> listener) {
        try {
            Map<String, Object> queryMap = new HashMap<>();
            queryMap.put("position", position);
            // Same query-and-position pattern as getModuleConfig.
            doRequest(cleanService.getHkInfo(queryMap),context,0,position,listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 金币兑换
     * @param context
     * @param listener
     */
    public void postCoinExchange(Context context, OnServerResponseListener listener) {
        // Sends no parameters and has no try block, so exceptions reach the caller.
        doRequest(cleanService.postCoinExchange(),context,0,listener);
    }


}
