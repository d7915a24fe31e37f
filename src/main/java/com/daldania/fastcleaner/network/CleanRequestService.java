package com.daldania.fastcleaner.network;

import com.daldania.fastcleaner.model.GameUserInfo;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.HrInfo;
import com.daldania.fastcleaner.model.LockConfig;
import com.daldania.fastcleaner.model.LoginInfo;
import com.daldania.fastcleaner.model.ModuleConfig;
import com.daldania.fastcleaner.model.WeatherInfo;
import com.daldania.network.model.BaseResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's server API. Every configuration (module, lock, home key, hr) is read from
 * module/config by its RemoteControl position.
 */
public interface CleanRequestService {

    @POST("user/register")
    Call<BaseResponse<LoginInfo>> postUserRegister(@Body RequestBody body);

    @GET("weather/now")
    Call<BaseResponse<WeatherInfo>> getWeatherData(@QueryMap Map<String, Object> query);

    @POST("module/feature/log")
    Call<BaseResponse<Object>> postModuleFeatureLog(@Body RequestBody body);

    @GET("module/config")
    Call<BaseResponse<ModuleConfig>> getModuleConfig(@QueryMap Map<String, Object> query);

    @GET("module/config")
    Call<BaseResponse<LockConfig>> getLockConfig(@QueryMap Map<String, Object> query);

    @GET("module/config")
    Call<BaseResponse<HrInfo>> getHrInfo(@QueryMap Map<String, Object> query);

    @GET("module/config")
    Call<BaseResponse<HkInfo>> getHkInfo(@QueryMap Map<String, Object> query);

    @GET("user/info")
    Call<BaseResponse<GameUserInfo>> getUserInfo();

    @POST("user/coin/exchange")
    Call<BaseResponse<GameUserInfo>> postCoinExchange();
}
